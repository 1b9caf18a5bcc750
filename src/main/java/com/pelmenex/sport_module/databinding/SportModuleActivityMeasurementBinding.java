/*
 * Binds the measurement layout to typed fields. inflate builds a ConstraintLayout tree, bind finds
 * a FrameLayout and three ViewStubs by ID, and getRoot returns the root. The stubs are held as
 * ViewStub objects, so their content is created only when a caller inflates them. bind throws,
 * naming the first view it cannot find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * A view binding class for the layout R.layout.sport_module_activity_measurement.
*/
public final class SportModuleActivityMeasurementBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  /**
   * A ViewStub removes itself from its parent when inflated, so this reference no longer points
   * into the tree afterward; the inflated content is reached through the view that
   * ViewStub.inflate returns.
   */
  public final ViewStub vsDisconnection;

  public final ViewStub vsFailure;

  public final ViewStub vsNoResponse;

  private SportModuleActivityMeasurementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ViewStub vsDisconnection,
      @NonNull ViewStub vsFailure, @NonNull ViewStub vsNoResponse) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.vsDisconnection = vsDisconnection;
    this.vsFailure = vsFailure;
    this.vsNoResponse = vsNoResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the addView below attaches only on
    // request.
    View root = inflater.inflate(R.layout.sport_module_activity_measurement, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityMeasurementBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookups run in field order and the first null breaks out; if vs_failure and vs_no_response
    // are both absent, only "vsFailure" is reported.
    missingId: {
      missingId = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      missingId = "vsDisconnection";
      ViewStub vsDisconnection = rootView.findViewById(R.id.vs_disconnection);
      if (vsDisconnection == null) {
        break missingId;
      }

      missingId = "vsFailure";
      ViewStub vsFailure = rootView.findViewById(R.id.vs_failure);
      if (vsFailure == null) {
        break missingId;
      }

      missingId = "vsNoResponse";
      ViewStub vsNoResponse = rootView.findViewById(R.id.vs_no_response);
      if (vsNoResponse == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the cast throws ClassCastException unless the root
      // is a ConstraintLayout.
      return new SportModuleActivityMeasurementBinding((ConstraintLayout) rootView, frameLayout,
          vsDisconnection, vsFailure, vsNoResponse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
