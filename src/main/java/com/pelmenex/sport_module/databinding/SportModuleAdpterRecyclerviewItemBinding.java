/*
 * Gives direct access to the two children of the sport_module_adpter_recyclerview_item layout, an
 * ImageView and a TextView inside a ConstraintLayout root. inflate builds the tree and calls bind,
 * which can also wrap an already inflated view. bind resolves both children by ID and throws a
 * NullPointerException naming the first one it cannot find, so a returned holder always has both
 * fields set.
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

public final class SportModuleAdpterRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChartView;

  @NonNull
  public final TextView tvChartDescription;

  /**
   * Private, so both fields are non-null by the time any caller sees an instance.
   */
  private SportModuleAdpterRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChartView, @NonNull TextView tvChartDescription) {
    this.rootView = rootView;
    this.ivChartView = ivChartView;
    this.tvChartDescription = tvChartDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdpterRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdpterRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters, and addView attaches the view
    // afterward, so bind receives the root and not the parent. A null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_adpter_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdpterRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // ivChartView is looked up first. For example, if both IDs are missing, the message names only
    // "ivChartView".
    missingId: {
      id = R.id.iv_chart_view;
      missingId = "ivChartView";
      ImageView ivChartView = rootView.findViewById(id);
      if (ivChartView == null) {
        break missingId;
      }

      id = R.id.tv_chart_description;
      missingId = "tvChartDescription";
      TextView tvChartDescription = rootView.findViewById(id);
      if (tvChartDescription == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a ConstraintLayout.
      return new SportModuleAdpterRecyclerviewItemBinding((ConstraintLayout) rootView, ivChartView,
          tvChartDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
