// Replaces MPAndroidChart's LineChart: keeps its data and settings and draws the axes, grid, labels,
// fills, lines and point icons that it is given.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import kotlin.math.ceil
import kotlin.math.floor

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var data: LineData? = null
    var description = Description()
    /**
     * Empty by default, so an empty chart shows no text unless this is set; the library's default
     * text reads "No chart data available."
     */
    var noDataText = ""
    var extraTopOffset = 0f
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    var isDrawGridBackgroundEnabled = true; private set
    var isHighlightPerTapEnabled = true; private set
    var isHighlightPerDragEnabled = true; private set
    var isPinchZoomEnabled = false; private set
    /**
     * These flags are only stored: this view handles no touch input, while the library's chart
     * drags, zooms and highlights on touch.
     */
    var isTouchEnabled = true; private set
    var isDragEnabled = true; private set
    var isScaleEnabled = true; private set
    var isDoubleTapToZoomEnabled = true; private set

    fun setDrawGridBackground(enabled: Boolean) { isDrawGridBackgroundEnabled = enabled }
    fun setHighlightPerTapEnabled(enabled: Boolean) { isHighlightPerTapEnabled = enabled }
    fun setHighlightPerDragEnabled(enabled: Boolean) { isHighlightPerDragEnabled = enabled }
    fun setPinchZoom(enabled: Boolean) { isPinchZoomEnabled = enabled }
    fun setTouchEnabled(enabled: Boolean) { isTouchEnabled = enabled }
    fun setDragEnabled(enabled: Boolean) { isDragEnabled = enabled }
    fun setScaleEnabled(enabled: Boolean) { isScaleEnabled = enabled }
    fun setDoubleTapToZoomEnabled(enabled: Boolean) { isDoubleTapToZoomEnabled = enabled }

    fun clear() {
        data = null
        invalidate()
    }

    /**
     * Draws no point circles, value labels, legend, description or axis lines, which the library
     * draws by default; only the grid, axis labels, fills, lines and icons appear here.
     */
    override fun onDraw(canvas: Canvas) {
        val dp = resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val lines = data
        if (lines == null) {
            paint.textSize = 12 * dp
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(noDataText, width / 2f, height / 2f, paint)
            return
        }
        // Each axis's grid values: the multiples of its step (range / labelCount) inside its range.
        fun AxisBase.values(): List<Float> {
            val step = (axisMaximum - axisMinimum) / labelCount.coerceAtLeast(1)
            return (ceil(axisMinimum / step).toInt()..floor(axisMaximum / step).toInt()).map { it * step }
        }
        fun AxisBase.label(value: Float) = valueFormatter?.getFormattedValue(value) ?: value.toString()
        fun AxisBase.text() = paint.apply {
            style = Paint.Style.FILL
            color = textColor
            textSize = this@text.textSize * dp
            typeface = this@text.typeface
        }
        fun AxisBase.draws() = isEnabled && isDrawLabelsEnabled
        // Only the left axis is drawn and places the y values; axisRight is kept but never drawn,
        // though the library draws it by default.
        val yAxis = axisLeft
        val xOnTop = xAxis.position == XAxis.XAxisPosition.TOP
        val xRoom = if (xAxis.draws()) xAxis.text().fontSpacing + 4 * dp else 4 * dp
        val left = if (yAxis.draws()) yAxis.values().maxOf { yAxis.text().measureText(yAxis.label(it)) } + 8 * dp else 4 * dp
        val top = extraTopOffset * dp + if (xOnTop) xRoom else 4 * dp
        val right = width - 12 * dp
        val bottom = height - if (xOnTop) 4 * dp else xRoom
        fun px(x: Float) = left + (x - xAxis.axisMinimum) / (xAxis.axisMaximum - xAxis.axisMinimum) * (right - left)
        fun py(y: Float) = bottom - (y - yAxis.axisMinimum) / (yAxis.axisMaximum - yAxis.axisMinimum) * (bottom - top)

        for (axis in listOf(xAxis, yAxis).filter { it.isEnabled }) {
            for (value in axis.values()) {
                if (axis.isDrawGridLinesEnabled) {
                    paint.apply { style = Paint.Style.STROKE; color = axis.gridColor; strokeWidth = axis.gridLineWidth * dp }
                    if (axis === xAxis) canvas.drawLine(px(value), top, px(value), bottom, paint)
                    else canvas.drawLine(left, py(value), right, py(value), paint)
                }
                if (!axis.isDrawLabelsEnabled) continue
                val text = axis.text()
                if (axis === xAxis) {
                    text.textAlign = Paint.Align.CENTER
                    canvas.drawText(axis.label(value), px(value), if (xOnTop) top - 4 * dp - text.descent() else bottom + 4 * dp - text.ascent(), text)
                } else {
                    text.textAlign = Paint.Align.RIGHT
                    canvas.drawText(axis.label(value), left - 8 * dp, py(value) - (text.ascent() + text.descent()) / 2, text)
                }
            }
        }
        for (set in lines.dataSets) {
            val points = set.values.sortedBy { it.x }
            if (points.isEmpty()) continue
            val path = Path().apply {
                moveTo(px(points[0].x), py(points[0].y))
                points.drop(1).forEach { lineTo(px(it.x), py(it.y)) }
            }
            // Fill and line are clipped to the plot area; icons are drawn only at points inside it.
            canvas.save()
            canvas.clipRect(left, top, right, bottom)
            if (set.isDrawFilledEnabled) {
                val level = py(set.fillFormatter?.getFillLinePosition(set, this) ?: yAxis.axisMinimum)
                val area = Path(path).apply {
                    lineTo(px(points.last().x), level)
                    lineTo(px(points[0].x), level)
                    close()
                }
                canvas.drawPath(area, paint.apply { style = Paint.Style.FILL; color = set.fillColor; alpha = set.fillAlpha })
            }
            if (set.lineWidth > 0) {
                canvas.drawPath(path, paint.apply { style = Paint.Style.STROKE; color = set.color; strokeWidth = set.lineWidth * dp })
            }
            canvas.restore()
            if (set.isDrawIconsEnabled) points.forEach { entry ->
                val icon = entry.icon ?: return@forEach
                val x = px(entry.x).toInt()
                val y = py(entry.y).toInt()
                if (x < left || x > right || y < top || y > bottom) return@forEach
                icon.setBounds(x - icon.intrinsicWidth / 2, y - icon.intrinsicHeight / 2, x + (icon.intrinsicWidth + 1) / 2, y + (icon.intrinsicHeight + 1) / 2)
                icon.draw(canvas)
            }
        }
    }
}
