/*
 * Places a header and a target by one shared offset, with the header's bottom and the target's top
 * at offset pixels below the top padding. A drag down on a target that cannot scroll up grows
 * offset at half the finger's travel. On release, offset either settles at the header height and
 * onRefresh is called, or it drops to 0. setRefreshing sets the same offset from code, and while
 * refreshing no touches are taken. With a single child, that child is the target and there is no
 * header.
 */
package com.pelmenex.sport_module.view.swipetoloadlayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * Pull-to-refresh: the first child is the header, the second the scrolling target. Pulling the
 * target down from its top past the header's height starts a refresh; the header stays shown
 * until [setRefreshing] (false).
 */
class SwipeToLoadLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private var listener: OnRefreshListener? = null
    /**
     * This is the distance a finger must move before the motion counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    /**
     * Pixels the header and target are pushed down, written by drags and by setRefreshing.
     */
    private var offset = 0
    private var dragging = false
    private var refreshing = false

    private val header: View? get() = if (childCount > 1) getChildAt(0) else null
    private val target: View? get() = if (childCount > 1) getChildAt(1) else getChildAt(0)

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    fun isRefreshing(): Boolean = refreshing

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
        // The header's height comes from its last measurement, so it is 0 before the first
        // measure.
        offset = if (refreshing) header?.measuredHeight ?: 0 else 0
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // The header gets the full inner width and its own natural height. The target fills the
        // padded box exactly.
        header?.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // A refresh started before the first layout shows the header once it has its height.
        if (refreshing) offset = header?.measuredHeight ?: 0
        target?.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingLeft
        val top = paddingTop
        header?.let {
            // The header sits just above the target. At offset 0 it lies wholly above the top and
            // is made invisible.
            it.layout(left, top + offset - it.measuredHeight, left + it.measuredWidth, top + offset)
            it.visibility = if (offset > 0) View.VISIBLE else View.INVISIBLE
        }
        target?.let {
            it.layout(left, top + offset, left + it.measuredWidth, top + offset + it.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While refreshing nothing is intercepted, so the target keeps scrolling normally.
        if (refreshing) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag starts only after a downward move beyond the slop while the target is at
                // its top. Returning true then sends the rest of the gesture to onTouchEvent.
                if (ev.y - downY > touchSlop && target?.canScrollVertically(-1) == false) {
                    dragging = true
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (refreshing) return false
        when (event.actionMasked) {
            // This claims the gesture when no child took the down event.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // The offset is half the finger's travel. For example, a 300 px pull gives 150,
                // and an upward move gives 0.
                offset = ((event.y - downY) / 2).toInt().coerceAtLeast(0)
                requestLayout()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val headerHeight = header?.measuredHeight ?: 0
                // For example, with a 120 px header, a 240 px pull gives offset 120 and refreshes,
                // while a 200 px pull gives 100 and snaps back. With no header, the height is 0
                // and a refresh never starts.
                if (offset >= headerHeight && headerHeight > 0) {
                    // This sets offset to exactly the header height, pulling back a drag that went
                    // further.
                    setRefreshing(true)
                    listener?.onRefresh()
                } else {
                    setRefreshing(false)
                }
            }
        }
        return true
    }
}
