/*
 * Draws the seek bar's value as text centered on the thumb, on top of the normal seek bar drawing.
 * The number shown is progress plus offsetValue, so with the default offset of 1 a progress of 0
 * reads "1"; the offset is read again on every draw.
 */
package com.calrovia.linner.ha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.calrovia.linner.ha.R

class TextThumbSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.seekBarStyle) :
    AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var offsetValue = 1
    private val mThumbSize = resources.getDimensionPixelSize(R.dimen.seek_thumb_size)
    private val mTextPaintNumber = TextPaint()

    init {
        mTextPaintNumber.color = ContextCompat.getColor(context, R.color.colorPrimary)
        mTextPaintNumber.typeface = Typeface.DEFAULT_BOLD
        mTextPaintNumber.textSize = resources.getDimensionPixelSize(R.dimen.seek_thumb_font).toFloat()
        mTextPaintNumber.textAlign = Paint.Align.CENTER
    }

    fun getOffsetValue(): Int {
        return offsetValue
    }

    fun setOffsetValue(offsetValue: Int) {
        this.offsetValue = offsetValue
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val progress = this.progress

        val text = (progress + offsetValue).toString()

        val bounds = Rect()
        mTextPaintNumber.getTextBounds(text, 0, text.length, bounds)
        // Each padding is reduced by thumbOffset, so the width covers the thumb's full travel.
        val paddingLeft = this.paddingLeft - this.thumbOffset
        val paddingRight = this.paddingRight - this.thumbOffset
        val width = this.width - paddingLeft - paddingRight
        val thumbPos = progress.toFloat() / this.max

        // Follows the thumb center: at progress 0, x is paddingLeft + mThumbSize / 2, at max it is
        // paddingLeft + width - mThumbSize / 2, and halfway it is paddingLeft + width / 2.
        val x = thumbPos * width + paddingLeft + mThumbSize * (0.5f - thumbPos)
        // Puts the baseline half the text's bounds height below the middle, which vertically
        // centers the digits.
        val y = (this.height / 2.0f + bounds.height() / 2.0f)

        canvas.drawText(text, x, y, mTextPaintNumber)
    }
}
