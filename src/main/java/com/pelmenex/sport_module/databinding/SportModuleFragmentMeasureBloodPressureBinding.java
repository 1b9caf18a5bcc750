/*
 * Turns the blood pressure measurement layout into an object holding typed references to its root
 * ConstraintLayout and eleven child views. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each child by resource id and fails fast with a
 * NullPointerException naming the first one that is absent. Callers then read the public final
 * fields instead of calling findViewById themselves, and pass getRoot to whatever hosts the
 * layout. All references are fixed at construction, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class SportModuleFragmentMeasureBloodPressureBinding implements ViewBinding {
  /**
   * Private and only returned by getRoot, typed as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupCalibrate;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivMeasuring;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final CircleLoadingView progress;

  @NonNull
  public final TextHorizontalProgressBar textHorizontalProgressBar;

  @NonNull
  public final TextView tvCalibrate;

  @NonNull
  public final TextView tvMeasuringTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultDesc;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has found.
   */
  private SportModuleFragmentMeasureBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull Group groupCalibrate, @NonNull Group groupResult,
      @NonNull ImageView ivMeasuring, @NonNull ImageView ivResult,
      @NonNull CircleLoadingView progress,
      @NonNull TextHorizontalProgressBar textHorizontalProgressBar, @NonNull TextView tvCalibrate,
      @NonNull TextView tvMeasuringTip, @NonNull TextView tvResult, @NonNull TextView tvResultDesc) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.groupCalibrate = groupCalibrate;
    this.groupResult = groupResult;
    this.ivMeasuring = ivMeasuring;
    this.ivResult = ivResult;
    this.progress = progress;
    this.textHorizontalProgressBar = textHorizontalProgressBar;
    this.tvCalibrate = tvCalibrate;
    this.tvMeasuringTip = tvMeasuringTip;
    this.tvResult = tvResult;
    this.tvResultDesc = tvResultDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentMeasureBloodPressureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentMeasureBloodPressureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent rather than the
    // inflated root, and bind needs the root; the parent is still passed so the root gets matching
    // layout parameters.
    View root = inflater.inflate(R.layout.sport_module_fragment_measure_blood_pressure, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentMeasureBloodPressureBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        missingName = "btnOk";
        break missingId;
      }

      id = R.id.group_calibrate;
      Group groupCalibrate = rootView.findViewById(id);
      if (groupCalibrate == null) {
        missingName = "groupCalibrate";
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = rootView.findViewById(id);
      if (groupResult == null) {
        missingName = "groupResult";
        break missingId;
      }

      id = R.id.iv_measuring;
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

      id = R.id.progress;
      // If a view of a class other than CircleLoadingView has this id, the assignment throws
      // ClassCastException before the null check is reached.
      CircleLoadingView progress = rootView.findViewById(id);
      if (progress == null) {
        missingName = "progress";
        break missingId;
      }

      id = R.id.textHorizontalProgressBar;
      TextHorizontalProgressBar textHorizontalProgressBar = rootView.findViewById(id);
      if (textHorizontalProgressBar == null) {
        missingName = "textHorizontalProgressBar";
        break missingId;
      }

      id = R.id.tv_calibrate;
      TextView tvCalibrate = rootView.findViewById(id);
      if (tvCalibrate == null) {
        missingName = "tvCalibrate";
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

      id = R.id.tv_result_desc;
      TextView tvResultDesc = rootView.findViewById(id);
      if (tvResultDesc == null) {
        missingName = "tvResultDesc";
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the cast needs rootView itself to
      // be a ConstraintLayout.
      return new SportModuleFragmentMeasureBloodPressureBinding((ConstraintLayout) rootView, btnOk,
          groupCalibrate, groupResult, ivMeasuring, ivResult, progress, textHorizontalProgressBar,
          tvCalibrate, tvMeasuringTip, tvResult, tvResultDesc);
    }
    // The message carries the field name, not the resource name: with btn_ok through iv_measuring
    // present but iv_result absent, it ends in ivResult and no later id is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
