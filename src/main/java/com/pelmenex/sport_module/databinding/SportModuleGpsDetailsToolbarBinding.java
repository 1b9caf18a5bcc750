/*
 * Ties the sport_module_gps_details_toolbar layout to typed view references. inflate builds the
 * tree, and bind looks up the three required children by id and wraps them with the root
 * RelativeLayout. Both inflate overloads end in bind, so a missing child fails the same way from
 * either entry point.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleGpsDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsBack;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final ImageView gpsDetailBack;

  /**
   * Private, so every instance comes from bind, and only after each reference has passed its null
   * check.
   */
  private SportModuleGpsDetailsToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsBack, @NonNull TextView detailsTitle,
      @NonNull ImageView gpsDetailBack) {
    this.rootView = rootView;
    this.detailsBack = detailsBack;
    this.detailsTitle = detailsTitle;
    this.gpsDetailBack = gpsDetailBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is this layout and not the parent,
    // while the parent still supplies layout parameters for the root. With attachToParent true, a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.sport_module_gps_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsDetailsToolbarBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // missingId is set before each lookup, so a break names the first absent view: a layout
    // without details_title gives "Missing required view with ID: detailsTitle".
    missingId: {
      missingId = "detailsBack";
      LinearLayout detailsBack = rootView.findViewById(R.id.details_back);
      if (detailsBack == null) {
        break missingId;
      }

      missingId = "detailsTitle";
      TextView detailsTitle = rootView.findViewById(R.id.details_title);
      if (detailsTitle == null) {
        break missingId;
      }

      missingId = "gpsDetailBack";
      ImageView gpsDetailBack = rootView.findViewById(R.id.gps_detail_back);
      if (gpsDetailBack == null) {
        break missingId;
      }

      return new SportModuleGpsDetailsToolbarBinding((RelativeLayout) rootView, detailsBack,
          detailsTitle, gpsDetailBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
