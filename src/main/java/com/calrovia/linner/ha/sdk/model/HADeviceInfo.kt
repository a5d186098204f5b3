/*
 * Collects the settings for one hearing device connection into a single mutable record: output
 * channel, connect mode, battery, firmware, volume, hearing and zen modes, equalizers and the
 * media switch.
 */
package com.calrovia.linner.ha.sdk.model

import com.calrovia.linner.ha.bus.event.NovaVoiceModeEvent
import com.calrovia.linner.ha.business.control.enums.HearingMode
import com.calrovia.linner.ha.business.control.enums.ZenMode
import com.calrovia.linner.ha.business.control.model.HearingEQ
import com.calrovia.linner.ha.business.control.model.MediaSwitchValue
import com.calrovia.linner.ha.business.control.model.MusicEQ

/**
 * Battery, firmware, volume, hearing mode and voice mode default to null, so readers must handle
 * their absence. Each new instance gets its own fresh equalizer and media-switch objects, because
 * Kotlin evaluates default arguments on every call.
 */
data class HADeviceInfo(
    var channel: HASettingChannel = HASettingChannel.Stereo, // 立体声/左耳/右耳
    var connectMode: HAConnectMode = HAConnectMode.Binaural, // 双耳/左耳/右耳
    var battery: HABatteryInfo? = null, // 电量
    var firmware: HAFirmwareVersion? = null, // 固件版本
    var volume: HAVolumeInfo? = null, // 音量
    var envMode: HearingMode? = null, // 当前的模式
    var hearingEQ: HearingEQ = HearingEQ(), // 助听器均衡器
    var mediaSwitch: MediaSwitchValue = MediaSwitchValue(), // 多媒总开关
    var musicEQ: MusicEQ = MusicEQ(), // 音乐均衡器
    var zenMode: ZenMode = ZenMode.None, // 当前的禅模式
    var novaVoiceMode: NovaVoiceModeEvent? = null, // 问答模式
) {

}
