package com.calrovia.linner.ha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Volume level of one ear: one bar per step from minVolume to maxVolume, those up to
 * currentVolume filled.
 */
class VolumeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val onColor = Color.parseColor("#012452")
    private val offColor = Color.parseColor("#D8DEE6")

    var minVolume = 0
        set(value) {
            field = value
            // Reassigning re-runs the currentVolume setter, re-clamping it to the new range and
            // redrawing.
            currentVolume = currentVolume
        }

    var maxVolume = 7
        set(value) {
            field = value
            // Re-clamps currentVolume against the new maximum.
            currentVolume = currentVolume
        }

    /** Kept within minVolume..maxVolume. */
    var currentVolume = 5
        set(value) {
            // maxOf stops coerceIn from throwing when maxVolume is below minVolume.
            field = value.coerceIn(minVolume, maxOf(minVolume, maxVolume))
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val steps = maxVolume - minVolume
        // An empty range draws nothing and avoids dividing by zero below.
        if (steps <= 0) return
        // Example: width 392 with 7 steps gives a gap of 14 and bars 44 wide.
        val gap = width / (steps * 4f)
        val barWidth = (width - gap * (steps - 1)) / steps
        for (i in 0 until steps) {
            // currentVolume - minVolume bars are filled; with min 0 and current 5, five of seven
            // are filled.
            paint.color = if (i < currentVolume - minVolume) onColor else offColor
            val left = i * (barWidth + gap)
            // Bars grow from a third of the height to the full height.
            val top = height * (1 - (i + 1f) / steps) * 2 / 3
            canvas.drawRoundRect(left, top, left + barWidth, height.toFloat(), barWidth / 4, barWidth / 4, paint)
        }
    }
}
