/*
 * Holds typed references to ten views of the sport_module_home_item_blood layout, including two
 * nested ConstraintLayouts besides the root. inflate creates the tree and delegates to bind, which
 * looks up every child by resource ID in a fixed order and throws on the first one it cannot find.
 * Callers can switch between the two nested containers and fill in the text views through the
 * returned fields. Every field is final and non-null once bind returns.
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

public final class SportModuleHomeItemBloodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found under the root by R.id.cl_no_data, distinct from the private rootView
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clShowBlood;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final TextView tvBloodgrade;

  @NonNull
  public final TextView tvNoDataBlood;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueTiltle;

  @NonNull
  public final TextView tvValueUnit;

  private SportModuleHomeItemBloodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ConstraintLayout clShowBlood,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon1, @NonNull TextView tvBloodgrade,
      @NonNull TextView tvNoDataBlood, @NonNull TextView tvTime, @NonNull TextView tvValue,
      @NonNull TextView tvValueTiltle, @NonNull TextView tvValueUnit) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.clShowBlood = clShowBlood;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.tvBloodgrade = tvBloodgrade;
    this.tvNoDataBlood = tvNoDataBlood;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvValueTiltle = tvValueTiltle;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant ConstraintLayout return type lets callers use the root without casting it from
    // View.
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its container-based layout params
    // while keeping the layout root as the return value.
    View root = inflater.inflate(R.layout.sport_module_home_item_blood, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemBloodBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Lookups run in field order starting with the two containers; missingId always names the
    // lookup in progress, so a break reports exactly the first child not found.
    missingId: {
      missingId = "clNoData";
      ConstraintLayout clNoData = (ConstraintLayout) rootView.findViewById(R.id.cl_no_data);
      if (clNoData == null) {
        break missingId;
      }

      missingId = "clShowBlood";
      ConstraintLayout clShowBlood = (ConstraintLayout) rootView.findViewById(R.id.cl_show_blood);
      if (clShowBlood == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivIcon1";
      ImageView ivIcon1 = (ImageView) rootView.findViewById(R.id.iv_icon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      missingId = "tvBloodgrade";
      // The field tvBloodgrade is looked up under R.id.tv__bloodgrade, so when this check fails
      // the reported name does not match the layout's ID text.
      TextView tvBloodgrade = (TextView) rootView.findViewById(R.id.tv__bloodgrade);
      if (tvBloodgrade == null) {
        break missingId;
      }

      missingId = "tvNoDataBlood";
      TextView tvNoDataBlood = (TextView) rootView.findViewById(R.id.tv_no_data_blood);
      if (tvNoDataBlood == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      missingId = "tvValueTiltle";
      TextView tvValueTiltle = (TextView) rootView.findViewById(R.id.tv_value_tiltle);
      if (tvValueTiltle == null) {
        break missingId;
      }

      missingId = "tvValueUnit";
      TextView tvValueUnit = (TextView) rootView.findViewById(R.id.tv_value_unit);
      if (tvValueUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new SportModuleHomeItemBloodBinding((ConstraintLayout) rootView, clNoData, clShowBlood,
          ivIcon, ivIcon1, tvBloodgrade, tvNoDataBlood, tvTime, tvValue, tvValueTiltle,
          tvValueUnit);
    }
    // For example, if tv_value_unit is missing, nine lookups pass and the message reads "Missing
    // required view with ID: tvValueUnit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
