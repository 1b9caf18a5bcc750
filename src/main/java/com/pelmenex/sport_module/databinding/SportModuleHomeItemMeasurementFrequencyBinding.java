/*
 * Binds the sport_module_home_item_measurement_frequency layout, exposing its ConstraintLayout
 * root, one ImageView and one TextView. inflate creates the view tree and passes it to bind. bind
 * looks up the two children by ID, in the order icon then value, and throws naming the first one
 * absent. The object keeps only these final references and adds no behaviour of its own.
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

public final class SportModuleHomeItemMeasurementFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeItemMeasurementFrequencyIcon;

  @NonNull
  public final TextView homeItemMeasurementFrequencyValue;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private SportModuleHomeItemMeasurementFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeItemMeasurementFrequencyIcon,
      @NonNull TextView homeItemMeasurementFrequencyValue) {
    this.rootView = rootView;
    this.homeItemMeasurementFrequencyIcon = homeItemMeasurementFrequencyIcon;
    this.homeItemMeasurementFrequencyValue = homeItemMeasurementFrequencyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemMeasurementFrequencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved, so the caller
    // must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemMeasurementFrequencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only borrows parent for layout params. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_home_item_measurement_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemMeasurementFrequencyBinding bind(@NonNull View rootView) {
    // Each step records the name of the view looked up next, so a missing one can be reported.
    String missingId;
    missing: {
      // The string stored here is the Java field name, not the resource ID name
      // home_item_measurement_frequency_icon, and it is what the exception reports.
      missingId = "homeItemMeasurementFrequencyIcon";
      ImageView homeItemMeasurementFrequencyIcon =
          rootView.findViewById(R.id.home_item_measurement_frequency_icon);
      if (homeItemMeasurementFrequencyIcon == null) {
        break missing;
      }

      missingId = "homeItemMeasurementFrequencyValue";
      TextView homeItemMeasurementFrequencyValue =
          rootView.findViewById(R.id.home_item_measurement_frequency_value);
      if (homeItemMeasurementFrequencyValue == null) {
        break missing;
      }

      // Reached only when both views exist. The root itself must still be a ConstraintLayout or
      // the cast throws.
      return new SportModuleHomeItemMeasurementFrequencyBinding((ConstraintLayout) rootView,
          homeItemMeasurementFrequencyIcon, homeItemMeasurementFrequencyValue);
    }
    // For example, if only the value TextView is absent, missingId was last set to
    // "homeItemMeasurementFrequencyValue", and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
