/*
 * Gives typed access to the btn_ok Button and the tv_tip TextView of the
 * my_module_fragment_logoff4 layout, whose root is a ConstraintLayout. inflate creates the tree
 * and calls bind on its root, and bind either returns a complete binding or throws naming the
 * missing view.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleFragmentLogoff4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvTip;

  private MyModuleFragmentLogoff4Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFragmentLogoff4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches through addView only when attachToParent is true; in
   * that case parent must not be null.
   */
  @NonNull
  public static MyModuleFragmentLogoff4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_fragment_logoff4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFragmentLogoff4Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // btn_ok is checked before tv_tip, so when both are absent the message names btnOk.
    missingId: {
      id = R.id.btn_ok;
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new MyModuleFragmentLogoff4Binding((ConstraintLayout) rootView, btnOk, tvTip);
    }
    // missingId always holds the name from the last lookup attempted, which is the one that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
