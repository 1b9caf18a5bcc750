/*
 * Binds sport_module_layout_air_quality_index_detail_indoor, resolving three DialViews, six
 * TextViews and one untyped View under a ConstraintLayout root. The inflate overloads inflate the
 * layout without letting the inflater attach it, attach it themselves when asked, and pass the
 * root to bind. bind either returns a binding whose ten view fields are all non-null or throws a
 * NullPointerException naming the first field it could not find.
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

public final class SportModuleLayoutAirQualityIndexDetailIndoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three DialView fields are filled through the generic findViewById, which casts on
   * assignment, so their IDs must point at DialView instances.
   */
  @NonNull
  public final DialView dvIndoorEco2;

  @NonNull
  public final DialView dvIndoorEtoh;

  @NonNull
  public final DialView dvIndoorTvoc;

  @NonNull
  public final TextView tvIndoorEco2;

  @NonNull
  public final TextView tvIndoorEco2Value;

  @NonNull
  public final TextView tvIndoorEtoh;

  @NonNull
  public final TextView tvIndoorEtohValue;

  @NonNull
  public final TextView tvIndoorTvoc;

  @NonNull
  public final TextView tvIndoorTvocValue;

  /**
   * A plain View reference; no particular widget type is required under R.id.v_indoor_divider.
   */
  @NonNull
  public final View vIndoorDivider;

  /**
   * Parameters are positional and several share a type, so the order in bind's constructor call
   * must match this signature.
   */
  private SportModuleLayoutAirQualityIndexDetailIndoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialView dvIndoorEco2, @NonNull DialView dvIndoorEtoh,
      @NonNull DialView dvIndoorTvoc, @NonNull TextView tvIndoorEco2,
      @NonNull TextView tvIndoorEco2Value, @NonNull TextView tvIndoorEtoh,
      @NonNull TextView tvIndoorEtohValue, @NonNull TextView tvIndoorTvoc,
      @NonNull TextView tvIndoorTvocValue, @NonNull View vIndoorDivider) {
    this.rootView = rootView;
    this.dvIndoorEco2 = dvIndoorEco2;
    this.dvIndoorEtoh = dvIndoorEtoh;
    this.dvIndoorTvoc = dvIndoorTvoc;
    this.tvIndoorEco2 = tvIndoorEco2;
    this.tvIndoorEco2Value = tvIndoorEco2Value;
    this.tvIndoorEtoh = tvIndoorEtoh;
    this.tvIndoorEtohValue = tvIndoorEtohValue;
    this.tvIndoorTvoc = tvIndoorTvoc;
    this.tvIndoorTvocValue = tvIndoorTvocValue;
    this.vIndoorDivider = vIndoorDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailIndoorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailIndoorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_layout_air_quality_index_detail_indoor, parent, false);
    // Requires a non-null parent; with attachToParent false, parent is not dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailIndoorBinding bind(@NonNull View rootView) {
    // Field name of the first view that is missing from the layout
    String missingId;
    // Lookups follow field order, with the dial views first: if R.id.dv_indoor_tvoc and
    // R.id.tv_indoor_eco2 are both absent, only dvIndoorTvoc is reported.
    missingId: {
      missingId = "dvIndoorEco2";
      DialView dvIndoorEco2 = rootView.findViewById(R.id.dv_indoor_eco2);
      if (dvIndoorEco2 == null) {
        break missingId;
      }

      missingId = "dvIndoorEtoh";
      DialView dvIndoorEtoh = rootView.findViewById(R.id.dv_indoor_etoh);
      if (dvIndoorEtoh == null) {
        break missingId;
      }

      missingId = "dvIndoorTvoc";
      DialView dvIndoorTvoc = rootView.findViewById(R.id.dv_indoor_tvoc);
      if (dvIndoorTvoc == null) {
        break missingId;
      }

      missingId = "tvIndoorEco2";
      TextView tvIndoorEco2 = rootView.findViewById(R.id.tv_indoor_eco2);
      if (tvIndoorEco2 == null) {
        break missingId;
      }

      missingId = "tvIndoorEco2Value";
      TextView tvIndoorEco2Value = rootView.findViewById(R.id.tv_indoor_eco2_value);
      if (tvIndoorEco2Value == null) {
        break missingId;
      }

      missingId = "tvIndoorEtoh";
      TextView tvIndoorEtoh = rootView.findViewById(R.id.tv_indoor_etoh);
      if (tvIndoorEtoh == null) {
        break missingId;
      }

      missingId = "tvIndoorEtohValue";
      TextView tvIndoorEtohValue = rootView.findViewById(R.id.tv_indoor_etoh_value);
      if (tvIndoorEtohValue == null) {
        break missingId;
      }

      missingId = "tvIndoorTvoc";
      TextView tvIndoorTvoc = rootView.findViewById(R.id.tv_indoor_tvoc);
      if (tvIndoorTvoc == null) {
        break missingId;
      }

      missingId = "tvIndoorTvocValue";
      TextView tvIndoorTvocValue = rootView.findViewById(R.id.tv_indoor_tvoc_value);
      if (tvIndoorTvocValue == null) {
        break missingId;
      }

      missingId = "vIndoorDivider";
      View vIndoorDivider = rootView.findViewById(R.id.v_indoor_divider);
      if (vIndoorDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException for any
      // class other than ConstraintLayout.
      return new SportModuleLayoutAirQualityIndexDetailIndoorBinding((ConstraintLayout) rootView,
          dvIndoorEco2, dvIndoorEtoh, dvIndoorTvoc, tvIndoorEco2, tvIndoorEco2Value, tvIndoorEtoh,
          tvIndoorEtohValue, tvIndoorTvoc, tvIndoorTvocValue, vIndoorDivider);
    }
    // For a missing R.id.tv_indoor_tvoc_value with all earlier views present, the message reads
    // "Missing required view with ID: tvIndoorTvocValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
