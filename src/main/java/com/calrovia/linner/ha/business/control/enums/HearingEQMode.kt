/*
 * Bass and treble presets with signed codes -3 to 3, each holding seventeen comma-separated
 * values.
 */
package com.calrovia.linner.ha.business.control.enums

enum class HearingEQMode(val code: Int, val valueArray: String) {
    Bass3(-3, "0,0,8,7,6,0,-2,-4,-7,-6,-3,-1,0,0,0,0,0"),
    Bass2(-2, "0,4,5,5,3,-2,-3,-3,-4,-5,-3,-2,0,0,0,0,0"),
    Bass1(-1, "0,0,4,3,3,0,0,0,0,0,0,0,0,0,0,0,0"),
    None(0, "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"),
    Treble1(1, "0,0,0,0,2,4,4,3,3,3,0,0,0,0,0,0,0"),
    Treble2(2, "0,0,-3,-3,0,6,6,4,4,4,3,3,3,0,0,0,0"),
    Treble3(3, "0,0,-4,-5,-3,8,8,7,6,6,7,7,6,6,5,5,5");

    companion object {
        /**
         * Any unmatched code falls back to None; for example, parseMode(5) returns None.
         */
        fun parseMode(code: Int): HearingEQMode {
            return values().find { it.code == code } ?: None
        }
    }
}
