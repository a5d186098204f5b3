/*
 * Bus event reporting a device's connection status, keyed by MAC address.
 */
package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.model.DeviceConnectStatus
import com.calrovia.linner.ha.bus.BusEvent

data class DeviceConnectionEvent(val mac: String, val state: DeviceConnectStatus) : BusEvent
