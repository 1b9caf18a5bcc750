/*
 * Wraps the fatigue info layout, whose root is a ScrollView, and exposes no child views, only the
 * root through getRoot. inflate and bind work as in the other bindings, but bind performs no
 * lookups.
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

public final class SportModuleActivityFatigueInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private SportModuleActivityFatigueInfoBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityFatigueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityFatigueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_fatigue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityFatigueInfoBinding bind(@NonNull View rootView) {
    // An explicit check, because no lookup here would otherwise dereference rootView; a null root
    // throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a ScrollView.
    return new SportModuleActivityFatigueInfoBinding((ScrollView) rootView);
  }
}
