/*
 * Bus event carrying the ZenMode that subscribers should apply.
 */
package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.bus.BusEvent
import com.calrovia.linner.ha.business.control.enums.ZenMode

data class HAZenModeEvent(val mode: ZenMode) : BusEvent
