/*
 * Holds typed references to the children of the sport_module_r1_view_item layout: four
 * DPointChartView charts, three R1EarthDetailView panels, two ConstraintLayout containers, a
 * WithUnitText, twenty TextViews, and four nested SportModuleActiveValueItemBinding objects for
 * included sub-layouts. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up every id in field order, wraps each included root in its own binding, and calls the
 * private constructor only after all thirty-four lookups succeed. A missing view aborts with a
 * NullPointerException naming the first absent field, so a returned binding never holds a null
 * field.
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
import com.pelmenex.sport_module.view.WithUnitText;
import com.pelmenex.sport_module.view.run.DPointChartView;
import com.pelmenex.sport_module.view.run.R1EarthDetailView;

public final class SportModuleR1ViewItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed by assignment from findViewById, so the layout must declare a DPointChartView under this
   * id; the same holds for the other chart and detail-view fields.
   */
  @NonNull
  public final DPointChartView dlcvPace;

  /**
   * The two ConstraintLayout fields are containers inside the layout, kept so callers can reach
   * them directly; this binding does nothing with them itself.
   */
  @NonNull
  public final ConstraintLayout mapData2;

  @NonNull
  public final ConstraintLayout paceChartCl;

  @NonNull
  public final TextView r1AmplitudeBtn;

  @NonNull
  public final DPointChartView r1AmplitudeChart;

  @NonNull
  public final R1EarthDetailView r1AmplitudeDetail;

  @NonNull
  public final TextView r1AmplitudeTxt;

  @NonNull
  public final TextView r1AmplitudeUnit;

  @NonNull
  public final TextView r1EarthBtn;

  @NonNull
  public final DPointChartView r1EarthChart;

  @NonNull
  public final R1EarthDetailView r1EarthDetail;

  @NonNull
  public final TextView r1EarthTxt;

  @NonNull
  public final TextView r1EarthUnit;

  @NonNull
  public final R1EarthDetailView r1StepDetail;

  @NonNull
  public final TextView riTouchdownTxt;

  /**
   * Unlike the neighbouring unit labels, this one is a WithUnitText, so code that treats it as a
   * plain TextView must go through that type.
   */
  @NonNull
  public final WithUnitText riTouchdownUnit;

  /**
   * Holds a binding over an included sub-layout rather than the view itself; the raw root of the
   * include is not kept as a separate field.
   */
  @NonNull
  public final SportModuleActiveValueItemBinding rlEarthTime;

  @NonNull
  public final SportModuleActiveValueItemBinding rlRate;

  @NonNull
  public final SportModuleActiveValueItemBinding rlSkyTime;

  @NonNull
  public final SportModuleActiveValueItemBinding rlVerticalTime;

  @NonNull
  public final DPointChartView stepRate;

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

  /**
   * Reached only from bind, after every lookup has succeeded; it stores each reference as given
   * and does no checking of its own.
   */
  private SportModuleR1ViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull DPointChartView dlcvPace, @NonNull ConstraintLayout mapData2,
      @NonNull ConstraintLayout paceChartCl, @NonNull TextView r1AmplitudeBtn,
      @NonNull DPointChartView r1AmplitudeChart, @NonNull R1EarthDetailView r1AmplitudeDetail,
      @NonNull TextView r1AmplitudeTxt, @NonNull TextView r1AmplitudeUnit,
      @NonNull TextView r1EarthBtn, @NonNull DPointChartView r1EarthChart,
      @NonNull R1EarthDetailView r1EarthDetail, @NonNull TextView r1EarthTxt,
      @NonNull TextView r1EarthUnit, @NonNull R1EarthDetailView r1StepDetail,
      @NonNull TextView riTouchdownTxt, @NonNull WithUnitText riTouchdownUnit,
      @NonNull SportModuleActiveValueItemBinding rlEarthTime,
      @NonNull SportModuleActiveValueItemBinding rlRate,
      @NonNull SportModuleActiveValueItemBinding rlSkyTime,
      @NonNull SportModuleActiveValueItemBinding rlVerticalTime,
      @NonNull DPointChartView stepRate, @NonNull TextView tvAvg, @NonNull TextView tvAvgTag,
      @NonNull TextView tvFastest, @NonNull TextView tvFastestValue, @NonNull TextView tvMaxTag,
      @NonNull TextView tvMaxValue, @NonNull TextView tvPaceAvgValue,
      @NonNull TextView tvPaceHorizontalAxisUnit, @NonNull TextView tvPaceTag,
      @NonNull TextView tvPaceUnit, @NonNull TextView tvRateAvgValue,
      @NonNull TextView tvRateHorizontalAxisUnit, @NonNull TextView tvRateTag) {
    this.rootView = rootView;
    this.dlcvPace = dlcvPace;
    this.mapData2 = mapData2;
    this.paceChartCl = paceChartCl;
    this.r1AmplitudeBtn = r1AmplitudeBtn;
    this.r1AmplitudeChart = r1AmplitudeChart;
    this.r1AmplitudeDetail = r1AmplitudeDetail;
    this.r1AmplitudeTxt = r1AmplitudeTxt;
    this.r1AmplitudeUnit = r1AmplitudeUnit;
    this.r1EarthBtn = r1EarthBtn;
    this.r1EarthChart = r1EarthChart;
    this.r1EarthDetail = r1EarthDetail;
    this.r1EarthTxt = r1EarthTxt;
    this.r1EarthUnit = r1EarthUnit;
    this.r1StepDetail = r1StepDetail;
    this.riTouchdownTxt = riTouchdownTxt;
    this.riTouchdownUnit = riTouchdownUnit;
    this.rlEarthTime = rlEarthTime;
    this.rlRate = rlRate;
    this.rlSkyTime = rlSkyTime;
    this.rlVerticalTime = rlVerticalTime;
    this.stepRate = stepRate;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleR1ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleR1ViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.sport_module_r1_view_item, parent, false);
    // Attaching is done by hand here, which throws a NullPointerException when attachToParent is
    // true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleR1ViewItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each failed lookup records the field name in missingId and breaks to the
    // throw below, while full success returns from inside it. The throw is therefore reached only
    // on failure, and only the first absent id is reported; for example, with both tvAvg and
    // tvMaxTag absent, the message names tvAvg.
    missingId: {
      id = R.id.dlcv_pace;
      // findViewById is generic, so a view found under this id but of another class fails this
      // assignment with a ClassCastException rather than yielding null.
      DPointChartView dlcvPace = rootView.findViewById(id);
      if (dlcvPace == null) {
        missingId = "dlcvPace";
        break missingId;
      }

      id = R.id.map_data2;
      ConstraintLayout mapData2 = rootView.findViewById(id);
      if (mapData2 == null) {
        missingId = "mapData2";
        break missingId;
      }

      id = R.id.pace_chart_cl;
      ConstraintLayout paceChartCl = rootView.findViewById(id);
      if (paceChartCl == null) {
        missingId = "paceChartCl";
        break missingId;
      }

      id = R.id.r1_amplitude_btn;
      TextView r1AmplitudeBtn = rootView.findViewById(id);
      if (r1AmplitudeBtn == null) {
        missingId = "r1AmplitudeBtn";
        break missingId;
      }

      id = R.id.r1_amplitude_chart;
      DPointChartView r1AmplitudeChart = rootView.findViewById(id);
      if (r1AmplitudeChart == null) {
        missingId = "r1AmplitudeChart";
        break missingId;
      }

      id = R.id.r1_amplitude_detail;
      // The three R1EarthDetailView lookups share this pattern; the layout must declare that class
      // for r1_amplitude_detail, r1_earth_detail and r1_step_detail.
      R1EarthDetailView r1AmplitudeDetail = rootView.findViewById(id);
      if (r1AmplitudeDetail == null) {
        missingId = "r1AmplitudeDetail";
        break missingId;
      }

      id = R.id.r1_amplitude_txt;
      TextView r1AmplitudeTxt = rootView.findViewById(id);
      if (r1AmplitudeTxt == null) {
        missingId = "r1AmplitudeTxt";
        break missingId;
      }

      id = R.id.r1_amplitude_unit;
      TextView r1AmplitudeUnit = rootView.findViewById(id);
      if (r1AmplitudeUnit == null) {
        missingId = "r1AmplitudeUnit";
        break missingId;
      }

      id = R.id.r1_earth_btn;
      TextView r1EarthBtn = rootView.findViewById(id);
      if (r1EarthBtn == null) {
        missingId = "r1EarthBtn";
        break missingId;
      }

      id = R.id.r1_earth_chart;
      DPointChartView r1EarthChart = rootView.findViewById(id);
      if (r1EarthChart == null) {
        missingId = "r1EarthChart";
        break missingId;
      }

      id = R.id.r1_earth_detail;
      R1EarthDetailView r1EarthDetail = rootView.findViewById(id);
      if (r1EarthDetail == null) {
        missingId = "r1EarthDetail";
        break missingId;
      }

      id = R.id.r1_earth_txt;
      TextView r1EarthTxt = rootView.findViewById(id);
      if (r1EarthTxt == null) {
        missingId = "r1EarthTxt";
        break missingId;
      }

      id = R.id.r1_earth_unit;
      TextView r1EarthUnit = rootView.findViewById(id);
      if (r1EarthUnit == null) {
        missingId = "r1EarthUnit";
        break missingId;
      }

      id = R.id.r1_step_detail;
      R1EarthDetailView r1StepDetail = rootView.findViewById(id);
      if (r1StepDetail == null) {
        missingId = "r1StepDetail";
        break missingId;
      }

      id = R.id.ri_touchdown_txt;
      TextView riTouchdownTxt = rootView.findViewById(id);
      if (riTouchdownTxt == null) {
        missingId = "riTouchdownTxt";
        break missingId;
      }

      id = R.id.ri_touchdown_unit;
      // The lookup is typed as WithUnitText, so a plain TextView under ri_touchdown_unit would
      // fail the cast here.
      WithUnitText riTouchdownUnit = rootView.findViewById(id);
      if (riTouchdownUnit == null) {
        missingId = "riTouchdownUnit";
        break missingId;
      }

      id = R.id.rl_earth_time;
      // Fetched as a plain View because here it only has to be present; its contents are bound by
      // SportModuleActiveValueItemBinding.bind on the next line.
      View rlEarthTime = rootView.findViewById(id);
      if (rlEarthTime == null) {
        missingId = "rlEarthTime";
        break missingId;
      }
      // The null check above ensures the nested bind never receives null; any exception it throws
      // propagates before the remaining ids are checked.
      SportModuleActiveValueItemBinding binding_rlEarthTime = SportModuleActiveValueItemBinding.bind(rlEarthTime);

      id = R.id.rl_rate;
      View rlRate = rootView.findViewById(id);
      if (rlRate == null) {
        missingId = "rlRate";
        break missingId;
      }
      // Same presence-check-then-nested-bind pattern as rl_earth_time; the resulting binding, not
      // the View, goes to the constructor.
      SportModuleActiveValueItemBinding binding_rlRate = SportModuleActiveValueItemBinding.bind(rlRate);

      id = R.id.rl_sky_time;
      View rlSkyTime = rootView.findViewById(id);
      if (rlSkyTime == null) {
        missingId = "rlSkyTime";
        break missingId;
      }
      // The third included sub-layout, bound with the same binding class, so all four share one
      // child structure as far as that class requires.
      SportModuleActiveValueItemBinding binding_rlSkyTime = SportModuleActiveValueItemBinding.bind(rlSkyTime);

      id = R.id.rl_vertical_time;
      View rlVerticalTime = rootView.findViewById(id);
      if (rlVerticalTime == null) {
        missingId = "rlVerticalTime";
        break missingId;
      }
      // The last include; from here on the lookups return to single views.
      SportModuleActiveValueItemBinding binding_rlVerticalTime = SportModuleActiveValueItemBinding.bind(rlVerticalTime);

      // A fourth DPointChartView, looked up after the includes because lookups follow field order,
      // not position in the layout.
      id = R.id.step_rate;
      DPointChartView stepRate = rootView.findViewById(id);
      if (stepRate == null) {
        missingId = "stepRate";
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        missingId = "tvAvg";
        break missingId;
      }

      id = R.id.tv_avg_tag;
      TextView tvAvgTag = rootView.findViewById(id);
      if (tvAvgTag == null) {
        missingId = "tvAvgTag";
        break missingId;
      }

      id = R.id.tv_fastest;
      TextView tvFastest = rootView.findViewById(id);
      if (tvFastest == null) {
        missingId = "tvFastest";
        break missingId;
      }

      id = R.id.tv_fastest_value;
      TextView tvFastestValue = rootView.findViewById(id);
      if (tvFastestValue == null) {
        missingId = "tvFastestValue";
        break missingId;
      }

      id = R.id.tv_max_tag;
      TextView tvMaxTag = rootView.findViewById(id);
      if (tvMaxTag == null) {
        missingId = "tvMaxTag";
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = rootView.findViewById(id);
      if (tvMaxValue == null) {
        missingId = "tvMaxValue";
        break missingId;
      }

      id = R.id.tv_pace_avg_value;
      TextView tvPaceAvgValue = rootView.findViewById(id);
      if (tvPaceAvgValue == null) {
        missingId = "tvPaceAvgValue";
        break missingId;
      }

      // The pace and rate charts each have their own axis-unit, average-value and tag TextViews,
      // kept as separate fields under separate ids.
      id = R.id.tv_pace_horizontal_axis_unit;
      TextView tvPaceHorizontalAxisUnit = rootView.findViewById(id);
      if (tvPaceHorizontalAxisUnit == null) {
        missingId = "tvPaceHorizontalAxisUnit";
        break missingId;
      }

      id = R.id.tv_pace_tag;
      TextView tvPaceTag = rootView.findViewById(id);
      if (tvPaceTag == null) {
        missingId = "tvPaceTag";
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = rootView.findViewById(id);
      if (tvPaceUnit == null) {
        missingId = "tvPaceUnit";
        break missingId;
      }

      id = R.id.tv_rate_avg_value;
      TextView tvRateAvgValue = rootView.findViewById(id);
      if (tvRateAvgValue == null) {
        missingId = "tvRateAvgValue";
        break missingId;
      }

      id = R.id.tv_rate_horizontal_axis_unit;
      TextView tvRateHorizontalAxisUnit = rootView.findViewById(id);
      if (tvRateHorizontalAxisUnit == null) {
        missingId = "tvRateHorizontalAxisUnit";
        break missingId;
      }

      // The final lookup; only after it succeeds can execution reach the return below.
      id = R.id.tv_rate_tag;
      TextView tvRateTag = rootView.findViewById(id);
      if (tvRateTag == null) {
        missingId = "tvRateTag";
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a LinearLayout. The
      // arguments must follow the constructor's parameter order exactly, and the four binding_
      // values are passed in place of the raw included views.
      return new SportModuleR1ViewItemBinding((LinearLayout) rootView, dlcvPace, mapData2,
          paceChartCl, r1AmplitudeBtn, r1AmplitudeChart, r1AmplitudeDetail, r1AmplitudeTxt,
          r1AmplitudeUnit, r1EarthBtn, r1EarthChart, r1EarthDetail, r1EarthTxt, r1EarthUnit,
          r1StepDetail, riTouchdownTxt, riTouchdownUnit, binding_rlEarthTime, binding_rlRate,
          binding_rlSkyTime, binding_rlVerticalTime, stepRate, tvAvg, tvAvgTag, tvFastest,
          tvFastestValue, tvMaxTag, tvMaxValue, tvPaceAvgValue, tvPaceHorizontalAxisUnit, tvPaceTag,
          tvPaceUnit, tvRateAvgValue, tvRateHorizontalAxisUnit, tvRateTag);
    }
    // With tv_rate_tag absent, for instance, this throws "Missing required view with ID:
    // tvRateTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
