/*
 * Binds the GPS total info layout, whose root is a RelativeLayout, to typed fields for an
 * activities text, a date text, a distance text, an image and an inner RelativeLayout. inflate
 * produces the detached root and optionally adds it to a parent, then bind fills the fields. bind
 * looks up the children in declaration order, and the first missing one aborts the whole binding,
 * so no partly filled instance is ever returned.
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

import com.pelmenex.sport_module.R;

public final class SportModuleLayoutGpsTotalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activities;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout totalInfoRl;

  private SportModuleLayoutGpsTotalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activities, @NonNull TextView date, @NonNull TextView distance,
      @NonNull ImageView img, @NonNull RelativeLayout totalInfoRl) {
    this.rootView = rootView;
    this.activities = activities;
    this.date = date;
    this.distance = distance;
    this.img = img;
    this.totalInfoRl = totalInfoRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutGpsTotalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutGpsTotalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; attaching is done manually
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.sport_module_layout_gps_total_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutGpsTotalInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run from activities to totalInfoRl; if, say, img and totalInfoRl are both absent,
    // the exception names "img", because the block is left at that point.
    missingId: {
      id = R.id.activities;
      missingName = "activities";
      TextView activities = rootView.findViewById(id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.date;
      missingName = "date";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.distance;
      missingName = "distance";
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img;
      missingName = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.total_info_rl;
      missingName = "totalInfoRl";
      RelativeLayout totalInfoRl = rootView.findViewById(id);
      if (totalInfoRl == null) {
        break missingId;
      }

      // totalInfoRl is a separate child found by ID, while the cast applies to the root, which
      // must itself be a RelativeLayout.
      return new SportModuleLayoutGpsTotalInfoBinding((RelativeLayout) rootView, activities, date,
          distance, img, totalInfoRl);
    }
    // Signals an inflated layout that lacks a required ID, named by its field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
