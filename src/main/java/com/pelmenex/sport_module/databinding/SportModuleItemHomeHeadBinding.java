/*
 * Binds the home head item layout, whose root is a TitleBar that must contain a TitleBar with id
 * top_title_bar. bind does a single lookup without the labeled block and throws at once if it
 * fails.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.TitleBar;
import com.pelmenex.sport_module.R;

public final class SportModuleItemHomeHeadBinding implements ViewBinding {
  /**
   * findViewById also tests the root itself, so if the root carries top_title_bar, both fields
   * refer to one view.
   */
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final TitleBar topTitleBar;

  private SportModuleItemHomeHeadBinding(@NonNull TitleBar rootView,
      @NonNull TitleBar topTitleBar) {
    this.rootView = rootView;
    this.topTitleBar = topTitleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemHomeHeadBinding bind(@NonNull View rootView) {
    TitleBar topTitleBar = (TitleBar) rootView.findViewById(R.id.top_title_bar);
    if (topTitleBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("topTitleBar"));
    }

    // Both casts throw ClassCastException if the root or the found view is not a TitleBar.
    return new SportModuleItemHomeHeadBinding((TitleBar) rootView, topTitleBar);
  }
}
