/*
 * Bus event that carries one found device's DeviceDetail to observers.
 */
package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.model.DeviceDetail
import com.calrovia.linner.ha.bus.BusEvent

data class DeviceFoundEvent(val detail: DeviceDetail) : BusEvent
