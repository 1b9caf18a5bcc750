/*
 * Holds typed references to the save button and the nine NumberPicker views of the
 * sport_module_bia_weight_update layout, whose root is a ScrollView. Either inflate overload
 * creates the view tree and passes it to bind. bind looks up each child by resource ID in a fixed
 * order, then either returns a fully populated instance or throws on the first view it cannot
 * find. Every field is final and set once in the private constructor, so an instance exists only
 * when all ten child views were found.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleBiaWeightUpdateBinding implements ViewBinding {
  /**
   * Layout root. bind casts the passed view to ScrollView, so a root of another type fails there
   * with ClassCastException before this field is ever set.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final NumberPicker npHipCm;

  @NonNull
  public final NumberPicker npHipFt;

  @NonNull
  public final NumberPicker npHipUnit;

  @NonNull
  public final NumberPicker npWaistCm;

  @NonNull
  public final NumberPicker npWaistFt;

  @NonNull
  public final NumberPicker npWaistUnit;

  @NonNull
  public final NumberPicker npWeight;

  @NonNull
  public final NumberPicker npWeightDecimal;

  @NonNull
  public final NumberPicker npWeightUnit;

  private SportModuleBiaWeightUpdateBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull NumberPicker npHipCm, @NonNull NumberPicker npHipFt, @NonNull NumberPicker npHipUnit,
      @NonNull NumberPicker npWaistCm, @NonNull NumberPicker npWaistFt,
      @NonNull NumberPicker npWaistUnit, @NonNull NumberPicker npWeight,
      @NonNull NumberPicker npWeightDecimal, @NonNull NumberPicker npWeightUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.npHipCm = npHipCm;
    this.npHipFt = npHipFt;
    this.npHipUnit = npHipUnit;
    this.npWaistCm = npWaistCm;
    this.npWaistFt = npWaistFt;
    this.npWaistUnit = npWaistUnit;
    this.npWeight = npWeight;
    this.npWeightDecimal = npWeightDecimal;
    this.npWeightUnit = npWeightUnit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleBiaWeightUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleBiaWeightUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so this call returns the inflated root rather than the
    // parent. A given parent only supplies layout params, and attaching is done separately below
    // so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.sport_module_bia_weight_update, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleBiaWeightUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first view, in this order, that findViewById could not find under rootView.
    missingId: {
      missingId = "btnSave";
      Button btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "npHipCm";
      NumberPicker npHipCm = rootView.findViewById(R.id.npHipCm);
      if (npHipCm == null) {
        break missingId;
      }

      missingId = "npHipFt";
      NumberPicker npHipFt = rootView.findViewById(R.id.npHipFt);
      if (npHipFt == null) {
        break missingId;
      }

      missingId = "npHipUnit";
      NumberPicker npHipUnit = rootView.findViewById(R.id.npHipUnit);
      if (npHipUnit == null) {
        break missingId;
      }

      missingId = "npWaistCm";
      NumberPicker npWaistCm = rootView.findViewById(R.id.npWaistCm);
      if (npWaistCm == null) {
        break missingId;
      }

      missingId = "npWaistFt";
      NumberPicker npWaistFt = rootView.findViewById(R.id.npWaistFt);
      if (npWaistFt == null) {
        break missingId;
      }

      missingId = "npWaistUnit";
      NumberPicker npWaistUnit = rootView.findViewById(R.id.npWaistUnit);
      if (npWaistUnit == null) {
        break missingId;
      }

      missingId = "npWeight";
      NumberPicker npWeight = rootView.findViewById(R.id.npWeight);
      if (npWeight == null) {
        break missingId;
      }

      missingId = "npWeightDecimal";
      NumberPicker npWeightDecimal = rootView.findViewById(R.id.npWeightDecimal);
      if (npWeightDecimal == null) {
        break missingId;
      }

      missingId = "npWeightUnit";
      NumberPicker npWeightUnit = rootView.findViewById(R.id.npWeightUnit);
      if (npWeightUnit == null) {
        break missingId;
      }

      return new SportModuleBiaWeightUpdateBinding((ScrollView) rootView, btnSave, npHipCm, npHipFt,
          npHipUnit, npWaistCm, npWaistFt, npWaistUnit, npWeight, npWeightDecimal, npWeightUnit);
    }
    // The message carries the field name, such as npHipCm. For a layout lacking both npWaistFt and
    // npWeight, only npWaistFt is reported, because the search stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
