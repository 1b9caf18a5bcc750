/*
 * Lays out radio buttons left to right and starts a new line when the next button would pass the
 * width inside the padding. onMeasure and onLayout repeat the same line-breaking walk over the
 * visible children, so the height measured matches the positions laid out; a change to one walk
 * must be made in the other. Every child's layout params must be MarginLayoutParams, or the cast
 * fails.
 */
package com.pelmenex.sport_module.ui.stepfeedback

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/** A radio group whose buttons run on to the next line when a line is full. */
class FlowRadioGroup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 test keeps a child wider than the line on a line of its own, with no empty
            // line before it. For example, with a width of 300 and children 120 wide, the third
            // gives 240 + 120 > 300 and starts line two at x 0.
            if (x + w > maxWidth && x > 0) {
                x = 0
                y += lineHeight
                lineHeight = 0
            }
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
        // The height is the lines above plus the last line's height plus padding, and resolveSize
        // fits it to the parent's limit.
        val height = y + lineHeight + paddingTop + paddingBottom
        // The width always takes the full size of the given spec, however short the lines are.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The width comes from the laid-out bounds; the line breaks match onMeasure only when
        // these equal the measured width.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x + w > maxWidth && x > 0) {
                x = 0
                y += lineHeight
                lineHeight = 0
            }
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
