/*
 * Binds the sport_module_activity_respiratory_info layout, whose ScrollView root has no children
 * referenced by ID. The binding therefore carries only the root, and bind does no lookups.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityRespiratoryInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private SportModuleActivityRespiratoryInfoBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityRespiratoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityRespiratoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, which is called after inflation.
    View root = inflater.inflate(R.layout.sport_module_activity_respiratory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityRespiratoryInfoBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ScrollView fails here with a ClassCastException.
    return new SportModuleActivityRespiratoryInfoBinding((ScrollView) rootView);
  }
}
