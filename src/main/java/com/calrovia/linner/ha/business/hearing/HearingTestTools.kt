/*
 * Grades hearing test readings and draws them on a line chart. Each reading's dB value is turned
 * into a hearing level by subtracting a fixed offset for its frequency. judgeLoss and setLoss take
 * the highest level in a list and map it to the same five grades; one returns a LossInfo and the
 * other writes into a TextView. styleChart sets up a LineChart, and refreshChart then fills it
 * with a shaded band plus one line per ear, plotting negated levels so larger losses sit lower.
 */
package com.calrovia.linner.ha.business.hearing

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.app.AppHolder
import com.calrovia.linner.ha.store.HearingTestRang
import com.calrovia.linner.ha.store.HearingTestResult
import com.calrovia.linner.ha.ui.utils.TypefaceUtils
import com.calrovia.linner.ha.ui.widget.HZProgressBar
import kotlin.math.roundToInt

/**
 * The keys are the only frequencies spl2HL accepts; a reading at any other frequency makes the !!
 * lookup throw a NullPointerException.
 */
private val splMap = mapOf(
    250 to 27f,
    500 to 13.5f,
    1000 to 7.5f,
    2000 to 9f,
    4000 to 12f,
    8000 to 15.5f
).toMutableMap()

// Converts an SPL reading to hearing level using the per-frequency reference offset.
private fun spl2HL(frequencyRange: Int, db: Int): Float =
    db - splMap[frequencyRange]!!

/**
 * Returns the default LossInfo for null or empty input; otherwise it grades the maximum level and
 * counts moderate and worse as loss. Example: readings of 1000 Hz at 45 dB and 4000 Hz at 60 dB
 * give 37.5 and 48, so the maximum of 48 is moderate and isLoss is true.
 */
fun judgeLoss(range: List<HearingTestRang>?): LossInfo {
    if (range == null || range.isEmpty()) return LossInfo()
    var hl = spl2HL(range.first().frequency, range.first().dbValue)
    range.forEach {
        hl = hl.coerceAtLeast(spl2HL(it.frequency, it.dbValue))
    }
    // Rounds to one decimal, so a value just under a boundary, such as 25.96, becomes 26.0 and
    // falls in the mild band rather than normal.
    val roundedHl = (hl * 10).roundToInt() / 10f
    return when {
        roundedHl < 26f -> {
            LossInfo(false, AppHolder.context.getString(R.string.ht_normal))
        }
        roundedHl in 26f..40f -> {
            LossInfo(false, AppHolder.context.getString(R.string.ht_mild))
        }
        roundedHl > 40f && roundedHl <= 60f -> {
            LossInfo(true, AppHolder.context.getString(R.string.ht_moderate))
        }
        roundedHl > 60f && roundedHl <= 80f -> {
            LossInfo(true, AppHolder.context.getString(R.string.ht_severe))
        }
        else -> LossInfo(true, AppHolder.context.getString(R.string.ht_profound))
    }
}

/**
 * Uses the same grading as judgeLoss and leaves the view untouched for null or empty input. The
 * warning icon shows only when showIcon is true and the grade is moderate or worse.
 */
fun setLoss(textView: TextView, range: List<HearingTestRang>?, showIcon: Boolean = true) {
    if (range == null || range.isEmpty()) return
    var hl = spl2HL(range.first().frequency, range.first().dbValue)
    range.forEach {
        hl = hl.coerceAtLeast(spl2HL(it.frequency, it.dbValue))
    }
    var iconRes = 0
    if (showIcon) iconRes = R.drawable.ic_warn
    val strRid: Int
    val roundedHl = (hl * 10).roundToInt() / 10f
    when {
        roundedHl < 26f -> {
            // A resource id of 0 clears the right drawable, so normal and mild grades never show
            // the icon.
            iconRes = 0
            strRid = R.string.ht_normal
        }
        roundedHl in 26f..40f -> {
            iconRes = 0
            strRid = R.string.ht_mild
        }
        roundedHl > 40f && roundedHl <= 60f -> {
            strRid = R.string.ht_moderate
        }
        roundedHl > 60f && roundedHl <= 80f -> {
            strRid = R.string.ht_severe
        }
        else -> strRid = R.string.ht_profound
    }
    // The icon is placed in the right drawable slot.
    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
    textView.setText(strRid)
}

/**
 * Makes the chart a static display, with touch, drag, scale, highlight and the legend turned off.
 * The left axis spans -105 to 15, and its formatter negates the labels, so a point plotted at -60
 * reads as 60. The x axis sits on top with one slot per HZProgressBar.progressLabel entry. It runs
 * from -0.5 to size - 0.5, so points at whole indices are centred in their slots.
 */
fun styleChart(chart: LineChart) {
    val xColorBg: Int = Color.parseColor("#EFEFEF")
    val colorBlack = ContextCompat.getColor(chart.context, R.color.colorBlack)
    chart.setDrawGridBackground(false)
    chart.setHighlightPerTapEnabled(false)
    chart.setPinchZoom(true)
    val des = Description()
    des.text = ""
    chart.description = des
    chart.noDataText = AppHolder.context.getString(R.string.tips_no_chart_data)
    chart.setTouchEnabled(false)
    chart.legend.isEnabled = false
    chart.setDragEnabled(false)
    chart.setScaleEnabled(false)
    chart.setDoubleTapToZoomEnabled(false)
    chart.setHighlightPerDragEnabled(false)
    chart.extraTopOffset = 2.5f
    chart.axisRight.isEnabled = false
    chart.axisLeft.apply {
        isEnabled = true
        setDrawLabels(true)
        setDrawGridLines(true)
        setDrawZeroLine(false)
        setDrawAxisLine(false)
        axisMinimum = -105f
        axisMaximum = 15f
        labelCount = 12
        gridLineWidth = 1f
        gridColor = xColorBg
        textSize = 14f
        textColor = colorBlack
        typeface = TypefaceUtils.typeSemiBold()
        valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return (-value.roundToInt()).toString()
            }
        }
    }
    chart.xAxis.apply {
        position = XAxis.XAxisPosition.TOP
        isEnabled = true
        setDrawAxisLine(true)
        setDrawGridLines(true)
        setDrawAxisLine(false)
        gridLineWidth = 1f
        gridColor = xColorBg
        textColor = colorBlack
        textSize = 14f
        typeface = TypefaceUtils.typeSemiBold()
        labelCount = 12
        valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val vStr = value.toString()
                // Only whole-number positions map to a progressLabel entry; half positions and
                // negative ones, such as the -0.5 edge, get an empty label.
                return if (vStr.contains(".5") || value < 0 || value > HZProgressBar.progressLabel.size) {
                    ""
                } else HZProgressBar.progressLabel[value.roundToInt()]
            }
        }
        axisMinimum = -0.5f
        axisMaximum = HZProgressBar.progressLabel.size.toFloat() - .5f
        setDrawLimitLinesBehindData(false)
    }
}

/**
 * Rebuilds the chart data from scratch. The shaded band is added first, then a left-ear line and a
 * right-ear line for each ear that has readings. X is each reading's list index, which the x-axis
 * formatter turns into a progressLabel entry, and Y is the negated hearing level.
 */
fun refreshChart(
    chart: LineChart,
    result: HearingTestResult,
) {
    val data = LineData()
    data.addDataSet(genFillData(result))
    if (result.leftRangeCount > 0) {
        val tempValues = mutableListOf<Entry>()
        // Each point carries the left-ear drawable, which styleData draws as the point marker in
        // place of circles.
        result.leftRangeList.indices.forEach { index ->
            tempValues.add(
                Entry(
                    index.toFloat(),
                    -spl2HL(result.leftRangeList[index].frequency, result.leftRangeList[index].dbValue),
                    ContextCompat.getDrawable(AppHolder.context, R.drawable.ic_chart_left)
                )
            )
        }
        val leftData = LineDataSet(tempValues, "")
        leftData.styleData(ContextCompat.getColor(AppHolder.context, R.color.colorPrimary))
        data.addDataSet(leftData)
    }
    if (result.rightRangeCount > 0) {
        val tempValues = mutableListOf<Entry>()
        result.rightRangeList.indices.forEach { index ->
            tempValues.add(
                Entry(
                    index.toFloat(),
                    -spl2HL(result.rightRangeList[index].frequency, result.rightRangeList[index].dbValue),
                    ContextCompat.getDrawable(AppHolder.context, R.drawable.ic_chart_right)
                )
            )
        }
        val rightData = LineDataSet(tempValues, "")
        rightData.styleData(ContextCompat.getColor(AppHolder.context, R.color.colorGreenPoint))
        data.addDataSet(rightData)
    }
    // Clearing first drops the previous data before the new data is assigned, and invalidate
    // triggers the redraw.
    chart.clear()
    chart.data = data
    chart.invalidate()
}

// Invisible line at -60 whose fill down to -100 shades the background band.
private fun genFillData(result: HearingTestResult): LineDataSet {
    val tempValues = mutableListOf<Entry>()
    // The band's width follows the left ear's reading count and falls back to the right ear's
    // count when the left has none.
    var hzCount = result.leftRangeCount
    if (hzCount == 0) {
        hzCount = result.rightRangeCount
    }
    // Extra points at -0.5 and hzCount - 0.5 stretch the band to the x-axis edges; with six
    // readings it spans -0.5 to 5.5.
    tempValues.add(Entry(-0.5f, -60f))
    for (index in 0 until hzCount) {
        tempValues.add(
            Entry(
                index.toFloat(),
                -60f,
            )
        )
    }
    tempValues.add(Entry(hzCount - 0.5f, -60f))
    val data = LineDataSet(tempValues, "")
    data.apply {
        setDrawValues(false)
        setDrawCircles(false)
        setDrawCircleHole(false)
        color = Color.TRANSPARENT
        lineWidth = 0f
        setDrawFilled(true)
        fillAlpha = (255 * 0.2f).toInt()
        fillColor = Color.parseColor("#FFDEDE")
        fillFormatter = IFillFormatter { _, _ ->
            -100f
        }
    }
    return data
}

/**
 * Shared line style for both ears: icons are on and circles are off, so each Entry's drawable
 * marks its point.
 */
private fun LineDataSet.styleData(lineColor: Int) {
    setDrawValues(false)
    color = lineColor
    lineWidth = 1.1f
    setDrawCircles(false)
    setDrawCircleHole(false)
    setDrawIcons(true)
}
