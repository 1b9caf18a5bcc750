/*
 * Binds the number item layout: a RelativeLayout root holding an ImageView at iv_delete, a nested
 * RelativeLayout at rl_number and a TextView at tv_number. inflate builds the tree from
 * sport_module_item_number without attaching it through the inflater, optionally adds it to the
 * parent, and passes it to bind. bind checks the three children in order before returning the
 * binding.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * rlNumber is looked up by id under the root and kept as its own field next to rootView; the two
   * are distinct unless the root itself carries rl_number.
   */
  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvNumber;

  private SportModuleItemNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlNumber, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlNumber = rlNumber;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // For example, a root containing iv_delete and tv_number but no rl_number fails with
    // "rlNumber", and tv_number is never looked up.
    missingId: {
      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "rlNumber";
      RelativeLayout rlNumber = rootView.findViewById(R.id.rl_number);
      if (rlNumber == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type.
      return new SportModuleItemNumberBinding((RelativeLayout) rootView, ivDelete, rlNumber,
          tvNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
