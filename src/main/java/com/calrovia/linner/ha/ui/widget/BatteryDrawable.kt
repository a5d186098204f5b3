/*
 * Returns a battery icon resource for a percentage, one icon per ten-point band.
 */
package com.calrovia.linner.ha.ui.widget

import com.calrovia.linner.ha.R

fun getBatteryDrawable(battery: Int): Int = when {
    battery in 1..10 -> R.drawable.ic_battery_1
    battery in 11..20 -> R.drawable.ic_battery_2
    battery in 21..30 -> R.drawable.ic_battery_3
    battery in 31..40 -> R.drawable.ic_battery_4
    battery in 41..50 -> R.drawable.ic_battery_5
    battery in 51..60 -> R.drawable.ic_battery_6
    battery in 61..70 -> R.drawable.ic_battery_7
    battery in 71..80 -> R.drawable.ic_battery_8
    battery in 81..90 -> R.drawable.ic_battery_9
    // Values 91–99 get their own icon, so only exactly 100 shows ic_battery_10. A value of 0, a
    // negative value or one above 100 falls to ic_battery_0.
    battery in 91..99 -> R.drawable.ic_battery_99
    battery == 100 -> R.drawable.ic_battery_10
    else -> R.drawable.ic_battery_0
}
