/*
 * Bus event carrying one HearingEQ value to its LiveBus observers.
 */
package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.business.control.model.HearingEQ
import com.calrovia.linner.ha.bus.BusEvent

data class HAHearingEQEvent(val eq: HearingEQ) : BusEvent
