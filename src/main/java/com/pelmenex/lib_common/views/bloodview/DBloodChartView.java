package com.pelmenex.lib_common.views.bloodview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The area of the blood pressure chart of the blood page.
 */
public class DBloodChartView extends View {

    public DBloodChartView(Context context) {
        super(context);
    }

    public DBloodChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
