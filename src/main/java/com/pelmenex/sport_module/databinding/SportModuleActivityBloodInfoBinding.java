/*
 * Wraps the sport_module_activity_blood_info layout, whose root ConstraintLayout is the only view
 * exposed; inflate creates the tree and passes it to bind, which does no child lookups.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityBloodInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SportModuleActivityBloodInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBloodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and is added to parent only when attachToParent is true, which
   * then requires parent to be non-null.
   */
  @NonNull
  public static SportModuleActivityBloodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_blood_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBloodInfoBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportModuleActivityBloodInfoBinding((ConstraintLayout) rootView);
  }
}
