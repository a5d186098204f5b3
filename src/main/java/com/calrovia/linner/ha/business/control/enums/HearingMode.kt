/*
 * Hearing scene modes, each holding the string resource id that HearingModeAdapter shows as its
 * name.
 */
package com.calrovia.linner.ha.business.control.enums

import com.calrovia.linner.ha.R

enum class HearingMode(val resName: Int) {
    Dialogue(R.string.str_mode_dialogue),
    Restaurant(R.string.str_mode_restaurant),
    Commute(R.string.str_mode_commute),
    Outdoor(R.string.str_mode_outdoor)
}
