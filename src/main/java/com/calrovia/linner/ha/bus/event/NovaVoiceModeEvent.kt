package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.bus.BusEvent

/**
 * Bus event carrying a single flag; the meaning of b is set by whoever posts it.
 */
data class NovaVoiceModeEvent(val b: Boolean) : BusEvent
