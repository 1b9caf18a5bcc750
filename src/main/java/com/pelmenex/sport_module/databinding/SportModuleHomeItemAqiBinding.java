/*
 * Gives typed access to the seven children of the sport_module_home_item_aqi layout: one ImageView
 * and six TextViews. Each resource ID starts with home_item_aqi, and each field is the camel-case
 * form of its ID. inflate creates the tree and passes its root to bind, and bind either returns a
 * complete instance or throws on the first child it cannot find. The constructor is private, so
 * only bind creates instances.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemAqiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeItemAqiDate;

  @NonNull
  public final TextView homeItemAqiGeneral;

  @NonNull
  public final TextView homeItemAqiHumidity;

  @NonNull
  public final TextView homeItemAqiHumidityValue;

  @NonNull
  public final ImageView homeItemAqiIcon;

  @NonNull
  public final TextView homeItemAqiTemperature;

  @NonNull
  public final TextView homeItemAqiTemperatureValue;

  private SportModuleHomeItemAqiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeItemAqiDate, @NonNull TextView homeItemAqiGeneral,
      @NonNull TextView homeItemAqiHumidity, @NonNull TextView homeItemAqiHumidityValue,
      @NonNull ImageView homeItemAqiIcon, @NonNull TextView homeItemAqiTemperature,
      @NonNull TextView homeItemAqiTemperatureValue) {
    this.rootView = rootView;
    this.homeItemAqiDate = homeItemAqiDate;
    this.homeItemAqiGeneral = homeItemAqiGeneral;
    this.homeItemAqiHumidity = homeItemAqiHumidity;
    this.homeItemAqiHumidityValue = homeItemAqiHumidityValue;
    this.homeItemAqiIcon = homeItemAqiIcon;
    this.homeItemAqiTemperature = homeItemAqiTemperature;
    this.homeItemAqiTemperatureValue = homeItemAqiTemperatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps whatever layout params the
    // layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; because attachToRoot is false, it
    // returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.sport_module_home_item_aqi, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemAqiBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // The block runs top to bottom; any null lookup breaks out with missingId already naming that
    // field, and reaching the return means all seven views were found.
    missingId: {
      missingId = "homeItemAqiDate";
      TextView homeItemAqiDate = (TextView) rootView.findViewById(R.id.home_item_aqi_date);
      if (homeItemAqiDate == null) {
        break missingId;
      }

      missingId = "homeItemAqiGeneral";
      TextView homeItemAqiGeneral = (TextView) rootView.findViewById(R.id.home_item_aqi_general);
      if (homeItemAqiGeneral == null) {
        break missingId;
      }

      missingId = "homeItemAqiHumidity";
      TextView homeItemAqiHumidity = (TextView) rootView.findViewById(R.id.home_item_aqi_humidity);
      if (homeItemAqiHumidity == null) {
        break missingId;
      }

      missingId = "homeItemAqiHumidityValue";
      // The humidity label and its value are separate views under separate IDs, so each needs its
      // own lookup and can fail on its own.
      TextView homeItemAqiHumidityValue =
          (TextView) rootView.findViewById(R.id.home_item_aqi_humidity_value);
      if (homeItemAqiHumidityValue == null) {
        break missingId;
      }

      missingId = "homeItemAqiIcon";
      ImageView homeItemAqiIcon = (ImageView) rootView.findViewById(R.id.home_item_aqi_icon);
      if (homeItemAqiIcon == null) {
        break missingId;
      }

      missingId = "homeItemAqiTemperature";
      TextView homeItemAqiTemperature =
          (TextView) rootView.findViewById(R.id.home_item_aqi_temperature);
      if (homeItemAqiTemperature == null) {
        break missingId;
      }

      missingId = "homeItemAqiTemperatureValue";
      TextView homeItemAqiTemperatureValue =
          (TextView) rootView.findViewById(R.id.home_item_aqi_temperature_value);
      if (homeItemAqiTemperatureValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after the lookups; a root of another type throws
      // ClassCastException rather than the NullPointerException below.
      return new SportModuleHomeItemAqiBinding((ConstraintLayout) rootView, homeItemAqiDate,
          homeItemAqiGeneral, homeItemAqiHumidity, homeItemAqiHumidityValue, homeItemAqiIcon,
          homeItemAqiTemperature, homeItemAqiTemperatureValue);
    }
    // The message uses the field name. For example, a missing home_item_aqi_icon yields "Missing
    // required view with ID: homeItemAqiIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
