/*
 * Binds the sport-platform connection layout, a CustomScrollView root with ten named children: two
 * images, three text views, three LinearLayouts, and a pair of authorize and unauthorize buttons.
 * Both inflate overloads inflate the layout and route it through bind, which is also the entry
 * point for a view inflated by other means. bind queries the root's subtree once per id in field
 * order and calls the private constructor only when all ten are found. Every public field of a
 * returned binding is therefore non-null and never reassigned.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.CustomScrollView;

public final class MyModuleActivitySportplatformConnectionBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final ImageView appConnectImg;

  @NonNull
  public final TextView connectedDesc1;

  @NonNull
  public final TextView connectedDesc2;

  /**
   * Both stravaAuthorize and stravaUnauthorize are required, so the layout must hold each of them
   * even if only one is meant to be visible at a time. Nothing here changes their visibility.
   */
  @NonNull
  public final Button stravaAuthorize;

  @NonNull
  public final TextView stravaDesc1;

  @NonNull
  public final LinearLayout stravaNotice1;

  @NonNull
  public final LinearLayout stravaNotice2;

  @NonNull
  public final Button stravaUnauthorize;

  @NonNull
  public final ImageView targetPlatformImg;

  @NonNull
  public final LinearLayout topArea;

  private MyModuleActivitySportplatformConnectionBinding(@NonNull CustomScrollView rootView,
      @NonNull ImageView appConnectImg, @NonNull TextView connectedDesc1,
      @NonNull TextView connectedDesc2, @NonNull Button stravaAuthorize,
      @NonNull TextView stravaDesc1, @NonNull LinearLayout stravaNotice1,
      @NonNull LinearLayout stravaNotice2, @NonNull Button stravaUnauthorize,
      @NonNull ImageView targetPlatformImg, @NonNull LinearLayout topArea) {
    this.rootView = rootView;
    this.appConnectImg = appConnectImg;
    this.connectedDesc1 = connectedDesc1;
    this.connectedDesc2 = connectedDesc2;
    this.stravaAuthorize = stravaAuthorize;
    this.stravaDesc1 = stravaDesc1;
    this.stravaNotice1 = stravaNotice1;
    this.stravaNotice2 = stravaNotice2;
    this.stravaUnauthorize = stravaUnauthorize;
    this.targetPlatformImg = targetPlatformImg;
    this.topArea = topArea;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivitySportplatformConnectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no LayoutParams from the
    // XML and is not attached anywhere; the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivitySportplatformConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the addView below dereferences
    // it. The inflater is told not to attach, so the returned view is always the layout's own
    // root.
    View root = inflater.inflate(R.layout.my_module_activity_sportplatform_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first gap. If only strava_notice2 were absent, six
   * views would be found first and the exception would read "Missing required view with ID:
   * stravaNotice2", saying nothing about the views after it.
   */
  @NonNull
  public static MyModuleActivitySportplatformConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.app_connect_img;
      ImageView appConnectImg = rootView.findViewById(id);
      if (appConnectImg == null) {
        missingId = "appConnectImg";
        break missingId;
      }

      id = R.id.connected_desc_1;
      TextView connectedDesc1 = rootView.findViewById(id);
      if (connectedDesc1 == null) {
        missingId = "connectedDesc1";
        break missingId;
      }

      id = R.id.connected_desc_2;
      TextView connectedDesc2 = rootView.findViewById(id);
      if (connectedDesc2 == null) {
        missingId = "connectedDesc2";
        break missingId;
      }

      id = R.id.strava_authorize;
      Button stravaAuthorize = rootView.findViewById(id);
      if (stravaAuthorize == null) {
        missingId = "stravaAuthorize";
        break missingId;
      }

      id = R.id.strava_desc1;
      TextView stravaDesc1 = rootView.findViewById(id);
      if (stravaDesc1 == null) {
        missingId = "stravaDesc1";
        break missingId;
      }

      id = R.id.strava_notice1;
      LinearLayout stravaNotice1 = rootView.findViewById(id);
      if (stravaNotice1 == null) {
        missingId = "stravaNotice1";
        break missingId;
      }

      id = R.id.strava_notice2;
      LinearLayout stravaNotice2 = rootView.findViewById(id);
      if (stravaNotice2 == null) {
        missingId = "stravaNotice2";
        break missingId;
      }

      id = R.id.strava_unauthorize;
      Button stravaUnauthorize = rootView.findViewById(id);
      if (stravaUnauthorize == null) {
        missingId = "stravaUnauthorize";
        break missingId;
      }

      id = R.id.target_platform_img;
      ImageView targetPlatformImg = rootView.findViewById(id);
      if (targetPlatformImg == null) {
        missingId = "targetPlatformImg";
        break missingId;
      }

      id = R.id.top_area;
      LinearLayout topArea = rootView.findViewById(id);
      if (topArea == null) {
        missingId = "topArea";
        break missingId;
      }

      // rootView must itself be a CustomScrollView. The cast runs after the ten lookups, so a
      // wrong root type surfaces as ClassCastException only when every child exists.
      return new MyModuleActivitySportplatformConnectionBinding((CustomScrollView) rootView,
          appConnectImg, connectedDesc1, connectedDesc2, stravaAuthorize, stravaDesc1, stravaNotice1,
          stravaNotice2, stravaUnauthorize, targetPlatformImg, topArea);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
