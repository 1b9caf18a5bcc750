/*
 * Binds the map layout to typed fields. inflate builds a RelativeLayout tree from the resource,
 * bind finds nine required child views by ID, including a FrameLayout and a GpsMainLayout, and
 * keeps them in public final fields. getRoot returns the root for setContentView or for a parent.
 * Because bind throws on the first view it cannot find, callers never receive a partly filled
 * binding.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.GpsMainLayout;

/**
 * A view binding class for the layout R.layout.sport_module_activity_map.
*/
public final class SportModuleActivityMapBinding implements ViewBinding {
  /**
   * Cast from the inflated view in bind, so the layout root must be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout gpsRnssLl;

  public final TextView gpsStatues;

  public final ImageView gpsStatuesImg;

  public final RelativeLayout mapAllLayout;

  public final FrameLayout mapLayout;

  public final RelativeLayout mapMainLayout;

  public final GpsMainLayout mapMsgLayout;

  public final ImageView mapOut;

  public final ImageView mapReset;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private SportModuleActivityMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gpsRnssLl, @NonNull TextView gpsStatues,
      @NonNull ImageView gpsStatuesImg, @NonNull RelativeLayout mapAllLayout,
      @NonNull FrameLayout mapLayout, @NonNull RelativeLayout mapMainLayout,
      @NonNull GpsMainLayout mapMsgLayout, @NonNull ImageView mapOut,
      @NonNull ImageView mapReset) {
    this.rootView = rootView;
    this.gpsRnssLl = gpsRnssLl;
    this.gpsStatues = gpsStatues;
    this.gpsStatuesImg = gpsStatuesImg;
    this.mapAllLayout = mapAllLayout;
    this.mapLayout = mapLayout;
    this.mapMainLayout = mapMainLayout;
    this.mapMsgLayout = mapMsgLayout;
    this.mapOut = mapOut;
    this.mapReset = mapReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the addView below, so
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.sport_module_activity_map, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityMapBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step stores its field name before the lookup and breaks on null, so the message names
    // the first missing view in this order. For example, if map_out and map_reset are both absent,
    // the message ends with "mapOut".
    missingId: {
      missingId = "gpsRnssLl";
      // findViewById searches rootView and its descendants; the resource IDs use underscores while
      // the reported names use the field spelling, such as gps_rnss_ll versus gpsRnssLl.
      LinearLayout gpsRnssLl = rootView.findViewById(R.id.gps_rnss_ll);
      if (gpsRnssLl == null) {
        break missingId;
      }

      missingId = "gpsStatues";
      TextView gpsStatues = rootView.findViewById(R.id.gps_statues);
      if (gpsStatues == null) {
        break missingId;
      }

      missingId = "gpsStatuesImg";
      ImageView gpsStatuesImg = rootView.findViewById(R.id.gps_statues_img);
      if (gpsStatuesImg == null) {
        break missingId;
      }

      missingId = "mapAllLayout";
      RelativeLayout mapAllLayout = rootView.findViewById(R.id.map_all_layout);
      if (mapAllLayout == null) {
        break missingId;
      }

      missingId = "mapLayout";
      FrameLayout mapLayout = rootView.findViewById(R.id.map_layout);
      if (mapLayout == null) {
        break missingId;
      }

      missingId = "mapMainLayout";
      RelativeLayout mapMainLayout = rootView.findViewById(R.id.map_main_layout);
      if (mapMainLayout == null) {
        break missingId;
      }

      missingId = "mapMsgLayout";
      GpsMainLayout mapMsgLayout = rootView.findViewById(R.id.map_msg_layout);
      if (mapMsgLayout == null) {
        break missingId;
      }

      missingId = "mapOut";
      ImageView mapOut = rootView.findViewById(R.id.map_out);
      if (mapOut == null) {
        break missingId;
      }

      missingId = "mapReset";
      ImageView mapReset = rootView.findViewById(R.id.map_reset);
      if (mapReset == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new SportModuleActivityMapBinding((RelativeLayout) rootView, gpsRnssLl, gpsStatues,
          gpsStatuesImg, mapAllLayout, mapLayout, mapMainLayout, mapMsgLayout, mapOut, mapReset);
    }
    // Reachable only through a break, so missingId always names the view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
