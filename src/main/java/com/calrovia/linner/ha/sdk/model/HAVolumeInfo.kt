package com.calrovia.linner.ha.sdk.model

/**
 * Defaults: left and right start at 5 of a maximum of 7.
 */
data class HAVolumeInfo(
    val maxVolume: Int = 7, // 最大的音量 // 一般默认为7
    val isSync: Boolean = true, // 双耳是否同步音量
    var left: Int = 5, // 默认音量为5
    var right: Int = 5
)
