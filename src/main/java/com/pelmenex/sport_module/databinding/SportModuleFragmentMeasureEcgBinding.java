/*
 * Creates typed references to the ECG measurement layout's root ConstraintLayout and its seven
 * child views, among them a result Group, two ImageViews, a CircleLoadingView and the
 * TextHorizontalProgressBar. The inflate overloads produce the view tree and delegate to bind.
 * bind locates each child by id in declaration order and stops at the first missing one with a
 * NullPointerException. The resulting object exposes the children as public final fields and the
 * root through getRoot.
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

public final class SportModuleFragmentMeasureEcgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Being a ConstraintLayout Group, its visibility is applied to all views it references.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivMeasuring;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final CircleLoadingView progress;

  @NonNull
  public final TextHorizontalProgressBar textHorizontalProgressBar;

  @NonNull
  public final TextView tvMeasuringTip;

  @NonNull
  public final TextView tvResult;

  /**
   * Private; instances come from bind, which hands over only views it found.
   */
  private SportModuleFragmentMeasureEcgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupResult, @NonNull ImageView ivMeasuring, @NonNull ImageView ivResult,
      @NonNull CircleLoadingView progress,
      @NonNull TextHorizontalProgressBar textHorizontalProgressBar,
      @NonNull TextView tvMeasuringTip, @NonNull TextView tvResult) {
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
  public static SportModuleFragmentMeasureEcgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentMeasureEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind requires;
    // parent, when given, only contributes layout parameters here.
    View root = inflater.inflate(R.layout.sport_module_fragment_measure_ecg, parent, false);
    // A true flag with a null parent fails at addView, so callers must supply both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentMeasureEcgBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.group_result;
      Group groupResult = rootView.findViewById(id);
      if (groupResult == null) {
        missingName = "groupResult";
        break missingId;
      }

      id = R.id.iv_measuring;
      ImageView ivMeasuring = rootView.findViewById(id);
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

      id = R.id.progress;
      // A view at this id that is not a CircleLoadingView throws ClassCastException at assignment,
      // before the null test.
      CircleLoadingView progress = rootView.findViewById(id);
      if (progress == null) {
        missingName = "progress";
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

      // Reached only when all seven lookups succeeded; rootView must be a ConstraintLayout for the
      // cast.
      return new SportModuleFragmentMeasureEcgBinding((ConstraintLayout) rootView, groupResult,
          ivMeasuring, ivResult, progress, textHorizontalProgressBar, tvMeasuringTip, tvResult);
    }
    // Names the field, not the id: if group_result itself is absent the message ends in
    // groupResult and none of the other six ids is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
