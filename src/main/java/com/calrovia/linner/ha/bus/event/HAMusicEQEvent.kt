/*
 * Bus event carrying one MusicEQ value to its LiveBus observers.
 */
package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.business.control.model.MusicEQ
import com.calrovia.linner.ha.bus.BusEvent

data class HAMusicEQEvent(val value: MusicEQ) : BusEvent
