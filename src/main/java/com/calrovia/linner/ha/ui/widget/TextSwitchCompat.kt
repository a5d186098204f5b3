/*
 * Draws the current state's text on the switch track, on the side opposite the thumb, after
 * SwitchCompat has drawn itself. Every constructor calls initView, which creates the paint once;
 * each draw changes only its color.
 */
package com.calrovia.linner.ha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat

import com.calrovia.linner.ha.ui.utils.TypefaceUtils
import com.calrovia.linner.ha.utils.ScreenUtils

class TextSwitchCompat : SwitchCompat {

    private val onColor = Color.WHITE
    private val offColor = Color.parseColor("#012452")
    private lateinit var textPaint: Paint
    var onText = "ON"
    var offText = "OFF"

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.apply {
            textSize = ScreenUtils.dp2px(14F)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            typeface = TypefaceUtils.typeSemiBold()
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val fontMetrics = textPaint.fontMetrics
        // Baseline offset that centers the font's full box on the vertical middle; height / 2 is
        // integer division.
        val textOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val textY = height / 2 + textOffset
        // Thumb width minus 8 dp. Checked text is centered in the left width - thumbWidth, and
        // unchecked text is shifted right by thumbWidth, e.g. width 120 and thumbWidth 40 give x =
        // 40 and x = 80.
        val thumbWidth = thumbDrawable.bounds.right - thumbDrawable.bounds.left - ScreenUtils.dp2px(8F)

        if (isChecked) {
            textPaint.color = onColor
            val textX = (width - thumbWidth) / 2F
            canvas.drawText(onText, textX, textY, textPaint)
        } else {
            textPaint.color = offColor
            val textX = (width - thumbWidth) / 2F + thumbWidth
            canvas.drawText(offText, textX, textY, textPaint)
        }
    }

}
