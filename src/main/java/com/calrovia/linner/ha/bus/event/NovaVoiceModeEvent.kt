package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.bus.BusEvent

/**
 * Bus event carrying whether the aid's voice mode switch is on.
 */
data class NovaVoiceModeEvent(val isOn: Boolean) : BusEvent
