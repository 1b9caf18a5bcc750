/*
 * Binds the main layout, whose FrameLayout root holds one FrameLayout with the container ID.
 * inflate builds the tree, bind finds that child, and getRoot returns the root.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * A view binding class for the layout R.layout.sport_module_activity_main.
*/
public final class SportModuleActivityMainBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private SportModuleActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_main, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityMainBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed; on failure, the name is written
    // directly into the message.
    FrameLayout container = rootView.findViewById(R.id.container);
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("container"));
    }

    // Throws ClassCastException unless the layout root itself is a FrameLayout, separate from the
    // container child.
    return new SportModuleActivityMainBinding((FrameLayout) rootView, container);
  }
}
