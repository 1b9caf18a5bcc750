/*
 * Binds the sport_module_home_item_weight layout, giving typed fields for an icon, four text views
 * and a WeightViewMiniLayout from lib_common, all under a ConstraintLayout root. Both inflate
 * overloads create the view hierarchy and then hand it to bind. bind resolves the six children by
 * ID once, so holders or screens can fill the views through the fields. Any missing child stops
 * binding with a NullPointerException naming the first one that failed.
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

import com.pelmenex.lib_common.views.weightview.mini_weight.WeightViewMiniLayout;
import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemWeightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValueUnit;

    /**
     * Holds the custom chart view from lib_common; it is found by ID like the plain widgets, so
     * its layout element must be of this class.
     */
    @NonNull
    public final WeightViewMiniLayout wvmlWeightCahrt;

    private SportModuleHomeItemWeightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvNoData, @NonNull TextView tvTime,
            @NonNull TextView tvValue, @NonNull TextView tvValueUnit,
            @NonNull WeightViewMiniLayout wvmlWeightCahrt) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNoData = tvNoData;
        this.tvTime = tvTime;
        this.tvValue = tvValue;
        this.tvValueUnit = tvValueUnit;
        this.wvmlWeightCahrt = wvmlWeightCahrt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportModuleHomeItemWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view whose root layout params are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportModuleHomeItemWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on to the inflater; the root is inflated unattached and
        // added below only on request, so true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.sport_module_home_item_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportModuleHomeItemWeightBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // The six lookups run in a fixed order, from iv_icon to wvml_weight_cahrt; breaking out of
        // this labeled block skips the rest and goes straight to the throw.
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

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                missingId = "tvTime";
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                missingId = "tvValue";
                break missingId;
            }

            id = R.id.tv_value_unit;
            TextView tvValueUnit = rootView.findViewById(id);
            if (tvValueUnit == null) {
                missingId = "tvValueUnit";
                break missingId;
            }

            id = R.id.wvml_weight_cahrt;
            // findViewById is generic, so if the element with this ID is some other View class,
            // the assignment throws ClassCastException instead of returning null.
            WeightViewMiniLayout wvmlWeightCahrt = rootView.findViewById(id);
            if (wvmlWeightCahrt == null) {
                missingId = "wvmlWeightCahrt";
                break missingId;
            }

            // Requires the inflated root to be a ConstraintLayout; another root type fails this
            // cast.
            return new SportModuleHomeItemWeightBinding((ConstraintLayout) rootView, ivIcon,
                    tvNoData, tvTime, tvValue, tvValueUnit, wvmlWeightCahrt);
        }
        // For example, a layout lacking tv_value throws with a message ending in "tvValue", after
        // the three earlier views were found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
