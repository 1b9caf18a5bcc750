/*
 * The constructor builds three columns in code, each a vertical pair of a large value text above a
 * small label, and keeps only the value views as fields. The four setters each store one string
 * and call show(). show() rewrites all three values as figure plus unit, so the unit and figures
 * can be set in any order.
 */
package com.pelmenex.lib_common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenex.lib_common.R;

/**
 * Three figures of a day side by side, each over its label: the first (average or current), the
 * highest and the lowest, all followed by the unit. A layout may name the unit (tctv_unit) and
 * the first figure's label (tctv_firstLabel, else "Average").
 */
public class TemperChangedTextView extends LinearLayout {

    private final TextView avgView;
    private final TextView highView;
    private final TextView lowView;
    private String avg = "0";
    private String high = "0";
    private String low = "0";
    private String unit = "";

    public TemperChangedTextView(Context context) {
        this(context, null);
    }

    public TemperChangedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Both attributes are read before the TypedArray is recycled. When tctv_firstLabel is
        // absent, the first column falls back to the average label's resource id.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TemperChangedTextView);
        avgView = addColumn(context, a.getResourceId(R.styleable.TemperChangedTextView_tctv_firstLabel, R.string.libcommon_avg));
        highView = addColumn(context, R.string.libcommon_high);
        lowView = addColumn(context, R.string.libcommon_low);
        String unit = a.getString(R.styleable.TemperChangedTextView_tctv_unit);
        a.recycle();
        // This goes through setUnit so that a missing tctv_unit becomes "". The starting "0"
        // figures then show with the unit, such as 0% for a unit of "%".
        setUnit(unit);
    }

    private TextView addColumn(Context context, int label) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        TextView value = new TextView(context);
        value.setTextColor(Color.WHITE);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        value.setGravity(Gravity.CENTER);
        TextView name = new TextView(context);
        name.setTextColor(Color.argb(170, 255, 255, 255));
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setGravity(Gravity.CENTER);
        name.setText(label);
        column.addView(value);
        column.addView(name);
        // Width 0 with weight 1 splits the row into three equal columns, whatever the length of
        // each figure.
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return value;
    }

    public void setAvg(String avg) {
        this.avg = avg;
        show();
    }

    public void setHigh(String high) {
        this.high = high;
        show();
    }

    public void setLow(String low) {
        this.low = low;
        show();
    }

    public void setUnit(String unit) {
        // Null becomes "" so that show() never appends the text "null".
        this.unit = unit == null ? "" : unit;
        show();
    }

    private void show() {
        avgView.setText(avg + unit);
        highView.setText(high + unit);
        lowView.setText(low + unit);
    }
}
