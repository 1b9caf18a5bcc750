/*
 * Binds the sport_module_activity_sleep_info layout, whose ConstraintLayout root has no children
 * referenced by ID. The binding holds only the root, and bind only checks and casts it.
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

public final class SportModuleActivitySleepInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SportModuleActivitySleepInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivitySleepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivitySleepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sport_module_activity_sleep_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivitySleepInfoBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this check alone rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast with a ClassCastException.
    return new SportModuleActivitySleepInfoBinding((ConstraintLayout) rootView);
  }
}
