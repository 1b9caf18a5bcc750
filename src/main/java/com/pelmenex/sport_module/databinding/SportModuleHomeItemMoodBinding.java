/*
 * Binds the sport_module_home_item_mood layout: a ConstraintLayout root with two ImageViews and
 * three TextViews. Either inflate overload creates the views and defers to bind. bind resolves
 * each child by ID in declaration order, then wraps them in an instance whose fields never change.
 * A missing child makes bind throw instead of returning a partly filled object.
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

public final class SportModuleHomeItemMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMoodStatusIcon;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMoodStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is its only caller, and it passes views it has already checked for null.
   */
  private SportModuleHomeItemMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMoodStatusIcon, @NonNull TextView tvIcon,
      @NonNull TextView tvMoodStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMoodStatusIcon = ivMoodStatusIcon;
    this.tvIcon = tvIcon;
    this.tvMoodStatus = tvMoodStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The returned root therefore has no
    // layout params from a parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is left
    // to addView, which would be called on a null parent if attachToParent were true without one.
    View root = inflater.inflate(R.layout.sport_module_home_item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemMoodBinding bind(@NonNull View rootView) {
    // Each step records the name of the view looked up next, so a missing one can be reported.
    String missingId;
    missing: {
      // Lookups search the root and its descendants. The first null ends the block through the
      // labelled break, so later IDs are never queried.
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missing;
      }

      missingId = "ivMoodStatusIcon";
      ImageView ivMoodStatusIcon = rootView.findViewById(R.id.iv_mood_status_icon);
      if (ivMoodStatusIcon == null) {
        break missing;
      }

      missingId = "tvIcon";
      TextView tvIcon = rootView.findViewById(R.id.tv_icon);
      if (tvIcon == null) {
        break missing;
      }

      missingId = "tvMoodStatus";
      TextView tvMoodStatus = rootView.findViewById(R.id.tv_mood_status);
      if (tvMoodStatus == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here even though all five children were found.
      return new SportModuleHomeItemMoodBinding((ConstraintLayout) rootView, ivIcon,
          ivMoodStatusIcon, tvIcon, tvMoodStatus, tvTime);
    }
    // For example, when iv_icon, iv_mood_status_icon and tv_icon exist but tv_mood_status does
    // not, the message ends in "tvMoodStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
