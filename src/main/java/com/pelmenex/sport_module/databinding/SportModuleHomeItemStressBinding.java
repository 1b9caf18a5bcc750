/*
 * Binds the sport_module_home_item_stress layout: a ConstraintLayout root with an ImageView and
 * five TextViews, three of them using stress-specific IDs and two using the generic tv_value and
 * tv_value_type. inflate builds the tree and delegates to bind. bind resolves every child in a
 * fixed order and throws on the first missing ID. A returned binding therefore always holds six
 * non-null children, and nothing in it changes afterwards.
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

import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemStressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHomeItemStressLevel;

  @NonNull
  public final TextView tvHomeItemStressNoData;

  @NonNull
  public final TextView tvHomeItemStressTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueType;

  /**
   * Private; only bind creates instances, and only after all six lookups have returned views.
   */
  private SportModuleHomeItemStressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvHomeItemStressLevel,
      @NonNull TextView tvHomeItemStressNoData, @NonNull TextView tvHomeItemStressTime,
      @NonNull TextView tvValue, @NonNull TextView tvValueType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvHomeItemStressLevel = tvHomeItemStressLevel;
    this.tvHomeItemStressNoData = tvHomeItemStressNoData;
    this.tvHomeItemStressTime = tvHomeItemStressTime;
    this.tvValue = tvValue;
    this.tvValueType = tvValueType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind; callers attach or display this view.
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemStressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes have nothing to be resolved
    // against yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only supplies layout params. attachToParent then decides
    // whether addView is called, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_home_item_stress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemStressBinding bind(@NonNull View rootView) {
    // Each step records the name of the view looked up next, so a missing one can be reported.
    String missingId;
    missing: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missing;
      }

      missingId = "tvHomeItemStressLevel";
      // The stress-specific IDs tv_home_item_stress_level, tv_home_item_stress_no_data and
      // tv_home_item_stress_time are looked up in that order, between iv_icon and tv_value.
      TextView tvHomeItemStressLevel = rootView.findViewById(R.id.tv_home_item_stress_level);
      if (tvHomeItemStressLevel == null) {
        break missing;
      }

      missingId = "tvHomeItemStressNoData";
      TextView tvHomeItemStressNoData = rootView.findViewById(R.id.tv_home_item_stress_no_data);
      if (tvHomeItemStressNoData == null) {
        break missing;
      }

      missingId = "tvHomeItemStressTime";
      TextView tvHomeItemStressTime = rootView.findViewById(R.id.tv_home_item_stress_time);
      if (tvHomeItemStressTime == null) {
        break missing;
      }

      missingId = "tvValue";
      // tv_value and tv_value_type are checked last. A layout lacking both reports only "tvValue".
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missing;
      }

      missingId = "tvValueType";
      TextView tvValueType = rootView.findViewById(R.id.tv_value_type);
      if (tvValueType == null) {
        break missing;
      }

      // Reached only with all six children found. The root must still be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new SportModuleHomeItemStressBinding((ConstraintLayout) rootView, ivIcon,
          tvHomeItemStressLevel, tvHomeItemStressNoData, tvHomeItemStressTime, tvValue,
          tvValueType);
    }
    // For example, a layout missing only tv_home_item_stress_time yields "Missing required view
    // with ID: tvHomeItemStressTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
