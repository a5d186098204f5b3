/*
 * Bus event carrying separate left and right volume levels as integers.
 */
package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.bus.BusEvent

data class HAVolumeChangeEvent(val left: Int, val right: Int) : BusEvent
