/*
 * Wraps one inflated sport_module_item_step_feedback view tree and exposes its root plus five
 * child views as final typed fields. Both inflate overloads create the tree and hand it to bind,
 * which is also the entry point for an already inflated view. bind looks up every child by
 * resource ID, casts the root to ConstraintLayout, and either returns a fully populated binding or
 * throws.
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

public final class SportModuleItemStepFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sensitivityNumber;

  @NonNull
  public final ImageView sensitivityOldImg;

  @NonNull
  public final TextView sensitivityOldTxt;

  @NonNull
  public final ImageView sensitivityResultImg;

  @NonNull
  public final TextView sensitivityResultTxt;

  /**
   * Private, so an instance can only come from bind, which checks every argument for null first.
   */
  private SportModuleItemStepFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sensitivityNumber, @NonNull ImageView sensitivityOldImg,
      @NonNull TextView sensitivityOldTxt, @NonNull ImageView sensitivityResultImg,
      @NonNull TextView sensitivityResultTxt) {
    this.rootView = rootView;
    this.sensitivityNumber = sensitivityNumber;
    this.sensitivityOldImg = sensitivityOldImg;
    this.sensitivityOldTxt = sensitivityOldTxt;
    this.sensitivityResultImg = sensitivityResultImg;
    this.sensitivityResultTxt = sensitivityResultTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemStepFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemStepFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below does it, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.sport_module_item_step_feedback, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemStepFeedbackBinding bind(@NonNull View rootView) {
    // Field name of the first view that is missing from the layout
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first view not found; only a full pass reaches the return.
    missingId: {
      missingId = "sensitivityNumber";
      TextView sensitivityNumber = rootView.findViewById(R.id.sensitivity_number);
      if (sensitivityNumber == null) {
        break missingId;
      }

      missingId = "sensitivityOldImg";
      ImageView sensitivityOldImg = rootView.findViewById(R.id.sensitivity_old_img);
      if (sensitivityOldImg == null) {
        break missingId;
      }

      missingId = "sensitivityOldTxt";
      TextView sensitivityOldTxt = rootView.findViewById(R.id.sensitivity_old_txt);
      if (sensitivityOldTxt == null) {
        break missingId;
      }

      missingId = "sensitivityResultImg";
      ImageView sensitivityResultImg = rootView.findViewById(R.id.sensitivity_result_img);
      if (sensitivityResultImg == null) {
        break missingId;
      }

      missingId = "sensitivityResultTxt";
      TextView sensitivityResultTxt = rootView.findViewById(R.id.sensitivity_result_txt);
      if (sensitivityResultTxt == null) {
        break missingId;
      }

      return new SportModuleItemStepFeedbackBinding((ConstraintLayout) rootView, sensitivityNumber,
          sensitivityOldImg, sensitivityOldTxt, sensitivityResultImg, sensitivityResultTxt);
    }
    // Example: without R.id.sensitivity_number the message ends in sensitivityNumber, which is the
    // field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
