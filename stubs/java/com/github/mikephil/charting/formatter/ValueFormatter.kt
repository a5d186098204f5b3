// Replaces MPAndroidChart's formatters: axis label text and the level a line's fill reaches.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

fun interface IFillFormatter {
    fun getFillLinePosition(dataSet: LineDataSet, chart: LineChart): Float
}
