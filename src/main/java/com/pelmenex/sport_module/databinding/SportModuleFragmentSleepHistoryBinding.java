/*
 * Binds the sport_module_fragment_sleep_history layout, a NestedScrollView root holding a Gallery,
 * a RecyclerView, two TextViews and a plain View. inflate builds the tree and passes it to bind,
 * which finds all five views by id in order and throws at the first missing one, so a returned
 * binding has every field set.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleFragmentSleepHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The layout must declare gy_charts as a Gallery or subclass, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Gallery gyCharts;

  @NonNull
  public final RecyclerView rcvDetails;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final View vTop;

  private SportModuleFragmentSleepHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull Gallery gyCharts, @NonNull RecyclerView rcvDetails, @NonNull TextView tvScore,
      @NonNull TextView tvScoreUnit, @NonNull View vTop) {
    this.rootView = rootView;
    this.gyCharts = gyCharts;
    this.rcvDetails = rcvDetails;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentSleepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentSleepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_fragment_sleep_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentSleepHistoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before each lookup, so with rcv_details absent the message ends with
    // "rcvDetails" and the last three views are never searched.
    missingId: {
      id = R.id.gy_charts;
      missingId = "gyCharts";
      Gallery gyCharts = rootView.findViewById(id);
      if (gyCharts == null) {
        break missingId;
      }

      id = R.id.rcv_details;
      missingId = "rcvDetails";
      RecyclerView rcvDetails = rootView.findViewById(id);
      if (rcvDetails == null) {
        break missingId;
      }

      id = R.id.tv_score;
      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      missingId = "tvScoreUnit";
      TextView tvScoreUnit = rootView.findViewById(id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.v_top;
      missingId = "vTop";
      // Declared as View, so a view of any type with the v_top id is accepted.
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView or this cast throws ClassCastException.
      return new SportModuleFragmentSleepHistoryBinding((NestedScrollView) rootView, gyCharts,
          rcvDetails, tvScore, tvScoreUnit, vTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
