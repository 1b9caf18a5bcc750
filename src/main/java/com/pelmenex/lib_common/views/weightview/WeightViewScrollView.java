/*
 * Adds nothing to HorizontalScrollView: both constructors hand their arguments straight to it, so
 * scrolling, measuring and layout are the platform's own.
 */
package com.pelmenex.lib_common.views.weightview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontally scrolling frame of the weight chart.
 */
public class WeightViewScrollView extends HorizontalScrollView {

    public WeightViewScrollView(Context context) {
        super(context);
    }

    public WeightViewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
