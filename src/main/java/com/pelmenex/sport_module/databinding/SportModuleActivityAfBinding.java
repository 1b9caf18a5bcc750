/*
 * Binds the ScrollView root of R.layout.sport_module_activity_af to six children: a
 * ConstraintLayout, an ImageView, three TextViews and an MPAndroidChart ScatterChart. Both inflate
 * overloads delegate to bind, which checks the children in field order and either constructs the
 * binding or throws naming the first missing one. The chart is handed over exactly as inflated;
 * data, axes and styling are left to whoever holds the binding.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.ScatterChart;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityAfBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout afView;

  @NonNull
  public final ImageView ivDataFrom;

  /**
   * Typed as the library's ScatterChart, so bind throws ClassCastException if the view under
   * R.id.mScatterChart is of another class.
   */
  @NonNull
  public final ScatterChart mScatterChart;

  @NonNull
  public final TextView tvCalendarShow;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvChatStatus;

  /**
   * Private, so every field is guaranteed non-null by the checks in bind before construction.
   */
  private SportModuleActivityAfBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout afView, @NonNull ImageView ivDataFrom,
      @NonNull ScatterChart mScatterChart, @NonNull TextView tvCalendarShow,
      @NonNull TextView tvChatName, @NonNull TextView tvChatStatus) {
    this.rootView = rootView;
    this.afView = afView;
    this.ivDataFrom = ivDataFrom;
    this.mScatterChart = mScatterChart;
    this.tvCalendarShow = tvCalendarShow;
    this.tvChatName = tvChatName;
    this.tvChatStatus = tvChatStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityAfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityAfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false so the inflater returns the
    // ScrollView itself for bind.
    View root = inflater.inflate(R.layout.sport_module_activity_af, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityAfBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.af_view;
      missingId = "afView";
      ConstraintLayout afView = rootView.findViewById(id);
      if (afView == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      missingId = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      // The id resource is named mScatterChart, matching the field name exactly, unlike the
      // snake_case ids above and below.
      id = R.id.mScatterChart;
      missingId = "mScatterChart";
      ScatterChart mScatterChart = rootView.findViewById(id);
      if (mScatterChart == null) {
        break missingId;
      }

      id = R.id.tv_calendar_show;
      missingId = "tvCalendarShow";
      TextView tvCalendarShow = rootView.findViewById(id);
      if (tvCalendarShow == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      missingId = "tvChatName";
      TextView tvChatName = rootView.findViewById(id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_chat_status;
      missingId = "tvChatStatus";
      TextView tvChatStatus = rootView.findViewById(id);
      if (tvChatStatus == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView; any other root type throws
      // ClassCastException here after all six lookups have succeeded.
      return new SportModuleActivityAfBinding((ScrollView) rootView, afView, ivDataFrom,
          mScatterChart, tvCalendarShow, tvChatName, tvChatStatus);
    }
    // Only a break reaches this throw, so missingId names the first absent child in the order
    // afView, ivDataFrom, mScatterChart, tvCalendarShow, tvChatName, tvChatStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
