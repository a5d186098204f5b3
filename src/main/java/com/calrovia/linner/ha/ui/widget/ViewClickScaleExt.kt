/*
 * Replaces the view's touch listener with one that shrinks the view to scale on press and restores
 * it on release or cancel, each over duration ms, and returns the view for chaining.
 */
@file:JvmName("ViewClickScaleKt")

package com.calrovia.linner.ha.ui.widget

import android.view.MotionEvent
import android.view.View

fun View.addClickScale(scale: Float = 0.85f, duration: Long = 100): View {
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                animate().scaleX(scale).scaleY(scale).setDuration(duration)
                    .start()
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                animate().scaleX(1f).scaleY(1f).setDuration(duration)
                    .start()
            }
        }
        // Passes every event on to onTouchEvent and returns its result, so normal press and click
        // handling still happen.
        this.onTouchEvent(event)
    }
    return this
}
