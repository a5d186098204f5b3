/*
 * Bus event carrying one MediaSwitchValue to its LiveBus observers, nothing else.
 */
package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.business.control.model.MediaSwitchValue
import com.calrovia.linner.ha.bus.BusEvent

data class HAMediaSwitchEvent(val value: MediaSwitchValue) : BusEvent
