/*
 * Draws a horizontal seven-zone gauge: a gradient bar split into equal zones by white dividers, a
 * numbered label in each zone, a circle image under each zone, and a down-arrow image above the
 * bar that slides to the current value with that value printed over it. onSizeChanged must run
 * before onDraw, because it computes the content size and creates the gradient paint that every
 * drawing step reads. onDraw then runs four steps in a fixed order, and each step recomputes the
 * same vertical offsets from the text height and the arrow height. setValue clamps its input and
 * requests a redraw, which is the only way the arrow moves.
 */
package com.pelmenex.sport_module.ui.apg.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.pelmenex.sport_module.R
import kotlin.math.abs

class ApgSlider : View {

    /*addView*/
    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Paints and bitmaps are built once here so the resources exist before any measure or draw;
     * the gradient paint waits until the size is known.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initPaint()
        initBitmap()

    }

    /*Paint图层*/
    private lateinit var mRegionPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mDividingPaint:Paint
    /**
     * Holds the seven zone circles at indices 0 to 6, in the order of mCircles, then the arrow at
     * index 7; drawBitmap treats the last entry as the arrow, so the arrow must stay appended
     * last.
     */
    private val mBitmapList: MutableList<Bitmap> = arrayListOf()
    /*辅助变量*/
    private val mDefaultWidth : Int by lazy{
        SizeUtils.dp2px(352f)
    }/*默认宽度*/
    private val mDefaultHeight : Int by lazy{
        SizeUtils.dp2px(180f)
    }/*默认高度*/
    private val mCircles = intArrayOf(
        R.mipmap.ic_apg_excellent_circle,
        R.mipmap.ic_apg_good_circle,
        R.mipmap.ic_apg_concern_circle,
        R.mipmap.ic_apg_warning_circle,
        R.mipmap.ic_apg_at_risk_circle,
        R.mipmap.ic_apg_high_circle,
        R.mipmap.ic_apg_extreme_circle)/*各区域圆圈图片集合*/
    /**
     * Eight colour stops for seven zones: each colour starts at the matching boundary in
     * mPositions, and the last colour is repeated so the final zone, from 6/7 to the end, is one
     * solid colour.
     */
    private val mColors = intArrayOf(Color.parseColor("#87CE4D"),
        Color.parseColor("#DDE300"),
        Color.parseColor("#FEE200"),
        Color.parseColor("#FAB800"),
        Color.parseColor("#FE7D01"),
        Color.parseColor("#FD4301"),
        Color.parseColor("#FD2600"),
        Color.parseColor("#FD2600"))/*颜色数组*/
    /**
     * Stops sit at k/7 for k from 0 to 7, which line up with the divider spacing mSpace = mWidth /
     * 7 used when drawing.
     */
    private val mPositions = floatArrayOf(0.0f,0.14285715f,0.2857143f,0.42857143f,0.5714286f,0.71428573f,0.85714287f,1.0f)/*位置数组*/
    /*尺寸参数*/
    private var mWidth :Int = 0 /*宽度*/
    private var mHeight : Int = 0 /*高度*/
    private var mArrowHeightDimensionRate : Float = 0f/*箭头高度比例*/
    private var mArrowWidthDimensionRate : Float = 0f /*箭头宽度比例*/
    private var mRegionWidthDimensionRate : Float = 0f/*分区宽度比例*/
    private var mRegionHeightDimensionRate : Float = 0f/*分区高度比例*/
    private var mCircleWidthDimensionRate : Float = 0f /*区域分界点宽度比例*/
    private var mCircleHeightDimensionRate : Float = 0f/*区域分界点高度比例*/
    /*数据参数*/
    private var mSpace = 0f /*圆圈间隙*/
    /**
     * Kept between 0 and mMaxValue by setValue.
     */
    private var mValue: Float = 0f /*接收的值*/
    private var mMaxValue: Float = 8f /*最大的值*/
    /*初始化画笔*/
    private fun initPaint() {
        mTextPaint = Paint().apply {
            color = Color.WHITE
            textSize = SizeUtils.sp2px(18f).toFloat()
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
        mDividingPaint = Paint().apply {
            color = Color.WHITE
            strokeWidth = SizeUtils.dp2px(1f).toFloat()
        }
    }
    /*初始化图层*/
    private fun initBitmap(){
        // The index order here decides which circle sits under which zone.
        for (item in 0..6){
            val bitmap = ImageUtils.getBitmap(mCircles[item])
            mBitmapList.add(bitmap)
        }
        val bitmap = ImageUtils.getBitmap(R.mipmap.ic_apg_arrow_down)
        mBitmapList.add(bitmap)
    }
    /*根据模式改变宽高*/
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val measureHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // AT_MOST, as produced by wrap_content, falls back to the default 352 x 180 dp size; any
        // other mode takes the size the parent offers.
        if (measureWidthMode == MeasureSpec.AT_MOST && measureHeightMode == MeasureSpec.AT_MOST){
            //宽高都是wrap_content
            setMeasuredDimension(mDefaultWidth,mDefaultHeight)
            LogUtils.i("widthSize: $widthSize","heightSize: $heightSize", "mDefaultWidth: $mDefaultWidth", "mDefaultHeight: $mDefaultHeight")
        } else if (measureWidthMode == MeasureSpec.AT_MOST){
            // 只有一个是wrap_content,另一个填充
            setMeasuredDimension(mDefaultWidth, heightSize)
        } else if (measureHeightMode == MeasureSpec.AT_MOST){
            // 只有一个是wrap_content,另一个填充
            setMeasuredDimension(widthSize, mDefaultHeight)
        } else {
            // 宽高都是具体数值,或者match_parent,只需将父容器传来的参数透传即可
            setMeasuredDimension(widthSize, heightSize)
        }
    }
    /*尺寸发生改变(onMeasure后，onDraw前)*/
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        /*基础数据*/
        //width和height的值在xml指定时也是可以获取到的。因为布局摆放View需要提前量入各View的大小。
        mWidth = w - paddingLeft - paddingRight//canvas可绘制的宽度
        mHeight = h - paddingTop - paddingBottom
        /*计算图层占比*/
        initBitmapRate()
        /*分区域绘制*/
        mRegionPaint = Paint().apply{
            strokeWidth = mHeight * mRegionHeightDimensionRate
        }
        /*绘制颜色渐变*/
        val shader = LinearGradient(0f,0f, mWidth.toFloat(),0f,mColors,mPositions, Shader.TileMode.CLAMP)
        mRegionPaint.shader = shader
    }
    /*根据的图片比例*/
    private fun initBitmapRate() {
        // These are fixed fractions of content height or width; for example, a 300 px content
        // height gives a 65 px arrow.
        mArrowHeightDimensionRate = 65f/300f
        mArrowWidthDimensionRate = 51f/528f
        mRegionHeightDimensionRate = 35f/150f
        mRegionWidthDimensionRate = 1f
        mCircleHeightDimensionRate = 35f/225f
        mCircleWidthDimensionRate = 42f/528f
    }
    /*绘制*/
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Order matters: drawDividing sets mSpace, which drawBitmap and drawText then read to
        // place circles and labels, and later steps paint over earlier ones.
        drawRegion(canvas)
        drawDividing(canvas)
        drawBitmap(canvas)
        drawText(canvas)
    }
    /*画各区域圆圈和跟随移动的箭头*/
    private fun drawBitmap(canvas:Canvas?) {
        val fontMetrics = mTextPaint.fontMetrics
        // The height of one text row is the unit for stacking, from the top down: value text row,
        // arrow, label row, bar, then circles.
        val textHeight = fontMetrics.descent + abs(fontMetrics.ascent)
        val arrowHeight = mHeight * mArrowHeightDimensionRate
        val arrowWidth = mWidth * mArrowWidthDimensionRate
        val circleHeight = mHeight * mCircleHeightDimensionRate
        for (bitmap in mBitmapList.withIndex()) {
            if (bitmap.index != mBitmapList.size - 1) {
                /*画固定的圆圈*/
                val circleSrc = Rect(0, 0, bitmap.value.width, bitmap.value.height)
                // Each circle is a square of side circleHeight centred on its zone; with mSpace
                // 100 and index 2, the centre lands at 250 plus paddingLeft.
                val circleLeft = mSpace * (bitmap.index.toFloat()) + mSpace / 2 - circleHeight / 2 + paddingLeft
                val circleRight = circleLeft + circleHeight
                // The circle starts half a circle height below the bottom edge of the bar.
                val circleTop = textHeight + arrowHeight + textHeight + mRegionPaint.strokeWidth + circleHeight / 2 + paddingTop
                val circleBottom = circleTop + circleHeight
                val circleDst = Rect(circleLeft.toInt(), circleTop.toInt(), circleRight.toInt(), circleBottom.toInt())
                canvas?.drawBitmap(bitmap.value, circleSrc, circleDst, null)
            } else {
                /*画变化的箭头*/
                /*画箭头图片*/
                val arrowSrc = Rect(0, 0, bitmap.value.width, bitmap.value.height)
                // Maps value 1 to the left content edge and mMaxValue to the right edge; with
                // mMaxValue 8, value 4.5 lands at half of mWidth.
                val arrowCenter = mWidth * ((mValue.toFloat() - 1f) / (mMaxValue.toFloat() - 1f))
                val arrowLeft = arrowCenter - arrowWidth / 2 + paddingLeft
                val arrowRight = arrowLeft + arrowWidth
                val arrowTop = textHeight + paddingTop
                val arrowBottom = arrowTop + arrowHeight
                val arrowDst = Rect(arrowLeft.toInt(), arrowTop.toInt(), arrowRight.toInt(), arrowBottom.toInt())
                canvas?.drawBitmap(bitmap.value, arrowSrc, arrowDst, null)
                /*画箭头数字*/
                canvas?.drawText(mValue.toString(), arrowLeft + arrowWidth / 2, textHeight / 2 + mTextPaint.fontMetrics.descent, mTextPaint)
            }
        }
    }
    /*画分区域7种颜色横向渐变条*/
    private fun drawRegion(canvas: Canvas?) {
        val fontMetrics = mTextPaint.fontMetrics
        val textHeight = fontMetrics.descent + abs(fontMetrics.ascent)
        val arrowHeight = mHeight * mArrowHeightDimensionRate

        val regionLeft = paddingLeft.toFloat()
        // A line is stroked around its centre, so adding half the stroke width puts the top edge
        // of the bar right below the label row.
        val regionTop =  textHeight + arrowHeight + textHeight + (mRegionPaint.strokeWidth/2) + paddingTop
        val regionRight = regionLeft + mWidth
        canvas?.drawLine(regionLeft,regionTop,regionRight,regionTop,mRegionPaint)
    }
    /*画分区域分界线*/
    private fun drawDividing(canvas:Canvas?) {
        val fontMetrics = mTextPaint.fontMetrics
        val textHeight = fontMetrics.descent + abs(fontMetrics.ascent)
        val arrowHeight = mHeight * mArrowHeightDimensionRate

        // Seven equal zones, recomputed on every draw so the spacing follows size changes.
        mSpace = mWidth / 7f
        // The dividers run from just under the arrow down through the label row and the full bar
        // height, and only the six inner boundaries get one.
        val startTop = arrowHeight + textHeight +   mTextPaint.fontMetrics.descent+paddingTop
        val endTop = textHeight + startTop +  mRegionPaint.strokeWidth - mTextPaint.fontMetrics.descent
        for (item in 1..6) {
            val startLeft = (mSpace * item) + paddingLeft
            val endLeft = (mSpace * item) + paddingLeft
            canvas?.drawLine(startLeft,startTop,endLeft,endTop,mDividingPaint)
        }
    }
    /*画7段区域文本*/
    private fun drawText(canvas: Canvas?){
        val fontMetrics = mTextPaint.fontMetrics
        val textHeight = fontMetrics.descent + abs(fontMetrics.ascent)
        val arrowHeight = mHeight * mArrowHeightDimensionRate

        for (item in 0..6){
            // Each label is the string resource followed by a number from 1 to 7.
            val text = context.getString(R.string.apg_home_item_l)+(item + 1)
            val textLeft = mSpace * item + mSpace/2 + paddingLeft
            // The baseline sits in the row between the arrow and the bar; x is the zone centre
            // because the paint is centre-aligned.
            val textTop = textHeight + arrowHeight + textHeight / 2 + mTextPaint.fontMetrics.descent + paddingTop
            canvas?.drawText(text, textLeft, textTop, mTextPaint)
        }
    }
    /*外部接口*/
    fun setValue(value:Float){
        // Values below 0 become 0 and values above mMaxValue become mMaxValue; invalidate then
        // schedules onDraw so the arrow moves.
        mValue = when {
            value < 0f -> 0f
            value > mMaxValue -> mMaxValue
            else -> value
        }
        invalidate()
    }
}
