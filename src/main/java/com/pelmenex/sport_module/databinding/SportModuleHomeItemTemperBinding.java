/*
 * Wraps the sport_module_home_item_temper layout and gives typed, non-null references to its icon,
 * its four text views and its ConstraintLayout root. Callers either inflate the layout with one of
 * the two inflate overloads, which both end in bind, or call bind themselves on a view already
 * inflated from that layout. bind looks up every child by ID once, so later code reads the public
 * fields instead of searching the tree again. A layout missing any of the views fails at bind time
 * rather than on first use.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemTemperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvTemperTitle;

    @NonNull
    public final TextView tvTemperValue;

    @NonNull
    public final TextView tvTime;

    private SportModuleHomeItemTemperBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvNoData,
            @NonNull TextView tvTemperTitle, @NonNull TextView tvTemperValue,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNoData = tvNoData;
        this.tvTemperTitle = tvTemperTitle;
        this.tvTemperValue = tvTemperValue;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportModuleHomeItemTemperBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params have no parent to resolve against, and the
        // view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportModuleHomeItemTemperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params, and attach stays
        // false here. Attaching is done by addView below, and only when attachToParent is true, so
        // passing true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.sport_module_home_item_temper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportModuleHomeItemTemperBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // Each failed lookup records the field name and breaks out of this labeled block. Reaching
        // the return means all five views were found, checked in the order written here.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                missingId = "ivIcon";
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = rootView.findViewById(id);
            if (tvNoData == null) {
                missingId = "tvNoData";
                break missingId;
            }

            id = R.id.tv_temper_title;
            TextView tvTemperTitle = rootView.findViewById(id);
            if (tvTemperTitle == null) {
                missingId = "tvTemperTitle";
                break missingId;
            }

            id = R.id.tv_temper_value;
            TextView tvTemperValue = rootView.findViewById(id);
            if (tvTemperValue == null) {
                missingId = "tvTemperValue";
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                missingId = "tvTime";
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new SportModuleHomeItemTemperBinding((ConstraintLayout) rootView, ivIcon,
                    tvNoData, tvTemperTitle, tvTemperValue, tvTime);
        }
        // Only the first missing view is reported. For example, if tv_no_data is absent, the
        // message ends in "tvNoData", and tv_temper_title and the later IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
