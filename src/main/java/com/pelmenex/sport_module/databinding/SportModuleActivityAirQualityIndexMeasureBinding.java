/*
 * Gives typed access to the views of R.layout.sport_module_activity_air_quality_index_measure: a
 * button, three TextViews and three plain View lines under a ConstraintLayout root. inflate builds
 * the tree and bind looks up the seven children in the order of the constructor arguments. bind
 * throws a NullPointerException carrying the field name of the first absent view, and otherwise
 * returns an instance whose fields are all non-null. The binding sets no text or listeners itself.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityAirQualityIndexMeasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAirQualityIndexMeasureStart;

  @NonNull
  public final TextView tvAirQualityIndexMeasureIndoor;

  @NonNull
  public final TextView tvAirQualityIndexMeasureOutdoor;

  @NonNull
  public final TextView tvAirQualityIndexWhere;

  /**
   * vLine, vLine1 and vLineCenter are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLineCenter;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private SportModuleActivityAirQualityIndexMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAirQualityIndexMeasureStart,
      @NonNull TextView tvAirQualityIndexMeasureIndoor,
      @NonNull TextView tvAirQualityIndexMeasureOutdoor, @NonNull TextView tvAirQualityIndexWhere,
      @NonNull View vLine, @NonNull View vLine1, @NonNull View vLineCenter) {
    this.rootView = rootView;
    this.btnAirQualityIndexMeasureStart = btnAirQualityIndexMeasureStart;
    this.tvAirQualityIndexMeasureIndoor = tvAirQualityIndexMeasureIndoor;
    this.tvAirQualityIndexMeasureOutdoor = tvAirQualityIndexMeasureOutdoor;
    this.tvAirQualityIndexWhere = tvAirQualityIndexWhere;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLineCenter = vLineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityAirQualityIndexMeasureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityAirQualityIndexMeasureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.sport_module_activity_air_quality_index_measure, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityAirQualityIndexMeasureBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its field name recorded.
    String missingId;
    // There are seven lookups in argument order. For example, if only v_line_center is absent, six
    // lookups succeed and the message ends with vLineCenter.
    missingId: {
      missingId = "btnAirQualityIndexMeasureStart";
      Button btnAirQualityIndexMeasureStart = rootView.findViewById(R.id.btn_air_quality_index_measure_start);
      if (btnAirQualityIndexMeasureStart == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexMeasureIndoor";
      TextView tvAirQualityIndexMeasureIndoor = rootView.findViewById(R.id.tv_air_quality_index_measure_indoor);
      if (tvAirQualityIndexMeasureIndoor == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexMeasureOutdoor";
      TextView tvAirQualityIndexMeasureOutdoor = rootView.findViewById(R.id.tv_air_quality_index_measure_outdoor);
      if (tvAirQualityIndexMeasureOutdoor == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexWhere";
      TextView tvAirQualityIndexWhere = rootView.findViewById(R.id.tv_air_quality_index_where);
      if (tvAirQualityIndexWhere == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      missingId = "vLine1";
      View vLine1 = rootView.findViewById(R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      missingId = "vLineCenter";
      View vLineCenter = rootView.findViewById(R.id.v_line_center);
      if (vLineCenter == null) {
        break missingId;
      }

      // The cast comes after all child checks, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child was found.
      return new SportModuleActivityAirQualityIndexMeasureBinding((ConstraintLayout) rootView,
          btnAirQualityIndexMeasureStart, tvAirQualityIndexMeasureIndoor,
          tvAirQualityIndexMeasureOutdoor, tvAirQualityIndexWhere, vLine, vLine1, vLineCenter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
