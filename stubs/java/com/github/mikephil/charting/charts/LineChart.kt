// Replaces MPAndroidChart's LineChart: a plain stand-in that keeps its data and settings, draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var data: LineData? = null
    var description = Description()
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
}
