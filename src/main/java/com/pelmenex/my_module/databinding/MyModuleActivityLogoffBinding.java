/*
 * Binds a layout whose root is a ViewPager2 and exposes a pager through the viewpager field;
 * inflate builds the tree and passes it to bind.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmenex.my_module.R;

public final class MyModuleActivityLogoffBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewpager;

  private MyModuleActivityLogoffBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_activity_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityLogoffBinding bind(@NonNull View rootView) {
    // findViewById checks the view itself before its children, so if the root carries the
    // viewpager ID, this field and rootView hold the same object.
    ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
    if (viewpager == null) {
      // With a single required view there is no name to track, so the message names viewpager
      // directly.
      throw new NullPointerException("Missing required view with ID: ".concat("viewpager"));
    }

    // Throws a ClassCastException if the root is not a ViewPager2.
    return new MyModuleActivityLogoffBinding((ViewPager2) rootView, viewpager);
  }
}
