/*
 * Binds the measurement no-response layout, whose root is a ConstraintLayout, to a remeasure
 * button, an inner ConstraintLayout, an image and a text view. It looks up the same four resource
 * IDs as the measurement-failed binding, so both layouts expose identical field names and code can
 * treat them alike. inflate creates the root detached and optionally adds it to a parent. bind
 * checks each ID in order and throws naming the first one not found.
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

public final class SportModuleLayoutMeasurementNoResponseBinding implements ViewBinding {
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
   * Private, so every instance is produced by bind after all four views were found.
   */
  private SportModuleLayoutMeasurementNoResponseBinding(@NonNull ConstraintLayout rootView,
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
  public static SportModuleLayoutMeasurementNoResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutMeasurementNoResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the failed variant; with attachToRoot false the
    // inflated root itself is returned for bind.
    View root = inflater.inflate(R.layout.sport_module_layout_measurement_no_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutMeasurementNoResponseBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Because the IDs are shared with the failed layout, a message such as "tvFailure" does not by
    // itself show which of the two layouts lacked the view.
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

      // The bound root must be a ConstraintLayout, or the cast fails after all four lookups have
      // succeeded.
      return new SportModuleLayoutMeasurementNoResponseBinding((ConstraintLayout) rootView, btnRemeasure,
          clFailure, ivFailure, tvFailure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
