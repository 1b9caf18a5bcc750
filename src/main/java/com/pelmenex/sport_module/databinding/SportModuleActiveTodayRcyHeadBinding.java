/*
 * Wraps the view tree inflated from R.layout.sport_module_active_today_rcy_head and exposes its 17
 * child views as public final fields alongside the LinearLayout root. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order, then either builds the binding through
 * the private constructor or throws, naming the first view it could not find. Once built, the
 * binding holds no state beyond these references, so callers reach children through the fields
 * instead of repeating findViewById.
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
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;
import com.pelmenex.sport_module.view.WithUnitText;
import com.pelmenex.sport_module.view.chart.ActiveTodayChart;
import com.pelmenex.sport_module.view.checkbar.ALinearCheckBar;

public final class SportModuleActiveTodayRcyHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to LinearLayout
   * before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calTitle;

  @NonNull
  public final ALinearCheckBar checkBar;

  @NonNull
  public final ConstraintLayout dataDetailsTitle;

  @NonNull
  public final TextView dataFrom;

  @NonNull
  public final TextView dataFromDevice;

  @NonNull
  public final ImageView dataFromIcon;

  @NonNull
  public final TextView detailTitle;

  /**
   * Typed as plain View, so any view class under divide_part satisfies bind, and only View methods
   * are reachable through this field.
   */
  @NonNull
  public final View dividePart;

  @NonNull
  public final ConstraintLayout midTotalDataCl;

  @NonNull
  public final TextView standUpTitle;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final TextView testDateTv;

  @NonNull
  public final ActiveTodayChart todayDataChart;

  @NonNull
  public final LinearLayout topHeadLl;

  /**
   * totalCalValue and totalStandUpValue are WithUnitText, while totalStepValue is MyTextView; each
   * findViewById result is cast to its declared type, so changing a view's class in the layout
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final WithUnitText totalCalValue;

  @NonNull
  public final WithUnitText totalStandUpValue;

  @NonNull
  public final MyTextView totalStepValue;

  private SportModuleActiveTodayRcyHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calTitle, @NonNull ALinearCheckBar checkBar,
      @NonNull ConstraintLayout dataDetailsTitle, @NonNull TextView dataFrom,
      @NonNull TextView dataFromDevice, @NonNull ImageView dataFromIcon,
      @NonNull TextView detailTitle, @NonNull View dividePart,
      @NonNull ConstraintLayout midTotalDataCl, @NonNull TextView standUpTitle,
      @NonNull TextView stepsTitle, @NonNull TextView testDateTv,
      @NonNull ActiveTodayChart todayDataChart, @NonNull LinearLayout topHeadLl,
      @NonNull WithUnitText totalCalValue, @NonNull WithUnitText totalStandUpValue,
      @NonNull MyTextView totalStepValue) {
    this.rootView = rootView;
    this.calTitle = calTitle;
    this.checkBar = checkBar;
    this.dataDetailsTitle = dataDetailsTitle;
    this.dataFrom = dataFrom;
    this.dataFromDevice = dataFromDevice;
    this.dataFromIcon = dataFromIcon;
    this.detailTitle = detailTitle;
    this.dividePart = dividePart;
    this.midTotalDataCl = midTotalDataCl;
    this.standUpTitle = standUpTitle;
    this.stepsTitle = stepsTitle;
    this.testDateTv = testDateTv;
    this.todayDataChart = todayDataChart;
    this.topHeadLl = topHeadLl;
    this.totalCalValue = totalCalValue;
    this.totalStandUpValue = totalStandUpValue;
    this.totalStepValue = totalStepValue;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static SportModuleActiveTodayRcyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveTodayRcyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the call returns the inflated root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.sport_module_active_today_rcy_head, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveTodayRcyHeadBinding bind(@NonNull View rootView) {
    // id and missingId are overwritten before every lookup, so at a break they still describe the
    // lookup that failed.
    int id;
    String missingId;
    // Each lookup either falls through to the next or breaks out of this labelled block, and only
    // a full pass reaches the return. For example, with check_bar absent, calTitle is found,
    // missingId becomes "checkBar", the lookup gives null, and the throw reports "Missing required
    // view with ID: checkBar".
    missingId: {
      id = R.id.cal_title;
      missingId = "calTitle";
      // findViewById searches rootView and its descendants. Its generic result is cast to TextView
      // on assignment, so a view of another class under this id throws ClassCastException rather
      // than yielding null.
      TextView calTitle = rootView.findViewById(id);
      if (calTitle == null) {
        break missingId;
      }

      id = R.id.check_bar;
      missingId = "checkBar";
      ALinearCheckBar checkBar = rootView.findViewById(id);
      if (checkBar == null) {
        break missingId;
      }

      id = R.id.data_details_title;
      missingId = "dataDetailsTitle";
      ConstraintLayout dataDetailsTitle = rootView.findViewById(id);
      if (dataDetailsTitle == null) {
        break missingId;
      }

      id = R.id.data_from;
      missingId = "dataFrom";
      TextView dataFrom = rootView.findViewById(id);
      if (dataFrom == null) {
        break missingId;
      }

      id = R.id.data_from_device;
      missingId = "dataFromDevice";
      TextView dataFromDevice = rootView.findViewById(id);
      if (dataFromDevice == null) {
        break missingId;
      }

      id = R.id.data_from_icon;
      missingId = "dataFromIcon";
      ImageView dataFromIcon = rootView.findViewById(id);
      if (dataFromIcon == null) {
        break missingId;
      }

      id = R.id.detail_title;
      missingId = "detailTitle";
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.divide_part;
      missingId = "dividePart";
      View dividePart = rootView.findViewById(id);
      if (dividePart == null) {
        break missingId;
      }

      id = R.id.mid_total_data_cl;
      missingId = "midTotalDataCl";
      ConstraintLayout midTotalDataCl = rootView.findViewById(id);
      if (midTotalDataCl == null) {
        break missingId;
      }

      id = R.id.stand_up_title;
      missingId = "standUpTitle";
      TextView standUpTitle = rootView.findViewById(id);
      if (standUpTitle == null) {
        break missingId;
      }

      id = R.id.steps_title;
      missingId = "stepsTitle";
      TextView stepsTitle = rootView.findViewById(id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.test_date_tv;
      missingId = "testDateTv";
      TextView testDateTv = rootView.findViewById(id);
      if (testDateTv == null) {
        break missingId;
      }

      id = R.id.today_data_chart;
      missingId = "todayDataChart";
      ActiveTodayChart todayDataChart = rootView.findViewById(id);
      if (todayDataChart == null) {
        break missingId;
      }

      id = R.id.top_head_ll;
      missingId = "topHeadLl";
      LinearLayout topHeadLl = rootView.findViewById(id);
      if (topHeadLl == null) {
        break missingId;
      }

      id = R.id.total_cal_value;
      missingId = "totalCalValue";
      WithUnitText totalCalValue = rootView.findViewById(id);
      if (totalCalValue == null) {
        break missingId;
      }

      id = R.id.total_stand_up_value;
      missingId = "totalStandUpValue";
      WithUnitText totalStandUpValue = rootView.findViewById(id);
      if (totalStandUpValue == null) {
        break missingId;
      }

      id = R.id.total_step_value;
      missingId = "totalStepValue";
      MyTextView totalStepValue = rootView.findViewById(id);
      if (totalStepValue == null) {
        break missingId;
      }

      // Requires the bound root itself to be a LinearLayout, otherwise this cast throws
      // ClassCastException even when every child was found.
      return new SportModuleActiveTodayRcyHeadBinding((LinearLayout) rootView, calTitle, checkBar,
          dataDetailsTitle, dataFrom, dataFromDevice, dataFromIcon, detailTitle, dividePart,
          midTotalDataCl, standUpTitle, stepsTitle, testDateTv, todayDataChart, topHeadLl,
          totalCalValue, totalStandUpValue, totalStepValue);
    }
    // Reached only through a break, so missingId holds the field name of the first view in lookup
    // order that was absent; views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
