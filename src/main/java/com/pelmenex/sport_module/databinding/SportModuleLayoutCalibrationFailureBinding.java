/*
 * Binds a ConstraintLayout root holding a Button, an ImageView and a TextView from
 * R.layout.sport_module_layout_calibration_failure. inflate creates the tree and passes it to
 * bind, which finds the three IDs in order and throws on the first missing one. A returned binding
 * therefore always has all three fields set, and getRoot returns its root.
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

public final class SportModuleLayoutCalibrationFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecalibration;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so only bind builds instances, after checking each view for null.
   */
  private SportModuleLayoutCalibrationFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecalibration, @NonNull ImageView ivResult, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnRecalibration = btnRecalibration;
    this.ivResult = ivResult;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutCalibrationFailureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutCalibrationFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching happens through addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sport_module_layout_calibration_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutCalibrationFailureBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if it is missing.
    String missingId;
    // Example: if iv_result is absent, btnRecalibration is found, missingId becomes "ivResult",
    // and tv_result is never looked up.
    missingId: {
      missingId = "btnRecalibration";
      Button btnRecalibration = rootView.findViewById(R.id.btn_recalibration);
      if (btnRecalibration == null) {
        break missingId;
      }

      missingId = "ivResult";
      ImageView ivResult = rootView.findViewById(R.id.iv_result);
      if (ivResult == null) {
        break missingId;
      }

      missingId = "tvResult";
      TextView tvResult = rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups succeed; another root type
      // throws ClassCastException.
      return new SportModuleLayoutCalibrationFailureBinding((ConstraintLayout) rootView,
          btnRecalibration, ivResult, tvResult);
    }
    // Reached only through a break, so missingId names the field of the first view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
