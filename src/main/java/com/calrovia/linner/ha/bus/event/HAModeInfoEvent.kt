/*
 * Bus event that carries a HearingMode value to LiveBus observers.
 */
package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.business.control.enums.HearingMode
import com.calrovia.linner.ha.bus.BusEvent

data class HAModeInfoEvent(val mode: HearingMode) : BusEvent
