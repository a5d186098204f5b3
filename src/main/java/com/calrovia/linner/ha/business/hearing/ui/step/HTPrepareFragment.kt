/*
 * Lets the user pick which ear(s) to test, showing only the choice that matches the connected
 * device. The connect mode comes from the cached LinnerCommandHelper.deviceInfo when the view is
 * created. Later HADeviceInfoEvent posts on LiveBus update it while the view lives. Each visible
 * button opens HTHearingFragment with its matching TestMode. Back returns to a new
 * HTEnvironmentFragment, and the help link opens a tips dialog.
 */
package com.calrovia.linner.ha.business.hearing.ui.step

import android.os.Bundle
import android.view.View
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.HADeviceInfoEvent
import com.calrovia.linner.ha.business.hearing.ui.HearingTestActivity
import com.calrovia.linner.ha.databinding.HtPrepareFragmentBinding
import com.calrovia.linner.ha.sdk.cmd.LinnerCommandHelper
import com.calrovia.linner.ha.sdk.model.HAConnectMode
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.widget.addClickScale
import com.calrovia.linner.ha.ui.widget.dialog.HelpTipsDialog

class HTPrepareFragment : BaseFragment() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        HtPrepareFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Resolved on first use; the cast assumes this fragment is only hosted by HearingTestActivity.
     */
    private val hearingActivity by lazy { obtainActivity() as HearingTestActivity }

    override fun viewBinding() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no device info is cached yet, the buttons keep their layout visibility until an
        // event arrives.
        LinnerCommandHelper.deviceInfo?.let {
            refreshUI(it.connectMode)
        }

        subscribe()
    }

    private fun subscribe() {
        // If LiveBus gives no stream for this event type, the screen relies on the initial device
        // info alone.
        LiveBus.observe(HADeviceInfoEvent::class.java)?.observe(viewLifecycleOwner) {
            // Events without info or without a connect mode are ignored, so the current buttons
            // stay as they are.
            it.info?.connectMode?.let(::refreshUI)
        }
    }

    override fun initView(view: View) {
        view.findViewById<View>(R.id.iv_back)
            .apply {
                visibility = View.VISIBLE
                setOnClickListener { onBackPressed() }
            }

        view.findViewById<View>(R.id.tv_help)
            .apply {
                visibility = View.VISIBLE
                setOnClickListener { showHelp() }
            }

        binding.btnBinaural
            .apply {
                addClickScale()
                setOnClickListener {
                    // Each button builds a new hearing fragment whose TestMode matches its ear
                    // choice.
                    hearingActivity.replace(HTHearingFragment.newInstance(HTHearingFragment.Companion.TestMode.Binaural))
                }
            }

        binding.btnLeftEar
            .apply {
                addClickScale()
                setOnClickListener {
                    hearingActivity.replace(HTHearingFragment.newInstance(HTHearingFragment.Companion.TestMode.Left))
                }
            }

        binding.btnRightEar
            .apply {
                addClickScale()
                setOnClickListener {
                    hearingActivity.replace(HTHearingFragment.newInstance(HTHearingFragment.Companion.TestMode.Right))
                }
            }
    }

    /**
     * Shows exactly one of the three buttons for Binaural, Left or Right; any other mode changes
     * nothing.
     */
    private fun refreshUI(mode: HAConnectMode) {
        when (mode) {
            HAConnectMode.Binaural -> {
                binding.btnBinaural.visibility = View.VISIBLE
                binding.btnLeftEar.visibility = View.GONE
                binding.btnRightEar.visibility = View.GONE
            }
            HAConnectMode.Left -> {
                binding.btnBinaural.visibility = View.GONE
                binding.btnRightEar.visibility = View.GONE
                binding.btnLeftEar.visibility = View.VISIBLE
            }
            HAConnectMode.Right -> {
                binding.btnBinaural.visibility = View.GONE
                binding.btnLeftEar.visibility = View.GONE
                binding.btnRightEar.visibility = View.VISIBLE
            }
            else -> Unit
        }

    }

    private fun showHelp() {
        HelpTipsDialog.Builder(requireContext())
            .message(getString(R.string.tips_hearing_test_step))
            .show()
    }

    /**
     * Goes back by creating a new environment step, which runs its noise check again from a zero
     * reading; always returns true.
     */
    override fun onBackPressed(): Boolean {
        hearingActivity.back(HTEnvironmentFragment())
        return true
    }
}
