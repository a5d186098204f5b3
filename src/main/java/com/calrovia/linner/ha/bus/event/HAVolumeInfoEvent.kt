/*
 * Bus event carrying an HAVolumeInfo, or null when none is given.
 */
package com.calrovia.linner.ha.bus.event

import com.calrovia.linner.ha.sdk.model.HAVolumeInfo
import com.calrovia.linner.ha.bus.BusEvent

data class HAVolumeInfoEvent(val info: HAVolumeInfo?) : BusEvent
