/*
 * Holds typed references to the six named views of the GPS detail layout, whose root is a
 * CoordinatorLayout; among them are a toolbar, a collapsing app bar and a RecyclerView. Callers
 * obtain an instance through inflate, which inflates the layout and calls bind, or through bind on
 * an existing root. bind resolves all six ids in field order and throws a NullPointerException
 * naming the first missing one, so a returned binding has no null fields.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityGpsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout detailAddLay;

  @NonNull
  public final AppBarLayout gpsAppBar;

  /**
   * A CoordinatorLayout found by id, kept apart from the root field. Because findViewById also
   * checks the root itself, this is the root object only if the root carries the id
   * sport_coordinator.
   */
  @NonNull
  public final CoordinatorLayout sportCoordinator;

  @NonNull
  public final Toolbar sportToolBar;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Private; bind is its only caller, so every field is non-null.
   */
  private SportModuleActivityGpsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout detailAddLay,
      @NonNull AppBarLayout gpsAppBar, @NonNull CoordinatorLayout sportCoordinator,
      @NonNull Toolbar sportToolBar, @NonNull RecyclerView swipeTarget) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.detailAddLay = detailAddLay;
    this.gpsAppBar = gpsAppBar;
    this.sportCoordinator = sportCoordinator;
    this.sportToolBar = sportToolBar;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityGpsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityGpsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent; the parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.sport_module_activity_gps_detail, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityGpsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    // Each break carries missingId, assigned in the step just before it, to the throw below.
    missingId: {
      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingId = "detailAddLay";
      RelativeLayout detailAddLay = rootView.findViewById(R.id.detail_add_lay);
      if (detailAddLay == null) {
        break missingId;
      }

      missingId = "gpsAppBar";
      AppBarLayout gpsAppBar = rootView.findViewById(R.id.gps_app_bar);
      if (gpsAppBar == null) {
        break missingId;
      }

      missingId = "sportCoordinator";
      CoordinatorLayout sportCoordinator = rootView.findViewById(R.id.sport_coordinator);
      if (sportCoordinator == null) {
        break missingId;
      }

      missingId = "sportToolBar";
      Toolbar sportToolBar = rootView.findViewById(R.id.sport_tool_bar);
      if (sportToolBar == null) {
        break missingId;
      }

      missingId = "swipeTarget";
      // The last lookup, so it is reported only when the other five views were found.
      RecyclerView swipeTarget = rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new SportModuleActivityGpsDetailBinding((CoordinatorLayout) rootView,
          collapsingToolbar, detailAddLay, gpsAppBar, sportCoordinator, sportToolBar, swipeTarget);
    }
    // For example, a missing R.id.gps_app_bar gives "Missing required view with ID: gpsAppBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
