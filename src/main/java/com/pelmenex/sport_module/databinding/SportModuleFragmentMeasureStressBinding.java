/*
 * Wraps the root of the sport_module_fragment_measure_stress layout together with eight required
 * child views, so callers read typed fields instead of calling findViewById themselves. Either
 * inflate overload inflates the layout and hands the root to bind, and bind can also be called on
 * a tree inflated elsewhere. The constructor is private, so bind is the only place instances are
 * made. bind throws when any of the views is absent, so every field of a returned binding is
 * non-null and final.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.measurement.widget.CircleLoadingView;
import com.pelmenex.sport_module.ui.measurement.widget.TextHorizontalProgressBar;

public final class SportModuleFragmentMeasureStressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the same view passed into bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final Group groupMeasuring;

  @NonNull
  public final CircleLoadingView ivMeasuring;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextHorizontalProgressBar textHorizontalProgressBar;

  @NonNull
  public final TextView tvMeasuringTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultDesc;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives as null.
   */
  private SportModuleFragmentMeasureStressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResult, @NonNull Group groupMeasuring,
      @NonNull CircleLoadingView ivMeasuring, @NonNull ImageView ivResult,
      @NonNull TextHorizontalProgressBar textHorizontalProgressBar,
      @NonNull TextView tvMeasuringTip, @NonNull TextView tvResult,
      @NonNull TextView tvResultDesc) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.groupMeasuring = groupMeasuring;
    this.ivMeasuring = ivMeasuring;
    this.ivResult = ivResult;
    this.textHorizontalProgressBar = textHorizontalProgressBar;
    this.tvMeasuringTip = tvMeasuringTip;
    this.tvResult = tvResult;
    this.tvResultDesc = tvResultDesc;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentMeasureStressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentMeasureStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the layout root rather
    // than the parent and bind gets the right view.
    View root = inflater.inflate(R.layout.sport_module_fragment_measure_stress, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentMeasureStressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup stores the field name in missingId before searching, so a break leaves missingId
    // naming the first view not found; later views are never searched.
    missingId: {
      id = R.id.cl_result;
      missingId = "clResult";
      // findViewById searches rootView and its descendants; a view with this id but an unrelated
      // type fails the assignment with ClassCastException rather than yielding null.
      ConstraintLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.group_measuring;
      missingId = "groupMeasuring";
      Group groupMeasuring = rootView.findViewById(id);
      if (groupMeasuring == null) {
        break missingId;
      }

      id = R.id.iv_measuring;
      missingId = "ivMeasuring";
      CircleLoadingView ivMeasuring = rootView.findViewById(id);
      if (ivMeasuring == null) {
        break missingId;
      }

      id = R.id.iv_result;
      missingId = "ivResult";
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.textHorizontalProgressBar;
      missingId = "textHorizontalProgressBar";
      TextHorizontalProgressBar textHorizontalProgressBar = rootView.findViewById(id);
      if (textHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_measuring_tip;
      missingId = "tvMeasuringTip";
      TextView tvMeasuringTip = rootView.findViewById(id);
      if (tvMeasuringTip == null) {
        break missingId;
      }

      id = R.id.tv_result;
      missingId = "tvResult";
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      missingId = "tvResultDesc";
      TextView tvResultDesc = rootView.findViewById(id);
      if (tvResultDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SportModuleFragmentMeasureStressBinding((ConstraintLayout) rootView, clResult,
          groupMeasuring, ivMeasuring, ivResult, textHorizontalProgressBar, tvMeasuringTip,
          tvResult, tvResultDesc);
    }
    // Reached only through a break, e.g. with cl_result present but group_measuring absent the
    // message ends with "groupMeasuring".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
