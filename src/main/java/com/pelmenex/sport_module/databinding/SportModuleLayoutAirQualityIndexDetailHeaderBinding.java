/*
 * Binds sport_module_layout_air_quality_index_detail_header, a ConstraintLayout root holding a
 * DialView and a TextView. bind resolves both by ID in declaration order, and the inflate
 * overloads simply inflate the layout before calling bind.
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
import com.pelmenex.sport_module.ui.aqi.widget.DialView;

public final class SportModuleLayoutAirQualityIndexDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DialView comes from the project's aqi widget package; the generic findViewById assignment in
   * bind casts to it, so the view behind that ID must be a DialView.
   */
  @NonNull
  public final DialView dvAirQualityIndexDetailMain;

  @NonNull
  public final TextView tvAirQualityIndexDetailMainValue;

  private SportModuleLayoutAirQualityIndexDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialView dvAirQualityIndexDetailMain,
      @NonNull TextView tvAirQualityIndexDetailMainValue) {
    this.rootView = rootView;
    this.dvAirQualityIndexDetailMain = dvAirQualityIndexDetailMain;
    this.tvAirQualityIndexDetailMainValue = tvAirQualityIndexDetailMainValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_layout_air_quality_index_detail_header, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailHeaderBinding bind(@NonNull View rootView) {
    // Field name of the first view that is missing from the layout
    String missingId;
    // With only two lookups, the first break reports dvAirQualityIndexDetailMain and the second
    // reports tvAirQualityIndexDetailMainValue.
    missingId: {
      missingId = "dvAirQualityIndexDetailMain";
      DialView dvAirQualityIndexDetailMain = rootView.findViewById(R.id.dv_air_quality_index_detail_main);
      if (dvAirQualityIndexDetailMain == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexDetailMainValue";
      TextView tvAirQualityIndexDetailMainValue = rootView.findViewById(R.id.tv_air_quality_index_detail_main_value);
      if (tvAirQualityIndexDetailMainValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is any other class.
      return new SportModuleLayoutAirQualityIndexDetailHeaderBinding((ConstraintLayout) rootView,
          dvAirQualityIndexDetailMain, tvAirQualityIndexDetailMainValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
