/*
 * Binds the views of the sport_module_amap_fragment layout, whose root is a LinearLayout holding a
 * map, a trail view and several text and image views, to typed public fields. Callers either
 * inflate the layout through an inflate overload, which hands the new root to bind, or pass an
 * already inflated root to bind themselves. bind resolves every child by ID exactly once and
 * either builds an instance holding all of them or throws on the first absent one, so a
 * constructed binding never carries a null view field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.SportTrailView;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleAmapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsItemBack;

  @NonNull
  public final TextView gpsItemTitle;

  @NonNull
  public final SportTrailView gpsTrailView;

  @NonNull
  public final MyTextView hisCalore;

  @NonNull
  public final MyTextView hisDistance;

  @NonNull
  public final TextView hisStEd;

  @NonNull
  public final MyTextView hisTime;

  @NonNull
  public final LinearLayout itemAllLayout;

  @NonNull
  public final TextView mapUtil;

  /**
   * Only the reference is stored; this class forwards none of the lifecycle calls a Google Maps
   * MapView expects from its host.
   */
  @NonNull
  public final MapView myAmapView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private SportModuleAmapFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpsItemBack, @NonNull TextView gpsItemTitle,
      @NonNull SportTrailView gpsTrailView, @NonNull MyTextView hisCalore,
      @NonNull MyTextView hisDistance, @NonNull TextView hisStEd, @NonNull MyTextView hisTime,
      @NonNull LinearLayout itemAllLayout, @NonNull TextView mapUtil,
      @NonNull MapView myAmapView) {
    this.rootView = rootView;
    this.gpsItemBack = gpsItemBack;
    this.gpsItemTitle = gpsItemTitle;
    this.gpsTrailView = gpsTrailView;
    this.hisCalore = hisCalore;
    this.hisDistance = hisDistance;
    this.hisStEd = hisStEd;
    this.hisTime = hisTime;
    this.itemAllLayout = itemAllLayout;
    this.mapUtil = mapUtil;
    this.myAmapView = myAmapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAmapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAmapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind needs; attaching here would
    // return the parent instead, so attachment is done by hand below.
    View root = inflater.inflate(R.layout.sport_module_amap_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAmapFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "gpsItemBack";
      // findViewById also checks rootView itself; a view with this ID but an incompatible type
      // fails with ClassCastException at this assignment rather than reaching the null check.
      ImageView gpsItemBack = rootView.findViewById(R.id.gps_item_back);
      if (gpsItemBack == null) {
        break missingId;
      }

      missingId = "gpsItemTitle";
      TextView gpsItemTitle = rootView.findViewById(R.id.gps_item_title);
      if (gpsItemTitle == null) {
        break missingId;
      }

      missingId = "gpsTrailView";
      SportTrailView gpsTrailView = rootView.findViewById(R.id.gps_trail_view);
      if (gpsTrailView == null) {
        break missingId;
      }

      missingId = "hisCalore";
      MyTextView hisCalore = rootView.findViewById(R.id.his_calore);
      if (hisCalore == null) {
        break missingId;
      }

      missingId = "hisDistance";
      MyTextView hisDistance = rootView.findViewById(R.id.his_distance);
      if (hisDistance == null) {
        break missingId;
      }

      missingId = "hisStEd";
      TextView hisStEd = rootView.findViewById(R.id.his_st_ed);
      if (hisStEd == null) {
        break missingId;
      }

      missingId = "hisTime";
      MyTextView hisTime = rootView.findViewById(R.id.his_time);
      if (hisTime == null) {
        break missingId;
      }

      missingId = "itemAllLayout";
      LinearLayout itemAllLayout = rootView.findViewById(R.id.item_all_layout);
      if (itemAllLayout == null) {
        break missingId;
      }

      missingId = "mapUtil";
      TextView mapUtil = rootView.findViewById(R.id.map_util);
      if (mapUtil == null) {
        break missingId;
      }

      missingId = "myAmapView";
      MapView myAmapView = rootView.findViewById(R.id.my_amap_view);
      if (myAmapView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new SportModuleAmapFragmentBinding((LinearLayout) rootView, gpsItemBack, gpsItemTitle,
          gpsTrailView, hisCalore, hisDistance, hisStEd, hisTime, itemAllLayout, mapUtil,
          myAmapView);
    }
    // Example: with gps_trail_view absent, the message ends in "gpsTrailView", the field name
    // rather than the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
