/*
 * Draws integer samples as one red polyline. Setting samples asks for a redraw, and every onDraw
 * rescales the samples to the view's current width and height.
 */
package com.pelmenex.sport_module.view.ecg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** The ECG trace of an ECG recording. */
class EcgChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    /** The recording's samples, spread over the width and scaled between their lowest and highest. */
    var samples: List<Int> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (samples.size < 2) return
        // The !! cannot fail, because at least two samples were checked above.
        val min = samples.minOrNull()!!
        // The range is at least 1, so an all-equal trace draws along the bottom edge without
        // dividing by zero.
        val range = maxOf(samples.maxOrNull()!! - min, 1).toFloat()
        val path = Path()
        samples.forEachIndexed { i, v ->
            val x = i * width / (samples.size - 1f)
            // Y is flipped, so the lowest sample sits at the bottom. For example, with min 0, max
            // 100 and height 200, a sample of 25 gives y 150. The last sample lands at x equal to
            // width.
            val y = height - (v - min) * height / range
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}
