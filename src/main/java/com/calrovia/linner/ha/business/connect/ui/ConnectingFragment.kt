/*
 * Shows the connecting screen: it starts a connection through DeviceConnectViewModel, animates the
 * two device images and the title dots while waiting, then leaves for the home screen on success
 * or for ConnectFailedFragment on failure. The outcome comes from two sources, the view model's
 * connectResult and a LiveBus bond event, and both go through the shared isFailed field so that
 * only the first outcome is acted on. A result that arrives while the fragment is not resumed is
 * only recorded, and onResume performs the navigation later.
 */
package com.calrovia.linner.ha.business.connect.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.DeviceBondEvent
import com.calrovia.linner.ha.bus.event.DeviceConnectionEvent
import com.calrovia.linner.ha.business.connect.viewmodel.DeviceConnectViewModel
import com.calrovia.linner.ha.business.home.ui.HomeActivity
import com.calrovia.linner.ha.databinding.ConnectDeviceFragmentBinding
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.widget.addClickScale
import com.calrovia.linner.ha.utils.ScreenUtils

/**
 * @description: 连接设备
 */
class ConnectingFragment : BaseFragment() {

    /**
     * Inflated once on first access and returned by viewBinding, so initView and the other methods
     * all work on the same view tree.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConnectDeviceFragmentBinding.inflate(layoutInflater) }
    private val vm by viewModels<DeviceConnectViewModel>()
    private var dotCount = 0
    /**
     * Suffixes cycled by startRevolving; dotCount indexes this list and is reset when it reaches
     * its size of 4.
     */
    private val dotArray = mutableListOf("", ".", "..", "...")
    /**
     * Assumes the host activity is a ConnectActivity; the cast runs on first use and throws if the
     * host is any other activity.
     */
    private val connectActivity by lazy { obtainActivity() as ConnectActivity }
    /**
     * Holds every started ear set so onDestroyView can cancel them.
     */
    private val earAnims = mutableListOf<AnimatorSet>()
    /**
     * null means no result yet; true or false records the outcome so onResume can replay it if the
     * result arrived while the fragment was paused or stopped.
     */
    private var isFailed: Boolean? = null

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun initView(view: View) {
        binding.tvBack.apply {
            addClickScale()
            setOnClickListener {
                retrySearch()
            }
        }
        binding.tvHelp.apply {
            addClickScale()
            setOnClickListener {
                connectActivity.showHelpDialog()
            }
        }

        binding.ivLeft.setImageResource(connectActivity.deviceProduct.picture.left)
        binding.ivRight.setImageResource(connectActivity.deviceProduct.picture.right)

        startEarAnim(true)
        startEarAnim(false)
        startRevolving()

    }

    /**
     * trans is 20 dp in pixels; the left image first moves down by trans and the right one up by
     * trans, so the two swing in opposite directions with a one second linear back-and-forth.
     */
    private fun startEarAnim(isLeft: Boolean) {
        val image = if (isLeft) binding.ivLeft else binding.ivRight
        val trans = ScreenUtils.dp2px(20.0f)

        val value0 = 0.0f
        val value1 = if (isLeft) trans else -trans
        val value2 = if (isLeft) -trans else trans

        val animator1 =
            ObjectAnimator.ofFloat(image, "translationY", value0, value1).apply {
                interpolator = LinearInterpolator()
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }

        val animator2 =
            ObjectAnimator.ofFloat(image, "translationY", value2, value0).apply {
                interpolator = LinearInterpolator()
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }

        // animator1 repeats INFINITE, so animator2 in this sequence is never reached; the set runs
        // until onDestroyView cancels it.
        AnimatorSet().apply {
            playSequentially(animator1, animator2)
        }.also { earAnims.add(it) }.start()


    }

    /**
     * Reposts itself every 500 ms. Every period is stripped from the title before the current
     * suffix is appended, so "Connecting.." with dotCount 3 becomes "Connecting..." and, after the
     * reset, "Connecting".
     */
    private fun startRevolving() {
        if (dotCount == dotArray.size) {
            dotCount = 0
        }
        val subText = binding.tvTopTitle.text.toString().replace(".", "")
        binding.tvTopTitle.text = "$subText${dotArray[dotCount]}"
        binding.tvTopTitle.postDelayed({
            dotCount++
            startRevolving()
        }, 500)
    }

    /**
     * 返回搜索
     */
    private fun retrySearch() {
        connectActivity.back(SearchCompleteFragment())
    }

    /**
     * Called on both exits; the connect timeout is removed before the fragment navigates away.
     */
    private fun connectSuccess() {
        vm.removeConnectTimeout()
        HomeActivity.start(requireActivity())
        connectActivity.finish()
    }

    private fun connectFailed() {
        vm.removeConnectTimeout()
        connectActivity.alphaIn(ConnectFailedFragment())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.connectResult.observe(viewLifecycleOwner, Observer {
            // Only the first result counts. One delivered on start, before resume, is only
            // recorded; onResume navigates.
            if (isFailed != null) return@Observer
            // A result here of true means success, so isFailed is stored as its negation.
            if (!isResumed) { isFailed = !it; return@Observer }
            if (it) {
                isFailed = false
                connectSuccess()
            } else {
                isFailed = true
                connectFailed()
            }
        })
        // 发起连接
        vm.connect()

        // The ?. means no subscription is made when LiveBus returns null; each connection event is
        // handed to vm.checkConnect.
        LiveBus.observe(DeviceConnectionEvent::class.java)?.observe(viewLifecycleOwner) { event ->
            vm.checkConnect(event)
        }

        LiveBus.observe(DeviceBondEvent::class.java)?.observe(viewLifecycleOwner) { event ->
            if (!event.isBond) {
                isFailed = true
                connectFailed()
            }
        }


    }

    /**
     * Replays an outcome that arrived while the fragment was not resumed.
     */
    override fun onResume() {
        super.onResume()
        if (isFailed == true) {
            connectFailed()
        } else if (isFailed == false) {
            connectSuccess()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the infinite ear animations together with the view they move.
        earAnims.forEach { it.cancel() }
    }
}
