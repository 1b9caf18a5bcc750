/*
 * The wheel's state is the items list, the selected index and the pixel offset that the current
 * drag has moved the rows. Touch moves update the offset and shift the selection whenever the
 * offset passes half a row. onDraw paints the rows around the selection, shifted by the offset.
 * Lifting the finger snaps the offset back to zero and reports the index. setItems and
 * setSelection change the state without calling the listener.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical picker wheel: shows the selected item in the middle with its neighbours above and
 * below; dragging turns it and it settles on the nearest item.
 */
open class WangWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnWheelChangedListener {
        fun onChanged(wheel: WangWheelView, index: Int)
    }

    private val density = resources.displayMetrics.density
    /**
     * Each row is 40dp tall, and five rows give the wanted height.
     */
    private val itemHeight = 40 * density
    private val visibleCount = 5

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 16 * density
        color = Color.GRAY
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 20 * density
        color = Color.BLACK
    }
    private val linePaint = Paint().apply {
        color = Color.LTGRAY
        strokeWidth = density
    }

    private var items: List<String> = emptyList()
    private var selected = 0
    /**
     * Pixel shift of the rows during a drag, positive downwards; it is zero whenever no drag is in
     * progress.
     */
    private var offset = 0f
    private var lastY = 0f
    private var listener: OnWheelChangedListener? = null

    fun setItems(list: List<String>) {
        items = list
        // Keeps the old selection while it is still in range; with an empty list the range is
        // 0..0, so selected becomes 0.
        selected = selected.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        offset = 0f
        invalidate()
    }

    fun getItems(): List<String> = items

    fun setSelection(index: Int) {
        // An empty list returns early because coerceIn would throw for the range 0..-1. Other
        // indexes are clamped, e.g. 200 on 151 items gives 150.
        if (items.isEmpty()) return
        selected = index.coerceIn(0, items.size - 1)
        offset = 0f
        invalidate()
    }

    fun getSelectedIndex(): Int = selected

    fun getSelectedItem(): String? = items.getOrNull(selected)

    fun setOnWheelChangedListener(l: OnWheelChangedListener?) {
        listener = l
    }

    /**
     * Wraps the lambda in an OnWheelChangedListener, replacing any listener set before.
     */
    fun setOnWheelChangedListener(l: (Int) -> Unit) {
        listener = object : OnWheelChangedListener {
            override fun onChanged(wheel: WangWheelView, index: Int) = l(index)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for five rows in height and 80dp in width, unless the parent's measure spec fixes
        // the size.
        val h = resolveSize((itemHeight * visibleCount).toInt(), heightMeasureSpec)
        val w = resolveSize((80 * density).toInt(), widthMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawLine(0f, cy - itemHeight / 2, width.toFloat(), cy - itemHeight / 2, linePaint)
        canvas.drawLine(0f, cy + itemHeight / 2, width.toFloat(), cy + itemHeight / 2, linePaint)
        // half is 3, so seven rows are drawn: the five visible ones plus one above and one below
        // that slide in while dragging.
        val half = visibleCount / 2 + 1
        for (i in -half..half) {
            val index = selected + i
            if (index < 0 || index >= items.size) continue
            val y = cy + i * itemHeight + offset
            // The middle row keeps the large paint only until it is dragged half a row away.
            val paint = if (i == 0 && abs(offset) < itemHeight / 2) selectedPaint else textPaint
            // Shifts the baseline so the text is centered vertically on y.
            val baseline = y - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(items[index], cx, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on an empty list leaves the touch to other views.
        if (items.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Adds the finger's movement since the previous event.
                offset += event.y - lastY
                lastY = event.y
                // Whole items dragged past the middle move the selection.
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--
                    offset -= itemHeight
                }
                while (offset < -itemHeight / 2 && selected < items.size - 1) {
                    selected++
                    offset += itemHeight
                }
                // The loops stop at the first and last item, so at the ends the offset could keep
                // growing; the clamp holds it within one row. For example, with 40 px rows a 50 px
                // drag down from index 5 leaves index 4 and offset 10.
                offset = offset.coerceIn(-itemHeight, itemHeight)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Rounds the leftover offset to whole rows and clamps the new index to the list.
                val steps = (-offset / itemHeight).roundToInt()
                selected = (selected + steps).coerceIn(0, items.size - 1)
                offset = 0f
                invalidate()
                // The listener runs on every release or cancel, even when the index did not
                // change.
                listener?.onChanged(this, selected)
                performClick()
            }
        }
        return true
    }

    /**
     * Overridden so the call made on release goes through the normal click handling.
     */
    override fun performClick(): Boolean = super.performClick()
}
