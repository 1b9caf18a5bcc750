package com.pelmenex.lib_common.views.weightview.mini_weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the small weight chart of the home card.
 */
public class WeightViewMiniLayout extends FrameLayout {

    public WeightViewMiniLayout(Context context) {
        super(context);
    }

    public WeightViewMiniLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
