/*
 * Draws one day of ChartEntity points on a grid and lets the user pick one by touch.
 * setTempValueList copies the points, picks the latest and reports it. onDraw asks range() for the
 * value bounds, either those fixed by setMaxAndMinInterval or ones fitted around the values, and
 * maps each point through xOf and yOf into the plot area that left(), right(), top() and bottom()
 * bound. Touches go through onTouchEvent to pick(), which moves the selection to the point nearest
 * in x, redraws and calls the listener.
 */
package com.pelmenex.lib_common.views.chartView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A chart of one day: the points of setTempValueList, placed by their time from 00:00 to 24:00
 * and by their value between the lowest and highest grid line. Measured points (type 1) are
 * filled dots, other points hollow ones. A new list starts with its latest point picked; touching
 * the chart picks the point nearest in time. The picked point goes to the listener.
 */
public class TempView extends View {

    public interface OnChangeTemperListener {
        void onTemperValue(ChartEntity entity);
    }

    /**
     * Seconds in a day, the divisor that turns a second of the day into a fraction of the plot
     * width.
     */
    private static final int DAY_SECONDS = 24 * 60 * 60;

    /**
     * The view's own list; setTempValueList replaces its contents, so later changes to the
     * caller's list do not show here, though the entities themselves are shared.
     */
    private final List<ChartEntity> values = new ArrayList<>();
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChangeTemperListener listener;
    /**
     * Set by setMaxAndMinInterval and never cleared here; once set, range() stops fitting the
     * values.
     */
    private boolean fixedRange;
    private float maxValue;
    private float minValue;
    private float step;
    /**
     * The picked point, either one of values or null; drawn with a vertical line and a larger dot.
     */
    private ChartEntity selected;

    public TempView(Context context) {
        this(context, null);
    }

    public TempView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.argb(60, 255, 255, 255));
        gridPaint.setStrokeWidth(dp(0.5f));
        textPaint.setColor(Color.argb(160, 255, 255, 255));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        pointPaint.setColor(Color.WHITE);
        pointPaint.setStrokeWidth(dp(1.5f));
        selectPaint.setColor(Color.argb(120, 255, 255, 255));
        selectPaint.setStrokeWidth(dp(1));
    }

    public void setTempValueList(List<ChartEntity> list) {
        values.clear();
        if (list != null) {
            values.addAll(list);
        }
        // the latest point starts picked, as if touched
        selected = null;
        for (ChartEntity e : values) {
            // The >= lets a later entry with the same timestamp win, so among ties the last in the
            // list starts picked.
            if (selected == null || e.getTimestamp() >= selected.getTimestamp()) {
                selected = e;
            }
        }
        // The listener only hears of this pick if it was set before the list; one set afterwards
        // hears nothing until the pick changes by touch.
        if (selected != null && listener != null) {
            listener.onTemperValue(selected);
        }
        invalidate();
    }

    public void setOnChangeTemperListener(OnChangeTemperListener listener) {
        this.listener = listener;
    }

    /**
     * Fixes the value range: grid lines from below min to above max, step apart.
     */
    public void setMaxAndMinInterval(float max, float min, float step) {
        // A step of zero or below falls back to 1 so the divisions below stay finite.
        this.step = step > 0 ? step : 1f;
        // Rounds out to whole steps with one step of margin on each side: max 37.4, min 35.2 and
        // step 0.5 give 38 and 34.5.
        this.maxValue = (float) (Math.ceil(max / this.step) + 1) * this.step;
        this.minValue = (float) (Math.floor(min / this.step) - 1) * this.step;
        fixedRange = true;
        invalidate();
    }

    /** The range drawn: the fixed one, else one around the values. */
    private float[] range() {
        if (fixedRange) {
            return new float[]{minValue, maxValue, step};
        }
        // With nothing to fit, a 0 to 100 scale in steps of 20 keeps the grid drawable.
        if (values.isEmpty()) {
            return new float[]{0f, 100f, 20f};
        }
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        for (ChartEntity e : values) {
            max = Math.max(max, e.getValue());
            min = Math.min(min, e.getValue());
        }
        // A span under 1, including all-equal values, is widened to 1 so the logarithm below stays
        // defined.
        float span = Math.max(max - min, 1f);
        // The step is the power of ten at or below a quarter of the span, doubled when that gives
        // more than 8 steps: values 20 to 30 give span 10 and s 1, and 10 / 1 > 8 makes s 2.
        float s = (float) Math.pow(10, Math.floor(Math.log10(span / 4f)));
        if (span / s > 8) s *= 2;
        // One step of margin below and above, on step multiples: 20 to 30 with step 2 gives 18 to
        // 32.
        float lo = (float) Math.floor(min / s - 1) * s;
        float hi = (float) Math.ceil(max / s + 1) * s;
        return new float[]{lo, hi, s};
    }

    private float left() {
        // Leaves room at the left for a value label about as wide as 000.0, plus a gap.
        return textPaint.measureText("000.0") + dp(6);
    }

    private float right() {
        return getWidth() - dp(8);
    }

    private float top() {
        return dp(8);
    }

    private float bottom() {
        // Leaves room under the plot for the hour labels.
        return getHeight() - textPaint.getTextSize() - dp(8);
    }

    private int secondOfDay(ChartEntity e) {
        // Uses the device's default time zone, so a point is placed by its local clock time and
        // its date is ignored.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(e.getTimestamp() * 1000L);
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
    }

    private float xOf(ChartEntity e) {
        // A point at 12:00 local time lands halfway between left() and right().
        return left() + (right() - left()) * secondOfDay(e) / DAY_SECONDS;
    }

    private float yOf(float value, float[] r) {
        // Values outside the range are clamped to the top or bottom edge rather than drawn off the
        // plot.
        float ratio = (value - r[0]) / (r[1] - r[0]);
        return bottom() - (bottom() - top()) * Math.max(0f, Math.min(1f, ratio));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] r = range();
        int lines = Math.round((r[1] - r[0]) / r[2]);
        int every = Math.max(1, lines / 6);
        for (int i = 0; i <= lines; i += every) {
            float v = r[0] + i * r[2];
            float y = yOf(v, r);
            canvas.drawLine(left(), y, right(), y, gridPaint);
            // One decimal only when the step is below 1, so 34.5 shows as such while whole steps
            // show as 18, 20.
            canvas.drawText(String.format(java.util.Locale.US, r[2] < 1 ? "%.1f" : "%.0f", v), 0, y + textPaint.getTextSize() / 3, textPaint);
        }
        for (int h = 0; h <= 24; h += 6) {
            float x = left() + (right() - left()) * h / 24f;
            String label = String.format(java.util.Locale.US, "%02d:00", h);
            float w = textPaint.measureText(label);
            // The 00:00 and 24:00 labels are shifted so they stay inside the view width.
            canvas.drawText(label, Math.max(0, Math.min(getWidth() - w, x - w / 2)), getHeight() - dp(4), textPaint);
        }
        float radius = dp(2.5f);
        for (ChartEntity e : values) {
            // Filled for type 1, outline for any other type; set per point because the selection
            // dot shares this paint.
            pointPaint.setStyle(e.getType() == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(xOf(e), yOf(e.getValue(), r), radius, pointPaint);
        }
        if (selected != null) {
            float x = xOf(selected);
            canvas.drawLine(x, top(), x, bottom(), selectPaint);
            pointPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, yOf(selected.getValue(), r), radius * 1.8f, pointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag, so the pick follows the
                    // finger.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                pick(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                // A touch-up counts as a click, so click listeners and accessibility services see
                // the gesture.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void pick(float x) {
        ChartEntity nearest = null;
        float best = Float.MAX_VALUE;
        for (ChartEntity e : values) {
            float d = Math.abs(xOf(e) - x);
            // Strict less-than keeps the earliest entry in the list when two points sit at the
            // same x.
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        if (nearest == null) {
            nearest = new ChartEntity();
        }
        // Redraws and notifies only when the pick changes, so dragging over one point reports it
        // once.
        if (nearest != selected) {
            selected = values.contains(nearest) ? nearest : null;
            invalidate();
            if (listener != null) {
                listener.onTemperValue(nearest);
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
