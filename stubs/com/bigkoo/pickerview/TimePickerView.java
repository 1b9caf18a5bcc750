// Stand-in for Android-PickerView's TimePickerView (old 3.x API): year, month, day, hour, minute
// and second wheels in the app's layout (ids year, month, day, hour, min, second), shown as
// setType picks, within the range given; returnData() hands the picked Date to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final OnTimeSelectListener listener;
    private final List<WheelView> wheels;
    private final int startYear;

    private TimePickerView(Builder builder) {
        super(builder.config);
        listener = builder.listener;
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        startYear = builder.start != null ? builder.start.get(Calendar.YEAR) : 1900;
        int endYear = builder.end != null ? builder.end.get(Calendar.YEAR) : 2100;
        wheels = findWheels("year", "month", "day", "hour", "min", "second");
        // Only the year wheel follows setRangDate here. The library also narrows the months and
        // days in the first and last year of the range.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels.get(i);
            wheel.setItems(range(ranges[i][0], ranges[i][1]));
            wheel.setCurrentItem(values[i] - ranges[i][0]);
            wheel.setLabel(builder.labels[i]);
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
        }
        // the day wheel follows the days of the picked month
        WheelView.OnItemSelectedListener monthChanged = index -> updateDays();
        wheels.get(0).setOnItemSelectedListener(monthChanged);
        wheels.get(1).setOnItemSelectedListener(monthChanged);
        updateDays();
        customize();
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), 1);
        WheelView day = wheels.get(2);
        int current = day.getCurrentItem();
        day.setItems(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        day.setCurrentItem(current);
    }

    /** Reports the date the wheels show to the listener. */
    public void returnData() {
        if (listener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(),
                wheels.get(2).getCurrentItem() + 1, wheels.get(3).getCurrentItem(),
                wheels.get(4).getCurrentItem(), wheels.get(5).getCurrentItem());
        // The picked date goes out with the picker's content view as v, where the library passes
        // the view given to show(View).
        listener.onTimeSelect(c.getTime(), contentView);
    }

    public static class Builder {
        final Config config;
        final OnTimeSelectListener listener;
        boolean[] type = {true, true, true, true, true, true};
        String[] labels = new String[6];
        Calendar date;
        Calendar start;
        Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            config = new Config(context);
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            config.layoutRes = res;
            config.customListener = customListener;
            return this;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setContentSize(int size) {
            config.textSize = size;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            config.outSideCancelable = cancelable;
            return this;
        }

        public Builder setTextColorOut(int color) {
            config.textColorOut = color;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            config.cyclic = cyclic;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            config.lineSpacingMultiplier = multiplier;
            return this;
        }

        public Builder setDividerColor(int color) {
            config.dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            config.textColorCenter = color;
            return this;
        }

        public Builder setBgColor(int color) {
            config.bgColor = color;
            return this;
        }

        /** The years from start's to end's can be picked. */
        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            config.centerLabel = centerLabel;
            return this;
        }

        public Builder isDialog(boolean dialog) {
            config.dialog = dialog;
            return this;
        }

        public Builder gravity(int gravity) {
            config.gravity = gravity;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
