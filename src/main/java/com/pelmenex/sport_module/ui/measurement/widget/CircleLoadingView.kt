/*
 * Draws a circular progress ring with an optional bitmap inside it and a round thumb at the
 * leading end of the arc. XML attributes set the progress, maximum, colours and image when the
 * view is built. onSizeChanged then works out the ring's bounding oval and the image's source and
 * destination rectangles, which onDraw reuses on every frame. A single Paint is shared by every
 * draw step, so each step sets the style and colour it needs. Callers drive the view through
 * setMaxProgress and setProgress, and only setProgress asks for a redraw.
 */
package com.pelmenex.sport_module.ui.measurement.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.pelmenex.sport_module.R
import kotlin.math.cos
import kotlin.math.sin

class CircleLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Content size with padding removed, set in onSizeChanged; half of it gives the ring's centre.
     */
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Used for any dimension measured as AT_MOST, so wrap_content on both sides gives a 240dp
     * square.
     */
    private val mDefaultWidth by lazy {
        SizeUtils.dp2px(240f)
    }
    private val mDefaultHeight by lazy {
        SizeUtils.dp2px(240f)
    }
    private var mProgress = 0
    private var mProgressWidth = SizeUtils.dp2px(4f)
    /**
     * The thumb is wider than the stroke, so onSizeChanged insets the ring far enough for the
     * thumb to stay inside the view.
     */
    private var mThumbWidth = SizeUtils.dp2px(14f)
    private var mImgMargin = SizeUtils.dp2px(9f)
    private var mProgressBg = Color.WHITE
    private var mProgressFg = Color.parseColor("#FFF62C")
    /**
     * Stays null unless clv_image is given; while it is null the source rect keeps zero size and
     * drawImage draws nothing.
     */
    private var mImageResource: Int? = null
    private var mMaxProgress = 100
    private val mPaint = Paint()
    private val mProgressRectF = RectF()
    private val mImageRectSrc = Rect()
    private val mImageRectFDst = RectF()

    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleLoadingView)
        // Only the attributes actually set are visited, so when clv_image is absent mImageResource
        // stays null instead of taking the mipmap fallback.
        for (i in 0 until array.indexCount) {
            val attrIndex = array.getIndex(i)
            when (attrIndex) {
                R.styleable.CircleLoadingView_clv_progress -> mProgress =
                    array.getInt(R.styleable.CircleLoadingView_clv_progress, mProgress)
                R.styleable.CircleLoadingView_clv_maxProgress -> mMaxProgress =
                    array.getInt(R.styleable.CircleLoadingView_clv_maxProgress, mMaxProgress)
                R.styleable.CircleLoadingView_clv_progressBg -> mProgressBg =
                    array.getColor(R.styleable.CircleLoadingView_clv_progressBg, mProgressBg)
                R.styleable.CircleLoadingView_clv_progressFg -> mProgressFg =
                    array.getColor(R.styleable.CircleLoadingView_clv_progressFg, mProgressFg)
                R.styleable.CircleLoadingView_clv_image -> mImageResource =
                    array.getResourceId(
                        R.styleable.CircleLoadingView_clv_image,
                        R.mipmap.ic_measure_sit_2
                    )
            }
        }
        // The TypedArray must be recycled once it has been read.
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(mDefaultWidth, mDefaultHeight)
            LogUtils.i(
                "widthSize: $widthSize",
                "heightSize: $heightSize",
                "mDefaultWidth: $mDefaultWidth",
                "mDefaultHeight: $mDefaultHeight"
            )
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(mDefaultWidth, heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, mDefaultHeight)
        } else {
            // EXACTLY and UNSPECIFIED specs are taken at their given size.
            setMeasuredDimension(widthSize, heightSize)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w - paddingLeft - paddingRight
        mHeight = h - paddingTop - paddingBottom

        // The inset works out to half the thumb width: with a 4dp stroke and a 14dp thumb it is 2
        // + 5 = 7dp, so a thumb centred on the stroke just touches the edge.
        mProgressRectF.left = (mProgressWidth / 2f) + ((mThumbWidth - mProgressWidth) / 2f)
        mProgressRectF.top = (mProgressWidth / 2f) + ((mThumbWidth - mProgressWidth) / 2f)
        mProgressRectF.right =
            mWidth.toFloat() - (mProgressWidth / 2f) - ((mThumbWidth - mProgressWidth) / 2f)
        mProgressRectF.bottom =
            mHeight.toFloat() - (mProgressWidth / 2f) - ((mThumbWidth - mProgressWidth) / 2f)

        mImageRectSrc.left = 0
        mImageRectSrc.top = 0
        // The source rect covers the whole bitmap, so the full image is scaled into the
        // destination.
        mImageResource?.let {
            mImageRectSrc.right = ImageUtils.getBitmap(it).width
            mImageRectSrc.bottom = ImageUtils.getBitmap(it).height
        }

        // The image sits inside the ring's stroke centreline, pulled in by mImgMargin on every
        // side.
        mImageRectFDst.left = mProgressRectF.left + mImgMargin
        mImageRectFDst.top = mProgressRectF.top + mImgMargin
        mImageRectFDst.right = mProgressRectF.right - mImgMargin
        mImageRectFDst.bottom = mProgressRectF.bottom - mImgMargin
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The image is drawn first so that the ring paints over its edge.
        drawImage(canvas)
        drawProgress(canvas)
    }

    private fun drawImage(canvas: Canvas?) {
        mImageResource?.let {
            val drawable = ImageUtils.getBitmap(it)
            canvas?.drawBitmap(drawable, mImageRectSrc, mImageRectFDst, mPaint)
        }
    }

    private fun drawProgress(canvas: Canvas?) {
        // The style is set back to STROKE on every call because drawThumb leaves the shared paint
        // in FILL.
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE

        mPaint.color = mProgressBg
        mPaint.strokeWidth = 1f * mProgressWidth
        // Half the oval width is the radius to the stroke's centreline; the thumb uses the same r
        // so it sits on that line.
        val r = mProgressRectF.width() / 2f
        canvas?.drawCircle(mWidth / 2f, mHeight / 2f, r, mPaint)

        mPaint.color = mProgressFg
        // For example, progress 25 with a maximum of 100 gives a sweep of 90 degrees.
        val sweepAngle = mProgress * 360f / mMaxProgress
        // A start of -90 puts the arc's origin at the top, and a positive sweep runs clockwise.
        canvas?.drawArc(mProgressRectF, -90f, sweepAngle, false, mPaint)

        // Thumb sits on the ring at the end of the arc, angle measured clockwise from the top
        fun drawThumb() {
            if (mProgress != 0) {
                mPaint.style = Paint.Style.FILL
                // 2·sweep·π/360 converts degrees to radians. At a sweep of 90, sin is 1 and cos is
                // 0, which places the thumb at (cx + r, cy), the rightmost point. y is subtracted
                // because screen y grows downward.
                val dX = (mWidth / 2f) + r * sin(2 * sweepAngle * Math.PI / 360)
                val dY = (mHeight / 2f) - r * cos(2 * sweepAngle * Math.PI / 360)
                canvas?.drawCircle(dX.toFloat(), dY.toFloat(), mThumbWidth / 2f, mPaint)
            }
        }
        drawThumb()
    }

    fun setMaxProgress(max: Int) {
        // A negative maximum becomes 0. The current progress is not clamped again and nothing is
        // redrawn until the next setProgress.
        mMaxProgress = if (max < 0) 0 else max
    }

    fun setProgress(progress: Int) {
        // Clamps to 0..mMaxProgress, so 150 with a maximum of 100 stores 100; invalidate then
        // schedules onDraw.
        if (progress < 0) mProgress = 0
        else if (progress > mMaxProgress) mProgress = mMaxProgress
        else mProgress = progress
        invalidate()
    }


}
