/*
 * Binds one layout whose LinearLayout root holds a DLineChartView, a ConstraintLayout, a plain
 * View, three TextViews and two included sections. Those two sections are not stored as views:
 * each is found by id and wrapped through SportModuleActiveValueItemBinding.bind, so callers reach
 * their children through the nested holder. Lookup runs in field order inside bind, and the first
 * absent id stops it with an exception naming that field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.run.DLineChartView;

/**
 * Every field is final and required; a holder exists only when all eight lookups succeeded.
 */
public final class SportModuleRunSwimRateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DLineChartView dlcvRate;

  @NonNull
  public final ConstraintLayout paceChartCl;

  @NonNull
  public final View swimLine;

  /**
   * Holds the nested holder for the view with id swim_rate_avg, not that view itself.
   */
  @NonNull
  public final SportModuleActiveValueItemBinding swimRateAvg;

  @NonNull
  public final SportModuleActiveValueItemBinding swimRateMax;

  @NonNull
  public final TextView tvPaceHorizontalAxisUnit;

  @NonNull
  public final TextView tvPaceTag;

  @NonNull
  public final TextView tvPaceUnit;

  private SportModuleRunSwimRateItemBinding(@NonNull LinearLayout rootView,
      @NonNull DLineChartView dlcvRate, @NonNull ConstraintLayout paceChartCl,
      @NonNull View swimLine, @NonNull SportModuleActiveValueItemBinding swimRateAvg,
      @NonNull SportModuleActiveValueItemBinding swimRateMax,
      @NonNull TextView tvPaceHorizontalAxisUnit, @NonNull TextView tvPaceTag,
      @NonNull TextView tvPaceUnit) {
    this.rootView = rootView;
    this.dlcvRate = dlcvRate;
    this.paceChartCl = paceChartCl;
    this.swimLine = swimLine;
    this.swimRateAvg = swimRateAvg;
    this.swimRateMax = swimRateMax;
    this.tvPaceHorizontalAxisUnit = tvPaceHorizontalAxisUnit;
    this.tvPaceTag = tvPaceTag;
    this.tvPaceUnit = tvPaceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleRunSwimRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleRunSwimRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.sport_module_run_swim_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleRunSwimRateItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    // Each step names its field before searching, so breaking out reports exactly the first
    // missing view; with tv_pace_tag absent, the six earlier lookups pass and the message ends in
    // tvPaceTag.
    missingId: {
      missingId = "dlcvRate";
      DLineChartView dlcvRate = rootView.findViewById(R.id.dlcv_rate);
      if (dlcvRate == null) {
        break missingId;
      }

      missingId = "paceChartCl";
      ConstraintLayout paceChartCl = rootView.findViewById(R.id.pace_chart_cl);
      if (paceChartCl == null) {
        break missingId;
      }

      missingId = "swimLine";
      View swimLine = rootView.findViewById(R.id.swim_line);
      if (swimLine == null) {
        break missingId;
      }

      missingId = "swimRateAvg";
      // Typed as a plain View because it is only null-checked here and then handed whole to the
      // nested bind.
      View swimRateAvg = rootView.findViewById(R.id.swim_rate_avg);
      if (swimRateAvg == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything the nested bind raises surfaces ahead of a
      // missing tv_pace view.
      SportModuleActiveValueItemBinding binding_swimRateAvg = SportModuleActiveValueItemBinding.bind(swimRateAvg);

      missingId = "swimRateMax";
      View swimRateMax = rootView.findViewById(R.id.swim_rate_max);
      if (swimRateMax == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_swimRateMax = SportModuleActiveValueItemBinding.bind(swimRateMax);

      missingId = "tvPaceHorizontalAxisUnit";
      TextView tvPaceHorizontalAxisUnit = rootView.findViewById(R.id.tv_pace_horizontal_axis_unit);
      if (tvPaceHorizontalAxisUnit == null) {
        break missingId;
      }

      missingId = "tvPaceTag";
      TextView tvPaceTag = rootView.findViewById(R.id.tv_pace_tag);
      if (tvPaceTag == null) {
        break missingId;
      }

      missingId = "tvPaceUnit";
      TextView tvPaceUnit = rootView.findViewById(R.id.tv_pace_unit);
      if (tvPaceUnit == null) {
        break missingId;
      }

      // Casting assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SportModuleRunSwimRateItemBinding((LinearLayout) rootView, dlcvRate, paceChartCl,
          swimLine, binding_swimRateAvg, binding_swimRateMax, tvPaceHorizontalAxisUnit, tvPaceTag,
          tvPaceUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
