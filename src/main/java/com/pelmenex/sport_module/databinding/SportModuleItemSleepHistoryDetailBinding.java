/*
 * Connects the sleep history detail item layout to typed references for its inner ConstraintLayout
 * and five text views. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves each child by id in a fixed order. It returns a holder only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing view, so a partly
 * filled holder is never produced.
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

public final class SportModuleItemSleepHistoryDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the view bind received, cast to ConstraintLayout; clMain
   * is a separate child found under cl_main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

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

  private SportModuleItemSleepHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvHour, @NonNull TextView tvHourUnit,
      @NonNull TextView tvMin, @NonNull TextView tvMinUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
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
  public static SportModuleItemSleepHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemSleepHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_ attributes into params
    // for it. With attachToRoot false the call returns the inflated root, not the parent, which is
    // the view bind needs. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_item_sleep_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemSleepHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the name it is about to look up, so a break leaves missingId holding the
    // first absent view in this order. With tv_hour and tv_title both missing, the message ends in
    // tvHour.
    missingId: {
      id = R.id.cl_main;
      missingId = "clMain";
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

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

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new SportModuleItemSleepHistoryDetailBinding((ConstraintLayout) rootView, clMain,
          tvHour, tvHourUnit, tvMin, tvMinUnit, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
