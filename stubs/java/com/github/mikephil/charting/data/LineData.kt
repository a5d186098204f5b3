// Replaces MPAndroidChart's line data classes (Entry, LineDataSet, LineData): plain holders of points and style.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.formatter.IFillFormatter

class Entry @JvmOverloads constructor(val x: Float, val y: Float, val icon: Drawable? = null)

class LineDataSet(val values: List<Entry>, val label: String) {
    var color = Color.CYAN
    var lineWidth = 1f
    var fillColor = Color.CYAN
    var fillAlpha = 85
    var fillFormatter: IFillFormatter? = null

    var isDrawValuesEnabled = true; private set
    var isDrawCirclesEnabled = true; private set
    var isDrawCircleHoleEnabled = true; private set
    var isDrawFilledEnabled = false; private set
    var isDrawIconsEnabled = false; private set

    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }
    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setDrawCircleHole(enabled: Boolean) { isDrawCircleHoleEnabled = enabled }
    fun setDrawFilled(enabled: Boolean) { isDrawFilledEnabled = enabled }
    fun setDrawIcons(enabled: Boolean) { isDrawIconsEnabled = enabled }
}

/**
 * Only holds the sets; the library's LineData also computes the sets' x and y bounds as they are
 * added.
 */
class LineData {
    val dataSets = mutableListOf<LineDataSet>()

    fun addDataSet(dataSet: LineDataSet) {
        dataSets.add(dataSet)
    }
}
