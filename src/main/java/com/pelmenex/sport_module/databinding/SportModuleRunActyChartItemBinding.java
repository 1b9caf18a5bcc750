/*
 * Binds the LinearLayout root of the sport_module_run_acty_chart_item layout to a RecyclerView, a
 * ConstraintLayout and six TextViews. Both inflate methods inflate the layout and pass the root to
 * bind, which checks the eight ids in field order. The private constructor is called only if all
 * eight are present. The first missing id ends the lookup with a NullPointerException naming that
 * field, so later ids are not checked.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleRunActyChartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held exactly as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvDatas;

  @NonNull
  public final ConstraintLayout totalChartCl;

  @NonNull
  public final TextView tvDistanceTag;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvPaceTag;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvSpeedTag;

  @NonNull
  public final TextView tvSpeedUnit;

  private SportModuleRunActyChartItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvDatas, @NonNull ConstraintLayout totalChartCl,
      @NonNull TextView tvDistanceTag, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvPaceTag, @NonNull TextView tvPaceUnit, @NonNull TextView tvSpeedTag,
      @NonNull TextView tvSpeedUnit) {
    this.rootView = rootView;
    this.rlvDatas = rlvDatas;
    this.totalChartCl = totalChartCl;
    this.tvDistanceTag = tvDistanceTag;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvPaceTag = tvPaceTag;
    this.tvPaceUnit = tvPaceUnit;
    this.tvSpeedTag = tvSpeedTag;
    this.tvSpeedUnit = tvSpeedUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleRunActyChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleRunActyChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, addView attaches the
    // root and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.sport_module_run_acty_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleRunActyChartItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: a failed lookup records the field name and breaks out to the throw, while
    // success returns from inside it, so the throw runs only on failure.
    missingId: {
      id = R.id.rlv_datas;
      // findViewById is generic, so a view under this id whose class is not RecyclerView fails the
      // assignment with a ClassCastException rather than returning null.
      RecyclerView rlvDatas = rootView.findViewById(id);
      if (rlvDatas == null) {
        missingId = "rlvDatas";
        break missingId;
      }

      id = R.id.total_chart_cl;
      ConstraintLayout totalChartCl = rootView.findViewById(id);
      if (totalChartCl == null) {
        missingId = "totalChartCl";
        break missingId;
      }

      id = R.id.tv_distance_tag;
      TextView tvDistanceTag = rootView.findViewById(id);
      if (tvDistanceTag == null) {
        missingId = "tvDistanceTag";
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        missingId = "tvDistanceUnit";
        break missingId;
      }

      id = R.id.tv_pace_tag;
      TextView tvPaceTag = rootView.findViewById(id);
      if (tvPaceTag == null) {
        missingId = "tvPaceTag";
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = rootView.findViewById(id);
      if (tvPaceUnit == null) {
        missingId = "tvPaceUnit";
        break missingId;
      }

      id = R.id.tv_speed_tag;
      TextView tvSpeedTag = rootView.findViewById(id);
      if (tvSpeedTag == null) {
        missingId = "tvSpeedTag";
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = rootView.findViewById(id);
      if (tvSpeedUnit == null) {
        missingId = "tvSpeedUnit";
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a LinearLayout; the
      // argument order must match the constructor's parameters.
      return new SportModuleRunActyChartItemBinding((LinearLayout) rootView, rlvDatas, totalChartCl,
          tvDistanceTag, tvDistanceUnit, tvPaceTag, tvPaceUnit, tvSpeedTag, tvSpeedUnit);
    }
    // With tv_speed_unit absent, for example, the message reads "Missing required view with ID:
    // tvSpeedUnit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
