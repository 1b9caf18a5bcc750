/*
 * Draws the month set by setMonth as a seven-column grid. The first of seven equal rows holds the
 * weekday names, and up to six week rows follow. setDataPoints turns the tags into a map from day
 * of month to colour for the month shown at that moment, so it must be called again after
 * setMonth. onTouchEvent maps a tap back to its cell with the same geometry as onDraw and reports
 * only real days that are not in the future.
 */
package com.pelmenex.lib_common.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The days of one month in a grid of weeks (Sunday first). A day with data carries a dot in the
 * colour of its tag, the chosen day a round in the round colour. Days after today are grey and
 * cannot be picked.
 */
public class HistoryCalendar extends View {

    /** The mark of a day with data: its colour and a time of that day (unix seconds). */
    public static class ShowLeveTag {
        public int color;
        /**
         * Seconds; setDataPoints multiplies by 1000 and reads the day in the device time zone.
         */
        public long unix_time;
    }

    /** Called when a day is picked; month counts from 1. */
    public interface OnDayClickListener {
        void onDayClick(int year, int month, int day);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Filled once from the locale's short weekday names. That array starts at Calendar.SUNDAY (1),
     * so index 0 here holds Sunday.
     */
    private final String[] weekNames = new String[7];
    /**
     * Covers the shown month only. If two tags fall on one day, the colour of whichever the map
     * yields last stays.
     */
    private final Map<Integer, Integer> dayColors = new HashMap<>();
    private int year;
    private int month;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private OnDayClickListener listener;

    public HistoryCalendar(Context context) {
        this(context, null);
    }

    public HistoryCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One sp in pixels, so the text sizes follow the user's font scale.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        textPaint.setTextSize(14 * sp);
        textPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setTextSize(12 * sp);
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setColor(Color.GRAY);
        roundPaint.setColor(Color.parseColor("#595CA6"));
        String[] shortWeekdays = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            weekNames[i] = shortWeekdays[Calendar.SUNDAY + i];
        }
        // The view shows the current month until setMonth is called.
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    /** Shows the month (from 1) of the year. */
    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    public void setSelected(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        invalidate();
    }

    public void setRoundColor(int color) {
        roundPaint.setColor(color);
        invalidate();
    }

    /** Marks the days of the shown month that one of the tags falls on. */
    public void setDataPoints(Map<String, ShowLeveTag> points) {
        dayColors.clear();
        if (points != null) {
            Calendar c = Calendar.getInstance();
            for (ShowLeveTag tag : points.values()) {
                if (tag == null) continue;
                c.setTimeInMillis(tag.unix_time * 1000L);
                // Keeps only tags whose date lies in the shown year and month.
                if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) {
                    dayColors.put(c.get(Calendar.DAY_OF_MONTH), tag.color);
                }
            }
        }
        invalidate();
    }

    private Calendar firstDay() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so this is midnight of day 1. With that, the after()
        // checks in onDraw and onTouchEvent treat today as not in the future.
        c.clear();
        c.set(year, month - 1, 1);
        return c;
    }

    private float rowHeight() {
        // Seven rows: one for the weekday names and six for weeks, the most a month can span with
        // Sunday first.
        return getHeight() / 7f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Always asks for 280 dp of height, limited by the parent's spec; the width is taken from
        // the spec as given.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        float row = rowHeight();
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekNames[i], cell * i + cell / 2, row / 2 + weekPaint.getTextSize() / 3, weekPaint);
        }
        Calendar c = firstDay();
        // Counts the blank cells before day 1. A month starting on a Wednesday (DAY_OF_WEEK 4)
        // gets offset 3, so day 1 sits in column 3.
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();
        float radius = Math.min(cell, row) * 0.4f;
        for (int day = 1; day <= days; day++) {
            int index = offset + day - 1;
            float cx = cell * (index % 7) + cell / 2;
            // Row 0 is the header, so week rows start at 1. Day 10 with offset 3 has index 12,
            // which puts it in column 5 of row 2.
            float cy = row * (1 + index / 7) + row / 2;
            boolean selected = selectedYear == year && selectedMonth == month && selectedDay == day;
            if (selected) {
                canvas.drawCircle(cx, cy, radius, roundPaint);
            }
            c.set(Calendar.DAY_OF_MONTH, day);
            // c holds midnight of the day, so today is drawn as past and only later days are grey.
            boolean future = c.after(today);
            textPaint.setColor(selected ? Color.WHITE : future ? Color.LTGRAY : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), cx, cy + textPaint.getTextSize() / 3, textPaint);
            Integer color = dayColors.get(day);
            if (color != null) {
                // The dot turns white on the selected day's round so that it stays visible.
                dotPaint.setColor(selected ? Color.WHITE : color);
                canvas.drawCircle(cx, cy + radius * 0.7f, radius * 0.12f, dotPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming ACTION_DOWN makes the view receive the ACTION_UP of the same gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        performClick();
        int column = (int) (event.getX() / (getWidth() / 7f));
        // Subtracting one skips the header row; a tap there gives -1 and is ignored.
        int line = (int) (event.getY() / rowHeight()) - 1;
        if (line < 0 || column < 0 || column > 6) {
            return true;
        }
        Calendar c = firstDay();
        int day = line * 7 + column - (c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 1;
        if (day < 1 || day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        c.set(Calendar.DAY_OF_MONTH, day);
        // Future days are rejected here, which matches the grey used for them in onDraw.
        if (c.after(Calendar.getInstance())) {
            return true;
        }
        if (listener != null) {
            listener.onDayClick(year, month, day);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // onTouchEvent calls this on every ACTION_UP, so accessibility services see each tap as a
        // click.
        return super.performClick();
    }
}
