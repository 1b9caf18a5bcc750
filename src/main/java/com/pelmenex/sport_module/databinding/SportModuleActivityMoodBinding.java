/*
 * Wraps the view tree of the sport_module_activity_mood layout and exposes its bar chart,
 * data-source image, five icon images, mood list and calendar text as final fields. Both inflate
 * overloads build the tree from the layout resource and hand its root to bind. bind looks up each
 * child by ID in the order the fields are declared and passes them all to the private constructor.
 * Because bind either returns a fully filled instance or throws, no public field is ever null, and
 * the root must be a LinearLayout because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityMoodBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final RecyclerView moodList;

  @NonNull
  public final TextView tvCalendarShow;

  private SportModuleActivityMoodBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull ImageView ivDataFrom, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull RecyclerView moodList, @NonNull TextView tvCalendarShow) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.ivDataFrom = ivDataFrom;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.moodList = moodList;
    this.tvCalendarShow = tvCalendarShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so it can supply layout params
   * while the inflater still returns the layout's own root rather than the parent. A true
   * attachToParent therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static SportModuleActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityMoodBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the ID and field name before calling findViewById, so a null result breaks
    // out of the labeled block with missingId naming that view. For example, if barChart,
    // ivDataFrom, ivIcon1 and ivIcon2 are found but ivIcon3 is not, the message ends in ivIcon3
    // and the remaining four views are never looked up.
    missingId: {
      id = R.id.barChart;
      missingId = "barChart";
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      missingId = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      missingId = "ivIcon1";
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      missingId = "ivIcon2";
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      missingId = "ivIcon3";
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      missingId = "ivIcon4";
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      missingId = "ivIcon5";
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.moodList;
      missingId = "moodList";
      RecyclerView moodList = rootView.findViewById(id);
      if (moodList == null) {
        break missingId;
      }

      id = R.id.tv_calendar_show;
      missingId = "tvCalendarShow";
      TextView tvCalendarShow = rootView.findViewById(id);
      if (tvCalendarShow == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new SportModuleActivityMoodBinding((LinearLayout) rootView, barChart, ivDataFrom,
          ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5, moodList, tvCalendarShow);
    }
    // Reached only through a break, so missingId holds the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
