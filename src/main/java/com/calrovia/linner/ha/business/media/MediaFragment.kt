/*
 * Shows and edits the media settings of the connected device: a DRC audio switch, a mix-mode
 * switch and three EQ presets. Values start from HomeActivity's device info, are re-read through
 * vm.readMediaValue, and come back as LiveBus events that replace the local copies and redraw the
 * controls. A user change shows loading, updates the local copy and sends it through the view
 * model, and the next matching event hides the loading. Per-ear values come from the right side in
 * Right connect mode and from the left side otherwise.
 */
package com.calrovia.linner.ha.business.media

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.HAMediaSwitchEvent
import com.calrovia.linner.ha.bus.event.HAMusicEQEvent
import com.calrovia.linner.ha.business.control.enums.MusicEQMode
import com.calrovia.linner.ha.business.control.model.MediaSwitchValue
import com.calrovia.linner.ha.business.control.model.MusicEQ
import com.calrovia.linner.ha.business.control.viewmodel.ControlViewModel
import com.calrovia.linner.ha.business.home.ui.BaseDeviceFragment
import com.calrovia.linner.ha.business.home.ui.HomeActivity
import com.calrovia.linner.ha.databinding.MediaFragmentBinding
import com.calrovia.linner.ha.sdk.DeviceHandler
import com.calrovia.linner.ha.sdk.DeviceProduct
import com.calrovia.linner.ha.sdk.model.HAConnectMode
import com.calrovia.linner.ha.sdk.model.HADeviceInfo
import kotlin.LazyThreadSafetyMode

class MediaFragment : BaseDeviceFragment() {

    private val vm: ControlViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        MediaFragmentBinding.inflate(layoutInflater)
    }

    private val homeActivity by lazy {
        obtainActivity() as HomeActivity
    }

    /**
     * These defaults are drawn until device info or a bus event supplies real values; mSelectEQ
     * stays null until the user or refreshEQ checks an EQ button.
     */
    private var mConnectMode: HAConnectMode = HAConnectMode.Binaural
    private var mMediaSwitch: MediaSwitchValue = MediaSwitchValue()
    private var mMusicEQ: MusicEQ = MusicEQ()
    private var mSelectEQ: MusicEQMode? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner and registered before readMediaValue, so
        // the reply to that request is delivered to this view.
        subscribe()

        // With no device info yet, the defaults above are drawn.
        homeActivity.deviceInfo?.let { device ->
            mConnectMode = device.connectMode
            mMediaSwitch = device.mediaSwitch
            mMusicEQ = device.musicEQ
        }

        refreshSwitch()

        refreshEQ()

        vm.readMediaValue()
    }

    private fun subscribe() {
        // When LiveBus returns null for this event type, no observer is attached.
        LiveBus.observe(HAMediaSwitchEvent::class.java)?.observe(viewLifecycleOwner) {
            hideLoading()
            mMediaSwitch = it.value

            refreshSwitch()
        }

        LiveBus.observe(HAMusicEQEvent::class.java)?.observe(viewLifecycleOwner) {
            hideLoading()
            mMusicEQ = it.value

            refreshEQ()
        }
    }

    override fun refreshDevice(info: HADeviceInfo) {
        mConnectMode = info.connectMode
        mMediaSwitch = info.mediaSwitch
        mMusicEQ = info.musicEQ

        refreshSwitch()

        refreshEQ()
    }

    override fun viewBinding(): ViewBinding = binding

    override fun initView(view: View) {

        binding.swAudio.setOnCheckedChangeListener { _, isChecked ->
            val drc = if (homeActivity.deviceInfo?.connectMode == HAConnectMode.Right) mMediaSwitch.rightDrc else mMediaSwitch.leftDrc
            // Stops echoes: refreshSwitch sets isChecked in code, which fires this listener. For
            // example, an event with leftDrc true checks the switch, drc then equals isChecked,
            // and nothing is sent back.
            if (drc == isChecked) {
                return@setOnCheckedChangeListener
            }
            showLoading()
            // Both ears get the same value whichever side is connected.
            mMediaSwitch.leftDrc = isChecked
            mMediaSwitch.rightDrc = isChecked

            refreshSwitch()
            vm.setMediaSwitch(mMediaSwitch)
        }

        binding.swMix.setOnCheckedChangeListener { buttonView, isChecked ->
            if (DeviceHandler.currentProduct == DeviceProduct.Blue || DeviceHandler.currentProduct == DeviceProduct.White) {
                buttonView.isChecked = false
                return@setOnCheckedChangeListener
            }

            if (mMediaSwitch.mixMode == isChecked) {
                return@setOnCheckedChangeListener
            }
            showLoading()
            mMediaSwitch.mixMode = isChecked

            refreshSwitch()
            vm.setMediaSwitch(mMediaSwitch)
        }

        // Only a button becoming checked has an effect; unchecks leave mSelectEQ and the device
        // unchanged.
        binding.rbDefault.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mSelectEQ = MusicEQMode.Default
                changeEQ()
            }
        }

        binding.rbVocalBoost.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mSelectEQ = MusicEQMode.VocalBoost
                changeEQ()
            }
        }

        binding.rbTv.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mSelectEQ = MusicEQMode.TV
                changeEQ()
            }
        }
    }

    /**
     * Sends the chosen preset only when it differs from the current side's EQ. The programmatic
     * check in refreshEQ also fires these listeners, and this test keeps it from writing the value
     * back.
     */
    private fun changeEQ() {
        val eq = if (homeActivity.deviceInfo?.connectMode == HAConnectMode.Right) {
            mMusicEQ.right
        } else {
            mMusicEQ.left
        }
        mSelectEQ?.let { select ->
            if (select != eq) {
                showLoading()
                vm.setMusicEQ(select)
            }
        }
    }

    private fun refreshSwitch() {
        binding.swMix.isChecked = mMediaSwitch.mixMode
        binding.swAudio.isChecked =
            if (homeActivity.deviceInfo?.connectMode == HAConnectMode.Right) {
                mMediaSwitch.rightDrc
            } else {
                mMediaSwitch.leftDrc
            }
        // Runs after the device value is applied, so Blue and White products end up with mix shown
        // off and disabled whatever the device reports.
        if (DeviceHandler.currentProduct == DeviceProduct.Blue || DeviceHandler.currentProduct == DeviceProduct.White) {
            binding.swMix.isChecked = false
            binding.swMix.isEnabled = false
        }
    }

    private fun refreshEQ() {
        // With EQ off, all three presets are cleared and none is selected.
        if (!mMusicEQ.isOn) {
            binding.rbDefault.isChecked = false
            binding.rbVocalBoost.isChecked = false
            binding.rbTv.isChecked = false
            return
        }

        val eq = if (homeActivity.deviceInfo?.connectMode == HAConnectMode.Right) {
            mMusicEQ.right
        } else {
            mMusicEQ.left
        }
        // Any mode other than these three leaves the buttons as they are.
        when (eq) {
            MusicEQMode.Default -> {
                binding.rbDefault.isChecked = true
            }

            MusicEQMode.TV -> {
                binding.rbTv.isChecked = true
            }

            MusicEQMode.VocalBoost -> {
                binding.rbVocalBoost.isChecked = true
            }

            else -> {}
        }
    }
}
