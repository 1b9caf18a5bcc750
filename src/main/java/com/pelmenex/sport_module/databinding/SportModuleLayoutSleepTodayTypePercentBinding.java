/*
 * Wraps the layout sport_module_layout_sleep_today_type_percent so callers reach its root
 * ConstraintLayout and nine TextViews through final fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves every view by id and
 * calls the private constructor only when all nine are found; otherwise it throws. An instance
 * holds these references and no other state.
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

/**
 * A view binding class for safely accessing views within a layout XML file.
 */
public final class SportModuleLayoutSleepTodayTypePercentBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to ConstraintLayout and stores
   * it here, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field tvSleeDeepP maps to id tv_slee_deep_p; when that view is missing, bind reports the
   * field name, not the id.
   */
  @NonNull
  public final TextView tvSleeDeepP;

  @NonNull
  public final TextView tvSleepDeepTag;

  @NonNull
  public final TextView tvSleepEyeMoveP;

  @NonNull
  public final TextView tvSleepEyeMoveTag;

  @NonNull
  public final TextView tvSleepEyeMoveTip;

  @NonNull
  public final TextView tvSleepLightP;

  @NonNull
  public final TextView tvSleepLightTag;

  @NonNull
  public final TextView tvSleepWakeP;

  @NonNull
  public final TextView tvSleepWakeTag;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SportModuleLayoutSleepTodayTypePercentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSleeDeepP, @NonNull TextView tvSleepDeepTag,
      @NonNull TextView tvSleepEyeMoveP, @NonNull TextView tvSleepEyeMoveTag,
      @NonNull TextView tvSleepEyeMoveTip, @NonNull TextView tvSleepLightP,
      @NonNull TextView tvSleepLightTag, @NonNull TextView tvSleepWakeP,
      @NonNull TextView tvSleepWakeTag) {
    this.rootView = rootView;
    this.tvSleeDeepP = tvSleeDeepP;
    this.tvSleepDeepTag = tvSleepDeepTag;
    this.tvSleepEyeMoveP = tvSleepEyeMoveP;
    this.tvSleepEyeMoveTag = tvSleepEyeMoveTag;
    this.tvSleepEyeMoveTip = tvSleepEyeMoveTip;
    this.tvSleepLightP = tvSleepLightP;
    this.tvSleepLightTag = tvSleepLightTag;
    this.tvSleepWakeP = tvSleepWakeP;
    this.tvSleepWakeTag = tvSleepWakeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutSleepTodayTypePercentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutSleepTodayTypePercentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that match
    // the parent's type, and leaves attachment to the step below.
    View root = inflater.inflate(R.layout.sport_module_layout_sleep_today_type_percent, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutSleepTodayTypePercentBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to the field name just before each lookup, and any null result breaks out
    // of the labeled block to the throw, so the message names the first absent view in this order.
    missingId: {
      missingId = "tvSleeDeepP";
      TextView tvSleeDeepP = rootView.findViewById(R.id.tv_slee_deep_p);
      if (tvSleeDeepP == null) {
        break missingId;
      }

      missingId = "tvSleepDeepTag";
      TextView tvSleepDeepTag = rootView.findViewById(R.id.tv_sleep_deep_tag);
      if (tvSleepDeepTag == null) {
        break missingId;
      }

      missingId = "tvSleepEyeMoveP";
      TextView tvSleepEyeMoveP = rootView.findViewById(R.id.tv_sleep_eye_move_p);
      if (tvSleepEyeMoveP == null) {
        break missingId;
      }

      missingId = "tvSleepEyeMoveTag";
      TextView tvSleepEyeMoveTag = rootView.findViewById(R.id.tv_sleep_eye_move_tag);
      if (tvSleepEyeMoveTag == null) {
        break missingId;
      }

      missingId = "tvSleepEyeMoveTip";
      TextView tvSleepEyeMoveTip = rootView.findViewById(R.id.tv_sleep_eye_move_tip);
      if (tvSleepEyeMoveTip == null) {
        break missingId;
      }

      missingId = "tvSleepLightP";
      TextView tvSleepLightP = rootView.findViewById(R.id.tv_sleep_light_p);
      if (tvSleepLightP == null) {
        break missingId;
      }

      missingId = "tvSleepLightTag";
      TextView tvSleepLightTag = rootView.findViewById(R.id.tv_sleep_light_tag);
      if (tvSleepLightTag == null) {
        break missingId;
      }

      missingId = "tvSleepWakeP";
      TextView tvSleepWakeP = rootView.findViewById(R.id.tv_sleep_wake_p);
      if (tvSleepWakeP == null) {
        break missingId;
      }

      missingId = "tvSleepWakeTag";
      TextView tvSleepWakeTag = rootView.findViewById(R.id.tv_sleep_wake_tag);
      if (tvSleepWakeTag == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new SportModuleLayoutSleepTodayTypePercentBinding((ConstraintLayout) rootView,
          tvSleeDeepP, tvSleepDeepTag, tvSleepEyeMoveP, tvSleepEyeMoveTag, tvSleepEyeMoveTip,
          tvSleepLightP, tvSleepLightTag, tvSleepWakeP, tvSleepWakeTag);
    }
    // Example: if tv_sleep_light_p is absent but the five views checked before it exist, the
    // message ends with tvSleepLightP, and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
