// Stand-in for Android-PickerView's OptionsPickerView (old 3.x API): up to three independent
// wheels of options in the app's layout (ids options1..options3); returnData() hands the
// selected indices to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final List<WheelView> wheels;
    private final int[] selection;

    private OptionsPickerView(Builder builder) {
        super(builder.config);
        listener = builder.listener;
        selection = builder.selection;
        wheels = findWheels("options1", "options2", "options3");
        for (int i = 0; i < 3; i++) wheels.get(i).setLabel(builder.labels[i]);
        customize();
    }

    /** Shows each list on its wheel; a null list hides its wheel. */
    public void setNPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = wheels.get(i);
            wheel.setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            wheel.setItems(lists[i]);
            wheel.setCurrentItem(selection[i]);
        }
    }

    /** Reports the selected index of each wheel to the listener. */
    public void returnData() {
        if (listener != null) {
            // The stub passes the picker's own content view as v. The library passes the view
            // handed to show(View), which this stub lacks.
            listener.onOptionsSelect(wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(),
                    wheels.get(2).getCurrentItem(), contentView);
        }
    }

    public static class Builder {
        final Config config;
        final OnOptionsSelectListener listener;
        final int[] selection = new int[3];
        final String[] labels = new String[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            config = new Config(context);
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            config.layoutRes = res;
            config.customListener = customListener;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            selection[0] = option1;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            selection[0] = option1;
            selection[1] = option2;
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

        public Builder setTextColorCenter(int color) {
            config.textColorCenter = color;
            return this;
        }

        public Builder setDividerColor(int color) {
            config.dividerColor = color;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            config.lineSpacingMultiplier = multiplier;
            return this;
        }

        public Builder setBgColor(int color) {
            config.bgColor = color;
            return this;
        }

        public Builder setContentTextSize(int size) {
            config.textSize = size;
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

        public Builder setLabels(String label1, String label2, String label3) {
            labels[0] = label1;
            labels[1] = label2;
            labels[2] = label3;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
