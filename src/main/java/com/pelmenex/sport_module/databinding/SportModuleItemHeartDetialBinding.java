/*
 * Collects the views of the heart detail item, four TextViews and a v_line View under a
 * ConstraintLayout root, into one object. inflate produces the tree from
 * sport_module_item_heart_detial and delegates to bind. bind finds tv_type_name,
 * tv_type_range_value, tv_value_min, tv_value_min_unit and v_line in that order and builds the
 * binding only if all are present. Callers then read the public fields instead of calling
 * findViewById themselves.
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

public final class SportModuleItemHeartDetialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeRangeValue;

  @NonNull
  public final TextView tvValueMin;

  @NonNull
  public final TextView tvValueMinUnit;

  @NonNull
  public final View vLine;

  /**
   * Each argument is stored unchanged; the constructor does no checking of its own, because bind
   * ensures every view is non-null.
   */
  private SportModuleItemHeartDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTypeName, @NonNull TextView tvTypeRangeValue,
      @NonNull TextView tvValueMin, @NonNull TextView tvValueMinUnit, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
    this.tvTypeRangeValue = tvTypeRangeValue;
    this.tvValueMin = tvValueMin;
    this.tvValueMinUnit = tvValueMinUnit;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static SportModuleItemHeartDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemHeartDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.sport_module_item_heart_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemHeartDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // A missing view ends the block with missingId set. For example, a layout without v_line
    // passes the first four checks and fails with "vLine".
    missingId: {
      missingId = "tvTypeName";
      TextView tvTypeName = rootView.findViewById(R.id.tv_type_name);
      if (tvTypeName == null) {
        break missingId;
      }

      missingId = "tvTypeRangeValue";
      TextView tvTypeRangeValue = rootView.findViewById(R.id.tv_type_range_value);
      if (tvTypeRangeValue == null) {
        break missingId;
      }

      missingId = "tvValueMin";
      TextView tvValueMin = rootView.findViewById(R.id.tv_value_min);
      if (tvValueMin == null) {
        break missingId;
      }

      missingId = "tvValueMinUnit";
      TextView tvValueMinUnit = rootView.findViewById(R.id.tv_value_min_unit);
      if (tvValueMinUnit == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      return new SportModuleItemHeartDetialBinding((ConstraintLayout) rootView, tvTypeName,
          tvTypeRangeValue, tvValueMin, tvValueMinUnit, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
