/*
 * getItemOffsets reserves size px under each row except the last, and onDraw paints a line into
 * exactly that gap, so both must apply the same last-row rule. The Builder defaults to a 1 px
 * light-gray line.
 */
package com.calrovia.linner.ha.ui.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of the given size (px) and colour between the rows of a vertical list, none after the
 * last row.
 */
class HorizontalDividerItemDecoration private constructor(private val size: Int, color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get size px below them and position 4 gets none; a view
        // with NO_POSITION gets no offset.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Uses the same last-row test as getItemOffsets, so no line is drawn where no gap was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // Starts below the bottom margin, because the decoration offset lies past the child's
            // margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), (top + size).toFloat(), paint)
        }
    }

    class Builder(context: Context) {
        private var size = 1
        private var color = Color.LTGRAY

        fun size(size: Int) = apply { this.size = size }
        fun color(color: Int) = apply { this.color = color }
        fun build() = HorizontalDividerItemDecoration(size, color)
    }
}
