/*
 * Binds the sport_module_activity_apg_info layout, whose root is a ScrollView, exposing the one
 * required child ScrollView found under R.id.sroll_view. inflate builds the tree and delegates to
 * bind, and bind throws a NullPointerException naming srollView when that id is not in the tree.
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

public final class SportModuleActivityApgInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView srollView;

  private SportModuleActivityApgInfoBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView srollView) {
    this.rootView = rootView;
    this.srollView = srollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityApgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityApgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the root detached unless the
    // caller asks; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sport_module_activity_apg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityApgInfoBinding bind(@NonNull View rootView) {
    ScrollView srollView = rootView.findViewById(R.id.sroll_view);
    if (srollView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("srollView"));
    }

    // Fails with ClassCastException if the layout root is not a ScrollView.
    return new SportModuleActivityApgInfoBinding((ScrollView) rootView, srollView);
  }
}
