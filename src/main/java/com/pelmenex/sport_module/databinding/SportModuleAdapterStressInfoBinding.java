/*
 * Binds the three children of the sport_module_adapter_stress_info layout, an ImageView and two
 * TextViews under a ConstraintLayout root. Both inflate overloads pass the new tree to bind, which
 * finds each child by ID and builds the holder only when all three are present. Otherwise bind
 * throws a NullPointerException that names the missing field.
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

public final class SportModuleAdapterStressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRange;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRange;

  /**
   * Private; reached only after bind has confirmed all three views are non-null.
   */
  private SportModuleAdapterStressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRange, @NonNull TextView tvDescription, @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.ivRange = ivRange;
    this.tvDescription = tvDescription;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdapterStressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller must add getRoot() to a container and
    // its layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdapterStressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the inflated root as the view given to
    // bind. Requesting attachment with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_adapter_stress_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdapterStressInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Lookups run ivRange, tvDescription, tvRange. For example, if only tv_description is absent,
    // the throw reports "tvDescription" and tv_range is never searched.
    missingId: {
      id = R.id.iv_range;
      missingId = "ivRange";
      ImageView ivRange = rootView.findViewById(id);
      if (ivRange == null) {
        break missingId;
      }

      id = R.id.tv_description;
      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_range;
      missingId = "tvRange";
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new SportModuleAdapterStressInfoBinding((ConstraintLayout) rootView, ivRange,
          tvDescription, tvRange);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
