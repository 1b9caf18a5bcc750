/*
 * Draws an air-quality dial from two bitmaps: a dial face scaled from its top-left corner, and a
 * needle stood at the bottom centre and rotated about a pivot near its base. The constructor reads
 * the face resource and loads both bitmaps. onMeasure sets mScale from the width, onSizeChanged
 * stores the final size, and onDraw uses both. Setting level picks one of four angles and requests
 * a redraw.
 */
package com.pelmenex.sport_module.ui.aqi.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.pelmenex.sport_module.R
import kotlin.math.roundToInt

class DialView : View {
    /**
     * These defaults are computed lazily on first measure, after the constructor has loaded the
     * bitmaps. The extra needle height/7 leaves room for the needle below its pivot: a dial 300
     * high and a needle 140 high give 320.
     */
    private val mDefaultWidth by lazy { mDialBitmap.width }
    private val mDefaultHeight by lazy {
        (mDialBitmap.height + (mNeedleBitmap.height / 7f).roundToInt())
    }

    private var mWidth = 0
    private var mHeight = 0
    private var mBackgroundRes: Int? = null
    private lateinit var mDialBitmap: Bitmap
    private lateinit var mNeedleBitmap: Bitmap
    private var mScale = 1f

    private var mDegree = 67.5f      //指针 旋转的角度

    private val mDialMatrix = Matrix()
    private val mNeedleMatrix = Matrix()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs)
        // Must run after initAttr, because initBitmap unwraps mBackgroundRes; getResourceId falls
        // back to the default dial, so the value is set by then.
        initBitmap()
    }

    private fun initAttr(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.DialView).apply {
            mBackgroundRes = getResourceId(
                R.styleable.DialView_dialView_background, R.mipmap.ic_aqi_dial)
            recycle()
        }
    }

    private fun initBitmap() {
        mDialBitmap = ImageUtils.getBitmap(mBackgroundRes!!)
        mNeedleBitmap = ImageUtils.getBitmap(R.mipmap.ic_aqi_needle)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        when {
            widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(mDefaultWidth, mDefaultHeight)
            }
            // mScale is only set in the else branch and the height-wrapping branch, so other modes
            // keep the last scale, starting at 1.
            widthSpecMode == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(mDefaultWidth, heightSpecSize)
            }
            heightSpecMode == MeasureSpec.AT_MOST -> {
                // The scale follows the width and the height keeps the default proportions: a
                // default size of 400x320 at width 200 gives mScale 0.5 and height 160.
                mScale = widthSpecSize.times(1f) / mDefaultWidth
                setMeasuredDimension(widthSpecSize, (mDefaultHeight * mScale).roundToInt())
            }
            else -> {
                mScale = widthSpecSize.times(1f) / mDefaultWidth

                setMeasuredDimension(widthSpecSize, heightSpecSize)
            }
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        mWidth = width
        mHeight = height
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        mDialMatrix.setScale(mScale, mScale)
        canvas?.drawBitmap(mDialBitmap, mDialMatrix, null)

        // The needle top is placed so that its scaled bottom touches the view's bottom edge, and
        // centerSpace centres it horizontally.
        val bitmapNeedleTop = mHeight - mNeedleBitmap.height * mScale
        mNeedleMatrix.apply {
            val centerSpace = mWidth / 2f - mNeedleBitmap.width / 2f * mScale
            setScale(mScale, mScale)
            postTranslate(centerSpace, bitmapNeedleTop)
            // The pivot is the horizontal centre, one seventh of the scaled needle height above
            // the bottom, the same share reserved in mDefaultHeight. Scale and translate run
            // first, so the pivot is in view coordinates.
            postRotate(mDegree, mWidth / 2f, mHeight - mNeedleBitmap.height * mScale / 7)
        }
        canvas?.drawBitmap(mNeedleBitmap, mNeedleMatrix, null)
    }

    var level: Int = 0
        set(level) {
        field = level
        // Levels 0 to 3 step by 45 degrees from 67.5 to -67.5. Any other value is stored in field
        // but leaves the needle where it was.
        when (level) {
            0 -> mDegree = 67.5f
            1 -> mDegree = 22.5f
            2 -> mDegree = -22.5f
            3 -> mDegree = -67.5f
            else -> {}
        }
        // postInvalidate lets the level be set from a thread other than the UI thread.
        postInvalidate()
    }
}
