// Stand-in for MPAndroidChart's charts.ScatterChart: draws each entry of its data sets as a dot
// in the data set's colours.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class ScatterChart extends Chart<ChartData<?>> {

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float[] dataBounds() {
        float[] b = null;
        for (Object set : mData.getDataSets()) {
            if (!(set instanceof DataSet)) continue;
            for (Object o : ((DataSet<?>) set).getEntries()) {
                b = extend(b, (Entry) o);
            }
        }
        return b;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content, float xMin, float xMax, float yMin, float yMax) {
        mPaint.setStyle(Paint.Style.FILL);
        for (Object set : mData.getDataSets()) {
            if (!(set instanceof DataSet)) continue;
            DataSet<?> dataSet = (DataSet<?>) set;
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry e = dataSet.getEntryForIndex(i);
                mPaint.setColor(dataSet.getColor(i));
                // Every entry is drawn as a filled circle of radius 4 dp here, whereas
                // MPAndroidChart draws each data set's scatter shape at that set's shape size.
                canvas.drawCircle(mapX(content, e.getX(), xMin, xMax),
                        mapY(content, yMin + (e.getY() - yMin) * mPhaseY, yMin, yMax), 4 * mDensity, mPaint);
            }
        }
    }
}
