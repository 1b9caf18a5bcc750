/*
 * Turns one layout into a holder of typed references: the RelativeLayout root plus six required
 * children, among them a MapView and a SportTrailView. Both inflate overloads end in bind, which
 * searches the tree by id in a fixed order and either builds the holder or throws, naming the
 * first view it could not find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.SportTrailView;

/**
 * Fields are final and set once by the private constructor, so every instance comes from bind.
 */
public final class SportModuleRunGooglemapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dataFromIcon;

  @NonNull
  public final TextView dataFromTv;

  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final SportTrailView gpsTrailView;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final ImageView toMapCenterBtn;

  private SportModuleRunGooglemapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dataFromIcon, @NonNull TextView dataFromTv,
      @NonNull MapView googleMapView, @NonNull SportTrailView gpsTrailView,
      @NonNull RelativeLayout mapLayout, @NonNull ImageView toMapCenterBtn) {
    this.rootView = rootView;
    this.dataFromIcon = dataFromIcon;
    this.dataFromTv = dataFromTv;
    this.googleMapView = googleMapView;
    this.gpsTrailView = gpsTrailView;
    this.mapLayout = mapLayout;
    this.toMapCenterBtn = toMapCenterBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleRunGooglemapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleRunGooglemapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false still lets the parent supply layout parameters;
    // attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_run_googlemap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleRunGooglemapViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    // missingId is set before each lookup, so a break carries the field whose view was null: if
    // data_from_tv is absent, dataFromIcon passes and the message ends in dataFromTv.
    missingId: {
      missingId = "dataFromIcon";
      ImageView dataFromIcon = rootView.findViewById(R.id.data_from_icon);
      if (dataFromIcon == null) {
        break missingId;
      }

      missingId = "dataFromTv";
      TextView dataFromTv = rootView.findViewById(R.id.data_from_tv);
      if (dataFromTv == null) {
        break missingId;
      }

      missingId = "googleMapView";
      MapView googleMapView = rootView.findViewById(R.id.google_map_view);
      if (googleMapView == null) {
        break missingId;
      }

      missingId = "gpsTrailView";
      SportTrailView gpsTrailView = rootView.findViewById(R.id.gps_trailView);
      if (gpsTrailView == null) {
        break missingId;
      }

      missingId = "mapLayout";
      RelativeLayout mapLayout = rootView.findViewById(R.id.map_layout);
      if (mapLayout == null) {
        break missingId;
      }

      missingId = "toMapCenterBtn";
      ImageView toMapCenterBtn = rootView.findViewById(R.id.to_map_center_btn);
      if (toMapCenterBtn == null) {
        break missingId;
      }

      // Casting the root means a tree whose top view is not a RelativeLayout fails with
      // ClassCastException, not the missing-view error.
      return new SportModuleRunGooglemapViewBinding((RelativeLayout) rootView, dataFromIcon,
          dataFromTv, googleMapView, gpsTrailView, mapLayout, toMapCenterBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
