/*
 * Binds the measurement-failed layout, whose root is a ConstraintLayout, to a remeasure button, an
 * inner ConstraintLayout, an image and a text view. inflate creates the root detached and
 * optionally adds it to a parent, then calls bind. bind checks the four IDs in a fixed order and
 * returns only when all are present; otherwise it throws naming the first missing view.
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

public final class SportModuleLayoutMeasurementFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRemeasure;

  @NonNull
  public final ConstraintLayout clFailure;

  @NonNull
  public final ImageView ivFailure;

  @NonNull
  public final TextView tvFailure;

  /**
   * Private, so a constructed instance always holds views already confirmed by bind.
   */
  private SportModuleLayoutMeasurementFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRemeasure, @NonNull ConstraintLayout clFailure,
      @NonNull ImageView ivFailure, @NonNull TextView tvFailure) {
    this.rootView = rootView;
    this.btnRemeasure = btnRemeasure;
    this.clFailure = clFailure;
    this.ivFailure = ivFailure;
    this.tvFailure = tvFailure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutMeasurementFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutMeasurementFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as this layout's own root; the optional addView
    // afterwards is the only attaching step.
    View root = inflater.inflate(R.layout.sport_module_layout_measurement_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutMeasurementFailedBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Checks run btnRemeasure, clFailure, ivFailure, tvFailure; with clFailure and tvFailure both
    // absent, the message names "clFailure".
    missingId: {
      id = R.id.btn_remeasure;
      missingName = "btnRemeasure";
      Button btnRemeasure = rootView.findViewById(id);
      if (btnRemeasure == null) {
        break missingId;
      }

      id = R.id.cl_failure;
      missingName = "clFailure";
      ConstraintLayout clFailure = rootView.findViewById(id);
      if (clFailure == null) {
        break missingId;
      }

      id = R.id.iv_failure;
      missingName = "ivFailure";
      ImageView ivFailure = rootView.findViewById(id);
      if (ivFailure == null) {
        break missingId;
      }

      id = R.id.tv_failure;
      missingName = "tvFailure";
      TextView tvFailure = rootView.findViewById(id);
      if (tvFailure == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the four children can be any matching views
      // found beneath it.
      return new SportModuleLayoutMeasurementFailedBinding((ConstraintLayout) rootView, btnRemeasure,
          clFailure, ivFailure, tvFailure);
    }
    // Thrown only after a break, so missingName always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
