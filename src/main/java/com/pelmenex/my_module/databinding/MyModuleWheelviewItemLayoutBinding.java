/*
 * Binds the single-item wheel row layout, R.layout.my_module_wheelview_item_layout, whose
 * RelativeLayout root holds one TextView. inflate builds that tree and passes its root to bind,
 * which finds the TextView by ID and wraps both in an instance.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleWheelviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wheelviewItem;

  private MyModuleWheelviewItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wheelviewItem) {
    this.rootView = rootView;
    this.wheelviewItem = wheelviewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleWheelviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleWheelviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflater still returns the root rather than the parent, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.my_module_wheelview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleWheelviewItemLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    String missingId;
    // With only one lookup, the exception can only ever name "wheelviewItem".
    missingId: {
      missingId = "wheelviewItem";
      TextView wheelviewItem = rootView.findViewById(R.id.wheelview_item);
      if (wheelviewItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new MyModuleWheelviewItemLayoutBinding((RelativeLayout) rootView, wheelviewItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
