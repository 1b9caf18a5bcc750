/*
 * Holds the root ConstraintLayout of sport_module_item_weight_data together with seven of its
 * descendants: three ImageViews, a ProgressBar, two TextViews and an untyped View. A caller either
 * inflates the layout through one of the inflate overloads or passes an existing tree to bind.
 * Both routes end in the same lookup sequence, so a binding exists only when every listed view was
 * found.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemWeightDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValue;

  /**
   * Declared as plain View, so any view class under R.id.v_top satisfies the lookup; callers need
   * a cast for type-specific calls.
   */
  @NonNull
  public final View vTop;

  private SportModuleItemWeightDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivTag, @NonNull ImageView ivWarning,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvTag, @NonNull TextView tvValue,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.ivTag = ivTag;
    this.ivWarning = ivWarning;
    this.pbProgress = pbProgress;
    this.tvTag = tvTag;
    this.tvValue = tvValue;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemWeightDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemWeightDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_weight_data, parent, false);
    // The inflater was told not to attach, so attaching happens here; a true flag with a null
    // parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemWeightDataBinding bind(@NonNull View rootView) {
    // Field name of the first view that is missing from the layout
    String missingId;
    // Lookups run in field order and stop at the first miss: if both pb_progress and tv_tag are
    // absent, the error names pbProgress only.
    missingId: {
      missingId = "ivQuestion";
      ImageView ivQuestion = rootView.findViewById(R.id.iv_question);
      if (ivQuestion == null) {
        break missingId;
      }

      missingId = "ivTag";
      ImageView ivTag = rootView.findViewById(R.id.iv_tag);
      if (ivTag == null) {
        break missingId;
      }

      missingId = "ivWarning";
      ImageView ivWarning = rootView.findViewById(R.id.iv_warning);
      if (ivWarning == null) {
        break missingId;
      }

      missingId = "pbProgress";
      ProgressBar pbProgress = rootView.findViewById(R.id.pb_progress);
      if (pbProgress == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      missingId = "vTop";
      View vTop = rootView.findViewById(R.id.v_top);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is some other layout class.
      return new SportModuleItemWeightDataBinding((ConstraintLayout) rootView, ivQuestion, ivTag,
          ivWarning, pbProgress, tvTag, tvValue, vTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
