/*
 * Binds the sport_module_layout_apg_info_quaternary layout, exposing its ConstraintLayout root and
 * two TextViews as final fields. inflate passes the new tree to bind, which finds both ids below
 * the root and returns a binding only when both exist.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleLayoutApgInfoQuaternaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText24;

  @NonNull
  public final TextView tvText25;

  private SportModuleLayoutApgInfoQuaternaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText24, @NonNull TextView tvText25) {
    this.rootView = rootView;
    this.tvText24 = tvText24;
    this.tvText25 = tvText25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutApgInfoQuaternaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutApgInfoQuaternaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back; attaching, when asked for, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_layout_apg_info_quaternary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutApgInfoQuaternaryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If tv_text_24 is missing, the break skips the tv_text_25 lookup, so only tvText24 is named
    // even when both are absent.
    missingId: {
      id = R.id.tv_text_24;
      TextView tvText24 = (TextView) rootView.findViewById(id);
      if (tvText24 == null) {
        missingId = "tvText24";
        break missingId;
      }

      id = R.id.tv_text_25;
      TextView tvText25 = (TextView) rootView.findViewById(id);
      if (tvText25 == null) {
        missingId = "tvText25";
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SportModuleLayoutApgInfoQuaternaryBinding((ConstraintLayout) rootView, tvText24,
          tvText25);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
