/*
 * Connects the sleep time item layout to hour and minute value and unit text views and a title
 * under a ConstraintLayout root. It follows the same steps as the history detail binding, without
 * the cl_main container. inflate creates the tree, and bind resolves the five children in a fixed
 * order. A missing child aborts binding with an exception naming it.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemSleepTimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, after a ConstraintLayout
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvTitle;

  private SportModuleItemSleepTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHour, @NonNull TextView tvHourUnit, @NonNull TextView tvMin,
      @NonNull TextView tvMinUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMin = tvMin;
    this.tvMinUnit = tvMinUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout_ attributes become params
    // while still returning the root itself for bind; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sport_module_item_sleep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemSleepTimeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The name is recorded before each lookup, so on a break missingId names the first absent
    // view: with tv_min missing, the message ends in tvMin whatever follows it.
    missingId: {
      id = R.id.tv_hour;
      missingId = "tvHour";
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      missingId = "tvHourUnit";
      TextView tvHourUnit = rootView.findViewById(id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_min;
      missingId = "tvMin";
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      missingId = "tvMinUnit";
      TextView tvMinUnit = rootView.findViewById(id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five views were found; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new SportModuleItemSleepTimeBinding((ConstraintLayout) rootView, tvHour, tvHourUnit,
          tvMin, tvMinUnit, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
