/*
 * Three presets with codes 1 to 3, each holding eleven comma-separated values.
 */
package com.calrovia.linner.ha.business.control.enums

/**
 * 音乐EQ模式
 */
enum class MusicEQMode(val code: Int, val valueArray: String) {
    Default(1, "0,0,0,0,0,0,0,0,0,0,0"), VocalBoost(2, "-3,0,0,1,-3,-2,2,2,-5,-3,0"), TV(3, "-3,-2,-3,-2,-2,0,0,-1,-6,4,0")
}
