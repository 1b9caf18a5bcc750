/*
 * Custom Android view that draws a horizontally scrollable line chart from the points given to
 * setData. The readings, the reference range and the ideal value are scaled together so that all
 * of them fit vertically. The content is at least as wide as the view and grows with the number of
 * points. onTouchEvent drags the content with scrollTo and turns a short touch into selecting the
 * nearest point. Each new data set selects the newest point, reports it and scrolls to the end.
 */
package com.pelmenex.sport_module.ui.bia.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * A line chart of one body value over time that scrolls sideways when it has many points: the
 * reference range as a band, the ideal value as a dashed line, the readings as dots. A tap
 * selects the nearest reading.
 */
class BiaViewScrollView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** One reading: its time (unix seconds) and value. */
    class Point(val time: Long, val value: Float)

    private val density = resources.displayMetrics.density
    /**
     * At density 2, pad is 48 px and spacing is 96 px, so 10 points need 2 times 48 plus 9 times
     * 96, which is 960 px; in a 720 px view that gives a maxScroll of 240.
     */
    private val spacing = 48 * density
    private val pad = 24 * density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var points: List<Point> = emptyList()
    private var unit: String = ""
    private var rangeMin: Float? = null
    private var rangeMax: Float? = null
    private var ideal: Float? = null
    private var selected = -1
    private var listener: ((Point) -> Unit)? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF595CA6"); strokeWidth = 2 * density; style = Paint.Style.STROKE
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF595CA6") }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF8A00") }
    private val bandPaint = Paint().apply { color = Color.parseColor("#2232C36C") }
    private val idealPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF32C36C"); strokeWidth = density; style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(6 * density, 4 * density), 0f)
    }

    private var downX = 0f
    private var downScroll = 0

    fun setData(points: List<Point>, unit: String, rangeMin: Float?, rangeMax: Float?, ideal: Float?) {
        this.points = points
        this.unit = unit
        this.rangeMin = rangeMin
        this.rangeMax = rangeMax
        this.ideal = ideal
        // Selects the newest point, or -1 for an empty list, and scrolls to the end so that point
        // is visible.
        selected = points.size - 1
        scrollTo(maxScroll(), 0)
        invalidate()
        if (selected >= 0) listener?.invoke(points[selected])
    }

    fun setOnPointSelectedListener(listener: (Point) -> Unit) {
        this.listener = listener
    }

    /** The unit of the values shown. */
    fun getUnit(): String = unit

    private fun contentWidth(): Float = maxOf(width.toFloat(), 2 * pad + (points.size - 1).coerceAtLeast(0) * spacing)

    private fun maxScroll(): Int = (contentWidth() - width).toInt().coerceAtLeast(0)

    /**
     * A single point is centred. Otherwise points are spread evenly between the pads, which is
     * wider than spacing when a few points fill a wide view.
     */
    private fun xOf(index: Int): Float =
            if (points.size <= 1) contentWidth() / 2 else pad + index * (contentWidth() - 2 * pad) / (points.size - 1)

    private fun yOf(value: Float, low: Float, high: Float): Float {
        // When all values are equal the span would be zero, so 1 is used and the values are drawn
        // at the bottom edge.
        val span = if (high - low == 0f) 1f else high - low
        return height - pad - (value - low) / span * (height - 2 * pad)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.isEmpty()) return
        // The range limits and the ideal join the readings when finding low and high, so the band
        // and the dashed line stay inside the drawn area.
        val values = points.map { it.value } + listOfNotNull(rangeMin, rangeMax, ideal)
        val low = values.minOrNull() ?: 0f
        val high = values.maxOrNull() ?: 1f
        val right = contentWidth()
        val bandTop = rangeMax
        val bandBottom = rangeMin
        if (bandTop != null && bandBottom != null) {
            // The band and the ideal line run across the full content width, because the View has
            // already shifted the canvas by the scroll.
            canvas.drawRect(0f, yOf(bandTop, low, high), right, yOf(bandBottom, low, high), bandPaint)
        }
        ideal?.let {
            val y = yOf(it, low, high)
            canvas.drawLine(0f, y, right, y, idealPaint)
        }
        for (i in 1 until points.size) {
            canvas.drawLine(xOf(i - 1), yOf(points[i - 1].value, low, high), xOf(i), yOf(points[i].value, low, high), linePaint)
        }
        // Dots are drawn last so they sit on top of the lines.
        points.forEachIndexed { i, p ->
            canvas.drawCircle(xOf(i), yOf(p.value, low, high), 4 * density, if (i == selected) selectedPaint else dotPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downScroll = scrollX
                // Stops a scrolling parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // The scroll follows the drag distance from the touch-down position, clamped
                // between 0 and maxScroll.
                scrollTo((downScroll + (downX - event.x)).toInt().coerceIn(0, maxScroll()), 0)
            }
            MotionEvent.ACTION_UP -> {
                // Movement under the touch slop counts as a tap. event.x is in view coordinates,
                // so scrollX is added before comparing it with the content x positions.
                if (abs(event.x - downX) < touchSlop && points.isNotEmpty()) {
                    val x = event.x + scrollX
                    val nearest = points.indices.minByOrNull { abs(xOf(it) - x) } ?: return true
                    selected = nearest
                    invalidate()
                    listener?.invoke(points[nearest])
                    performClick()
                }
            }
        }
        // Claiming every event keeps the move and up events coming after a down.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
