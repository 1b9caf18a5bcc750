/*
 * Binds the sport_module_fragment_respiretory layout, a NestedScrollView root holding twenty-two
 * required views: constraint and linear containers, two view types from lib_common's heartview
 * package, images, text views and one plain View. Either inflate overload inflates the layout and
 * passes the root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * every view in a fixed order and throws at the first one missing, so a returned binding always
 * has every field set, and the fields are final.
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

public final class SportModuleFragmentRespiretoryBinding implements ViewBinding {
  /**
   * Typed NestedScrollView, so bind can only succeed on a tree whose top view is one.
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

  @NonNull
  public final DHeartChartView dcvHeart;

  @NonNull
  public final HeartColumnView hcvChart;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final ImageView ivRespiratoryInformation;

  @NonNull
  public final LinearLayout llHeartDetail;

  @NonNull
  public final ConstraintLayout rlTop;

  /**
   * Found by id like every other child and kept apart from rootView; bind does not compare the
   * two.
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
   * Declared as plain View, the one field here whose lookup cannot fail by type mismatch.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; only bind supplies arguments, all non-null by then and in the same order as its
   * lookups.
   */
  private SportModuleFragmentRespiretoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAvg, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHighest, @NonNull ConstraintLayout clLowest,
      @NonNull DHeartChartView dcvHeart, @NonNull HeartColumnView hcvChart,
      @NonNull ImageView ivDataFrom, @NonNull ImageView ivRespiratoryInformation,
      @NonNull LinearLayout llHeartDetail, @NonNull ConstraintLayout rlTop,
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
    this.ivRespiratoryInformation = ivRespiratoryInformation;
    this.llHeartDetail = llHeartDetail;
    this.rlTop = rlTop;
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
   * Covariant override of ViewBinding.getRoot returning the NestedScrollView itself.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentRespiretoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentRespiretoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so inflate returns the layout root; with true
    // it would return the parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.sport_module_fragment_respiretory, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentRespiretoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every step assigns id and missingId before searching; a failed lookup breaks out with
    // missingId still naming that view and skips the constructor call.
    missingId: {
      id = R.id.cl_avg;
      missingId = "clAvg";
      // findViewById searches rootView itself and its descendants; if the id belongs to a view of
      // an unrelated type, the assignment throws ClassCastException instead of reaching the null
      // check.
      ConstraintLayout clAvg = rootView.findViewById(id);
      if (clAvg == null) {
        break missingId;
      }

      id = R.id.cl_content;
      missingId = "clContent";
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_highest;
      missingId = "clHighest";
      ConstraintLayout clHighest = rootView.findViewById(id);
      if (clHighest == null) {
        break missingId;
      }

      id = R.id.cl_lowest;
      missingId = "clLowest";
      ConstraintLayout clLowest = rootView.findViewById(id);
      if (clLowest == null) {
        break missingId;
      }

      id = R.id.dcv_heart;
      missingId = "dcvHeart";
      // This and the next lookup require the lib_common heartview types; a view of another class
      // under these ids would fail the cast.
      DHeartChartView dcvHeart = rootView.findViewById(id);
      if (dcvHeart == null) {
        break missingId;
      }

      id = R.id.hcv_chart;
      missingId = "hcvChart";
      HeartColumnView hcvChart = rootView.findViewById(id);
      if (hcvChart == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      missingId = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      id = R.id.iv_respiratory_information;
      missingId = "ivRespiratoryInformation";
      ImageView ivRespiratoryInformation = rootView.findViewById(id);
      if (ivRespiratoryInformation == null) {
        break missingId;
      }

      id = R.id.ll_heart_detail;
      missingId = "llHeartDetail";
      LinearLayout llHeartDetail = rootView.findViewById(id);
      if (llHeartDetail == null) {
        break missingId;
      }

      id = R.id.rl_top;
      missingId = "rlTop";
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sv_main;
      missingId = "svMain";
      NestedScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_activity_heart;
      missingId = "tvActivityHeart";
      TextView tvActivityHeart = rootView.findViewById(id);
      if (tvActivityHeart == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      missingId = "tvAvg";
      TextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_value;
      missingId = "tvAvgValue";
      TextView tvAvgValue = rootView.findViewById(id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_date_center;
      missingId = "tvDateCenter";
      TextView tvDateCenter = rootView.findViewById(id);
      if (tvDateCenter == null) {
        break missingId;
      }

      id = R.id.tv_h_bpm;
      missingId = "tvHBpm";
      TextView tvHBpm = rootView.findViewById(id);
      if (tvHBpm == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      missingId = "tvHighest";
      TextView tvHighest = rootView.findViewById(id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_highest_value;
      missingId = "tvHighestValue";
      TextView tvHighestValue = rootView.findViewById(id);
      if (tvHighestValue == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      missingId = "tvLowest";
      TextView tvLowest = rootView.findViewById(id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_value;
      missingId = "tvLowestValue";
      TextView tvLowestValue = rootView.findViewById(id);
      if (tvLowestValue == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.v_line;
      missingId = "vLine";
      // Because the local is typed View, this lookup fails only if no view carries the v_line id.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast still throws
      // ClassCastException if the top view is not a NestedScrollView.
      return new SportModuleFragmentRespiretoryBinding((NestedScrollView) rootView, clAvg,
          clContent, clHighest, clLowest, dcvHeart, hcvChart, ivDataFrom, ivRespiratoryInformation,
          llHeartDetail, rlTop, svMain, tvActivityHeart, tvAvg, tvAvgValue, tvDateCenter, tvHBpm,
          tvHighest, tvHighestValue, tvLowest, tvLowestValue, tvNoData, vLine);
    }
    // Example: if tv_no_data is absent but every earlier view exists, missingId was last set to
    // "tvNoData" and the message reads "Missing required view with ID: tvNoData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
