/*
 * Holds typed references to every view of the sport_module_run_acty_diagrams_item layout: two
 * DLineChartView charts, two Group views, two ConstraintLayout containers, four LinearLayout rows
 * and fourteen TextViews. Callers get an instance from one of the inflate overloads, which build
 * the view tree and pass it to bind, or they call bind directly on a tree that is already
 * inflated. bind looks up each id in a fixed order. On the first id that is absent it throws a
 * NullPointerException naming that field; otherwise it hands every found view to the private
 * constructor. The finished instance only stores these references and never reassigns them.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.run.DLineChartView;

/**
 * Every field is final and set once in the private constructor, so bind and the two inflate
 * overloads are the only ways to obtain an instance.
 */
public final class SportModuleRunActyDiagramsItemBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to LinearLayout. It stays private and
   * callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DLineChartView dlcvPace;

  @NonNull
  public final DLineChartView dlcvRate;

  /**
   * As a ConstraintLayout Group, changing this view's visibility also applies to the views it
   * references in the layout XML.
   */
  @NonNull
  public final Group groupPace;

  @NonNull
  public final Group groupRate;

  @NonNull
  public final LinearLayout llAvg;

  @NonNull
  public final LinearLayout llFastest;

  @NonNull
  public final LinearLayout llRateAvg;

  @NonNull
  public final LinearLayout llRateMax;

  @NonNull
  public final ConstraintLayout paceChartCl;

  @NonNull
  public final ConstraintLayout rateChartCl;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgTag;

  @NonNull
  public final TextView tvFastest;

  @NonNull
  public final TextView tvFastestValue;

  @NonNull
  public final TextView tvMaxTag;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvPaceAvgValue;

  @NonNull
  public final TextView tvPaceHorizontalAxisUnit;

  @NonNull
  public final TextView tvPaceTag;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvRateAvgValue;

  @NonNull
  public final TextView tvRateHorizontalAxisUnit;

  @NonNull
  public final TextView tvRateTag;

  @NonNull
  public final TextView tvSpeedUnit;

  /**
   * Stores each argument unchanged with no null checks, because bind passes only views whose
   * lookups it has already confirmed non-null.
   */
  private SportModuleRunActyDiagramsItemBinding(@NonNull LinearLayout rootView,
      @NonNull DLineChartView dlcvPace, @NonNull DLineChartView dlcvRate, @NonNull Group groupPace,
      @NonNull Group groupRate, @NonNull LinearLayout llAvg, @NonNull LinearLayout llFastest,
      @NonNull LinearLayout llRateAvg, @NonNull LinearLayout llRateMax,
      @NonNull ConstraintLayout paceChartCl, @NonNull ConstraintLayout rateChartCl,
      @NonNull TextView tvAvg, @NonNull TextView tvAvgTag, @NonNull TextView tvFastest,
      @NonNull TextView tvFastestValue, @NonNull TextView tvMaxTag, @NonNull TextView tvMaxValue,
      @NonNull TextView tvPaceAvgValue, @NonNull TextView tvPaceHorizontalAxisUnit,
      @NonNull TextView tvPaceTag, @NonNull TextView tvPaceUnit, @NonNull TextView tvRateAvgValue,
      @NonNull TextView tvRateHorizontalAxisUnit, @NonNull TextView tvRateTag,
      @NonNull TextView tvSpeedUnit) {
    this.rootView = rootView;
    this.dlcvPace = dlcvPace;
    this.dlcvRate = dlcvRate;
    this.groupPace = groupPace;
    this.groupRate = groupRate;
    this.llAvg = llAvg;
    this.llFastest = llFastest;
    this.llRateAvg = llRateAvg;
    this.llRateMax = llRateMax;
    this.paceChartCl = paceChartCl;
    this.rateChartCl = rateChartCl;
    this.tvAvg = tvAvg;
    this.tvAvgTag = tvAvgTag;
    this.tvFastest = tvFastest;
    this.tvFastestValue = tvFastestValue;
    this.tvMaxTag = tvMaxTag;
    this.tvMaxValue = tvMaxValue;
    this.tvPaceAvgValue = tvPaceAvgValue;
    this.tvPaceHorizontalAxisUnit = tvPaceHorizontalAxisUnit;
    this.tvPaceTag = tvPaceTag;
    this.tvPaceUnit = tvPaceUnit;
    this.tvRateAvgValue = tvRateAvgValue;
    this.tvRateHorizontalAxisUnit = tvRateHorizontalAxisUnit;
    this.tvRateTag = tvRateTag;
    this.tvSpeedUnit = tvSpeedUnit;
  }

  /**
   * Satisfies ViewBinding by returning the layout's own root, which is the view a caller adds to a
   * container or uses as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * layout_ attributes are dropped and the caller must attach the returned root.
   */
  @NonNull
  public static SportModuleRunActyDiagramsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build fitting layout parameters for the root. The false
   * passed to the inflater keeps it from attaching the view, so it returns the layout root rather
   * than the parent, and bind then gets the right view.
   */
  @NonNull
  public static SportModuleRunActyDiagramsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_run_acty_diagrams_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout. If all ids are found under some
   * other kind of view, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static SportModuleRunActyDiagramsItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missing;
    // A failed lookup breaks out of this labeled block straight to the throw below. The block ends
    // in a return, so the throw runs only when some view is absent.
    missingId: {
      // missing is overwritten before each lookup, so after a break it holds the field whose
      // lookup just failed. For example, if dlcv_rate is absent, the message ends in dlcvRate and
      // later ids are never searched.
      missing = "dlcvPace";
      // findViewById searches rootView and all its descendants, so each id may sit at any depth,
      // and the first match is used.
      DLineChartView dlcvPace = rootView.findViewById(R.id.dlcv_pace);
      if (dlcvPace == null) {
        break missingId;
      }

      missing = "dlcvRate";
      DLineChartView dlcvRate = rootView.findViewById(R.id.dlcv_rate);
      if (dlcvRate == null) {
        break missingId;
      }

      missing = "groupPace";
      Group groupPace = rootView.findViewById(R.id.group_pace);
      if (groupPace == null) {
        break missingId;
      }

      missing = "groupRate";
      Group groupRate = rootView.findViewById(R.id.group_rate);
      if (groupRate == null) {
        break missingId;
      }

      missing = "llAvg";
      LinearLayout llAvg = rootView.findViewById(R.id.ll_avg);
      if (llAvg == null) {
        break missingId;
      }

      missing = "llFastest";
      LinearLayout llFastest = rootView.findViewById(R.id.ll_fastest);
      if (llFastest == null) {
        break missingId;
      }

      missing = "llRateAvg";
      LinearLayout llRateAvg = rootView.findViewById(R.id.ll_rate_avg);
      if (llRateAvg == null) {
        break missingId;
      }

      missing = "llRateMax";
      LinearLayout llRateMax = rootView.findViewById(R.id.ll_rate_max);
      if (llRateMax == null) {
        break missingId;
      }

      missing = "paceChartCl";
      ConstraintLayout paceChartCl = rootView.findViewById(R.id.pace_chart_cl);
      if (paceChartCl == null) {
        break missingId;
      }

      missing = "rateChartCl";
      ConstraintLayout rateChartCl = rootView.findViewById(R.id.rate_chart_cl);
      if (rateChartCl == null) {
        break missingId;
      }

      missing = "tvAvg";
      TextView tvAvg = rootView.findViewById(R.id.tv_avg);
      if (tvAvg == null) {
        break missingId;
      }

      missing = "tvAvgTag";
      TextView tvAvgTag = rootView.findViewById(R.id.tv_avg_tag);
      if (tvAvgTag == null) {
        break missingId;
      }

      missing = "tvFastest";
      TextView tvFastest = rootView.findViewById(R.id.tv_fastest);
      if (tvFastest == null) {
        break missingId;
      }

      missing = "tvFastestValue";
      TextView tvFastestValue = rootView.findViewById(R.id.tv_fastest_value);
      if (tvFastestValue == null) {
        break missingId;
      }

      missing = "tvMaxTag";
      TextView tvMaxTag = rootView.findViewById(R.id.tv_max_tag);
      if (tvMaxTag == null) {
        break missingId;
      }

      missing = "tvMaxValue";
      TextView tvMaxValue = rootView.findViewById(R.id.tv_max_value);
      if (tvMaxValue == null) {
        break missingId;
      }

      missing = "tvPaceAvgValue";
      TextView tvPaceAvgValue = rootView.findViewById(R.id.tv_pace_avg_value);
      if (tvPaceAvgValue == null) {
        break missingId;
      }

      missing = "tvPaceHorizontalAxisUnit";
      TextView tvPaceHorizontalAxisUnit = rootView.findViewById(R.id.tv_pace_horizontal_axis_unit);
      if (tvPaceHorizontalAxisUnit == null) {
        break missingId;
      }

      missing = "tvPaceTag";
      TextView tvPaceTag = rootView.findViewById(R.id.tv_pace_tag);
      if (tvPaceTag == null) {
        break missingId;
      }

      missing = "tvPaceUnit";
      TextView tvPaceUnit = rootView.findViewById(R.id.tv_pace_unit);
      if (tvPaceUnit == null) {
        break missingId;
      }

      missing = "tvRateAvgValue";
      TextView tvRateAvgValue = rootView.findViewById(R.id.tv_rate_avg_value);
      if (tvRateAvgValue == null) {
        break missingId;
      }

      missing = "tvRateHorizontalAxisUnit";
      TextView tvRateHorizontalAxisUnit = rootView.findViewById(R.id.tv_rate_horizontal_axis_unit);
      if (tvRateHorizontalAxisUnit == null) {
        break missingId;
      }

      missing = "tvRateTag";
      TextView tvRateTag = rootView.findViewById(R.id.tv_rate_tag);
      if (tvRateTag == null) {
        break missingId;
      }

      missing = "tvSpeedUnit";
      TextView tvSpeedUnit = rootView.findViewById(R.id.tv_speed_unit);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      // All 24 views have been found at this point. The constructor takes them in the same order
      // as the fields are declared.
      return new SportModuleRunActyDiagramsItemBinding((LinearLayout) rootView, dlcvPace, dlcvRate,
          groupPace, groupRate, llAvg, llFastest, llRateAvg, llRateMax, paceChartCl, rateChartCl,
          tvAvg, tvAvgTag, tvFastest, tvFastestValue, tvMaxTag, tvMaxValue, tvPaceAvgValue,
          tvPaceHorizontalAxisUnit, tvPaceTag, tvPaceUnit, tvRateAvgValue, tvRateHorizontalAxisUnit,
          tvRateTag, tvSpeedUnit);
    }
    // The message carries the Java field name, not the XML id. If only the last lookup fails, it
    // reads Missing required view with ID: tvSpeedUnit.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
