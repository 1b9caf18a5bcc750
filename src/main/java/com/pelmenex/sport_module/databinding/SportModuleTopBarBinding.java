/*
 * Binds the top bar layout, whose RelativeLayout root holds three image views, two text views and
 * a WithUnitText. Inflating goes through bind, which resolves each child by ID in field order and
 * either builds the binding with all six views or throws naming the first one it could not find.
 * The single-argument inflate passes a null parent and no attach, so the caller must add getRoot()
 * to a hierarchy itself.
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
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adBtn;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView googleCityName;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final WithUnitText weatherValue;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private SportModuleTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBtn,
      @NonNull TextView data, @NonNull TextView googleCityName, @NonNull ImageView plusIcon,
      @NonNull ImageView weatherIcon, @NonNull WithUnitText weatherValue) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.data = data;
    this.googleCityName = googleCityName;
    this.plusIcon = plusIcon;
    this.weatherIcon = weatherIcon;
    this.weatherValue = weatherValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true, the root is added to
    // parent afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.sport_module_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleTopBarBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId to the field name before searching, so a break out of the
    // labelled block carries that name to the throw below.
    missingId: {
      missingId = "adBtn";
      ImageView adBtn = rootView.findViewById(R.id.ad_btn);
      if (adBtn == null) {
        break missingId;
      }

      missingId = "data";
      TextView data = rootView.findViewById(R.id.data);
      if (data == null) {
        break missingId;
      }

      missingId = "googleCityName";
      TextView googleCityName = rootView.findViewById(R.id.google_city_name);
      if (googleCityName == null) {
        break missingId;
      }

      missingId = "plusIcon";
      ImageView plusIcon = rootView.findViewById(R.id.plus_icon);
      if (plusIcon == null) {
        break missingId;
      }

      missingId = "weatherIcon";
      ImageView weatherIcon = rootView.findViewById(R.id.weather_icon);
      if (weatherIcon == null) {
        break missingId;
      }

      missingId = "weatherValue";
      // The lookup result is assigned straight to WithUnitText, so a view with this ID of another
      // type fails with ClassCastException, not the missing-view error.
      WithUnitText weatherValue = rootView.findViewById(R.id.weather_value);
      if (weatherValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding only fits a layout whose top element
      // has that type.
      return new SportModuleTopBarBinding((RelativeLayout) rootView, adBtn, data, googleCityName,
          plusIcon, weatherIcon, weatherValue);
    }
    // This is reached only through a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
