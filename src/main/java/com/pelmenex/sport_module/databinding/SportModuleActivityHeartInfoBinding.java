/*
 * Wraps the heart info layout, whose root is a ScrollView with no child views bound by ID, so the
 * binding holds only the root. inflate builds the tree and bind casts the root into the binding.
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

/**
 * A view binding class for the layout R.layout.sport_module_activity_heart_info.
*/
public final class SportModuleActivityHeartInfoBinding implements ViewBinding {
  private final ScrollView rootView;

  private SportModuleActivityHeartInfoBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityHeartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityHeartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_heart_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityHeartInfoBinding bind(@NonNull View rootView) {
    // This is the only check here: with no child lookups, a null root would otherwise reach the
    // constructor, so bind throws with the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ScrollView.
    return new SportModuleActivityHeartInfoBinding((ScrollView) rootView);
  }
}
