/*
 * Gives typed access to the fatigue measurement layout: its root ConstraintLayout plus eight
 * children, including a measuring Group and a result Group. inflate builds the tree and passes it
 * to bind. bind finds each child by id in a set order and throws a NullPointerException naming the
 * first missing one, so only a fully resolved tree reaches the private constructor. Here the view
 * at iv_measuring is typed as CircleLoadingView, not ImageView, so the layout must place that
 * class at that id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.measurement.widget.CircleLoadingView;
import com.pelmenex.sport_module.ui.measurement.widget.TextHorizontalProgressBar;

public final class SportModuleFragmentMeasureFatigueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Together with groupResult, these ConstraintLayout Groups let one visibility change show or
   * hide a whole set of referenced views.
   */
  @NonNull
  public final Group groupMeasuring;

  @NonNull
  public final Group groupResult;

  /**
   * Declared as CircleLoadingView; callers get that type, not ImageView, from this field.
   */
  @NonNull
  public final CircleLoadingView ivMeasuring;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextHorizontalProgressBar textHorizontalProgressBar;

  @NonNull
  public final TextView tvMeasuringTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultDesc;

  /**
   * Only bind calls this, with eight non-null children and the cast root.
   */
  private SportModuleFragmentMeasureFatigueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMeasuring, @NonNull Group groupResult,
      @NonNull CircleLoadingView ivMeasuring, @NonNull ImageView ivResult,
      @NonNull TextHorizontalProgressBar textHorizontalProgressBar,
      @NonNull TextView tvMeasuringTip, @NonNull TextView tvResult, @NonNull TextView tvResultDesc) {
    this.rootView = rootView;
    this.groupMeasuring = groupMeasuring;
    this.groupResult = groupResult;
    this.ivMeasuring = ivMeasuring;
    this.ivResult = ivResult;
    this.textHorizontalProgressBar = textHorizontalProgressBar;
    this.tvMeasuringTip = tvMeasuringTip;
    this.tvResult = tvResult;
    this.tvResultDesc = tvResultDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentMeasureFatigueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentMeasureFatigueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root that bind expects; a true flag would make
    // the inflater return parent instead.
    View root = inflater.inflate(R.layout.sport_module_fragment_measure_fatigue, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentMeasureFatigueBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.group_measuring;
      Group groupMeasuring = rootView.findViewById(id);
      if (groupMeasuring == null) {
        missingName = "groupMeasuring";
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = rootView.findViewById(id);
      if (groupResult == null) {
        missingName = "groupResult";
        break missingId;
      }

      id = R.id.iv_measuring;
      // A view of another class at iv_measuring throws ClassCastException here, before the null
      // check.
      CircleLoadingView ivMeasuring = rootView.findViewById(id);
      if (ivMeasuring == null) {
        missingName = "ivMeasuring";
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        missingName = "ivResult";
        break missingId;
      }

      id = R.id.textHorizontalProgressBar;
      TextHorizontalProgressBar textHorizontalProgressBar = rootView.findViewById(id);
      if (textHorizontalProgressBar == null) {
        missingName = "textHorizontalProgressBar";
        break missingId;
      }

      id = R.id.tv_measuring_tip;
      TextView tvMeasuringTip = rootView.findViewById(id);
      if (tvMeasuringTip == null) {
        missingName = "tvMeasuringTip";
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        missingName = "tvResult";
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = rootView.findViewById(id);
      if (tvResultDesc == null) {
        missingName = "tvResultDesc";
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SportModuleFragmentMeasureFatigueBinding((ConstraintLayout) rootView,
          groupMeasuring, groupResult, ivMeasuring, ivResult, textHorizontalProgressBar,
          tvMeasuringTip, tvResult, tvResultDesc);
    }
    // For instance, if only tv_result_desc is absent, the seven earlier lookups succeed and the
    // message ends in tvResultDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
