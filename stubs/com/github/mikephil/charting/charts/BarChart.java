// Stand-in for MPAndroidChart's charts.BarChart: draws each entry of its bar data sets as a bar
// of the data's bar width, in the data set's colours, with its formatted value above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float[] dataBounds() {
        float[] b = null;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                b = extend(b, set.getEntryForIndex(i));
            }
        }
        return b;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content, float xMin, float xMax, float yMin, float yMax) {
        float halfWidth = mData.getBarWidth() / 2f;
        float base = Math.max(yMin, Math.min(0f, yMax));
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float value = base + (e.getY() - base) * mPhaseY;
                RectF bar = new RectF(mapX(content, e.getX() - halfWidth, xMin, xMax),
                        mapY(content, Math.max(value, base), yMin, yMax),
                        mapX(content, e.getX() + halfWidth, xMin, xMax),
                        mapY(content, Math.min(value, base), yMin, yMax));
                // a bar past the axis maximum is cut off at the top
                bar.top = Math.max(bar.top, content.top);
                bar.bottom = Math.min(bar.bottom, content.bottom);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mPaint);
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(set.getValueTextSize() * mDensity);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    // The value is always drawn above the bar's top, negative bars included. The
                    // library by default draws a negative bar's value below the bar.
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()),
                            bar.centerX(), bar.top - 4 * mDensity, mPaint);
                }
            }
        }
    }
}
