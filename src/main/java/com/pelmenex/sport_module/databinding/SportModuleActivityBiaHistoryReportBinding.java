/*
 * Binds the sport_module_activity_bia_history_report layout, whose root is a ViewPager2, and
 * exposes the ViewPager2 found under R.id.viewpager. inflate builds the tree and delegates to
 * bind, which throws a NullPointerException naming viewpager if the lookup returns null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityBiaHistoryReportBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * Since findViewById also matches the view it is called on, this can be the same object as the
   * root when the root has that id.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private SportModuleActivityBiaHistoryReportBinding(@NonNull ViewPager2 rootView,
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
  public static SportModuleActivityBiaHistoryReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityBiaHistoryReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds it below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_activity_bia_history_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBiaHistoryReportBinding bind(@NonNull View rootView) {
    ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
    if (viewpager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewpager"));
    }

    return new SportModuleActivityBiaHistoryReportBinding((ViewPager2) rootView, viewpager);
  }
}
