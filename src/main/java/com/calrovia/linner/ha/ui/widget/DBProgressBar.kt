/*
 * Draws a horizontal ruler of maxProgress + 1 ticks, a number under every tenth tick and a
 * triangle marker pointing at the current value. setCurrentProgress clamps the value, turns it
 * into pixel positions (currentProgress, moveDis) and invalidates, and onDraw then reads those
 * fields through drawRuler, drawTipView and drawText. setProgressWithAnimation builds a
 * ValueAnimator from the previous value to the new one and calls setCurrentProgress on every
 * frame, so mProgress follows the animation. Tick spacing comes from the laid-out width, so the
 * positions are only right once layout has given the view a width.
 */
package com.calrovia.linner.ha.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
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

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 倒车雷达效果进度条
 */
class DBProgressBar : View {

    /**
     * Set only by measureWidth, and starts at 0.
     */
    private var mWidth = 0f

    private var mHeight = 0f

    /**
     * The height used for wrap_content is the sum of the sizes set in init, for example 11.5 + 12
     * + 11 + 13 + 11.5 = 59dp.
     */
    private var mViewHeight = 0f

    //进度条最大值
    private var maxProgress = 100f

    //原始进度
    private var mProgress = 0f

    //前一次进度
    private var preProgress = 0f

    //刻度画笔
    private lateinit var progressPaint: Paint

    //刻度画笔宽度
    private var progressPaintWidth = 0f

    //文本的画笔
    private lateinit var textPaint: Paint

    //文本大小
    private var textPaintSize = 0f

    //文本范围
    private val textRect = Rect()

    //进度条下面小刻度距离文本的距离
    private var textPadding = 0f

    //进度条距离上方的距离
    private var progressMarginTop = 0f

    //动画时长
    private val duration = 500

    //进度条的起始和末尾的边距
    private var progressPadding = 0f

    //刻度
    private var rulerHeight = 0f

    //当前进度
    private var currentProgress = 0f

    // 指示器
    private var tipHeight = 0f
    private var tipWidth = 0f
    /**
     * Pixel x of the triangle's centre; drawTipView subtracts half of tipWidth to get the left
     * edge.
     */
    private var moveDis = 0f
    private var roundRectRadius = 0f

    // 前景颜色
    private val progressColor = Color.parseColor("#044394")

    // 前景透明颜色
    private val progressAlphaColor = Color.parseColor("#80044394")

    // 文字颜色
    private val labelColor = Color.parseColor("#999999")

    /**
     * Rebuilt by every setProgressWithAnimation call. The start, pause, resume and stop methods
     * act on the latest animator and do nothing while it is null.
     */
    private var progressAnimator: ValueAnimator? = null

    //进度监听器
    private var progressListener: ProgressListener? = null

    //动画开始前的等待时间
    private val startDelay = 500

    /**
     * Reused for every tick, so drawRuler allocates nothing per frame.
     */
    private val rectF: RectF = RectF()

    interface ProgressListener {
        fun onProgressChanged(currentProgress: Float)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        initPaint()
    }

    private fun init() {

        tipHeight = dp2px(11.5f)
        tipWidth = dp2px(11.5f)
        roundRectRadius = dp2px(0.4f)
        textPaintSize = dp2px(12f)
        textPadding = dp2px(11f)
        progressMarginTop = dp2px(13f)
        progressPadding = dp2px(8f)
        rulerHeight = dp2px(11.5f)
        currentProgress = progressPadding

        moveDis = currentProgress - tipWidth / 2 + dp2px(1f)
        mViewHeight = (tipHeight + textPaintSize + textPadding + progressMarginTop + rulerHeight)
        // This runs while width is still 0. getSlotWidth returns a negative value, currentProgress
        // becomes negative, and moveDis keeps the starting value set above.
        setCurrentProgress(0f)
    }

    private fun initPaint() {
        progressPaint = getPaint(progressPaintWidth, progressColor, Paint.Style.FILL)
        initTextPaint()
    }

    private fun initTextPaint() {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = textPaintSize
        textPaint.color = labelColor
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true
        textPaint.typeface = TypefaceUtils.typeSemiBold()
    }


    private fun getPaint(strokeWidth: Float, color: Int, style: Paint.Style) = Paint(
        Paint.ANTI_ALIAS_FLAG
    ).apply {
        this.strokeWidth = strokeWidth
        this.color = color
        isAntiAlias = true
        this.style = style
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(
            measureWidth(widthMode, widthSize),
            measureHeight(heightMode, heightSize)
        )
    }

    /** Positions computed before the first layout, with no width, are computed again. */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setCurrentProgress(mProgress)
    }

    private fun measureWidth(widthMode: Int, widthSize: Int): Int {
        // AT_MOST and UNSPECIFIED leave mWidth unchanged, so only an exact width spec gives the
        // view a non-zero measured width.
        when (widthMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
            }
            MeasureSpec.EXACTLY -> mWidth = widthSize.toFloat()
        }
        return mWidth.toInt()
    }

    private fun measureHeight(heightMode: Int, heightSize: Int): Int {
        when (heightMode) {
            // Wrap_content and unspecified heights use the fixed mViewHeight. An exact height
            // replaces it, but the drawing offsets still come from mViewHeight.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> mHeight = mViewHeight
            MeasureSpec.EXACTLY -> mHeight = heightSize.toFloat()
        }
        return mHeight.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRuler(canvas)
        drawTipView(canvas)
        drawText(canvas)
    }

    /**
     * 绘制刻度
     */
    private fun drawRuler(canvas: Canvas) {
        val slotWidth = getSlotWidth()
        // Ticks grow upward from this baseline, so a taller tick reaches higher rather than lower.
        val top = progressMarginTop + dp2px(5f)
        // The loop includes maxProgress itself, drawing maxProgress + 1 ticks that match the slot
        // count in getSlotWidth.
        for (i in 0..maxProgress.roundToInt()) {
            var height: Float
            var width: Float

            //画线
            width = dp2px(1f)
            height = dp2px(5f)

            // Every fifth tick is 2dp wide and fully coloured; the others are 1dp and
            // half-transparent. Every tenth tick is also raised to 9.5dp. For example, i=20 gives
            // 2dp × 9.5dp, i=15 gives 2dp × 6.5dp and i=7 gives 1dp × 5dp.
            if (i % 5 == 0) {
                progressPaint.color = progressColor
                width = dp2px(2f)
                height = dp2px(6.5f)
            } else {
                progressPaint.color = progressAlphaColor
            }
            //绘制长线
            if (i % 10 == 0) {
                height = dp2px(9.5f)
            }

            // Centres the tick in its slot. With 16px padding and a 10px slot, tick 30 is centred
            // at 16 + 300 + 5 = 321px.
            rectF.set(progressPadding + slotWidth * i + slotWidth / 2 - width / 2
                , top - height
                , progressPadding + slotWidth * i + slotWidth / 2 + width / 2
                , top
            )
            canvas.drawRect(rectF, progressPaint)
        }
    }

    private fun drawTipView(canvas: Canvas) {
        val left = moveDis - tipWidth / 2
        // The vertical position is anchored to mViewHeight rather than to the measured height.
        val top = mViewHeight - tipWidth - ScreenUtils.dp2px(5f)

        // The drawable is looked up on every draw; if it resolves to null, the marker is skipped.
        ContextCompat.getDrawable(context, R.drawable.ic_triangle)?.let {
            it.setBounds(
                left.roundToInt(),
                top.roundToInt(),
                left.roundToInt() + tipWidth.roundToInt(),
                top.roundToInt() + tipWidth.roundToInt()
            )
            it.draw(canvas)
        }

    }

    /**
     * 绘制刻度文本
     */
    private fun drawText(canvas: Canvas) {
        val slotWidth = getSlotWidth()
        // This is the text baseline, textPadding below the ruler.
        val top = textPadding + progressMarginTop + rulerHeight
        for (i in 0..maxProgress.roundToInt()) {
            //绘制文字
            if (i % 10 == 0) {
                textRect.left = slotWidth.toInt() * i
                textRect.top = top.roundToInt()
                // Only the label the progress rests on is highlighted. For example, label 30 takes
                // progressColor for mProgress 30.0 or 29.95, but not for 29.8.
                if (abs(i - mProgress) < 0.1f) {
                    textPaint.color = progressColor
                } else {
                    textPaint.color = labelColor
                }
                // The label is centre-aligned at padding + i × slot, without the half-slot offset
                // that drawRuler adds to each tick.
                canvas.drawText(
                    i.toString(),
                    progressPadding + i * slotWidth,
                    top,
                    textPaint
                )
            }
        }
    }

    private fun initAnimation() {
        val slotWidth = getSlotWidth()
        // Cancelling first stops the old animator from writing mProgress and moveDis alongside the
        // new one.
        progressAnimator?.cancel()
        // The start and end values are fixed here, and startProgressAnimation later replays this
        // same range.
        progressAnimator = ValueAnimator.ofFloat(preProgress, mProgress)
        progressAnimator?.duration = duration.toLong()
        progressAnimator?.startDelay = startDelay.toLong()
        progressAnimator?.interpolator = LinearInterpolator()
        progressAnimator?.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            // slotWidth was captured when the animator was built, so a later resize does not
            // change this animation's step size.
            currentProgress = slotWidth / 2 + slotWidth * value
            // Receives the animated value, which stays between the old and new clamped values.
            if (progressListener != null) {
                progressListener!!.onProgressChanged(value)
            }
            if (currentProgress >= tipWidth / 2 && currentProgress <= mWidth * value - tipWidth / 2) {
                moveDis = currentProgress - tipWidth / 2
            }
            invalidate()
            // Writes the animated value into mProgress and, while the slot width is positive,
            // recomputes moveDis. A later setProgressWithAnimation call therefore starts from
            // wherever this animation stopped.
            setCurrentProgress(value)
        }
        progressAnimator?.start()
    }

    /**
     * 设置进度
     * 有动画
     */
    fun setProgressWithAnimation(progress: Float): DBProgressBar {
        preProgress = mProgress
        // Clamped to 0..maxProgress, so 130 becomes 100 and -5 becomes 0. The animator waits
        // startDelay (500ms) and then moves linearly for duration (500ms).
        this.mProgress = progress.coerceAtLeast(0f)
        mProgress = mProgress.coerceAtMost(maxProgress)
        initAnimation()
        return this
    }

    /**
     * 设置当前进度
     */
    fun setCurrentProgress(progress: Float): DBProgressBar {
        preProgress = mProgress
        this.mProgress = progress.coerceAtLeast(0f)
        mProgress = mProgress.coerceAtMost(maxProgress)
        val slotWidth = getSlotWidth()
        // Worked example with a 1042px width, 16px padding and density 2: slot = 1010 / 101 = 10,
        // so progress 30 gives currentProgress = 305. With tipWidth 23px and 5dp = 10px, moveDis =
        // 305 + 11.5 + 16 - 10 = 322.5.
        currentProgress = mProgress * slotWidth + slotWidth / 2
        // Skips the update while the slot width is negative (no layout yet), leaving the marker
        // where it was.
        if (currentProgress > 0) {
            moveDis = currentProgress + tipWidth / 2 + progressPadding - dp2px(
                5f
            )
        }

        invalidate()
        return this
    }

    /**
     * 刻度之间的间隙
     */
    private fun getSlotWidth(): Float {
        // maxProgress + 1 slots share the width between the paddings. Before layout, width is 0
        // and the result is negative.
        return (width - progressPadding * 2) / (maxProgress + 1)
    }

    fun startProgressAnimation() {
        if (progressAnimator != null) {
            // Replays only when idle; a call during a run or during the start delay does nothing.
            if (!progressAnimator!!.isRunning && !progressAnimator!!.isStarted) {
                progressAnimator!!.start()
            }
        }
    }

    fun pauseProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator!!.pause()
        }
    }

    fun resumeProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator!!.resume()
        }
    }

    fun stopProgressAnimation() {
        if (progressAnimator != null) {
            // end() jumps the animator to its final value, so the listeners see the target
            // progress at once.
            progressAnimator!!.end()
        }
    }

    fun setProgressListener(listener: ProgressListener?): DBProgressBar {
        this.progressListener = listener
        return this
    }

    /**
     * Converts using the display density, for example 8dp at density 2.0 gives 16px.
     */
    protected fun dp2px(dpVal: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal,
            getResources().getDisplayMetrics()
        )
    }

    companion object {

        /**
         * Always gives two decimals, with DecimalFormat's default half-even rounding and the
         * default locale's decimal separator.
         */
        fun formatNumTwo(money: Double): String {
            val format = DecimalFormat("0.00")
            return format.format(money)
        }

        fun formatNum(money: Int): String {
            val format = DecimalFormat("0")
            return format.format(money.toLong())
        }

        /**
         * Truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
         */
        fun format2Int(i: Double): Int {
            return i.toInt()
        }
    }
}
