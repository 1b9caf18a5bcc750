/*
 * Gives typed, final references to eleven child views of the sport_module_layout_apg_info_primary
 * layout, four ImageViews and seven TextViews, alongside its ConstraintLayout root. inflate hands
 * the inflated tree to bind. bind looks up each id beneath that root in field order and constructs
 * the binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first missing field.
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

public final class SportModuleLayoutApgInfoPrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivLineChart;

  @NonNull
  public final ImageView ivLineChart2;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText7;

  @NonNull
  public final TextView tvType;

  private SportModuleLayoutApgInfoPrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivLineChart,
      @NonNull ImageView ivLineChart2, @NonNull TextView tvBpm, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText5,
      @NonNull TextView tvText7, @NonNull TextView tvType) {
    // Reached only from bind with all lookups non-null. The fields are final, so a binding cannot
    // be pointed at a different tree later.
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivLineChart = ivLineChart;
    this.ivLineChart2 = ivLineChart2;
    this.tvBpm = tvBpm;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText5 = tvText5;
    this.tvText7 = tvText7;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutApgInfoPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutApgInfoPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; parent, if non-null,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.sport_module_layout_apg_info_primary, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutApgInfoPrimaryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A lookup failure records the field name and jumps past the return to the throw. The checks
    // run top to bottom, so the name reported is the earliest missing one in this order.
    missingId: {
      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = (ImageView) rootView.findViewById(id);
      if (ivArrow1 == null) {
        missingId = "ivArrow1";
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = (ImageView) rootView.findViewById(id);
      if (ivArrow2 == null) {
        missingId = "ivArrow2";
        break missingId;
      }

      id = R.id.iv_line_chart;
      ImageView ivLineChart = (ImageView) rootView.findViewById(id);
      if (ivLineChart == null) {
        missingId = "ivLineChart";
        break missingId;
      }

      id = R.id.iv_line_chart_2;
      ImageView ivLineChart2 = (ImageView) rootView.findViewById(id);
      if (ivLineChart2 == null) {
        missingId = "ivLineChart2";
        break missingId;
      }

      // The history binding also looks up R.id.tv_bpm. Each binding searches only under its own
      // root, so the two lookups find different views.
      id = R.id.tv_bpm;
      TextView tvBpm = (TextView) rootView.findViewById(id);
      if (tvBpm == null) {
        missingId = "tvBpm";
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = (TextView) rootView.findViewById(id);
      if (tvText1 == null) {
        missingId = "tvText1";
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = (TextView) rootView.findViewById(id);
      if (tvText2 == null) {
        missingId = "tvText2";
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView tvText3 = (TextView) rootView.findViewById(id);
      if (tvText3 == null) {
        missingId = "tvText3";
        break missingId;
      }

      id = R.id.tv_text_5;
      TextView tvText5 = (TextView) rootView.findViewById(id);
      if (tvText5 == null) {
        missingId = "tvText5";
        break missingId;
      }

      id = R.id.tv_text_7;
      TextView tvText7 = (TextView) rootView.findViewById(id);
      if (tvText7 == null) {
        missingId = "tvText7";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new SportModuleLayoutApgInfoPrimaryBinding((ConstraintLayout) rootView, ivArrow1,
          ivArrow2, ivLineChart, ivLineChart2, tvBpm, tvText1, tvText2, tvText3, tvText5, tvText7,
          tvType);
    }
    // For example, if R.id.iv_line_chart_2 is missing, the message reads Missing required view
    // with ID: ivLineChart2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
