/*
 * Provides typed access to eight views of the sport_module_home_item_fatigue layout: two nested
 * ConstraintLayouts, two ImageViews and four TextViews. Both inflate overloads produce a tree and
 * end in bind, which looks up the children in a fixed order and stops at the first one missing. A
 * returned instance always has every field set, and getRoot gives the ConstraintLayout that bind
 * received.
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

public final class SportModuleHomeItemFatigueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container looked up by R.id.cl_no_data, separate from the private root.
   */
  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final TextView tvFI;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSyncTime;

  @NonNull
  public final TextView tvValue;

  private SportModuleHomeItemFatigueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ConstraintLayout clShow,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon1, @NonNull TextView tvFI,
      @NonNull TextView tvNoData, @NonNull TextView tvSyncTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.clShow = clShow;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.tvFI = tvFI;
    this.tvNoData = tvNoData;
    this.tvSyncTime = tvSyncTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemFatigueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemFatigueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while returning the layout root; attaching follows only on request.
    View root = inflater.inflate(R.layout.sport_module_home_item_fatigue, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemFatigueBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Each missingId assignment comes before its lookup, so breaking out leaves the name of the
    // failing view; the remaining lookups are skipped.
    missingId: {
      missingId = "clNoData";
      ConstraintLayout clNoData = (ConstraintLayout) rootView.findViewById(R.id.cl_no_data);
      if (clNoData == null) {
        break missingId;
      }

      missingId = "clShow";
      ConstraintLayout clShow = (ConstraintLayout) rootView.findViewById(R.id.cl_show);
      if (clShow == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivIcon1";
      ImageView ivIcon1 = (ImageView) rootView.findViewById(R.id.iv_icon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      missingId = "tvFI";
      // The field tvFI is looked up under R.id.tv_f_i, so a failure here reports "tvFI", not the
      // ID text found in the layout.
      TextView tvFI = (TextView) rootView.findViewById(R.id.tv_f_i);
      if (tvFI == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvSyncTime";
      TextView tvSyncTime = (TextView) rootView.findViewById(R.id.tv_sync_time);
      if (tvSyncTime == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found; a root of
      // another type throws ClassCastException.
      return new SportModuleHomeItemFatigueBinding((ConstraintLayout) rootView, clNoData, clShow,
          ivIcon, ivIcon1, tvFI, tvNoData, tvSyncTime, tvValue);
    }
    // For example, if cl_show is absent, clNoData passes, missingId is "clShow", and the message
    // reads "Missing required view with ID: clShow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
