/*
 * Binds the air quality index detail screen, whose NestedScrollView root holds two TextViews and
 * four included sections that each get their own nested binding. inflate builds the tree from
 * R.layout.sport_module_activity_air_quality_index_detail and passes the root to bind. bind finds
 * each section's root view by its include ID and hands that view to the section's own bind before
 * the next lookup. Callers reach a section's views through layoutHeader, layoutHumidity,
 * layoutIndoor or layoutOutdoor, and a missing section root or TextView makes bind throw a
 * NullPointerException that names it.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityAirQualityIndexDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding instead of a plain view: it wraps the view found under layout_header and is
   * built inside bind, so it exists as soon as this object does.
   */
  @NonNull
  public final SportModuleLayoutAirQualityIndexDetailHeaderBinding layoutHeader;

  @NonNull
  public final SportModuleLayoutAirQualityIndexDetailHumidityBinding layoutHumidity;

  @NonNull
  public final SportModuleLayoutAirQualityIndexDetailIndoorBinding layoutIndoor;

  @NonNull
  public final SportModuleLayoutAirQualityIndexDetailOutdoorBinding layoutOutdoor;

  @NonNull
  public final TextView tvAirQualityIndexDetailDate;

  @NonNull
  public final TextView tvAirQualityIndexDetailMain;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private SportModuleActivityAirQualityIndexDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull SportModuleLayoutAirQualityIndexDetailHeaderBinding layoutHeader,
      @NonNull SportModuleLayoutAirQualityIndexDetailHumidityBinding layoutHumidity,
      @NonNull SportModuleLayoutAirQualityIndexDetailIndoorBinding layoutIndoor,
      @NonNull SportModuleLayoutAirQualityIndexDetailOutdoorBinding layoutOutdoor,
      @NonNull TextView tvAirQualityIndexDetailDate,
      @NonNull TextView tvAirQualityIndexDetailMain) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutHumidity = layoutHumidity;
    this.layoutIndoor = layoutIndoor;
    this.layoutOutdoor = layoutOutdoor;
    this.tvAirQualityIndexDetailDate = tvAirQualityIndexDetailDate;
    this.tvAirQualityIndexDetailMain = tvAirQualityIndexDetailMain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityAirQualityIndexDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityAirQualityIndexDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.sport_module_activity_air_quality_index_detail, parent, false);
    // Requesting attachment with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityAirQualityIndexDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its field name recorded.
    String missingId;
    // The order is header, humidity, indoor, outdoor, then the two TextViews, and the first absent
    // view decides the message. With both layout_humidity and tv_air_quality_index_detail_date
    // absent, the exception names layoutHumidity.
    missingId: {
      missingId = "layoutHeader";
      View layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header's bind receives only the included view and runs before the humidity lookup, so
      // its work on the header subtree happens before any later ID is checked.
      SportModuleLayoutAirQualityIndexDetailHeaderBinding binding_layoutHeader = SportModuleLayoutAirQualityIndexDetailHeaderBinding.bind(layoutHeader);

      missingId = "layoutHumidity";
      View layoutHumidity = rootView.findViewById(R.id.layout_humidity);
      if (layoutHumidity == null) {
        break missingId;
      }
      SportModuleLayoutAirQualityIndexDetailHumidityBinding binding_layoutHumidity = SportModuleLayoutAirQualityIndexDetailHumidityBinding.bind(layoutHumidity);

      missingId = "layoutIndoor";
      View layoutIndoor = rootView.findViewById(R.id.layout_indoor);
      if (layoutIndoor == null) {
        break missingId;
      }
      SportModuleLayoutAirQualityIndexDetailIndoorBinding binding_layoutIndoor = SportModuleLayoutAirQualityIndexDetailIndoorBinding.bind(layoutIndoor);

      missingId = "layoutOutdoor";
      View layoutOutdoor = rootView.findViewById(R.id.layout_outdoor);
      if (layoutOutdoor == null) {
        break missingId;
      }
      SportModuleLayoutAirQualityIndexDetailOutdoorBinding binding_layoutOutdoor = SportModuleLayoutAirQualityIndexDetailOutdoorBinding.bind(layoutOutdoor);

      missingId = "tvAirQualityIndexDetailDate";
      TextView tvAirQualityIndexDetailDate = rootView.findViewById(R.id.tv_air_quality_index_detail_date);
      if (tvAirQualityIndexDetailDate == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexDetailMain";
      TextView tvAirQualityIndexDetailMain = rootView.findViewById(R.id.tv_air_quality_index_detail_main);
      if (tvAirQualityIndexDetailMain == null) {
        break missingId;
      }

      // All six values are non-null here, because every null lookup left the block through a
      // break.
      return new SportModuleActivityAirQualityIndexDetailBinding((NestedScrollView) rootView,
          binding_layoutHeader, binding_layoutHumidity, binding_layoutIndoor, binding_layoutOutdoor,
          tvAirQualityIndexDetailDate, tvAirQualityIndexDetailMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
