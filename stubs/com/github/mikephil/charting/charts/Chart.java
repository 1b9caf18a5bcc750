// Stand-in for MPAndroidChart's charts.Chart (with what BarLineChartBase adds): a plain View that
// keeps the data and settings it is given and draws them simply: the left axis labels and grid
// lines, the x labels, the axis lines, and the data the subclass draws; a text when it has no
// data. animateY grows the values from the bottom.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;

    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean touchEnabled = true;
    /**
     * The description and legend are only stored for callers and never drawn here. The library's
     * chart draws the description text and the legend.
     */
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data: the chart shows its no-data text. */
    public void clearValues() {
        // Setting the data to null makes getData() give null afterwards. The library's
        // Chart.clearValues() instead empties the data's sets through ChartData.clearValues() and
        // keeps the data object.
        mData = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Grows the values from the bottom over durationMillis, along the easing curve. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch setting here only gates the plain View handling. The library's bar and line
        // charts pass touches to their touch listener for dragging, zooming and highlighting.
        return touchEnabled && super.onTouchEvent(event);
    }

    /** {xMin, xMax, yMin, yMax} of the data, or null when there is nothing to draw. */
    protected abstract float[] dataBounds();

    /** Bounds {xMin, xMax, yMin, yMax} (null for none yet) grown to take in the entry. */
    protected static float[] extend(float[] b, Entry e) {
        if (b == null) return new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
        b[0] = Math.min(b[0], e.getX());
        b[1] = Math.max(b[1], e.getX());
        b[2] = Math.min(b[2], e.getY());
        b[3] = Math.max(b[3], e.getY());
        return b;
    }

    protected abstract void drawData(Canvas canvas, RectF content, float xMin, float xMax, float yMin, float yMax);

    protected float mapX(RectF content, float x, float xMin, float xMax) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float mapY(RectF content, float y, float yMin, float yMax) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] bounds = mData == null ? null : dataBounds();
        if (bounds == null) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(12 * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        RectF content = new RectF(
                getPaddingLeft() + (leftLabels ? 36 : 8) * mDensity,
                getPaddingTop() + 16 * mDensity,
                getWidth() - getPaddingRight() - (rightLabels ? 36 : 8) * mDensity,
                getHeight() - getPaddingBottom() - (xLabels ? 20 : 8) * mDensity);
        float xMin = bounds[0] - 0.5f;
        float xMax = bounds[1] + 0.5f;
        // The automatic range adds no room beyond the data. The library's axis by default adds 10%
        // of the range above and below it.
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0f, bounds[2]) : axisLeft.getAxisMinimum();
        float yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? bounds[3] : axisLeft.getAxisMaximum();
        if (yMax <= yMin) yMax = yMin + 1f;

        mPaint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        drawYAxis(canvas, content, axisLeft, yMin, yMax, true);
        drawYAxis(canvas, content, axisRight, yMin, yMax, false);
        drawXAxis(canvas, content, bounds, xMin, xMax);
        if (drawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(content, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        drawData(canvas, content, xMin, xMax, yMin, yMax);
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, float yMin, float yMax, boolean left) {
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        mPaint.setTextSize(axis.getTextSize() * mDensity);
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            // Labels split the range into equal steps, so a count of 6 over 0 to 50 gives 0, 10,
            // 20, 30, 40 and 50. The library instead picks rounded intervals.
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = mapY(content, value, yMin, yMax);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(content.left, y, content.right, y, mPaint);
                mPaint.setPathEffect(null);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setColor(axis.getTextColor());
                String text = value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
                float x = left ? content.left - 4 * mDensity : content.right + 4 * mDensity;
                canvas.drawText(text, x, y + mPaint.getTextSize() / 3, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getGridColor());
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF content, float[] bounds, float xMin, float xMax) {
        if (!xAxis.isEnabled()) return;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float axisY = top ? content.top : content.bottom;
        int first = (int) Math.ceil(bounds[0]);
        int last = (int) Math.floor(bounds[1]);
        int step = Math.max(1, (int) Math.ceil((last - first + 1) / (float) xAxis.getLabelCount()));
        mPaint.setTextSize(xAxis.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int x = first; x <= last; x += step) {
            float px = mapX(content, x, xMin, xMax);
            if (xAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(xAxis.getGridColor());
                mPaint.setPathEffect(xAxis.getGridDashPathEffect());
                canvas.drawLine(px, content.top, px, content.bottom, mPaint);
                mPaint.setPathEffect(null);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                mPaint.setColor(xAxis.getTextColor());
                float y = top ? axisY - 4 * mDensity : axisY + mPaint.getTextSize() + 4 * mDensity;
                // Labels are the whole x values printed as plain numbers. The library formats them
                // through the axis value formatter.
                canvas.drawText(String.valueOf(x), px, y, mPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(xAxis.getGridColor());
            canvas.drawLine(content.left, axisY, content.right, axisY, mPaint);
        }
    }
}
