/*
 * Binds the sport_module_fragment_tsleep_view_pager layout, whose FrameLayout root must contain a
 * RecyclerViewPager from the recyclerviewpager library under rvp_sleep. inflate builds the tree
 * and hands it to bind, which throws when that single view is missing.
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
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public final class SportModuleFragmentTsleepViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewPager rvpSleep;

  private SportModuleFragmentTsleepViewPagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewPager rvpSleep) {
    this.rootView = rootView;
    this.rvpSleep = rvpSleep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentTsleepViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentTsleepViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the layout
    // root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_fragment_tsleep_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentTsleepViewPagerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rvp_sleep;
      missingId = "rvpSleep";
      RecyclerViewPager rvpSleep = rootView.findViewById(id);
      if (rvpSleep == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new SportModuleFragmentTsleepViewPagerBinding((FrameLayout) rootView, rvpSleep);
    }
    // Only one view is required, so the message can only end with "rvpSleep".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
