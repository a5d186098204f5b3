/*
 * Zen modes keyed by index 0 to 3; parseIndex returns None for any unknown index.
 */
package com.calrovia.linner.ha.business.control.enums

enum class ZenMode(val index: Int) {
    None(0), Meditation(1), Relaxation(2), Sleeping(3);

    companion object {
        fun parseIndex(index: Int): ZenMode {
            return values().find { it.index == index } ?: None
        }
    }
}
