/*
 * Gives typed, final references to the seven child views of the
 * sport_module_layout_air_quality_index_detail_outdoor layout and to its ConstraintLayout root.
 * Both inflate overloads end in bind, which finds each child by id under the supplied root, casts
 * it and passes all of them to the private constructor, so every instance has every field set. A
 * missing id makes bind throw a NullPointerException naming the first absent field instead of
 * returning a partial object.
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

public final class SportModuleLayoutAirQualityIndexDetailOutdoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialView dvOutdoorEpa;

  @NonNull
  public final DialView dvOutdoorO3;

  @NonNull
  public final TextView tvOutdoorEpa;

  @NonNull
  public final TextView tvOutdoorEpaValue;

  @NonNull
  public final TextView tvOutdoorO3;

  @NonNull
  public final TextView tvOutdoorO3Value;

  @NonNull
  public final View vOutdoorDivider;

  private SportModuleLayoutAirQualityIndexDetailOutdoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialView dvOutdoorEpa, @NonNull DialView dvOutdoorO3,
      @NonNull TextView tvOutdoorEpa, @NonNull TextView tvOutdoorEpaValue,
      @NonNull TextView tvOutdoorO3, @NonNull TextView tvOutdoorO3Value,
      @NonNull View vOutdoorDivider) {
    this.rootView = rootView;
    this.dvOutdoorEpa = dvOutdoorEpa;
    this.dvOutdoorO3 = dvOutdoorO3;
    this.tvOutdoorEpa = tvOutdoorEpa;
    this.tvOutdoorEpaValue = tvOutdoorEpaValue;
    this.tvOutdoorO3 = tvOutdoorO3;
    this.tvOutdoorO3Value = tvOutdoorO3Value;
    this.vOutdoorDivider = vOutdoorDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailOutdoorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent passed, the returned root is not attached anywhere, so the caller has to add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailOutdoorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's own root, which is what
    // bind needs; parent, when non-null, only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.sport_module_layout_air_quality_index_detail_outdoor, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailOutdoorBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records its field name and breaks out of this labeled block to the single
    // throw below, so the return inside is reached only when all seven lookups succeed.
    missingId: {
      id = R.id.dv_outdoor_epa;
      DialView dvOutdoorEpa = (DialView) rootView.findViewById(id);
      if (dvOutdoorEpa == null) {
        missingId = "dvOutdoorEpa";
        break missingId;
      }

      id = R.id.dv_outdoor_o3;
      DialView dvOutdoorO3 = (DialView) rootView.findViewById(id);
      if (dvOutdoorO3 == null) {
        missingId = "dvOutdoorO3";
        break missingId;
      }

      id = R.id.tv_outdoor_epa;
      TextView tvOutdoorEpa = (TextView) rootView.findViewById(id);
      if (tvOutdoorEpa == null) {
        missingId = "tvOutdoorEpa";
        break missingId;
      }

      id = R.id.tv_outdoor_epa_value;
      TextView tvOutdoorEpaValue = (TextView) rootView.findViewById(id);
      if (tvOutdoorEpaValue == null) {
        missingId = "tvOutdoorEpaValue";
        break missingId;
      }

      id = R.id.tv_outdoor_o3;
      TextView tvOutdoorO3 = (TextView) rootView.findViewById(id);
      if (tvOutdoorO3 == null) {
        missingId = "tvOutdoorO3";
        break missingId;
      }

      id = R.id.tv_outdoor_o3_value;
      TextView tvOutdoorO3Value = (TextView) rootView.findViewById(id);
      if (tvOutdoorO3Value == null) {
        missingId = "tvOutdoorO3Value";
        break missingId;
      }

      id = R.id.v_outdoor_divider;
      View vOutdoorDivider = rootView.findViewById(id);
      if (vOutdoorDivider == null) {
        missingId = "vOutdoorDivider";
        break missingId;
      }

      // The root cast runs after all child lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SportModuleLayoutAirQualityIndexDetailOutdoorBinding((ConstraintLayout) rootView,
          dvOutdoorEpa, dvOutdoorO3, tvOutdoorEpa, tvOutdoorEpaValue, tvOutdoorO3, tvOutdoorO3Value,
          vOutdoorDivider);
    }
    // The message carries the field name, not the resource id: if R.id.tv_outdoor_o3 is not found,
    // it ends in tvOutdoorO3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
