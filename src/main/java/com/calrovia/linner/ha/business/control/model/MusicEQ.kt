package com.calrovia.linner.ha.business.control.model

import com.calrovia.linner.ha.business.control.enums.MusicEQMode

/**
 * 音乐EQ模式
 */
data class MusicEQ(
    var isOn: Boolean = false, //是否开启
    var left: MusicEQMode = MusicEQMode.Default,
    var right: MusicEQMode = MusicEQMode.Default
)
