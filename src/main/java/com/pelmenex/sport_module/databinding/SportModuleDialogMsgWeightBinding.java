/*
 * Holds typed references to the top ImageView and the title and value TextViews of the
 * sport_module_dialog_msg_weight layout, whose root is a ConstraintLayout. The inflate overloads
 * create the view tree and pass it to bind. bind finds the three children in a fixed order and
 * returns an instance only when all are present; otherwise it throws with the first missing name.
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

public final class SportModuleDialogMsgWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private SportModuleDialogMsgWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMsgTop, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivMsgTop = ivMsgTop;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDialogMsgWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDialogMsgWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is always this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.sport_module_dialog_msg_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDialogMsgWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // missingId holds the last name tried. On a null lookup the break keeps that name, for example
    // tvValue when R.id.tv_value is absent.
    missingId: {
      missingId = "ivMsgTop";
      ImageView ivMsgTop = rootView.findViewById(R.id.iv_msg_top);
      if (ivMsgTop == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new SportModuleDialogMsgWeightBinding((ConstraintLayout) rootView, ivMsgTop, tvTitle,
          tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
