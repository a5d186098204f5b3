/*
 * Bridges the control screen's actions to the hearing device. Each public method launches a
 * coroutine on Dispatchers.IO inside viewModelScope, so pending work is cancelled when the
 * ViewModel is cleared. Setters send a command through LinnerCommandHelper, read the same setting
 * back, and post the read-back result on LiveBus. Listeners therefore get the value the helper
 * reads after the write, not the value that was requested. Each call starts its own coroutine, so
 * two quick calls have no set order relative to each other.
 */
package com.calrovia.linner.ha.business.control.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.HADeviceInfoEvent
import com.calrovia.linner.ha.bus.event.HAHearingEQEvent
import com.calrovia.linner.ha.bus.event.HAMediaSwitchEvent
import com.calrovia.linner.ha.bus.event.HAModeInfoEvent
import com.calrovia.linner.ha.bus.event.HAMusicEQEvent
import com.calrovia.linner.ha.bus.event.HAVolumeInfoEvent
import com.calrovia.linner.ha.bus.event.HAZenModeEvent
import com.calrovia.linner.ha.business.control.enums.HearingEQMode
import com.calrovia.linner.ha.business.control.enums.HearingMode
import com.calrovia.linner.ha.business.control.enums.MusicEQMode
import com.calrovia.linner.ha.business.control.enums.ZenMode
import com.calrovia.linner.ha.business.control.model.HearingEQ
import com.calrovia.linner.ha.business.control.model.MediaSwitchValue
import com.calrovia.linner.ha.business.control.model.MusicEQ
import com.calrovia.linner.ha.sdk.DeviceProduct
import com.calrovia.linner.ha.sdk.cmd.LinnerCommandHelper
import com.calrovia.linner.ha.sdk.cmd.buildSetMarsSwitch
import com.calrovia.linner.ha.sdk.cmd.buildSetMode
import com.calrovia.linner.ha.sdk.cmd.buildSetNovaSwitch
import com.calrovia.linner.ha.sdk.cmd.buildVolumeSetIndex
import com.calrovia.linner.ha.sdk.cmd.buildVolumeSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ControlViewModel : ViewModel() {

    /**
     * Posts HADeviceInfoEvent even when the read returns null. The media switch event goes out
     * only when info is non-null, taken from info.mediaSwitch.
     */
    fun readDeviceInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val info = LinnerCommandHelper.readInfo()
            LiveBus.post(HADeviceInfoEvent(info))
            if (info != null) {
               LiveBus.post(HAMediaSwitchEvent(info.mediaSwitch))
            }
        }
    }

    fun setVolumeLevel(left: Int, right: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The sync command is sent before the left and right index command, and the volume is
            // read back only after both writes.
            val cmd = buildVolumeSync()
            LinnerCommandHelper.setDevice(cmd)

            val indexCmd = buildVolumeSetIndex(left, right)
            LinnerCommandHelper.setDevice(indexCmd)

            val info = LinnerCommandHelper.readVolume()
            LiveBus.post(HAVolumeInfoEvent(info))
        }
    }

    /**
     * Writes the hearing mode, then posts HAModeInfoEvent built from a separate readMode call.
     */
    fun setMode(mode: HearingMode) {
        viewModelScope.launch(Dispatchers.IO) {
            val modeCmd = buildSetMode(mode)
            LinnerCommandHelper.setDevice(modeCmd)
            val modeInfo = LinnerCommandHelper.readMode()
            LiveBus.post(HAModeInfoEvent(modeInfo))
        }
    }

    /**
     * Nova, Lite and Deluxe use the Nova switch commands, while Blue and White use the Mars ones.
     * Any other product sends nothing and posts nothing.
     */
    fun setSwitch(product: DeviceProduct, isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (product == DeviceProduct.Nova || product == DeviceProduct.Lite || product == DeviceProduct.Deluxe) {
                val switchCmd = buildSetNovaSwitch(isChecked)
                LinnerCommandHelper.setDevice(switchCmd)

                val switchValue = LinnerCommandHelper.readNovaSwitch()
                // Posts the value exactly as the helper returns it, with no event wrapper, unlike
                // the other methods here.
                LiveBus.post(switchValue)
            } else if (product == DeviceProduct.Blue || product == DeviceProduct.White) {
                val switchCmd = buildSetMarsSwitch(isChecked)
                LinnerCommandHelper.setDevice(switchCmd)

                val switchValue = LinnerCommandHelper.readMarsSwitch()
                LiveBus.post(switchValue)
            }
        }
    }

    fun setHearingEQ(eq: HearingEQMode) {
        viewModelScope.launch(Dispatchers.IO) {
            // The single mode is passed as both HearingEQ arguments, so the two fields always
            // match.
            LinnerCommandHelper.setHearingEQ(HearingEQ(eq, eq))
            val modeInfo = LinnerCommandHelper.readHearingEQMode()
            LiveBus.post(HAHearingEQEvent(modeInfo))
        }
    }

    /**
     * Reads the media switch first and the music EQ second, posting one event after each read.
     */
    fun readMediaValue() {
        viewModelScope.launch(Dispatchers.IO) {
            val media = LinnerCommandHelper.readMediaSwitch()
            LiveBus.post(HAMediaSwitchEvent(media))

            val eq = LinnerCommandHelper.readMusicEQMode()
            LiveBus.post(HAMusicEQEvent(eq))
        }
    }

    fun setMediaSwitch(value: MediaSwitchValue) {
        viewModelScope.launch(Dispatchers.IO) {
            LinnerCommandHelper.setMediaSwitch(value)
            val media = LinnerCommandHelper.readMediaSwitch()
            LiveBus.post(HAMediaSwitchEvent(media))
        }
    }

    fun setMusicEQ(value: MusicEQMode) {
        viewModelScope.launch(Dispatchers.IO) {
            // The first MusicEQ argument is always true, and the chosen mode fills both of the
            // other arguments.
            LinnerCommandHelper.setMusicEQ(MusicEQ(true, value, value))
            val eq = LinnerCommandHelper.readMusicEQMode()
            LiveBus.post(HAMusicEQEvent(eq))
        }
    }


    /**
     * Read-only: posts the current zen mode without writing anything to the device.
     */
    fun readZenMode() {
        viewModelScope.launch(Dispatchers.IO) {
            val mode = LinnerCommandHelper.readZenMode()
            LiveBus.post(HAZenModeEvent(mode))
        }
    }


    fun setZenMode(mode: ZenMode) {
        viewModelScope.launch(Dispatchers.IO) {
            // Writes the zen mode, then reads it back so HAZenModeEvent carries the read-back
            // value.
            LinnerCommandHelper.setZenMode(mode)
            val zen = LinnerCommandHelper.readZenMode()
            LiveBus.post(HAZenModeEvent(zen))
        }
    }

}
