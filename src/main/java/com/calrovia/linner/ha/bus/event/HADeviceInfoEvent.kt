/*
 * Bus event carrying an HADeviceInfo, or null when none is given.
 */
package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.sdk.model.HADeviceInfo
import com.calrovia.linner.ha.bus.BusEvent

data class HADeviceInfoEvent(val info: HADeviceInfo?) : BusEvent
