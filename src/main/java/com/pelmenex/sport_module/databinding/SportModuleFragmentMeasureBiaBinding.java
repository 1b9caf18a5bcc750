/*
 * Holds typed references to the seven child views of the measure_bia layout, whose root is a
 * ConstraintLayout. inflate builds R.layout.sport_module_fragment_bia and calls bind. bind finds
 * each ID in a fixed order and constructs the binding only when all are present, otherwise
 * throwing with the first missing field's name. The field set and lookup order match the APG
 * binding exactly, so code written against one binding reads the same fields on the other.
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

/**
 * Created only through inflate or bind, so each field refers to a view that bind found under the
 * root.
 */
public final class SportModuleFragmentMeasureBiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivMeasuring;

  @NonNull
  public final ImageView ivResult;

  /**
   * Typed as the custom CircleLoadingView, so the layout must declare that class or a subclass
   * under R.id.progress.
   */
  @NonNull
  public final CircleLoadingView progress;

  @NonNull
  public final TextHorizontalProgressBar textHorizontalProgressBar;

  @NonNull
  public final TextView tvMeasuringTip;

  @NonNull
  public final TextView tvResult;

  /**
   * Stores the references as given; bind has already ensured that none is null.
   */
  private SportModuleFragmentMeasureBiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupResult, @NonNull ImageView ivMeasuring, @NonNull ImageView ivResult,
      @NonNull CircleLoadingView progress,
      @NonNull TextHorizontalProgressBar textHorizontalProgressBar, @NonNull TextView tvMeasuringTip,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.groupResult = groupResult;
    this.ivMeasuring = ivMeasuring;
    this.ivResult = ivResult;
    this.progress = progress;
    this.textHorizontalProgressBar = textHorizontalProgressBar;
    this.tvMeasuringTip = tvMeasuringTip;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentMeasureBiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static SportModuleFragmentMeasureBiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; attaching stays manual so that the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.sport_module_fragment_measure_bia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree whose root is the ConstraintLayout of this layout; any other root class
   * fails the cast at construction.
   */
  @NonNull
  public static SportModuleFragmentMeasureBiaBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // On a break, id and name still hold the values from the failed lookup; for example, if
    // tv_result is missing, the message becomes "Missing required view with ID: tvResult".
    missingId: {
      id = R.id.group_result;
      name = "groupResult";
      Group groupResult = rootView.findViewById(id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.iv_measuring;
      name = "ivMeasuring";
      ImageView ivMeasuring = rootView.findViewById(id);
      if (ivMeasuring == null) {
        break missingId;
      }

      id = R.id.iv_result;
      name = "ivResult";
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.progress;
      name = "progress";
      CircleLoadingView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textHorizontalProgressBar;
      name = "textHorizontalProgressBar";
      TextHorizontalProgressBar textHorizontalProgressBar = rootView.findViewById(id);
      if (textHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_measuring_tip;
      name = "tvMeasuringTip";
      TextView tvMeasuringTip = rootView.findViewById(id);
      if (tvMeasuringTip == null) {
        break missingId;
      }

      id = R.id.tv_result;
      name = "tvResult";
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views, so the constructor receives no null
      // argument.
      return new SportModuleFragmentMeasureBiaBinding((ConstraintLayout) rootView, groupResult,
          ivMeasuring, ivResult, progress, textHorizontalProgressBar, tvMeasuringTip, tvResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
