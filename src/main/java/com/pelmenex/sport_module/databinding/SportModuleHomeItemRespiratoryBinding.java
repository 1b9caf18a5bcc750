/*
 * Binds the sport_module_home_item_respiratory layout. It holds the ConstraintLayout root and
 * seven children: a nested ConstraintLayout, a DHeartChartView, an ImageView and four TextViews.
 * The inflate overloads build the view tree and route it through bind. bind finds every child by
 * ID in a fixed order and throws on the first gap, so an instance exists only when all seven were
 * present. Beyond these final references the binding stores nothing.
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

import com.pelmenex.lib_common.views.heartview.DHeartChartView;
import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemRespiratoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final DHeartChartView dhcvChart;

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
   * Private, so every instance passes through bind's null checks first; the arguments are stored
   * unchanged.
   */
  private SportModuleHomeItemRespiratoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull DHeartChartView dhcvChart,
      @NonNull ImageView ivIcon, @NonNull TextView tvNoData, @NonNull TextView tvTime,
      @NonNull TextView tvValue, @NonNull TextView tvValueUnit) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.dhcvChart = dhcvChart;
    this.ivIcon = ivIcon;
    this.tvNoData = tvNoData;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemRespiratoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes take effect only once a
    // parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemRespiratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the layout params. The view is added to it by the
    // addView below only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.sport_module_home_item_respiratory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemRespiratoryBinding bind(@NonNull View rootView) {
    // Each step records the name of the view looked up next, so a missing one can be reported.
    String missingId;
    missing: {
      missingId = "clMain";
      // The first lookup. Its failure leaves missingId as "clMain" and skips the remaining six
      // lookups.
      ConstraintLayout clMain = rootView.findViewById(R.id.cl_main);
      if (clMain == null) {
        break missing;
      }

      missingId = "dhcvChart";
      // Requires the view with ID dhcv_chart to be a DHeartChartView; findViewById's generic
      // return is assigned here without any check of its own.
      DHeartChartView dhcvChart = rootView.findViewById(R.id.dhcv_chart);
      if (dhcvChart == null) {
        break missing;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missing;
      }

      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missing;
      }

      missingId = "tvValueUnit";
      TextView tvValueUnit = rootView.findViewById(R.id.tv_value_unit);
      if (tvValueUnit == null) {
        break missing;
      }

      // All seven lookups succeeded. The remaining requirement is that rootView be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new SportModuleHomeItemRespiratoryBinding((ConstraintLayout) rootView, clMain,
          dhcvChart, ivIcon, tvNoData, tvTime, tvValue, tvValueUnit);
    }
    // The message carries the name recorded before the failing lookup, for example "Missing
    // required view with ID: tvTime" when tv_time alone is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
