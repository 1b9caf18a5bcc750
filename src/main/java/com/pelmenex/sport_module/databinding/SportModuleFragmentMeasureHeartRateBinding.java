/*
 * Maps the heart rate measurement layout onto typed references to its root ConstraintLayout, one
 * ImageView, the TextHorizontalProgressBar and one TextView. Both inflate overloads end in bind,
 * which looks up the three children by id in order and throws on the first absent one. As a
 * result, an instance always holds four non-null views.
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
import com.pelmenex.sport_module.ui.measurement.widget.TextHorizontalProgressBar;

public final class SportModuleFragmentMeasureHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from iv_heart; typed as ImageView, so a view of another class at that id fails in bind.
   */
  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextHorizontalProgressBar textHorizontalProgressBar;

  @NonNull
  public final TextView tvValue;

  /**
   * Private and called only from bind once every lookup has succeeded.
   */
  private SportModuleFragmentMeasureHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeart,
      @NonNull TextHorizontalProgressBar textHorizontalProgressBar, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.textHorizontalProgressBar = textHorizontalProgressBar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentMeasureHeartRateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentMeasureHeartRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root rather than parent; any
    // attaching happens in the check below.
    View root = inflater.inflate(R.layout.sport_module_fragment_measure_heart_rate, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentMeasureHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_heart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        missingName = "ivHeart";
        break missingId;
      }

      id = R.id.textHorizontalProgressBar;
      TextHorizontalProgressBar textHorizontalProgressBar = rootView.findViewById(id);
      if (textHorizontalProgressBar == null) {
        missingName = "textHorizontalProgressBar";
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        missingName = "tvValue";
        break missingId;
      }

      // Casts rootView, so a root that is not a ConstraintLayout throws ClassCastException.
      return new SportModuleFragmentMeasureHeartRateBinding((ConstraintLayout) rootView, ivHeart,
          textHorizontalProgressBar, tvValue);
    }
    // If iv_heart is missing, nothing else is searched and the message ends in ivHeart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
