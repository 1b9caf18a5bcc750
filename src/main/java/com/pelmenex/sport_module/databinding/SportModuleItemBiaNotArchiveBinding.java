/*
 * Binds the sport_module_item_bia_not_archive layout, two TextViews under a ConstraintLayout root.
 * Both inflate overloads end in bind, which finds the two views by ID, in field order, and either
 * builds the binding or throws NullPointerException naming the first one missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemBiaNotArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTime;

  private SportModuleItemBiaNotArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemBiaNotArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view whose root layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemBiaNotArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false; the root is added by addView below only on request, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_item_bia_not_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemBiaNotArchiveBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Breaking out of this labeled block on a failed lookup skips the rest and goes straight to
    // the throw with missingId set.
    missingId: {
      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        missingId = "tvDeviceName";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new SportModuleItemBiaNotArchiveBinding((ConstraintLayout) rootView, tvDeviceName,
          tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
