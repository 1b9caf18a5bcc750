package com.pelmenex.lib_common.views.fatigueview2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list that holds the fatigue chart bars; its adapter draws them.
 */
public class FatigueRecyclerView extends RecyclerView {

    public FatigueRecyclerView(Context context) {
        super(context);
    }

    public FatigueRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
