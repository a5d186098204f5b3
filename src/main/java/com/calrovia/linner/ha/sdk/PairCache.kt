/*
 * Pairs a mac string with its PairCallback and an optional timeout Runnable, which stays null
 * until set.
 */
package com.calrovia.linner.ha.sdk

class PairCache(
    val mac: String,
    val callback: PairCallback
) {
    var timeout: Runnable? = null
}
