/*
 * Connects the today sleep page layout, rooted in a ScrollView, to 34 public references. These
 * cover the sleep chart, two grids, the apnea section, the quality icons, the score, date and
 * status texts, and a nested binding for the type-percent sub-layout. inflate creates the view
 * tree and hands its root to bind. bind resolves every required view in a fixed order and stops at
 * the first missing one by throwing with its name. The included sub-layout is found as a plain
 * View and then passed to its own binding class, so its children are checked before this holder is
 * built.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.sleepview.DSleepChartView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.sleep.AntGridView;
import com.pelmenex.sport_module.ui.sleep.views.SleepApneaLevelLayout;

public final class SportModuleItemSleepTodayBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; bind casts its argument to ScrollView, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed only as View, so callers get only generic View methods on it; the same holds for
   * sleepBedTimeStatusTopLine, sleepEvaluationTopLine, vSleepQuality and vTop.
   */
  @NonNull
  public final View apneaTopLine;

  @NonNull
  public final Button btnApneaCalculate;

  @NonNull
  public final ConstraintLayout clApnea;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMainBottom;

  @NonNull
  public final ConstraintLayout ctlTop;

  /**
   * The element with id dcv_sleep must be a DSleepChartView or subclass, because the generic
   * findViewById result is cast on assignment in bind and throws ClassCastException otherwise.
   */
  @NonNull
  public final DSleepChartView dcvSleep;

  /**
   * gvBedTimeStatus and gvTimes share the AntGridView type and differ only in the id they were
   * found under, so swapping their ids in the layout would compile and bind without error.
   */
  @NonNull
  public final AntGridView gvBedTimeStatus;

  @NonNull
  public final AntGridView gvTimes;

  @NonNull
  public final ImageView ivApneaInformation;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final ImageView ivErrorFeedback;

  @NonNull
  public final ImageView ivSleepGood;

  @NonNull
  public final ImageView ivSleepInformation;

  @NonNull
  public final ImageView ivSleepSoBad;

  @NonNull
  public final ImageView ivSleepSoGood;

  @NonNull
  public final ImageView ivSleepSoso;

  /**
   * Holds the sub-layout's binding object rather than a view; it is built in bind from the view
   * found under layout_type_percent.
   */
  @NonNull
  public final SportModuleLayoutSleepTodayTypePercentBinding layoutTypePercent;

  @NonNull
  public final LinearLayout llSleepQualityAnalysis;

  @NonNull
  public final SleepApneaLevelLayout sleepApneaLevelLayout;

  @NonNull
  public final View sleepBedTimeStatusTopLine;

  @NonNull
  public final View sleepEvaluationTopLine;

  /**
   * findViewById checks the view it is called on before its descendants, so if the root itself
   * carries the sv_main id, this field and rootView are the same object.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tbDcvNoData;

  @NonNull
  public final TextView tvApnea;

  @NonNull
  public final TextView tvApneaClickTip;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvDateChoose;

  @NonNull
  public final TextView tvEvaluationStatus;

  @NonNull
  public final TextView tvSelectSleepStatus;

  @NonNull
  public final TextView tvSleepQualityAnalysis;

  @NonNull
  public final TextView tvSleepScore;

  @NonNull
  public final View vSleepQuality;

  @NonNull
  public final View vTop;

  private SportModuleItemSleepTodayBinding(@NonNull ScrollView rootView,
      @NonNull View apneaTopLine, @NonNull Button btnApneaCalculate,
      @NonNull ConstraintLayout clApnea, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clMainBottom, @NonNull ConstraintLayout ctlTop,
      @NonNull DSleepChartView dcvSleep, @NonNull AntGridView gvBedTimeStatus,
      @NonNull AntGridView gvTimes, @NonNull ImageView ivApneaInformation,
      @NonNull ImageView ivDataFrom, @NonNull ImageView ivErrorFeedback,
      @NonNull ImageView ivSleepGood, @NonNull ImageView ivSleepInformation,
      @NonNull ImageView ivSleepSoBad, @NonNull ImageView ivSleepSoGood,
      @NonNull ImageView ivSleepSoso,
      @NonNull SportModuleLayoutSleepTodayTypePercentBinding layoutTypePercent,
      @NonNull LinearLayout llSleepQualityAnalysis,
      @NonNull SleepApneaLevelLayout sleepApneaLevelLayout,
      @NonNull View sleepBedTimeStatusTopLine, @NonNull View sleepEvaluationTopLine,
      @NonNull ScrollView svMain, @NonNull TextView tbDcvNoData, @NonNull TextView tvApnea,
      @NonNull TextView tvApneaClickTip, @NonNull TextView tvBedTime,
      @NonNull TextView tvDateChoose, @NonNull TextView tvEvaluationStatus,
      @NonNull TextView tvSelectSleepStatus, @NonNull TextView tvSleepQualityAnalysis,
      @NonNull TextView tvSleepScore, @NonNull View vSleepQuality, @NonNull View vTop) {
    this.rootView = rootView;
    this.apneaTopLine = apneaTopLine;
    this.btnApneaCalculate = btnApneaCalculate;
    this.clApnea = clApnea;
    this.clMain = clMain;
    this.clMainBottom = clMainBottom;
    this.ctlTop = ctlTop;
    this.dcvSleep = dcvSleep;
    this.gvBedTimeStatus = gvBedTimeStatus;
    this.gvTimes = gvTimes;
    this.ivApneaInformation = ivApneaInformation;
    this.ivDataFrom = ivDataFrom;
    this.ivErrorFeedback = ivErrorFeedback;
    this.ivSleepGood = ivSleepGood;
    this.ivSleepInformation = ivSleepInformation;
    this.ivSleepSoBad = ivSleepSoBad;
    this.ivSleepSoGood = ivSleepSoGood;
    this.ivSleepSoso = ivSleepSoso;
    this.layoutTypePercent = layoutTypePercent;
    this.llSleepQualityAnalysis = llSleepQualityAnalysis;
    this.sleepApneaLevelLayout = sleepApneaLevelLayout;
    this.sleepBedTimeStatusTopLine = sleepBedTimeStatusTopLine;
    this.sleepEvaluationTopLine = sleepEvaluationTopLine;
    this.svMain = svMain;
    this.tbDcvNoData = tbDcvNoData;
    this.tvApnea = tvApnea;
    this.tvApneaClickTip = tvApneaClickTip;
    this.tvBedTime = tvBedTime;
    this.tvDateChoose = tvDateChoose;
    this.tvEvaluationStatus = tvEvaluationStatus;
    this.tvSelectSleepStatus = tvSelectSleepStatus;
    this.tvSleepQualityAnalysis = tvSleepQualityAnalysis;
    this.tvSleepScore = tvSleepScore;
    this.vSleepQuality = vSleepQuality;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params until the view is added to a container.
   */
  @NonNull
  public static SportModuleItemSleepTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemSleepTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated ScrollView rather than the parent,
    // which bind requires. The parent still supplies layout params. Calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.sport_module_item_sleep_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemSleepTodayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the view's name before looking it up, and a failed lookup breaks out of
    // this labeled block to the throw below. missingId then names the first absent view in this
    // order. For example, if both iv_data_from and v_top are missing, the message ends in
    // ivDataFrom, because the v_top lookup is never reached.
    missingId: {
      id = R.id.apnea_top_line;
      missingId = "apneaTopLine";
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id appears twice in the layout, only the first view found is bound.
      View apneaTopLine = rootView.findViewById(id);
      if (apneaTopLine == null) {
        break missingId;
      }

      id = R.id.btn_apnea_calculate;
      missingId = "btnApneaCalculate";
      Button btnApneaCalculate = rootView.findViewById(id);
      if (btnApneaCalculate == null) {
        break missingId;
      }

      id = R.id.cl_apnea;
      missingId = "clApnea";
      ConstraintLayout clApnea = rootView.findViewById(id);
      if (clApnea == null) {
        break missingId;
      }

      id = R.id.cl_main;
      missingId = "clMain";
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_main_bottom;
      missingId = "clMainBottom";
      ConstraintLayout clMainBottom = rootView.findViewById(id);
      if (clMainBottom == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      missingId = "ctlTop";
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.dcv_sleep;
      missingId = "dcvSleep";
      DSleepChartView dcvSleep = rootView.findViewById(id);
      if (dcvSleep == null) {
        break missingId;
      }

      id = R.id.gv_bed_time_status;
      missingId = "gvBedTimeStatus";
      AntGridView gvBedTimeStatus = rootView.findViewById(id);
      if (gvBedTimeStatus == null) {
        break missingId;
      }

      id = R.id.gv_times;
      missingId = "gvTimes";
      AntGridView gvTimes = rootView.findViewById(id);
      if (gvTimes == null) {
        break missingId;
      }

      id = R.id.iv_apnea_information;
      missingId = "ivApneaInformation";
      ImageView ivApneaInformation = rootView.findViewById(id);
      if (ivApneaInformation == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      missingId = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      id = R.id.iv_error_feedback;
      missingId = "ivErrorFeedback";
      ImageView ivErrorFeedback = rootView.findViewById(id);
      if (ivErrorFeedback == null) {
        break missingId;
      }

      id = R.id.iv_sleep_good;
      missingId = "ivSleepGood";
      ImageView ivSleepGood = rootView.findViewById(id);
      if (ivSleepGood == null) {
        break missingId;
      }

      id = R.id.iv_sleep_information;
      missingId = "ivSleepInformation";
      ImageView ivSleepInformation = rootView.findViewById(id);
      if (ivSleepInformation == null) {
        break missingId;
      }

      id = R.id.iv_sleep_so_bad;
      missingId = "ivSleepSoBad";
      ImageView ivSleepSoBad = rootView.findViewById(id);
      if (ivSleepSoBad == null) {
        break missingId;
      }

      id = R.id.iv_sleep_so_good;
      missingId = "ivSleepSoGood";
      ImageView ivSleepSoGood = rootView.findViewById(id);
      if (ivSleepSoGood == null) {
        break missingId;
      }

      id = R.id.iv_sleep_soso;
      missingId = "ivSleepSoso";
      ImageView ivSleepSoso = rootView.findViewById(id);
      if (ivSleepSoso == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its root is needed here; its own
      // children are resolved by the nested binding's bind on the next line.
      id = R.id.layout_type_percent;
      missingId = "layoutTypePercent";
      View layoutTypePercent = rootView.findViewById(id);
      if (layoutTypePercent == null) {
        break missingId;
      }
      // If the sub-layout lacks one of its own views, this call throws with that inner name. It
      // does so directly, bypassing this block's throw, so the remaining outer views such as
      // llSleepQualityAnalysis are never checked.
      SportModuleLayoutSleepTodayTypePercentBinding binding_layoutTypePercent = SportModuleLayoutSleepTodayTypePercentBinding.bind(layoutTypePercent);

      id = R.id.ll_sleep_quality_analysis;
      missingId = "llSleepQualityAnalysis";
      LinearLayout llSleepQualityAnalysis = rootView.findViewById(id);
      if (llSleepQualityAnalysis == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, unlike the others, so it is referenced
      // exactly as R.id.sleepApneaLevelLayout.
      id = R.id.sleepApneaLevelLayout;
      missingId = "sleepApneaLevelLayout";
      SleepApneaLevelLayout sleepApneaLevelLayout = rootView.findViewById(id);
      if (sleepApneaLevelLayout == null) {
        break missingId;
      }

      id = R.id.sleep_bed_time_status_top_line;
      missingId = "sleepBedTimeStatusTopLine";
      View sleepBedTimeStatusTopLine = rootView.findViewById(id);
      if (sleepBedTimeStatusTopLine == null) {
        break missingId;
      }

      id = R.id.sleep_evaluation_top_line;
      missingId = "sleepEvaluationTopLine";
      View sleepEvaluationTopLine = rootView.findViewById(id);
      if (sleepEvaluationTopLine == null) {
        break missingId;
      }

      id = R.id.sv_main;
      missingId = "svMain";
      ScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      // The field and its id both use the tb prefix even though the view is a TextView; the
      // binding keeps whatever name the id has.
      id = R.id.tb_dcv_no_data;
      missingId = "tbDcvNoData";
      TextView tbDcvNoData = rootView.findViewById(id);
      if (tbDcvNoData == null) {
        break missingId;
      }

      id = R.id.tv_apnea;
      missingId = "tvApnea";
      TextView tvApnea = rootView.findViewById(id);
      if (tvApnea == null) {
        break missingId;
      }

      id = R.id.tv_apnea_click_tip;
      missingId = "tvApneaClickTip";
      TextView tvApneaClickTip = rootView.findViewById(id);
      if (tvApneaClickTip == null) {
        break missingId;
      }

      id = R.id.tv_bed_time;
      missingId = "tvBedTime";
      TextView tvBedTime = rootView.findViewById(id);
      if (tvBedTime == null) {
        break missingId;
      }

      id = R.id.tv_date_choose;
      missingId = "tvDateChoose";
      TextView tvDateChoose = rootView.findViewById(id);
      if (tvDateChoose == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_status;
      missingId = "tvEvaluationStatus";
      TextView tvEvaluationStatus = rootView.findViewById(id);
      if (tvEvaluationStatus == null) {
        break missingId;
      }

      id = R.id.tv_select_sleep_status;
      missingId = "tvSelectSleepStatus";
      TextView tvSelectSleepStatus = rootView.findViewById(id);
      if (tvSelectSleepStatus == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality_analysis;
      missingId = "tvSleepQualityAnalysis";
      TextView tvSleepQualityAnalysis = rootView.findViewById(id);
      if (tvSleepQualityAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_sleep_score;
      missingId = "tvSleepScore";
      TextView tvSleepScore = rootView.findViewById(id);
      if (tvSleepScore == null) {
        break missingId;
      }

      id = R.id.v_sleep_quality;
      missingId = "vSleepQuality";
      View vSleepQuality = rootView.findViewById(id);
      if (vSleepQuality == null) {
        break missingId;
      }

      id = R.id.v_top;
      missingId = "vTop";
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. The layoutTypePercent slot receives the
      // nested binding built above, not the raw included view.
      return new SportModuleItemSleepTodayBinding((ScrollView) rootView, apneaTopLine,
          btnApneaCalculate, clApnea, clMain, clMainBottom, ctlTop, dcvSleep, gvBedTimeStatus,
          gvTimes, ivApneaInformation, ivDataFrom, ivErrorFeedback, ivSleepGood, ivSleepInformation,
          ivSleepSoBad, ivSleepSoGood, ivSleepSoso, binding_layoutTypePercent,
          llSleepQualityAnalysis, sleepApneaLevelLayout, sleepBedTimeStatusTopLine,
          sleepEvaluationTopLine, svMain, tbDcvNoData, tvApnea, tvApneaClickTip, tvBedTime,
          tvDateChoose, tvEvaluationStatus, tvSelectSleepStatus, tvSleepQualityAnalysis,
          tvSleepScore, vSleepQuality, vTop);
    }
    // Reached only through a break. The message uses the last name stored before the failed
    // lookup, for example "Missing required view with ID: vTop" when only v_top is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
