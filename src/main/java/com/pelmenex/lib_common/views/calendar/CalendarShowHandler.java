/*
 * The picker state lives in one lazily created singleton, and each showCalendar call builds a
 * fresh PopupWindow holding a new HistoryCalendar. The selected day, colour, callbacks and marks
 * outlive the popup. The popup and its views are cleared by its dismiss listener. Arrow taps page
 * the shown month and report it through ButtonClickCallBack. A day tap stores the selection,
 * closes the popup and reports through CallBack. save() and restore() keep one snapshot, so two
 * screens can share the instance and hand its state back.
 */
package com.pelmenex.lib_common.views.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The day picker that the history screens open under their date: one month with the days that
 * have data marked, arrows to page the months and a tap to pick a day. It is one shared instance;
 * a screen sets its colour and callbacks, and resets it (or restores what it saved) when it goes.
 * It opens on the month of the day last picked.
 */
public class CalendarShowHandler {

    /** A day was picked; month counts from 1. */
    public interface CallBack {
        void onResult(int year, int month, int day);
    }

    /** The month shown was paged back (left) or on (right); month counts from 1. */
    public interface ButtonClickCallBack {
        void onLeftClick(int year, int month);

        void onRightClick(int year, int month);
    }

    /**
     * reset() uses this colour, so a fresh instance starts with it; HistoryCalendar starts with
     * the same value.
     */
    private static final int DEFAULT_ROUND_COLOR = Color.parseColor("#595CA6");
    private static CalendarShowHandler instance;

    private int roundColor;
    private CallBack callBack;
    private ButtonClickCallBack buttonClickCallBack;
    /**
     * Only the values of this map are read, when HistoryCalendar picks out the tags of the month
     * it shows; the keys are whatever the screen chose.
     */
    private Map<String, HistoryCalendar.ShowLeveTag> points;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int shownYear;
    private int shownMonth;
    /**
     * Holds one snapshot at a time. A second save() overwrites the first, and restore() clears it.
     */
    private Object[] saved;

    private PopupWindow popupWindow;
    private HistoryCalendar calendarView;
    private TextView monthView;

    /**
     * reset() gives the first instance today's date as its selection and the default colour.
     */
    private CalendarShowHandler() {
        reset();
    }

    /**
     * The method is synchronized so that two threads cannot each create an instance; the state
     * fields themselves have no lock.
     */
    public static synchronized CalendarShowHandler getInstance() {
        if (instance == null) {
            instance = new CalendarShowHandler();
        }
        return instance;
    }

    public void setRoundColor(int color) {
        roundColor = color;
        if (calendarView != null) {
            calendarView.setRoundColor(color);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setButtonClickCallBack(ButtonClickCallBack buttonClickCallBack) {
        this.buttonClickCallBack = buttonClickCallBack;
    }

    /** The marks of the days with data; a tag marks the day its unix_time falls on. */
    public void updateDataPoints(Map<String, HistoryCalendar.ShowLeveTag> points) {
        // The map is copied, so later changes to the caller's map show only when this is called
        // again. Null becomes an empty map.
        this.points = points == null ? new HashMap<String, HistoryCalendar.ShowLeveTag>() : new HashMap<>(points);
        if (calendarView != null) {
            calendarView.setDataPoints(this.points);
        }
    }

    /** Opens the month of the day last picked under the anchor. */
    public void showCalendar(View anchor) {
        // Closes any popup still open so only one exists; its views are rebuilt below.
        dismiss();
        Context context = anchor.getContext();
        // Paging starts from the selected day's month each time, not from the month last paged to.
        shownYear = selectedYear;
        shownMonth = selectedMonth;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = dp(context, 8);
        content.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView left = arrow(context, "\u2039");
        monthView = new TextView(context);
        monthView.setGravity(Gravity.CENTER);
        monthView.setTextColor(Color.DKGRAY);
        monthView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView right = arrow(context, "\u203A");
        header.addView(left, new LinearLayout.LayoutParams(dp(context, 48), dp(context, 40)));
        header.addView(monthView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(right, new LinearLayout.LayoutParams(dp(context, 48), dp(context, 40)));
        content.addView(header);

        calendarView = new HistoryCalendar(context);
        calendarView.setRoundColor(roundColor);
        calendarView.setSelected(selectedYear, selectedMonth, selectedDay);
        content.addView(calendarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets the label and the calendar's month before the marks, because HistoryCalendar keeps
        // only the tags of the month it shows when setDataPoints runs.
        showMonth();

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the month after paging, so from January it reports the year
                // before and 12.
                pageMonth(-1);
                if (buttonClickCallBack != null) {
                    buttonClickCallBack.onLeftClick(shownYear, shownMonth);
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                // Months are compared as year * 12 + month, both counting from 1. Paging on stops
                // once the shown month is the current one or later, so the picker never pages to a
                // month that lies wholly in the future.
                if (shownYear * 12 + shownMonth >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
                    return;
                }
                pageMonth(1);
                if (buttonClickCallBack != null) {
                    buttonClickCallBack.onRightClick(shownYear, shownMonth);
                }
            }
        });
        calendarView.setOnDayClickListener(new HistoryCalendar.OnDayClickListener() {
            @Override
            public void onDayClick(int year, int month, int day) {
                // The selection is stored before dismiss() and the callback, so a reopened picker
                // starts on this day's month.
                selectedYear = year;
                selectedMonth = month;
                selectedDay = day;
                dismiss();
                if (callBack != null) {
                    callBack.onResult(year, month, day);
                }
            }
        });

        // The popup is focusable, has a transparent background and takes outside touches, so a tap
        // outside it or Back closes it.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // This runs on any kind of dismissal. Dropping the views stops setRoundColor and
        // updateDataPoints from updating a closed calendar.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                calendarView = null;
                monthView = null;
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    /** Forgets the screen's colour, callbacks and marks; the next opening shows today. */
    public void reset() {
        // Closes an open popup first. The selection returns to today's date.
        dismiss();
        roundColor = DEFAULT_ROUND_COLOR;
        callBack = null;
        buttonClickCallBack = null;
        points = new HashMap<>();
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
    }

    /** Keeps the present state, for restore(). */
    public void save() {
        // The marks map is kept by reference. updateDataPoints replaces the field with a new copy,
        // so it does not change the snapshot. The date goes into an int array to fit an Object
        // slot.
        saved = new Object[]{roundColor, callBack, buttonClickCallBack, points,
                new int[]{selectedYear, selectedMonth, selectedDay}};
    }

    /** Puts back the state of the last save(). */
    public void restore() {
        if (saved == null) {
            return;
        }
        dismiss();
        // The casts follow the slot order of save(): colour, day callback, arrow callback, marks,
        // then date.
        roundColor = (Integer) saved[0];
        callBack = (CallBack) saved[1];
        buttonClickCallBack = (ButtonClickCallBack) saved[2];
        @SuppressWarnings("unchecked")
        Map<String, HistoryCalendar.ShowLeveTag> savedPoints = (Map<String, HistoryCalendar.ShowLeveTag>) saved[3];
        points = savedPoints;
        int[] day = (int[]) saved[4];
        selectedYear = day[0];
        selectedMonth = day[1];
        selectedDay = day[2];
        // Cleared so that a second restore() without a new save() does nothing.
        saved = null;
    }

    private void pageMonth(int delta) {
        // Uses a zero-based month index so the year rolls over. From month 12 of year Y plus 1,
        // the index is Y*12+12, which gives year Y+1, month 1. From month 1 minus 1, it gives year
        // Y-1, month 12.
        int index = shownYear * 12 + (shownMonth - 1) + delta;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        showMonth();
    }

    private void showMonth() {
        if (monthView != null) {
            // Locale.US keeps the digits ASCII on any device locale, and month 3 shows as 03.
            monthView.setText(String.format(Locale.US, "%04d-%02d", shownYear, shownMonth));
        }
        if (calendarView != null) {
            calendarView.setMonth(shownYear, shownMonth);
            calendarView.setDataPoints(points);
        }
    }

    /**
     * The field is cleared before window.dismiss() runs the listener, so a call that reaches here
     * again finds nothing to close.
     */
    private void dismiss() {
        if (popupWindow != null) {
            PopupWindow window = popupWindow;
            popupWindow = null;
            window.dismiss();
        }
    }

    private static TextView arrow(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        return view;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
