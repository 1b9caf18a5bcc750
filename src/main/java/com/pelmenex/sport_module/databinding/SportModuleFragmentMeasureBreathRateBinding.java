/*
 * Binds the breath rate measurement layout to typed references for its root ConstraintLayout, one
 * ImageView, the TextHorizontalProgressBar and one TextView. inflate builds the tree and passes
 * its root to bind, which resolves the three children by id in a fixed order and throws on the
 * first that is missing. The private constructor only stores what bind found.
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

public final class SportModuleFragmentMeasureBreathRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBreath;

  @NonNull
  public final TextHorizontalProgressBar textHorizontalProgressBar;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private SportModuleFragmentMeasureBreathRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBreath,
      @NonNull TextHorizontalProgressBar textHorizontalProgressBar, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivBreath = ivBreath;
    this.textHorizontalProgressBar = textHorizontalProgressBar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentMeasureBreathRateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentMeasureBreathRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while still letting parent supply
    // its layout parameters; attaching is left to the check below.
    View root = inflater.inflate(R.layout.sport_module_fragment_measure_breath_rate, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentMeasureBreathRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_breath;
      ImageView ivBreath = rootView.findViewById(id);
      if (ivBreath == null) {
        missingName = "ivBreath";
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new SportModuleFragmentMeasureBreathRateBinding((ConstraintLayout) rootView, ivBreath,
          textHorizontalProgressBar, tvValue);
    }
    // For example, a layout lacking tv_value yields a message ending in tvValue, after iv_breath
    // and textHorizontalProgressBar were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
