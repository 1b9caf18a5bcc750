/*
 * Holds direct references to the five child views of the sport_module_adapter_apg layout, whose
 * root must be a ConstraintLayout. Both inflate overloads build the view tree and end in bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up each child by ID, in a fixed
 * order, and builds the holder only when every lookup succeeds, so its fields can then be read
 * without further searches.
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

public final class SportModuleAdapterApgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private SportModuleAdapterApgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChart, @NonNull ImageView ivCircle, @NonNull TextView tvEvaluation,
      @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivChart = ivChart;
    this.ivCircle = ivCircle;
    this.tvEvaluation = tvEvaluation;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  /**
   * The covariant return type lets callers get a ConstraintLayout from getRoot without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdapterApgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdapterApgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, and attaching is done
    // separately so that bind receives the inflated root rather than the parent. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_adapter_apg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdapterApgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Any failed lookup breaks to the throw below, because the success path returns from inside
    // the block. For example, if iv_circle is absent, ivChart is found first, missingId becomes
    // "ivCircle", and the message is "Missing required view with ID: ivCircle".
    missingId: {
      id = R.id.iv_chart;
      missingId = "ivChart";
      ImageView ivChart = rootView.findViewById(id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      missingId = "ivCircle";
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      missingId = "tvEvaluation";
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type throws ClassCastException
      // here, after all the child lookups have passed.
      return new SportModuleAdapterApgBinding((ConstraintLayout) rootView, ivChart, ivCircle,
          tvEvaluation, tvTime, tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
