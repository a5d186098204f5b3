/*
 * Reserves space below each row through getItemOffsets and paints a band into it in onDraw. The
 * Builder defaults to a 1 px light-gray band.
 */
package com.calrovia.linner.ha.ui.widget.divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A band of the given height (px) and colour under every row of a vertical list.
 */
class CustomItemDecoration private constructor(color: Int, private val height: Float) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // height.toInt() truncates, so 2.7f reserves 2 px, while onDraw paints the unrounded 2.7
        // px.
        outRect.bottom = height.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Spans the list's width inside its left and right padding, starting at each child's
            // bottom edge, for the children currently laid out.
            c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), child.bottom + height, paint)
        }
    }

    class Builder {
        private var color = Color.LTGRAY
        private var height = 1f

        fun color(color: Int) = apply { this.color = color }
        fun height(height: Float) = apply { this.height = height }
        fun build() = CustomItemDecoration(color, height)
    }
}
