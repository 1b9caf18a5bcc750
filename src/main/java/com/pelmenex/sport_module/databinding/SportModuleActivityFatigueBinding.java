/*
 * Holds typed references to the ten named views of the fatigue screen layout, whose root is a
 * CoordinatorLayout. The inflate methods create the view tree and pass its root to bind; bind can
 * also be called on an existing root. bind resolves every view by id before it constructs the
 * binding, so either all ten fields are set or a NullPointerException names the first absent one.
 * The chart field has the library type FatigueRecyclerView, so the layout element with that id
 * must be of that class.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelmenex.lib_common.views.fatigueview2.FatigueRecyclerView;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityFatigueBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout cctlMain;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final LinearLayout llRlvDetails;

  @NonNull
  public final AppBarLayout mainAblAppBar;

  @NonNull
  public final Toolbar mainTbToolbar;

  @NonNull
  public final ConstraintLayout rlTop;

  /**
   * Typed as FatigueRecyclerView. The assignment in bind casts to this class, so a plain
   * RecyclerView carrying the id rlv_chart would fail with ClassCastException.
   */
  @NonNull
  public final FatigueRecyclerView rlvChart;

  @NonNull
  public final TextView tvFatigueMeasurementFrequency;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvValue;

  /**
   * Reachable only from bind, after every lookup has succeeded, so no field is null.
   */
  private SportModuleActivityFatigueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout cctlMain, @NonNull ImageView ivDataFrom,
      @NonNull LinearLayout llRlvDetails, @NonNull AppBarLayout mainAblAppBar,
      @NonNull Toolbar mainTbToolbar, @NonNull ConstraintLayout rlTop,
      @NonNull FatigueRecyclerView rlvChart, @NonNull TextView tvFatigueMeasurementFrequency,
      @NonNull TextView tvNoData, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cctlMain = cctlMain;
    this.ivDataFrom = ivDataFrom;
    this.llRlvDetails = llRlvDetails;
    this.mainAblAppBar = mainAblAppBar;
    this.mainTbToolbar = mainTbToolbar;
    this.rlTop = rlTop;
    this.rlvChart = rlvChart;
    this.tvFatigueMeasurementFrequency = tvFatigueMeasurementFrequency;
    this.tvNoData = tvNoData;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityFatigueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityFatigueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout root that bind
    // needs; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.sport_module_activity_fatigue, parent, false);
    // A true value requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityFatigueBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    // A break jumps past the return to the throw, with missingId holding the name assigned just
    // before the failed lookup.
    missingId: {
      missingId = "cctlMain";
      CollapsingToolbarLayout cctlMain = rootView.findViewById(R.id.cctl_main);
      if (cctlMain == null) {
        break missingId;
      }

      missingId = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(R.id.iv_data_from);
      if (ivDataFrom == null) {
        break missingId;
      }

      missingId = "llRlvDetails";
      LinearLayout llRlvDetails = rootView.findViewById(R.id.ll_rlv_details);
      if (llRlvDetails == null) {
        break missingId;
      }

      missingId = "mainAblAppBar";
      AppBarLayout mainAblAppBar = rootView.findViewById(R.id.main_abl_app_bar);
      if (mainAblAppBar == null) {
        break missingId;
      }

      missingId = "mainTbToolbar";
      Toolbar mainTbToolbar = rootView.findViewById(R.id.main_tb_toolbar);
      if (mainTbToolbar == null) {
        break missingId;
      }

      missingId = "rlTop";
      ConstraintLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "rlvChart";
      FatigueRecyclerView rlvChart = rootView.findViewById(R.id.rlv_chart);
      if (rlvChart == null) {
        break missingId;
      }

      missingId = "tvFatigueMeasurementFrequency";
      // As with every lookup here, a view found with the wrong type throws ClassCastException
      // rather than the missing-view exception.
      TextView tvFatigueMeasurementFrequency = rootView.findViewById(R.id.tv_fatigue_measurement_frequency);
      if (tvFatigueMeasurementFrequency == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new SportModuleActivityFatigueBinding((CoordinatorLayout) rootView, cctlMain,
          ivDataFrom, llRlvDetails, mainAblAppBar, mainTbToolbar, rlTop, rlvChart,
          tvFatigueMeasurementFrequency, tvNoData, tvValue);
    }
    // For example, if R.id.tv_no_data is absent but every earlier lookup succeeded, the message is
    // "Missing required view with ID: tvNoData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
