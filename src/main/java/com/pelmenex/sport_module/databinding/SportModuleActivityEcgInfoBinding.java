/*
 * Binding for the sport_module_activity_ecg_info layout that exposes only its root
 * ConstraintLayout and has no child views to look up; both inflate overloads inflate the layout
 * and pass the root to bind.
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

public final class SportModuleActivityEcgInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SportModuleActivityEcgInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityEcgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent throws from addView.
   */
  @NonNull
  public static SportModuleActivityEcgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_ecg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityEcgInfoBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail on a null root, this explicit check is the only null
    // guard; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new SportModuleActivityEcgInfoBinding((ConstraintLayout) rootView);
  }
}
