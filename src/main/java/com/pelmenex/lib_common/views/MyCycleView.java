/*
 * Draws one anti-aliased filled circle, grey until setColor changes the paint. Each colour change
 * invalidates the view so onDraw repaints with the new colour.
 */
package com.pelmenex.lib_common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle in the colour given, e.g. the status dot of a result.
 */
public class MyCycleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyCycleView(Context context) {
        this(context, null);
    }

    public MyCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
    }

    /** A colour int. */
    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is centred in the area inside the padding, and its diameter is the shorter
        // side. For example, 100 by 60 px with no padding gives radius 30 at (50, 30).
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        canvas.drawCircle(getPaddingLeft() + w / 2, getPaddingTop() + h / 2, Math.min(w, h) / 2, paint);
    }
}
