/*
 * Replaces the view's click listener with one that drops repeat clicks on the same view,
 * identified by hashCode, within SPACE_TIME milliseconds; the state is shared by all views.
 */
@file:JvmName("ViewClickDelayKt")

package com.calrovia.linner.ha.ui.widget

import android.view.View

fun View.clickDelay(clickAction: () -> Unit) {
    setOnClickListener {
        when {
            this.hashCode() != ViewClickDelay.hash -> {
                ViewClickDelay.hash = this.hashCode()
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
            // Same view as the last accepted click: it runs only after more than 1500 ms by
            // default, and dropped clicks do not reset the time.
            System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME -> {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}
