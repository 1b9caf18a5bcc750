/*
 * Binds a layout whose root is expected to be a single TextView, exposing it both through getRoot
 * and as tvAirQualityIndexParam. With only one view there is no labeled block: bind does one
 * lookup and throws at once if it fails.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityAirQualityIndexParamBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAirQualityIndexParam;

  private SportModuleActivityAirQualityIndexParamBinding(@NonNull TextView rootView,
      @NonNull TextView tvAirQualityIndexParam) {
    this.rootView = rootView;
    this.tvAirQualityIndexParam = tvAirQualityIndexParam;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityAirQualityIndexParamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityAirQualityIndexParamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_air_quality_index_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityAirQualityIndexParamBinding bind(@NonNull View rootView) {
    // If rootView is a plain TextView, findViewById can match only rootView itself, so the field
    // and getRoot return the same object; a ViewGroup passed in could instead match a descendant,
    // which would then fail the cast below.
    TextView tvAirQualityIndexParam = rootView.findViewById(R.id.tv_air_quality_index_param);
    if (tvAirQualityIndexParam == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvAirQualityIndexParam"));
    }

    // Throws ClassCastException when rootView is not a TextView, and this is checked only after
    // the lookup succeeds.
    return new SportModuleActivityAirQualityIndexParamBinding((TextView) rootView,
        tvAirQualityIndexParam);
  }
}
