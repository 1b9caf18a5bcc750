/*
 * Ties the views of the activity_temper layout to typed, never-null fields. Both inflate overloads
 * create the tree and delegate to bind. bind looks up nine child views under a LinearLayout root,
 * stops at the first one it cannot find, and otherwise builds the binding through the private
 * constructor.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.TemperChangedTextView;
import com.pelmenex.lib_common.views.chartView.TempView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.temper.ui.MulTextView;

public final class ActivityTemperBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the root itself is not looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final MulTextView mtText;

  @NonNull
  public final TempView tempView;

  @NonNull
  public final TextView tvArm;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvEsti;

  @NonNull
  public final TextView tvTemperMeasurementFrequency;

  @NonNull
  public final TemperChangedTextView tvTempers;

  @NonNull
  public final TextView tvUnit;

  /**
   * Callable only from bind, after all nine views have been checked.
   */
  private ActivityTemperBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDataFrom,
      @NonNull MulTextView mtText, @NonNull TempView tempView, @NonNull TextView tvArm,
      @NonNull TextView tvCalendar, @NonNull TextView tvEsti,
      @NonNull TextView tvTemperMeasurementFrequency, @NonNull TemperChangedTextView tvTempers,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivDataFrom = ivDataFrom;
    this.mtText = mtText;
    this.tempView = tempView;
    this.tvArm = tvArm;
    this.tvCalendar = tvCalendar;
    this.tvEsti = tvEsti;
    this.tvTemperMeasurementFrequency = tvTemperMeasurementFrequency;
    this.tvTempers = tvTempers;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the layout's own top view; parent, if
    // given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_temper, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemperBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId and then breaks out of this block if
    // the view is absent; order matters only for which missing view gets reported.
    missingId: {
      missingId = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(R.id.iv_data_from);
      if (ivDataFrom == null) {
        break missingId;
      }

      missingId = "mtText";
      // findViewById is generic, so if the view with this ID is not a MulTextView, the assignment
      // throws ClassCastException instead of returning null.
      MulTextView mtText = rootView.findViewById(R.id.mt_text);
      if (mtText == null) {
        break missingId;
      }

      missingId = "tempView";
      TempView tempView = rootView.findViewById(R.id.tempView);
      if (tempView == null) {
        break missingId;
      }

      missingId = "tvArm";
      TextView tvArm = rootView.findViewById(R.id.tv_arm);
      if (tvArm == null) {
        break missingId;
      }

      missingId = "tvCalendar";
      TextView tvCalendar = rootView.findViewById(R.id.tv_calendar);
      if (tvCalendar == null) {
        break missingId;
      }

      missingId = "tvEsti";
      TextView tvEsti = rootView.findViewById(R.id.tv_esti);
      if (tvEsti == null) {
        break missingId;
      }

      missingId = "tvTemperMeasurementFrequency";
      TextView tvTemperMeasurementFrequency = rootView.findViewById(R.id.tv_temper_measurement_frequency);
      if (tvTemperMeasurementFrequency == null) {
        break missingId;
      }

      missingId = "tvTempers";
      TemperChangedTextView tvTempers = rootView.findViewById(R.id.tv_tempers);
      if (tvTempers == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityTemperBinding((LinearLayout) rootView, ivDataFrom, mtText, tempView,
          tvArm, tvCalendar, tvEsti, tvTemperMeasurementFrequency, tvTempers, tvUnit);
    }
    // For example, a layout lacking tv_esti leaves missingId as "tvEsti", and
    // tvTemperMeasurementFrequency, tvTempers and tvUnit are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
