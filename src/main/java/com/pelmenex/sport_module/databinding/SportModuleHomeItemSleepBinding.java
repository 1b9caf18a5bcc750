/*
 * Binds the sport_module_home_item_sleep layout. It exposes the ConstraintLayout root with an
 * ImageView, a DSleepChartView and five TextViews for hours, minutes, their units and a no-data
 * text. inflate produces the views and calls bind. bind resolves the seven children by ID in order
 * and either returns a complete binding or throws naming the first absent one. The fields are
 * final and set once in the private constructor.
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

import com.pelmenex.lib_common.views.sleepview.DSleepChartView;
import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DSleepChartView slcvSleep;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; bind reaches it only after all seven references are non-null.
   */
  private SportModuleHomeItemSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull DSleepChartView slcvSleep, @NonNull TextView tvHour,
      @NonNull TextView tvHourUnit, @NonNull TextView tvMin, @NonNull TextView tvMinUnit,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.slcvSleep = slcvSleep;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMin = tvMin;
    this.tvMinUnit = tvMinUnit;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes stay unresolved until a container
    // assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is used for layout params, and attaching is
    // done separately by addView when requested. That path needs parent to be non-null.
    View root = inflater.inflate(R.layout.sport_module_home_item_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemSleepBinding bind(@NonNull View rootView) {
    // Each step records the name of the view looked up next, so a missing one can be reported.
    String missingId;
    missing: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missing;
      }

      missingId = "slcvSleep";
      // The view with ID slcv_sleep must be a DSleepChartView, since the found view is assigned
      // directly to that type.
      DSleepChartView slcvSleep = rootView.findViewById(R.id.slcv_sleep);
      if (slcvSleep == null) {
        break missing;
      }

      // The four hour and minute views are checked in the order hour, hour unit, minute, minute
      // unit. If several are missing, only the first is reported.
      missingId = "tvHour";
      TextView tvHour = rootView.findViewById(R.id.tv_hour);
      if (tvHour == null) {
        break missing;
      }

      missingId = "tvHourUnit";
      TextView tvHourUnit = rootView.findViewById(R.id.tv_hour_unit);
      if (tvHourUnit == null) {
        break missing;
      }

      missingId = "tvMin";
      TextView tvMin = rootView.findViewById(R.id.tv_min);
      if (tvMin == null) {
        break missing;
      }

      missingId = "tvMinUnit";
      TextView tvMinUnit = rootView.findViewById(R.id.tv_min_unit);
      if (tvMinUnit == null) {
        break missing;
      }

      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missing;
      }

      // The root cast means a layout whose top element is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      return new SportModuleHomeItemSleepBinding((ConstraintLayout) rootView, ivIcon, slcvSleep,
          tvHour, tvHourUnit, tvMin, tvMinUnit, tvNoData);
    }
    // For example, if every view except tv_no_data is present, missingId ends as "tvNoData", since
    // that lookup runs last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
