/*
 * Binds sport_module_mood_rec_item, a ConstraintLayout holding one ImageView and two TextViews, to
 * final fields. Callers use inflate to build a new tree, or bind to wrap a tree that already
 * exists. bind throws a NullPointerException that names the first missing child; otherwise it
 * returns a binding whose getRoot is the ConstraintLayout.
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

/**
 * A view binding class for safely accessing views within a layout XML file.
 */
public final class SportModuleMoodRecItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoodIcon;

  @NonNull
  public final TextView tvMoodStatus;

  @NonNull
  public final TextView tvMoodTime;

  /**
   * Receives views that bind has already null-checked; the constructor only stores them.
   */
  private SportModuleMoodRecItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoodIcon, @NonNull TextView tvMoodStatus,
      @NonNull TextView tvMoodTime) {
    this.rootView = rootView;
    this.ivMoodIcon = ivMoodIcon;
    this.tvMoodStatus = tvMoodStatus;
    this.tvMoodTime = tvMoodTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleMoodRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleMoodRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflated root stays detached for whatever code adds it to a
    // container later.
    View root = inflater.inflate(R.layout.sport_module_mood_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleMoodRecItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks ivMoodIcon, then tvMoodStatus, then tvMoodTime. For example, a layout that lacks only
    // tv_mood_time passes two lookups and fails on the third, and the message ends with
    // tvMoodTime.
    missingId: {
      missingId = "ivMoodIcon";
      ImageView ivMoodIcon = rootView.findViewById(R.id.iv_mood_icon);
      if (ivMoodIcon == null) {
        break missingId;
      }

      missingId = "tvMoodStatus";
      TextView tvMoodStatus = rootView.findViewById(R.id.tv_mood_status);
      if (tvMoodStatus == null) {
        break missingId;
      }

      missingId = "tvMoodTime";
      TextView tvMoodTime = rootView.findViewById(R.id.tv_mood_time);
      if (tvMoodTime == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, even when all three ids resolve.
      return new SportModuleMoodRecItemBinding((ConstraintLayout) rootView, ivMoodIcon,
          tvMoodStatus, tvMoodTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
