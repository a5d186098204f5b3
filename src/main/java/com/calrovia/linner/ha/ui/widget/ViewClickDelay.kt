/*
 * Shared, process-wide record of the last click accepted by clickDelay.
 */
package com.calrovia.linner.ha.ui.widget

object ViewClickDelay {
    var SPACE_TIME = 1500L

    var lastClickTime: Long = 0
    var hash: Int = 0
}
