// Replaces MPAndroidChart's chart components (axes, legend, description): plain holders of their settings.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
    var textSize = 10f
    var textColor = Color.BLACK
    var typeface: Typeface? = null
}

class Description : ComponentBase() {
    var text = "Description Label"
}

class Legend : ComponentBase()

open class AxisBase : ComponentBase() {
    /**
     * Both stay 0 unless set, and the chart draws with them as they are; the library computes the
     * range from the data unless it is set.
     */
    var axisMinimum = 0f
    var axisMaximum = 0f
    var labelCount = 6
    var gridLineWidth = 1f
    var gridColor = Color.GRAY
    var valueFormatter: ValueFormatter? = null

    var isDrawLabelsEnabled = true; private set
    var isDrawGridLinesEnabled = true; private set
    var isDrawAxisLineEnabled = true; private set
    var isDrawLimitLinesBehindDataEnabled = false; private set

    fun setDrawLabels(enabled: Boolean) { isDrawLabelsEnabled = enabled }
    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }
    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
    fun setDrawLimitLinesBehindData(enabled: Boolean) { isDrawLimitLinesBehindDataEnabled = enabled }
}

class XAxis : AxisBase() {
    var position = XAxisPosition.BOTTOM

    enum class XAxisPosition { TOP, BOTTOM }
}

class YAxis : AxisBase() {
    var isDrawZeroLineEnabled = false; private set

    fun setDrawZeroLine(enabled: Boolean) { isDrawZeroLineEnabled = enabled }
}
