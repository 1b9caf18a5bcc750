/*
 * Binds the sport_module_item_bia_family layout, two TextViews under a ConstraintLayout root.
 * Either inflate overload builds the view and passes it to bind, which looks up both text views by
 * ID and either returns the binding or throws NullPointerException naming the first one it could
 * not find.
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

public final class SportModuleItemBiaFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContraction;

  @NonNull
  public final TextView tvName;

  private SportModuleItemBiaFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContraction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvContraction = tvContraction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemBiaFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's XML layout params are left without a parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemBiaFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; the root is added to parent below only when attachToParent is
    // true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_item_bia_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemBiaFamilyBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // tv_contraction is checked first, so a layout missing both views reports only
    // "tvContraction".
    missingId: {
      id = R.id.tv_contraction;
      TextView tvContraction = rootView.findViewById(id);
      if (tvContraction == null) {
        missingId = "tvContraction";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // Requires a ConstraintLayout root; any other top element throws ClassCastException.
      return new SportModuleItemBiaFamilyBinding((ConstraintLayout) rootView, tvContraction,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
