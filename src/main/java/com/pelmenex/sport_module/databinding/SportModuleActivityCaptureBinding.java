/*
 * Binds the sport_module_activity_capture layout, whose LinearLayout root holds a SurfaceView and
 * a ViewfinderView. inflate builds the tree and passes it to bind, which fetches both views by ID
 * and fails fast with the field name of the first one absent. The resulting fields are final and
 * fixed for the life of the binding.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.zxing.view.ViewfinderView;

public final class SportModuleActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final ViewfinderView viewfinderContent;

  private SportModuleActivityCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView scannerView, @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so the parent supplies layout parameters only, then adds the root to parent
   * itself when attachToParent is true.
   */
  @NonNull
  public static SportModuleActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityCaptureBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "scannerView";
      // Searched first, so if both views are missing the error names scannerView.
      SurfaceView scannerView = rootView.findViewById(R.id.scanner_view);
      if (scannerView == null) {
        break missingId;
      }

      missingId = "viewfinderContent";
      ViewfinderView viewfinderContent = rootView.findViewById(R.id.viewfinder_content);
      if (viewfinderContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, unlike the ConstraintLayout roots of the other
      // bindings; a different root type throws ClassCastException.
      return new SportModuleActivityCaptureBinding((LinearLayout) rootView, scannerView,
          viewfinderContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
