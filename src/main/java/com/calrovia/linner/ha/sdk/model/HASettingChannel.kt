package com.calrovia.linner.ha.sdk.model

/**
 * @description 设置的通道
 */
enum class HASettingChannel {
    /**
     * Stereo applies a setting to both speakers at once.
     */
    Stereo, // 立体声
    Left, // 左扬声器
    Right // 右扬声器
}
