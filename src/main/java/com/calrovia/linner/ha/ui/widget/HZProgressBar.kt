/*
 * Draws a horizontal bar with six fixed labels below it and a triangle marker, filled up to a
 * fractional position between label index 0 and 5. Both setters clamp the value.
 * setCurrentProgress then turns it into a pixel end point (currentProgress) and a marker left edge
 * (moveDis), which onDraw reads. setProgressWithAnimation runs a ValueAnimator whose frames call
 * setCurrentProgress. Pixel positions depend on mWidth, which is set only during measure, so
 * onSizeChanged repeats the computation once a width is known; labels use the same formula as the
 * fill end, so progress 2 ends under the third label.
 */
package com.calrovia.linner.ha.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.ui.utils.TypefaceUtils
import com.calrovia.linner.ha.utils.ScreenUtils

import java.text.DecimalFormat

import kotlin.math.roundToInt

open class HZProgressBar : View {

    /**
     * Set only by measureWidth in EXACTLY mode and stays 0 until then, which collapses every
     * computed position to progressPadding.
     */
    private var mWidth = 0f
    private var mHeight = 0f
    /**
     * Height the content needs: tip 11.5 + stroke 10 + margin 11.5 + text 12 + text padding 11 =
     * 56 dp, used as the wrapped height and to place the triangle.
     */
    private var mViewHeight = 0f
    private var progressPaintWidth = 0f
    private var tipHeight = 0f
    private var tipWidth = 0f
    private var tipPaintWidth = 0f
    private var roundRectRadius = 0f
    private var textPaintSize = 0f
    private var textPadding = 0f
    private var progressMarginTop = 0f
    private var progressPadding = 0f
    /**
     * Right end of the filled segment in pixels, never below progressPadding, so an empty bar
     * draws a zero-length fill.
     */
    private var currentProgress = 0f
    /**
     * Left edge of the triangle marker, half a tipWidth left of the fill end so the triangle is
     * centered on it.
     */
    private var moveDis = 0f
    /**
     * Logical progress in label-index units, clamped to 0..maxProgress; also picks which label is
     * highlighted.
     */
    private var mProgress = 0f
    /**
     * Start value for the next animation, copied from mProgress before each change.
     */
    private var preProgress = 0f
    private val duration: Int
    private val startDelay: Int
    private val bgColor: Int
    private val progressColor: Int
    private val tipsColor: Int
    private val labelColor: Int
    /**
     * Last label index, 5 for six labels, and the divisor that maps progress to pixels; it is set
     * before the constructor bodies run, so init() can already divide by it.
     */
    private var maxProgress = (progressLabel.size - 1).toFloat()

    private lateinit var progressPaint: Paint

    private lateinit var bgPaint: Paint

    private lateinit var textPaint: Paint

    private val rectF: RectF
    private lateinit var progressAnimator: ValueAnimator

    companion object {
        val progressLabel = arrayOf("250", "500", "1000", "2000", "4000", "8000")

        /**
         * Two decimal places using the default locale's symbols, e.g. 3.14159 gives "3.14".
         */
        fun formatNumTwo(money: Double): String {
            val df = DecimalFormat("0.00")
            return df.format(money)
        }

        /**
         * No fraction digits and no grouping, e.g. 1234 gives "1234".
         */
        fun formatNum(money: Int): String {

            val df = DecimalFormat("0")
            return df.format(money.toLong())

        }

        /**
         * Truncates toward zero: 2.9 gives 2, -2.9 gives -2.
         */
        fun format2Int(i: Double): Int {
            return i.toInt()
        }
    }

    /**
     * Both constructors set the same fixed colors and timings; these fields must be assigned
     * before init(), which already calls setCurrentProgress and invalidate.
     */
    constructor(context: Context?) : super(context) {
        duration = 500
        startDelay = 500
        bgColor = Color.parseColor("#CDD9EA")
        progressColor = Color.parseColor("#044394")
        tipsColor = Color.parseColor("#FF4300")
        labelColor = Color.parseColor("#999999")
        rectF = RectF()

        // init() must run before initPaint(), because the paints read progressPaintWidth and
        // textPaintSize, which stay 0 until init() converts them from dp.
        init()
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        duration = 500
        startDelay = 500
        bgColor = Color.parseColor("#CDD9EA")
        progressColor = Color.parseColor("#044394")
        tipsColor = Color.parseColor("#FF4300")
        labelColor = Color.parseColor("#999999")
        rectF = RectF()

        init()
        initPaint()


    }


    /**
     * Converts all dp sizes to pixels for the current density, then centers the marker on the bar
     * start: moveDis = 12 - 11.5 / 2 = 6.25 dp.
     */
    private fun init() {
        progressPaintWidth = dp2px(10f)
        tipHeight = dp2px(11.5f)
        tipWidth = dp2px(11.5f)
        tipPaintWidth = dp2px(1f)
        roundRectRadius = dp2px(0.4f)
        textPaintSize = dp2px(12f)
        textPadding = dp2px(11f)
        progressMarginTop = dp2px(11.5f)
        progressPadding = dp2px(12f)
        currentProgress = progressPadding
        moveDis = progressPadding - tipWidth / 2

        mViewHeight = tipHeight + progressPaintWidth + progressMarginTop + textPaintSize + textPadding
        // With mWidth still 0 this only clamps mProgress and sets currentProgress to
        // progressPadding.
        setCurrentProgress(0f)

    }

    private fun initPaint() {
        bgPaint = getPaint(progressPaintWidth, bgColor, Paint.Style.STROKE)
        progressPaint = getPaint(progressPaintWidth, progressColor, Paint.Style.STROKE)
        initTextPaint()
    }

    private fun initTextPaint() {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.apply {
            textSize = textPaintSize
            color = labelColor
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            typeface = TypefaceUtils.typeSemiBold()
        }
    }

    private fun getPaint(strokeWidth: Float, color: Int, style: Paint.Style): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.apply {
            this.strokeWidth = strokeWidth
            this.color = color
            isAntiAlias = true
            this.style = style
        }
        return paint
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(measureWidth(widthMode, widthSize), measureHeight(heightMode, heightSize))
    }

    /** Positions computed before the first layout, with no width, are computed again. */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setCurrentProgress(mProgress)
    }

    /**
     * Only an EXACTLY width is stored; for AT_MOST or UNSPECIFIED the last stored mWidth is
     * reported, which is 0 before any exact pass.
     */
    private fun measureWidth(mode: Int, width: Int): Int {
        if (mode == MeasureSpec.EXACTLY) {
            mWidth = width.toFloat()
        }
        return mWidth.toInt()
    }

    /**
     * Wrap and unspecified heights use the 56 dp content height; an exact height is taken as
     * given.
     */
    private fun measureHeight(mode: Int, height: Int): Int {
        when (mode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> mHeight = mViewHeight
            MeasureSpec.EXACTLY -> mHeight = height.toFloat()
        }

        return mHeight.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // Stroke lines are centered on y = progressMarginTop, so the 10 dp bar spans 6.5 to 16.5
        // dp; the track runs to width - progressPadding and the fill is painted over it up to
        // currentProgress.
        canvas.drawLine(progressPadding, progressMarginTop, width - progressPadding, progressMarginTop, bgPaint)
        canvas.drawLine(progressPadding, progressMarginTop, currentProgress, progressMarginTop, progressPaint)

        //三角形
        drawTipView(canvas)
        //底部文字
        drawText(canvas)


    }

    /**
     * Draws the triangle drawable in a tipWidth square with its left edge at moveDis and its top
     * at 56 - 11.5 - 5 = 39.5 dp; the drawable is fetched on every draw and nothing is drawn if it
     * is null.
     */
    private fun drawTipView(canvas: Canvas) {
        val left = moveDis
        val top = mViewHeight - tipWidth - ScreenUtils.dp2px(5f)
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_triangle)
        drawable?.apply {
            setBounds(left.roundToInt(), top.roundToInt(), left.roundToInt() + tipWidth.roundToInt(), top.roundToInt() + tipWidth.roundToInt())
            draw(canvas)
        }
    }


    /**
     * Labels are drawn centered on one baseline 11.5 + 10 + 11 = 32.5 dp from the top, and only
     * the label at index round(mProgress) uses the progress color.
     */
    private fun drawText(canvas: Canvas) {
        val len = progressLabel.size
        for (i in 0 until len) {
            if (i == mProgress.roundToInt()) {
                textPaint.color = progressColor
            } else {
                textPaint.color = labelColor
            }
            val y = progressMarginTop + progressPaintWidth + textPadding
            // The first and last labels are pinned near the bar ends, the last pulled 3 dp further
            // in; inner labels sit where the fill would end for that index, e.g. mWidth 1000 px
            // and padding 36 px put index 2 at 2 * 964 / 5 = 385.6 px.
            val x = when {
                i == 0 -> {
                    progressPadding
                }
                i == progressLabel.size - 1 -> {
                    width - progressPadding - dp2px(3f)
                }
                else -> {
                    i * (mWidth - progressPadding) / (maxProgress)
                }
            }

            canvas.drawText(progressLabel[i], x, y, textPaint)
        }
    }

    /**
     * Cancels any running animator before replacing it, then animates preProgress to mProgress
     * linearly over 500 ms after a 500 ms delay. Each frame calls setCurrentProgress with the
     * frame value, so mProgress follows the animation and a new call mid-animation starts from the
     * bar's current value.
     */
    private fun initAnimation() {
        if (::progressAnimator.isInitialized) progressAnimator.cancel()
        progressAnimator = ValueAnimator.ofFloat(preProgress, mProgress)
        progressAnimator.let {
            it.duration = duration.toLong()
            it.startDelay = startDelay.toLong()
            it.interpolator = LinearInterpolator()
            it.addUpdateListener { animation ->
                val v = (animation.animatedValue as Float)
                currentProgress = ((mWidth - progressPadding) * v / maxProgress).coerceAtLeast(progressPadding)
                if (currentProgress >= tipWidth / 2 && currentProgress <= v * mWidth - tipWidth / 2) {
                    moveDis = currentProgress - tipWidth / 2
                }

                invalidate()
                setCurrentProgress(v)
            }

            it.start()
        }
    }

    /**
     * Clamps the target into 0..maxProgress, keeps the previous value as the animation start and
     * returns this for chaining.
     */
    fun setProgressWithAnimation(progress: Float): HZProgressBar {
        preProgress = mProgress
        mProgress = progress.coerceAtLeast(0F)
        mProgress = mProgress.coerceAtMost(maxProgress)
        initAnimation()
        return this
    }


    /**
     * Clamps first, so -1 becomes 0 and 7 becomes 5, then maps to pixels: progress 2.5 with mWidth
     * 1000 px and padding 36 px gives 2.5 * 964 / 5 = 482 px, while progress 0 gives 0 and is
     * raised to progressPadding.
     */
    fun setCurrentProgress(progress: Float): HZProgressBar {

        preProgress = mProgress
        mProgress = progress.coerceAtLeast(0F)
        mProgress = mProgress.coerceAtMost(maxProgress)

        currentProgress = (mProgress * (mWidth - progressPadding) / maxProgress).coerceAtLeast(progressPadding)

        // moveDis changes only when this range check passes; otherwise the marker keeps its
        // previous position.
        if (currentProgress >= tipWidth / 2 && currentProgress <= mWidth - mProgress - tipWidth / 2) {
            moveDis = currentProgress - tipWidth / 2
        }

        invalidate()
        return this
    }


    private fun dp2px(dpVal: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, resources.displayMetrics)
    }


}
