/*
 * Binds sport_module_layout_air_quality_index_detail_humidity, whose ConstraintLayout root
 * contains fifteen referenced views: two DialViews, twelve TextViews and one untyped View. Either
 * inflate overload inflates the layout detached, optionally adds it to a parent, and hands it to
 * bind. bind walks the IDs in the same alphabetical order as the fields and stops at the first one
 * that is absent. Otherwise it builds the binding through the private constructor, whose sixteen
 * parameters are positional.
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

public final class SportModuleLayoutAirQualityIndexDetailHumidityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cold;

  /**
   * Typed as plain View, so whatever class the layout places under R.id.divide_line passes the
   * lookup.
   */
  @NonNull
  public final View divideLine;

  /**
   * Both DialView fields are assigned from the generic findViewById, so a view of another class
   * under their IDs raises ClassCastException in bind.
   */
  @NonNull
  public final DialView dvHumidity;

  @NonNull
  public final DialView dvHumidityTemperature;

  @NonNull
  public final TextView good;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView moderate;

  @NonNull
  public final TextView sticky;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityTemperature;

  @NonNull
  public final TextView tvHumidityTemperatureValue;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView warm;

  /**
   * The fifteen view parameters share only a few types, so swapping two TextView arguments would
   * still compile; bind's call must keep them aligned with the fields.
   */
  private SportModuleLayoutAirQualityIndexDetailHumidityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cold, @NonNull View divideLine, @NonNull DialView dvHumidity,
      @NonNull DialView dvHumidityTemperature, @NonNull TextView good, @NonNull TextView high,
      @NonNull TextView hot, @NonNull TextView low, @NonNull TextView moderate,
      @NonNull TextView sticky, @NonNull TextView tvHumidity,
      @NonNull TextView tvHumidityTemperature, @NonNull TextView tvHumidityTemperatureValue,
      @NonNull TextView tvHumidityValue, @NonNull TextView warm) {
    this.rootView = rootView;
    this.cold = cold;
    this.divideLine = divideLine;
    this.dvHumidity = dvHumidity;
    this.dvHumidityTemperature = dvHumidityTemperature;
    this.good = good;
    this.high = high;
    this.hot = hot;
    this.low = low;
    this.moderate = moderate;
    this.sticky = sticky;
    this.tvHumidity = tvHumidity;
    this.tvHumidityTemperature = tvHumidityTemperature;
    this.tvHumidityTemperatureValue = tvHumidityTemperatureValue;
    this.tvHumidityValue = tvHumidityValue;
    this.warm = warm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailHumidityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailHumidityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_layout_air_quality_index_detail_humidity, parent, false);
    // Attaching is done here rather than by the inflater; with attachToParent true, a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutAirQualityIndexDetailHumidityBinding bind(@NonNull View rootView) {
    // Field name of the first view that is missing from the layout
    String missingId;
    // Each of the fifteen steps sets missingId before its lookup, so a break reports exactly the
    // first absent view. For example, if both R.id.cold and R.id.warm are missing, the message
    // names cold, since it is looked up first.
    missingId: {
      missingId = "cold";
      // Each findViewById searches the root's subtree anew, so bind performs fifteen tree
      // searches; binding once and reusing the result avoids repeating them.
      TextView cold = rootView.findViewById(R.id.cold);
      if (cold == null) {
        break missingId;
      }

      missingId = "divideLine";
      View divideLine = rootView.findViewById(R.id.divide_line);
      if (divideLine == null) {
        break missingId;
      }

      missingId = "dvHumidity";
      DialView dvHumidity = rootView.findViewById(R.id.dv_humidity);
      if (dvHumidity == null) {
        break missingId;
      }

      missingId = "dvHumidityTemperature";
      DialView dvHumidityTemperature = rootView.findViewById(R.id.dv_humidity_temperature);
      if (dvHumidityTemperature == null) {
        break missingId;
      }

      missingId = "good";
      TextView good = rootView.findViewById(R.id.good);
      if (good == null) {
        break missingId;
      }

      missingId = "high";
      TextView high = rootView.findViewById(R.id.high);
      if (high == null) {
        break missingId;
      }

      missingId = "hot";
      TextView hot = rootView.findViewById(R.id.hot);
      if (hot == null) {
        break missingId;
      }

      missingId = "low";
      TextView low = rootView.findViewById(R.id.low);
      if (low == null) {
        break missingId;
      }

      missingId = "moderate";
      TextView moderate = rootView.findViewById(R.id.moderate);
      if (moderate == null) {
        break missingId;
      }

      missingId = "sticky";
      TextView sticky = rootView.findViewById(R.id.sticky);
      if (sticky == null) {
        break missingId;
      }

      missingId = "tvHumidity";
      TextView tvHumidity = rootView.findViewById(R.id.tv_humidity);
      if (tvHumidity == null) {
        break missingId;
      }

      missingId = "tvHumidityTemperature";
      TextView tvHumidityTemperature = rootView.findViewById(R.id.tv_humidity_temperature);
      if (tvHumidityTemperature == null) {
        break missingId;
      }

      missingId = "tvHumidityTemperatureValue";
      TextView tvHumidityTemperatureValue = rootView.findViewById(R.id.tv_humidity_temperature_value);
      if (tvHumidityTemperatureValue == null) {
        break missingId;
      }

      missingId = "tvHumidityValue";
      TextView tvHumidityValue = rootView.findViewById(R.id.tv_humidity_value);
      if (tvHumidityValue == null) {
        break missingId;
      }

      missingId = "warm";
      TextView warm = rootView.findViewById(R.id.warm);
      if (warm == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; casting the root throws
      // ClassCastException unless it is a ConstraintLayout.
      return new SportModuleLayoutAirQualityIndexDetailHumidityBinding((ConstraintLayout) rootView,
          cold, divideLine, dvHumidity, dvHumidityTemperature, good, high, hot, low, moderate,
          sticky, tvHumidity, tvHumidityTemperature, tvHumidityTemperatureValue, tvHumidityValue,
          warm);
    }
    // Example message: "Missing required view with ID: tvHumidityValue" when
    // R.id.tv_humidity_value is absent and every earlier lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
