/*
 * Binds the sport_module_fragment_measure_temperature layout, whose ConstraintLayout root must
 * contain an ImageView iv_measuring and a TextView tv_measuring. inflate produces the tree and
 * delegates to bind, which checks both views and either builds the binding or throws naming the
 * one missing.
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

public final class SportModuleFragmentMeasureTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMeasuring;

  @NonNull
  public final TextView tvMeasuring;

  private SportModuleFragmentMeasureTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMeasuring, @NonNull TextView tvMeasuring) {
    this.rootView = rootView;
    this.ivMeasuring = ivMeasuring;
    this.tvMeasuring = tvMeasuring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentMeasureTemperatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentMeasureTemperatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so the view handed to bind is always
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_fragment_measure_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentMeasureTemperatureBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so when only tv_measuring is absent the exception
    // message ends with "tvMeasuring".
    missingId: {
      id = R.id.iv_measuring;
      missingId = "ivMeasuring";
      ImageView ivMeasuring = rootView.findViewById(id);
      if (ivMeasuring == null) {
        break missingId;
      }

      id = R.id.tv_measuring;
      missingId = "tvMeasuring";
      TextView tvMeasuring = rootView.findViewById(id);
      if (tvMeasuring == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, even when
      // both children were found.
      return new SportModuleFragmentMeasureTemperatureBinding((ConstraintLayout) rootView,
          ivMeasuring, tvMeasuring);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
