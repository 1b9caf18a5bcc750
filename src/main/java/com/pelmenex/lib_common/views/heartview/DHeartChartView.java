package com.pelmenex.lib_common.views.heartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A line chart of one day: the samples of setDatas placed by their time from 00:00 to 24:00, and
 * by their value between the lowest and the highest of the y titles. A sample of 0 is a gap in
 * the line. The y titles are written at the left edge unless setShowYText(false).
 */
public class DHeartChartView extends View {

    private static final int DAY_SECONDS = 24 * 60 * 60;

    private final List<DlineDataBean> datas = new ArrayList<>();
    private final List<Integer> yTitles = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int ySize = 5;
    private boolean showYText = true;
    private int maxRealYValue = Integer.MAX_VALUE;
    private boolean flag;

    public DHeartChartView(Context context) {
        this(context, null);
    }

    public DHeartChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1.5f));
        gridPaint.setColor(Color.argb(60, 255, 255, 255));
        gridPaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.argb(160, 255, 255, 255));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /**
     * @param ySize     the number of horizontal grid lines
     * @param lineWidth their width, in dp
     */
    public void setY_size(int ySize, float lineWidth) {
        this.ySize = Math.max(2, ySize);
        gridPaint.setStrokeWidth(dp(lineWidth));
        invalidate();
    }

    public void setShowYText(boolean showYText) {
        this.showYText = showYText;
        invalidate();
    }

    /** The highest real value: a sample above it is drawn at it, or left out with setFlag(true). */
    public void setMaxRealYValue(int maxRealYValue) {
        this.maxRealYValue = maxRealYValue;
        invalidate();
    }

    /** With true, samples above the highest real value are gaps instead of being cut to it. */
    public void setFlag(boolean flag) {
        this.flag = flag;
        invalidate();
    }

    /**
     * @param datas   the samples, times in unix seconds
     * @param yTitles the values of the y axis; their lowest and highest bound the chart
     */
    public void setDatas(List<DlineDataBean> datas, List<Integer> yTitles) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        this.yTitles.clear();
        if (yTitles != null) {
            this.yTitles.addAll(yTitles);
        }
        invalidate();
    }

    private float[] yRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Integer t : yTitles) {
            if (t == null) continue;
            min = Math.min(min, t);
            max = Math.max(max, t);
        }
        if (min >= max) {
            min = 0;
            max = 0;
            for (DlineDataBean d : datas) {
                max = Math.max(max, d.value);
            }
            if (max <= 0) max = 100;
        }
        return new float[]{min, max};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = showYText ? textPaint.measureText("0000") + dp(4) : 0;
        float right = getWidth();
        float top = dp(4);
        float bottom = getHeight() - dp(4);
        float[] range = yRange();

        for (int i = 0; i < ySize; i++) {
            float y = top + (bottom - top) * i / (ySize - 1);
            canvas.drawLine(left, y, right, y, gridPaint);
        }
        if (showYText) {
            for (Integer t : yTitles) {
                if (t == null) continue;
                float y = yOf(t, range, top, bottom);
                canvas.drawText(String.valueOf(t), 0, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        if (datas.isEmpty()) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(datas.get(0).time * 1000L);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long dayStart = c.getTimeInMillis() / 1000L;

        Path path = new Path();
        boolean drawing = false;
        for (DlineDataBean d : datas) {
            int value = d.value;
            if (value > maxRealYValue) {
                if (flag) value = 0;
                else value = maxRealYValue;
            }
            if (value <= 0) {
                drawing = false;
                continue;
            }
            float x = left + (right - left) * (d.time - dayStart) / DAY_SECONDS;
            float y = yOf(value, range, top, bottom);
            if (drawing) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                path.lineTo(x + dp(0.5f), y);
                drawing = true;
            }
        }
        canvas.drawPath(path, linePaint);
    }

    private static float yOf(float value, float[] range, float top, float bottom) {
        float ratio = (value - range[0]) / (range[1] - range[0]);
        return bottom - (bottom - top) * Math.max(0f, Math.min(1f, ratio));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
