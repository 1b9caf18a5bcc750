/*
 * Holds typed references into a layout whose root is a SwipeToLoadLayout, with a RecyclerView, a
 * SportRefreshHeader, an ImageView, a RelativeLayout and a SwipeToLoadLayout found by id. inflate
 * creates the tree and bind resolves each id in field order, so a holder is only returned when all
 * five are present; otherwise the first missing field is named in a NullPointerException.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.SportRefreshHeader;
import com.pelmenex.sport_module.view.swipetoloadlayout.SwipeToLoadLayout;

public final class SportModuleSportDataFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeToLoadLayout rootView;

  @NonNull
  public final RelativeLayout imagRl;

  @NonNull
  public final ImageView light;

  /**
   * Looked up separately from rootView; since findViewById also checks the view it is called on,
   * this is the root itself only if the root carries refresh_layout.
   */
  @NonNull
  public final SwipeToLoadLayout refreshLayout;

  @NonNull
  public final SportRefreshHeader sportModuleSwipeRefreshHeader;

  @NonNull
  public final RecyclerView sportModuleSwipeTarget;

  private SportModuleSportDataFragmentBinding(@NonNull SwipeToLoadLayout rootView,
      @NonNull RelativeLayout imagRl, @NonNull ImageView light,
      @NonNull SwipeToLoadLayout refreshLayout,
      @NonNull SportRefreshHeader sportModuleSwipeRefreshHeader,
      @NonNull RecyclerView sportModuleSwipeTarget) {
    this.rootView = rootView;
    this.imagRl = imagRl;
    this.light = light;
    this.refreshLayout = refreshLayout;
    this.sportModuleSwipeRefreshHeader = sportModuleSwipeRefreshHeader;
    this.sportModuleSwipeTarget = sportModuleSwipeTarget;
  }

  @Override
  @NonNull
  public SwipeToLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSportDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout parameters from a parent are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSportDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attachment is the manual addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_sport_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSportDataFragmentBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    // missingId is updated ahead of each lookup; with sport_module_swipe_target absent, the four
    // earlier checks pass and the message ends in sportModuleSwipeTarget.
    missingId: {
      missingId = "imagRl";
      RelativeLayout imagRl = rootView.findViewById(R.id.imag_rl);
      if (imagRl == null) {
        break missingId;
      }

      missingId = "light";
      ImageView light = rootView.findViewById(R.id.light);
      if (light == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SwipeToLoadLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "sportModuleSwipeRefreshHeader";
      SportRefreshHeader sportModuleSwipeRefreshHeader = rootView.findViewById(R.id.sport_module_swipe_refresh_header);
      if (sportModuleSwipeRefreshHeader == null) {
        break missingId;
      }

      missingId = "sportModuleSwipeTarget";
      RecyclerView sportModuleSwipeTarget = rootView.findViewById(R.id.sport_module_swipe_target);
      if (sportModuleSwipeTarget == null) {
        break missingId;
      }

      // rootView must be a SwipeToLoadLayout for this cast; any other root type throws
      // ClassCastException.
      return new SportModuleSportDataFragmentBinding((SwipeToLoadLayout) rootView, imagRl, light,
          refreshLayout, sportModuleSwipeRefreshHeader, sportModuleSwipeTarget);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
