/*
 * Draws a horizontal progress bar with a rounded border, a background, a foreground filled in
 * proportion to progress over max, and a centered text label. The constructor copies XML
 * attributes into the fields. onMeasure falls back to default sizes for AT_MOST dimensions.
 * onSizeChanged builds both rectangles from the padded size, and onDraw stretches the foreground
 * each pass. onSizeChanged must run before onDraw because the rectangles are lateinit, and the
 * setters clamp their values and call invalidate to trigger a redraw.
 */
package com.pelmenex.sport_module.ui.measurement.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.pelmenex.sport_module.R

@SuppressLint("CustomViewStyleable")
class TextHorizontalProgressBar : View {
    private var mWidth = 0                                      // 绘制的宽度
    private var mHeight = 0                                      // 绘制的高度
    /**
     * Width used by onMeasure when the width spec is AT_MOST; the height below plays the same role
     * for height.
     */
    private val mDefaultWidth: Int by lazy {
        SizeUtils.dp2px(260.0f)
    }

    private val mDefaultHeight: Int by lazy {
        SizeUtils.dp2px(50.0f)
    }
    private val mPaint: Paint by lazy {
        Paint()
    }

    /**
     * Created only in onSizeChanged, so any onDraw before the first size change would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBgRectF: RectF
    private lateinit var mFgRectF: RectF


    private var mStrokeColor: Int = Color.WHITE                         // 边框颜色
    private var mBgColor: Int = Color.GRAY                              // 背景颜色
    private var mFgColor: Int = Color.GREEN                             // 前景颜色

    private var mText: String = ""                                      // 显示的文字
    /**
     * The default is taken as raw pixels; only an XML value is converted through
     * getDimensionPixelSize.
     */
    private var mTextSize: Int = 14                                     // 显示的文字字体大小
    private var mTextColor: Int = Color.BLACK                                  // 显示的文字颜色

    private val mCorner: Float by lazy {
        SizeUtils.dp2px(3.0f).toFloat()
    }

    /**
     * Divisor for the fill fraction computed in onDraw.
     */
    private var mMaxProgress: Int = 100                                 // 最大进度值
    private var mProgress: Int = 0                                      // 当前进度值

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TextHorizontalProgressBar)
        val indexCount = typedArray.indexCount
        // Loops only over attributes actually set in XML, so unset ones keep the field defaults
        // above.
        for (i in 0 until indexCount) {
            val index = typedArray.getIndex(i)
            when (index) {
                R.styleable.TextHorizontalProgressBar_textHorizontalProgressBar_progress -> {
                    mProgress =
                        typedArray.getInt(typedArray.getIndex(i), mProgress)
                }

                R.styleable.TextHorizontalProgressBar_textHorizontalProgressBar_maxProgress -> {
                    mMaxProgress =
                        typedArray.getInt(typedArray.getIndex(i), mMaxProgress)
                }

                R.styleable.TextHorizontalProgressBar_textHorizontalProgressBar_bgColor -> {
                    mBgColor =
                        typedArray.getColor(typedArray.getIndex(i), mBgColor)
                }

                R.styleable.TextHorizontalProgressBar_textHorizontalProgressBar_fgColor -> {
                    mFgColor = typedArray.getColor(typedArray.getIndex(i), mFgColor)
                }

                R.styleable.TextHorizontalProgressBar_textHorizontalProgressBar_borderColor -> {
                    mStrokeColor =
                        typedArray.getColor(typedArray.getIndex(i), mStrokeColor)
                }

                R.styleable.TextHorizontalProgressBar_textHorizontalProgressBar_text -> {
                    // getString can return null, in which case the current text is kept.
                    mText = typedArray.getString(typedArray.getIndex(i)) ?: mText
                }

                R.styleable.TextHorizontalProgressBar_textHorizontalProgressBar_textSize -> {
                    mTextSize = typedArray.getDimensionPixelSize(
                        typedArray.getIndex(i),
                        mTextSize
                    )
                }

                R.styleable.TextHorizontalProgressBar_textHorizontalProgressBar_textColor -> {
                    mTextColor = typedArray.getColor(typedArray.getIndex(i), mTextColor)
                }
            }
        }
        // Releases the TypedArray and must follow every read from it.
        typedArray.recycle()
    }


    /**
     * 测量View的宽高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // An AT_MOST dimension takes the default even when the parent offers more or less room,
        // e.g. a 1080 px limit still yields dp2px(260); EXACTLY and UNSPECIFIED use the given
        // size.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(mDefaultWidth, mDefaultHeight)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(mDefaultWidth, heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, mDefaultHeight)
        } else {
            setMeasuredDimension(widthSize, heightSize)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Drawing area excludes padding, e.g. w=300 with 10 px padding on each side gives
        // mWidth=280.
        mWidth = w - paddingLeft - paddingRight
        mHeight = h - paddingTop - paddingBottom

        mBgRectF = RectF()
        mBgRectF.left = paddingLeft.toFloat()
        mBgRectF.top = paddingTop.toFloat()
        mBgRectF.right = mBgRectF.left + mWidth
        mBgRectF.bottom = mBgRectF.top + mHeight

        mFgRectF = RectF()
        mFgRectF.left = paddingLeft.toFloat()
        mFgRectF.top = paddingTop.toFloat()
        // Foreground starts with zero width; onDraw sets its right edge on every pass.
        mFgRectF.right = mFgRectF.left
        mFgRectF.bottom = mFgRectF.top + mHeight
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 绘制边框
        mPaint.isAntiAlias = true
        // Border, background, foreground and text are drawn in this order, each one on top of the
        // previous.
        mPaint.style = Paint.Style.STROKE
        mPaint.color = mStrokeColor
        canvas?.drawRoundRect(mBgRectF, mCorner, mCorner, mPaint)

        // 填充背景
        mPaint.style = Paint.Style.FILL
        mPaint.color = mBgColor
        canvas?.drawRoundRect(mBgRectF, mCorner, mCorner, mPaint)

        mPaint.color = mFgColor
        // For example, progress 30 with max 120 gives 0.25, so with mWidth 280 the fill ends 70 px
        // right of the left edge.
        val percent = mProgress * 1.0f / mMaxProgress
        mFgRectF.right = mFgRectF.left + mWidth * percent
        canvas?.drawRoundRect(mFgRectF, mCorner, mCorner, mPaint)

        mPaint.color = mTextColor
        mPaint.textSize = mTextSize.toFloat()
        mPaint.textAlign = Paint.Align.CENTER
        // Horizontal center of the bar, which the text is centered on because the alignment is
        // CENTER.
        val tx = mBgRectF.right - mBgRectF.width() / 2

        var fontMetrics = mPaint.fontMetrics
        // The baseline is the vertical center pushed down by fontMetrics.bottom; with height 50,
        // top 0 and bottom 4 it lands at y=29.
        val ty = mBgRectF.bottom - mBgRectF.height() / 2 + fontMetrics.bottom
        canvas?.drawText(mText, tx, ty, mPaint)

    }


    var progress: Int
        get() = mProgress
        set(value) {
            // Clamps into 0..max, e.g. with max 100 a value of 150 becomes 100 and -5 becomes 0.
            if (value > mMaxProgress) {
                mProgress = mMaxProgress
            } else if (value < 0) {
                mProgress = 0
            } else {
                mProgress = value
            }
            invalidate()
        }

    var maxProgress: Int
        get() = mMaxProgress
        set(value) {
            // A zero or negative max resets to 100, and any progress above the new max is lowered
            // to it.
            if (value <= 0) {
                mMaxProgress = 100
            } else {
                mMaxProgress = value
            }
            if (mProgress > mMaxProgress) {
                mProgress = mMaxProgress
            }
            invalidate()
        }

    fun setText(text: String) {
        mText = text
        // Only triggers a redraw; the view is not re-measured for longer text.
        invalidate()
    }
}
