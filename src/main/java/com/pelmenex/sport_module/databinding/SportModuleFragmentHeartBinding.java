/*
 * Holds typed references to the twenty-four views of the heart layout, so callers can reach them
 * as final fields. inflate builds R.layout.sport_module_fragment_heart, optionally adds it to a
 * parent, and then calls bind. bind finds each ID in a fixed order and constructs the binding only
 * when all of them are present. Otherwise it throws a NullPointerException naming the first absent
 * field. The root is typed as NestedScrollView, and the constructor is private, so bind is the
 * single place where views are checked and collected.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.heartview.DHeartChartView;
import com.pelmenex.lib_common.views.heartview.HeartColumnView;
import com.pelmenex.sport_module.R;

/**
 * Instances exist only through inflate or bind, so every field refers to a view that bind found
 * under the root.
 */
public final class SportModuleFragmentHeartBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast in bind to NestedScrollView; a root of another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAvg;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHighest;

  @NonNull
  public final ConstraintLayout clLowest;

  /**
   * The two chart fields use custom view classes, so the layout must declare those classes or
   * subclasses under dcv_heart and hcv_chart.
   */
  @NonNull
  public final DHeartChartView dcvHeart;

  @NonNull
  public final HeartColumnView hcvChart;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final ImageView ivHeartInformation;

  @NonNull
  public final LinearLayout llHeartDetail;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final LinearLayout sportModuleLinearlayout2;

  @NonNull
  public final LinearLayout sportModuleLinearlayout3;

  /**
   * A second NestedScrollView found by ID inside the tree, kept separate from rootView, which is
   * the layout root.
   */
  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvActivityHeart;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvDateCenter;

  @NonNull
  public final TextView tvHBpm;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvHighestValue;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvLowestValue;

  @NonNull
  public final TextView tvNoData;

  /**
   * Declared as plain View, so the lookup accepts any view class under v_line without a type
   * check.
   */
  @NonNull
  public final View vLine;

  /**
   * Assigns the references unchanged; bind is the only caller and has already confirmed that each
   * argument is non-null.
   */
  private SportModuleFragmentHeartBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAvg, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHighest, @NonNull ConstraintLayout clLowest,
      @NonNull DHeartChartView dcvHeart, @NonNull HeartColumnView hcvChart,
      @NonNull ImageView ivDataFrom, @NonNull ImageView ivHeartInformation,
      @NonNull LinearLayout llHeartDetail, @NonNull ConstraintLayout rlTop,
      @NonNull LinearLayout sportModuleLinearlayout2, @NonNull LinearLayout sportModuleLinearlayout3,
      @NonNull NestedScrollView svMain, @NonNull TextView tvActivityHeart, @NonNull TextView tvAvg,
      @NonNull TextView tvAvgValue, @NonNull TextView tvDateCenter, @NonNull TextView tvHBpm,
      @NonNull TextView tvHighest, @NonNull TextView tvHighestValue, @NonNull TextView tvLowest,
      @NonNull TextView tvLowestValue, @NonNull TextView tvNoData, @NonNull View vLine) {
    this.rootView = rootView;
    this.clAvg = clAvg;
    this.clContent = clContent;
    this.clHighest = clHighest;
    this.clLowest = clLowest;
    this.dcvHeart = dcvHeart;
    this.hcvChart = hcvChart;
    this.ivDataFrom = ivDataFrom;
    this.ivHeartInformation = ivHeartInformation;
    this.llHeartDetail = llHeartDetail;
    this.rlTop = rlTop;
    this.sportModuleLinearlayout2 = sportModuleLinearlayout2;
    this.sportModuleLinearlayout3 = sportModuleLinearlayout3;
    this.svMain = svMain;
    this.tvActivityHeart = tvActivityHeart;
    this.tvAvg = tvAvg;
    this.tvAvgValue = tvAvgValue;
    this.tvDateCenter = tvDateCenter;
    this.tvHBpm = tvHBpm;
    this.tvHighest = tvHighest;
    this.tvHighestValue = tvHighestValue;
    this.tvLowest = tvLowest;
    this.tvLowestValue = tvLowestValue;
    this.tvNoData = tvNoData;
    this.vLine = vLine;
  }

  /**
   * Returns the NestedScrollView that was passed to bind, which is the view to install as screen
   * content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's own layout params from the parent
   * are not applied.
   */
  @NonNull
  public static SportModuleFragmentHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called without a
   * null check.
   */
  @NonNull
  public static SportModuleFragmentHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and attaching is always false here;
    // the manual addView that follows means bind always gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.sport_module_fragment_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it was freshly inflated or already part of a
   * screen.
   */
  @NonNull
  public static SportModuleFragmentHeartBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // id and name are overwritten before each lookup, so when a break exits the block they still
    // describe the lookup that returned null.
    missingId: {
      id = R.id.cl_avg;
      name = "clAvg";
      // The generic findViewById casts to the declared local type at assignment, so a view of the
      // wrong class under this ID throws ClassCastException rather than breaking out.
      ConstraintLayout clAvg = rootView.findViewById(id);
      if (clAvg == null) {
        break missingId;
      }

      id = R.id.cl_content;
      name = "clContent";
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_highest;
      name = "clHighest";
      ConstraintLayout clHighest = rootView.findViewById(id);
      if (clHighest == null) {
        break missingId;
      }

      id = R.id.cl_lowest;
      name = "clLowest";
      ConstraintLayout clLowest = rootView.findViewById(id);
      if (clLowest == null) {
        break missingId;
      }

      id = R.id.dcv_heart;
      name = "dcvHeart";
      DHeartChartView dcvHeart = rootView.findViewById(id);
      if (dcvHeart == null) {
        break missingId;
      }

      id = R.id.hcv_chart;
      name = "hcvChart";
      HeartColumnView hcvChart = rootView.findViewById(id);
      if (hcvChart == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      name = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      id = R.id.iv_heart_information;
      name = "ivHeartInformation";
      ImageView ivHeartInformation = rootView.findViewById(id);
      if (ivHeartInformation == null) {
        break missingId;
      }

      id = R.id.ll_heart_detail;
      name = "llHeartDetail";
      LinearLayout llHeartDetail = rootView.findViewById(id);
      if (llHeartDetail == null) {
        break missingId;
      }

      id = R.id.rl_top;
      name = "rlTop";
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sport_module_linearlayout2;
      name = "sportModuleLinearlayout2";
      LinearLayout sportModuleLinearlayout2 = rootView.findViewById(id);
      if (sportModuleLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.sport_module_linearlayout3;
      name = "sportModuleLinearlayout3";
      LinearLayout sportModuleLinearlayout3 = rootView.findViewById(id);
      if (sportModuleLinearlayout3 == null) {
        break missingId;
      }

      id = R.id.sv_main;
      name = "svMain";
      NestedScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_activity_heart;
      name = "tvActivityHeart";
      TextView tvActivityHeart = rootView.findViewById(id);
      if (tvActivityHeart == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      name = "tvAvg";
      TextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_value;
      name = "tvAvgValue";
      TextView tvAvgValue = rootView.findViewById(id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_date_center;
      name = "tvDateCenter";
      TextView tvDateCenter = rootView.findViewById(id);
      if (tvDateCenter == null) {
        break missingId;
      }

      id = R.id.tv_h_bpm;
      name = "tvHBpm";
      TextView tvHBpm = rootView.findViewById(id);
      if (tvHBpm == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      name = "tvHighest";
      TextView tvHighest = rootView.findViewById(id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_highest_value;
      name = "tvHighestValue";
      TextView tvHighestValue = rootView.findViewById(id);
      if (tvHighestValue == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      name = "tvLowest";
      TextView tvLowest = rootView.findViewById(id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_value;
      name = "tvLowestValue";
      TextView tvLowestValue = rootView.findViewById(id);
      if (tvLowestValue == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      name = "tvNoData";
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.v_line;
      name = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded, so the constructor's non-null
      // annotations hold.
      return new SportModuleFragmentHeartBinding((NestedScrollView) rootView, clAvg, clContent,
          clHighest, clLowest, dcvHeart, hcvChart, ivDataFrom, ivHeartInformation, llHeartDetail,
          rlTop, sportModuleLinearlayout2, sportModuleLinearlayout3, svMain, tvActivityHeart, tvAvg,
          tvAvgValue, tvDateCenter, tvHBpm, tvHighest, tvHighestValue, tvLowest, tvLowestValue,
          tvNoData, vLine);
    }
    // For example, with tv_no_data missing, the checks before it pass, name is "tvNoData", and the
    // message ends with "tvNoData"; v_line is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
