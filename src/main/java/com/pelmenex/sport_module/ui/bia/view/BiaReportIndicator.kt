/*
 * Draws a vertical gauge with a white fill, a background bitmap stretched to the view, and a mark
 * bitmap placed by progress within min..max. Paint and bitmaps are created before attributes are
 * read. Progress from XML or from setProgress is capped at max but not raised to min. setProgress
 * invalidates the view so that onDraw places the mark again.
 */
package com.pelmenex.sport_module.ui.bia.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.pelmenex.sport_module.R

class BiaReportIndicator : View {

    private lateinit var mPaint: Paint

    private lateinit var mBgBitmap: Bitmap
    private lateinit var mMarkBitmap: Bitmap

    /**
     * drawMark divides by max minus min, so these two bounds set the scale.
     */
    private var mMinProgress = 0
    private var mMaxProgress = 100

    private var mProgress = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
        initAttrs(attrs)
    }

    private fun initView() {
        mPaint = Paint().apply {
            isAntiAlias = true
        }

        mBgBitmap = ImageUtils.getBitmap(R.mipmap.ic_bia_report_iw_indicator)

        mMarkBitmap = ImageUtils.getBitmap(R.mipmap.ic_bia_report_iw_mark)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BiaReportIndicator)
        val count = array.indexCount

        for (i in 0 until count) {
            when (array.getIndex(i)){
                R.styleable.BiaReportIndicator_maxProgress -> mMaxProgress = array.getInt(R.styleable.BiaReportIndicator_maxProgress, mMaxProgress)
                R.styleable.BiaReportIndicator_minProgress -> mMinProgress = array.getInt(R.styleable.BiaReportIndicator_minProgress, mMinProgress)
                R.styleable.BiaReportIndicator_progress -> mProgress = array.getInt(R.styleable.BiaReportIndicator_progress, mProgress)
            }
        }

        // Only the upper bound is applied; values below min are kept as given.
        if (mProgress > mMaxProgress) mProgress = mMaxProgress
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The background is drawn first so the mark sits on top of it.
        drawBg(canvas)
        drawMark(canvas)
    }

    /**
     * 画背景图片
     */
    private fun drawBg(canvas: Canvas) {
        val src = Rect(0, 0, mBgBitmap.width, mBgBitmap.height)
        // The whole bitmap is scaled to the view's size, so its aspect ratio is not kept.
        val dst = Rect(0, 0, width, height)
        // White is painted first so that transparent parts of the background show white.
        canvas.drawRGB(255, 255, 255)
        canvas.drawBitmap(mBgBitmap, src, dst, mPaint)
    }

    /**
     * Draws the mark centred horizontally; progress runs from the bottom (min) to the top (max).
     */
    private fun drawMark(canvas: Canvas) {
        val src = Rect(0, 0,mMarkBitmap.width, mMarkBitmap.height)
        // Example: min 0, max 100, progress 25 gives 0.25.
        val percent = 1f * (mProgress - mMinProgress ) / (mMaxProgress - mMinProgress)
        // Example: a view 100 wide and a mark 20 wide give left 40.
        val left = (width - mMarkBitmap.width) / 2f
        val right = left + mMarkBitmap.width
        // Example: height 400 and percent 0.25 put the centre at 300; a mark 40 tall then gives
        // top 280.
        val top = (height * ( 1 - percent)).toFloat() - mMarkBitmap.height / 2f
        val bottom = top + mMarkBitmap.height
        // Each float edge is truncated to whole pixels.
        val dst = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        canvas.drawBitmap(mMarkBitmap, src, dst, mPaint)
    }

    fun setProgress(progress: Int) {
        mProgress = if (progress > mMaxProgress) mMaxProgress else progress
        invalidate()
    }

}
