package com.calrovia.linner.ha.business.control.model

import com.calrovia.linner.ha.business.control.enums.HearingEQMode

/**
 * 听音增强EQ模式
 */
data class HearingEQ(
    var left: HearingEQMode = HearingEQMode.None,
    var right: HearingEQMode = HearingEQMode.None
)
