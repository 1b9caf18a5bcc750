/*
 * Builds a horizontal, clickable row in code: a left TextView that takes the layout's text
 * attribute and a right TextView that setRightText fills.
 */
package com.pelmenex.device_module.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: a label on the left (the android:text of the layout) and a value on the right.
 * The whole row is clickable.
 */
public class LSettingItem extends LinearLayout {

    private final TextView mLeftText;
    private final TextView mRightText;

    public LSettingItem(Context context) {
        this(context, null);
    }

    public LSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        // Converts 16 dp to pixels for the screen density, giving 32 px at density 2.0, and uses
        // that value on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        mLeftText = new TextView(context);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 lets the label take all the space the value leaves, so a long
        // label wraps instead of pushing the value off the row.
        addView(mLeftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mRightText = new TextView(context);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightText.setGravity(Gravity.END);
        addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Reads android:text from the XML attributes; when the view is built in code, attrs is
        // null, getText returns null and the label stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mLeftText.setText(a.getText(0));
        // Recycling hands the TypedArray back for reuse, so it must not be read after this.
        a.recycle();
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }
}
