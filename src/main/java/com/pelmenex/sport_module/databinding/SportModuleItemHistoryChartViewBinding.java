/*
 * Binds the history chart item layout, pairing a HistoryChartView at hcv_chart with a MyTextView
 * at tv_day under a ConstraintLayout root. Callers get an instance from inflate or bind and then
 * reach both views through the public fields.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.sleep.views.HistoryChartView;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleItemHistoryChartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field types are project view classes, so a layout with a different widget at these ids
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final HistoryChartView hcvChart;

  @NonNull
  public final MyTextView tvDay;

  private SportModuleItemHistoryChartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HistoryChartView hcvChart, @NonNull MyTextView tvDay) {
    this.rootView = rootView;
    this.hcvChart = hcvChart;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemHistoryChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemHistoryChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_history_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemHistoryChartViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // hcv_chart is checked before tv_day, so the message names hcvChart whenever the chart is
    // absent, whatever the state of the text view.
    missingId: {
      missingId = "hcvChart";
      HistoryChartView hcvChart = rootView.findViewById(R.id.hcv_chart);
      if (hcvChart == null) {
        break missingId;
      }

      missingId = "tvDay";
      MyTextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      return new SportModuleItemHistoryChartViewBinding((ConstraintLayout) rootView, hcvChart,
          tvDay);
    }
    // Reachable only through a break, with missingId holding the last name assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
