/*
 * Holds one mutable integer battery level for each ear.
 */
package com.calrovia.linner.ha.sdk.model

data class HABatteryInfo(
    var left: Int,
    var right: Int
)
