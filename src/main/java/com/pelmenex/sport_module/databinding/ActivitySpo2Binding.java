/*
 * Ties the views of the activity_spo2 layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds eleven child views by ID in a fixed order and passes them, with the root, to the private
 * constructor. An instance exists only after every lookup has succeeded, so each public field is
 * assigned once and is never null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelmenex.lib_common.views.TemperChangedTextView;
import com.pelmenex.lib_common.views.chartView.TempView;
import com.pelmenex.sport_module.R;

public final class ActivitySpo2Binding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMeasure;

  @NonNull
  public final CollapsingToolbarLayout cctlMain;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final LinearLayout llChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TempView tempView;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesDetail;

  @NonNull
  public final TextView tvSpo2MeasurementFrequency;

  @NonNull
  public final TemperChangedTextView tvSpo2s;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySpo2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnMeasure,
      @NonNull CollapsingToolbarLayout cctlMain, @NonNull ImageView ivDataFrom,
      @NonNull LinearLayout llChartView, @NonNull RecyclerView recyclerView,
      @NonNull TempView tempView, @NonNull TextView tvCalendar, @NonNull TextView tvNotes,
      @NonNull TextView tvNotesDetail, @NonNull TextView tvSpo2MeasurementFrequency,
      @NonNull TemperChangedTextView tvSpo2s) {
    this.rootView = rootView;
    this.btnMeasure = btnMeasure;
    this.cctlMain = cctlMain;
    this.ivDataFrom = ivDataFrom;
    this.llChartView = llChartView;
    this.recyclerView = recyclerView;
    this.tempView = tempView;
    this.tvCalendar = tvCalendar;
    this.tvNotes = tvNotes;
    this.tvNotesDetail = tvNotesDetail;
    this.tvSpo2MeasurementFrequency = tvSpo2MeasurementFrequency;
    this.tvSpo2s = tvSpo2s;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters, and the returned view is the
    // inflated root itself rather than parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_spo2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpo2Binding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so a failure names the first view that was
    // not found.
    String missingId;
    // Each failed lookup breaks out of this labeled block straight to the throw, skipping the
    // remaining lookups; the return is reached only when all eleven views are found.
    missingId: {
      missingId = "btnMeasure";
      Button btnMeasure = rootView.findViewById(R.id.btn_measure);
      if (btnMeasure == null) {
        break missingId;
      }

      missingId = "cctlMain";
      CollapsingToolbarLayout cctlMain = rootView.findViewById(R.id.cctl_main);
      if (cctlMain == null) {
        break missingId;
      }

      missingId = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(R.id.iv_data_from);
      if (ivDataFrom == null) {
        break missingId;
      }

      missingId = "llChartView";
      LinearLayout llChartView = rootView.findViewById(R.id.ll_chartView);
      if (llChartView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tempView";
      TempView tempView = rootView.findViewById(R.id.tempView);
      if (tempView == null) {
        break missingId;
      }

      missingId = "tvCalendar";
      TextView tvCalendar = rootView.findViewById(R.id.tv_calendar);
      if (tvCalendar == null) {
        break missingId;
      }

      missingId = "tvNotes";
      TextView tvNotes = rootView.findViewById(R.id.tv_notes);
      if (tvNotes == null) {
        break missingId;
      }

      missingId = "tvNotesDetail";
      TextView tvNotesDetail = rootView.findViewById(R.id.tv_notes_detail);
      if (tvNotesDetail == null) {
        break missingId;
      }

      missingId = "tvSpo2MeasurementFrequency";
      TextView tvSpo2MeasurementFrequency = rootView.findViewById(R.id.tv_spo2_measurement_frequency);
      if (tvSpo2MeasurementFrequency == null) {
        break missingId;
      }

      missingId = "tvSpo2s";
      TemperChangedTextView tvSpo2s = rootView.findViewById(R.id.tv_spo2s);
      if (tvSpo2s == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new ActivitySpo2Binding((ConstraintLayout) rootView, btnMeasure, cctlMain, ivDataFrom,
          llChartView, recyclerView, tempView, tvCalendar, tvNotes, tvNotesDetail,
          tvSpo2MeasurementFrequency, tvSpo2s);
    }
    // Reached only through a break. For example, if tv_notes is absent, btnMeasure through
    // tvCalendar have been found, missingId is "tvNotes", and the message reads "Missing required
    // view with ID: tvNotes". The name is the Java field name, not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
