/*
 * Binds the measurement-disconnected layout, whose root is a ConstraintLayout, to an inner
 * ConstraintLayout, an image and a text view. inflate creates the root detached and optionally
 * adds it to a parent, then calls bind. bind checks the three IDs in order and either returns a
 * fully populated binding or throws naming the first missing view.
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

public final class SportModuleLayoutMeasurementDisconnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDisconnection;

  @NonNull
  public final ImageView ivDisconnection;

  @NonNull
  public final TextView tvDisconnection;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private SportModuleLayoutMeasurementDisconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDisconnection, @NonNull ImageView ivDisconnection,
      @NonNull TextView tvDisconnection) {
    this.rootView = rootView;
    this.clDisconnection = clDisconnection;
    this.ivDisconnection = ivDisconnection;
    this.tvDisconnection = tvDisconnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutMeasurementDisconnectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutMeasurementDisconnectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for binding; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sport_module_layout_measurement_disconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutMeasurementDisconnectedBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Order of lookup is clDisconnection, ivDisconnection, tvDisconnection, and missingName is set
    // before each lookup so the thrown message matches the step that failed.
    missingId: {
      id = R.id.cl_disconnection;
      missingName = "clDisconnection";
      ConstraintLayout clDisconnection = rootView.findViewById(id);
      if (clDisconnection == null) {
        break missingId;
      }

      id = R.id.iv_disconnection;
      missingName = "ivDisconnection";
      ImageView ivDisconnection = rootView.findViewById(id);
      if (ivDisconnection == null) {
        break missingId;
      }

      id = R.id.tv_disconnection;
      missingName = "tvDisconnection";
      TextView tvDisconnection = rootView.findViewById(id);
      if (tvDisconnection == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so this binding works only on a view of that
      // type even though clDisconnection is looked up separately.
      return new SportModuleLayoutMeasurementDisconnectedBinding((ConstraintLayout) rootView,
          clDisconnection, ivDisconnection, tvDisconnection);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
