/*
 * Holds typed references to the SpO2 measurement layout's root ConstraintLayout and eight
 * children: two Groups, two ImageViews, the TextHorizontalProgressBar and three TextViews. inflate
 * creates the tree and forwards its root to bind. bind resolves every child by id in declaration
 * order and throws a NullPointerException naming the first missing one. Since the constructor is
 * private and fed only by bind, each field of a created binding refers to a view inside the tree
 * returned by getRoot.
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
import com.pelmenex.sport_module.ui.measurement.widget.TextHorizontalProgressBar;

public final class SportModuleFragmentMeasureSpo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; toggling its visibility toggles the views it lists, as groupResult
   * does for its own set.
   */
  @NonNull
  public final Group groupMeasuring;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivMeasuring;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextHorizontalProgressBar textHorizontalProgressBar;

  @NonNull
  public final TextView tvMeasuringTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTip;

  /**
   * Receives views already confirmed non-null by bind, which is its only caller.
   */
  private SportModuleFragmentMeasureSpo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMeasuring, @NonNull Group groupResult, @NonNull ImageView ivMeasuring,
      @NonNull ImageView ivResult, @NonNull TextHorizontalProgressBar textHorizontalProgressBar,
      @NonNull TextView tvMeasuringTip, @NonNull TextView tvResult,
      @NonNull TextView tvResultTip) {
    this.rootView = rootView;
    this.groupMeasuring = groupMeasuring;
    this.groupResult = groupResult;
    this.ivMeasuring = ivMeasuring;
    this.ivResult = ivResult;
    this.textHorizontalProgressBar = textHorizontalProgressBar;
    this.tvMeasuringTip = tvMeasuringTip;
    this.tvResult = tvResult;
    this.tvResultTip = tvResultTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentMeasureSpo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentMeasureSpo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not parent, comes back for bind;
    // parent still supplies layout parameters when present.
    View root = inflater.inflate(R.layout.sport_module_fragment_measure_spo2, parent, false);
    // parent must then be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentMeasureSpo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.group_measuring;
      Group groupMeasuring = rootView.findViewById(id);
      if (groupMeasuring == null) {
        missingName = "groupMeasuring";
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = rootView.findViewById(id);
      if (groupResult == null) {
        missingName = "groupResult";
        break missingId;
      }

      id = R.id.iv_measuring;
      // Typed as ImageView here; a view of another class at iv_measuring throws ClassCastException
      // on assignment.
      ImageView ivMeasuring = rootView.findViewById(id);
      if (ivMeasuring == null) {
        missingName = "ivMeasuring";
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        missingName = "ivResult";
        break missingId;
      }

      id = R.id.textHorizontalProgressBar;
      TextHorizontalProgressBar textHorizontalProgressBar = rootView.findViewById(id);
      if (textHorizontalProgressBar == null) {
        missingName = "textHorizontalProgressBar";
        break missingId;
      }

      id = R.id.tv_measuring_tip;
      TextView tvMeasuringTip = rootView.findViewById(id);
      if (tvMeasuringTip == null) {
        missingName = "tvMeasuringTip";
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        missingName = "tvResult";
        break missingId;
      }

      id = R.id.tv_result_tip;
      TextView tvResultTip = rootView.findViewById(id);
      if (tvResultTip == null) {
        missingName = "tvResultTip";
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; rootView must be a
      // ConstraintLayout for this cast.
      return new SportModuleFragmentMeasureSpo2Binding((ConstraintLayout) rootView, groupMeasuring,
          groupResult, ivMeasuring, ivResult, textHorizontalProgressBar, tvMeasuringTip, tvResult,
          tvResultTip);
    }
    // Uses the field name, so a layout missing only tv_result_tip gives a message ending in
    // tvResultTip after the other seven were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
