/*
 * Row data for HearingModeAdapter; only checked is mutable, and it toggles the row's check mark.
 */
package com.calrovia.linner.ha.business.control.model

import com.calrovia.linner.ha.business.control.enums.HearingMode

data class HearingModeItem(
    val bgDrawableId: Int, //背景资源id
    val mode: HearingMode, //模式
    var checked: Boolean = false //是否选中
)
