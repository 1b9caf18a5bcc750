/*
 * Binds the sport_module_activity_calibration layout. bind finds a button, an image view, a
 * TextHorizontalProgressBar, a text view and two included sub-layouts, and wraps each include in
 * its own binding class so its children are reached through layoutFailure and layoutSuccess.
 * inflate feeds its freshly built tree into bind. The private constructor stores every result in
 * final fields, so a binding is either complete or not created at all.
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
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.measurement.widget.TextHorizontalProgressBar;

public final class SportModuleActivityCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCalibration;

  /**
   * Binding over the included failure layout; its own views are looked up inside that subtree, not
   * from this root.
   */
  @NonNull
  public final SportModuleLayoutCalibrationFailureBinding layoutFailure;

  @NonNull
  public final SportModuleLayoutCalibrationSuccessBinding layoutSuccess;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextHorizontalProgressBar textHorizontalProgressBar;

  @NonNull
  public final TextView tvCalibrate;

  private SportModuleActivityCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCalibration,
      @NonNull SportModuleLayoutCalibrationFailureBinding layoutFailure,
      @NonNull SportModuleLayoutCalibrationSuccessBinding layoutSuccess,
      @NonNull ImageView progress, @NonNull TextHorizontalProgressBar textHorizontalProgressBar,
      @NonNull TextView tvCalibrate) {
    this.rootView = rootView;
    this.btnCalibration = btnCalibration;
    this.layoutFailure = layoutFailure;
    this.layoutSuccess = layoutSuccess;
    this.progress = progress;
    this.textHorizontalProgressBar = textHorizontalProgressBar;
    this.tvCalibrate = tvCalibrate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout parameters during inflation and attaches afterwards if asked. With
   * attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static SportModuleActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order and the first missing ID ends the search, so the message names only
   * that field; a missing layout_success, for example, yields "Missing required view with ID:
   * layoutSuccess".
   */
  @NonNull
  public static SportModuleActivityCalibrationBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "btnCalibration";
      Button btnCalibration = rootView.findViewById(R.id.btn_calibration);
      if (btnCalibration == null) {
        break missingId;
      }

      missingId = "layoutFailure";
      View layoutFailure = rootView.findViewById(R.id.layout_failure);
      if (layoutFailure == null) {
        break missingId;
      }
      // The nested bind runs at once, before layoutSuccess is looked up, so anything it throws
      // surfaces ahead of the later lookups, with its own message.
      SportModuleLayoutCalibrationFailureBinding binding_layoutFailure = SportModuleLayoutCalibrationFailureBinding.bind(layoutFailure);

      missingId = "layoutSuccess";
      View layoutSuccess = rootView.findViewById(R.id.layout_success);
      if (layoutSuccess == null) {
        break missingId;
      }
      SportModuleLayoutCalibrationSuccessBinding binding_layoutSuccess = SportModuleLayoutCalibrationSuccessBinding.bind(layoutSuccess);

      missingId = "progress";
      ImageView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "textHorizontalProgressBar";
      // The lookup uses the ID textHorizontalProgressBar exactly as written, so the layout must
      // declare that same spelling.
      TextHorizontalProgressBar textHorizontalProgressBar = rootView.findViewById(R.id.textHorizontalProgressBar);
      if (textHorizontalProgressBar == null) {
        break missingId;
      }

      missingId = "tvCalibrate";
      TextView tvCalibrate = rootView.findViewById(R.id.tv_calibrate);
      if (tvCalibrate == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; if the layout root is not a ConstraintLayout,
      // this cast throws ClassCastException.
      return new SportModuleActivityCalibrationBinding((ConstraintLayout) rootView, btnCalibration,
          binding_layoutFailure, binding_layoutSuccess, progress, textHorizontalProgressBar,
          tvCalibrate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
