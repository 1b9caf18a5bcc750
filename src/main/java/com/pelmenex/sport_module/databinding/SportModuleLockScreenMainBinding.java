/*
 * Binds sport_module_lock_screen_main and gives typed access to its root RelativeLayout, a nested
 * RelativeLayout and a ScreenMainLayout. inflate creates the tree, and bind looks up the two
 * children and throws if either is absent. A binding that is returned therefore has all three
 * references set.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.ScreenMainLayout;

/**
 * A view binding class for safely accessing views within a layout XML file.
 */
public final class SportModuleLockScreenMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id lock_bg_ly; it has the same type as the root but is kept in its own field, apart
   * from rootView.
   */
  @NonNull
  public final RelativeLayout lockBgLy;

  @NonNull
  public final ScreenMainLayout lockMainLayout;

  private SportModuleLockScreenMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lockBgLy, @NonNull ScreenMainLayout lockMainLayout) {
    this.rootView = rootView;
    this.lockBgLy = lockBgLy;
    this.lockMainLayout = lockMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLockScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLockScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. addView then attaches only on request, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.sport_module_lock_screen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLockScreenMainBinding bind(@NonNull View rootView) {
    String missingId;
    // lockBgLy is checked before lockMainLayout, so if both are missing the message names
    // lockBgLy.
    missingId: {
      missingId = "lockBgLy";
      RelativeLayout lockBgLy = rootView.findViewById(R.id.lock_bg_ly);
      if (lockBgLy == null) {
        break missingId;
      }

      missingId = "lockMainLayout";
      ScreenMainLayout lockMainLayout = rootView.findViewById(R.id.lock_main_layout);
      if (lockMainLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups pass, so a root of the wrong type
      // fails with ClassCastException, not the missing-view message.
      return new SportModuleLockScreenMainBinding((RelativeLayout) rootView, lockBgLy,
          lockMainLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
