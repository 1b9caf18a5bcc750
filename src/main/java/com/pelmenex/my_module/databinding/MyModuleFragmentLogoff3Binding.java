/*
 * Binds the my_module_fragment_logoff3 layout to typed fields for two Buttons and a CheckBox under
 * a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds
 * btn_cancel, btn_ok and cb_agree in that order and throws on the first one that is absent, so a
 * returned binding always has all three.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleFragmentLogoff3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Private, so callers obtain a binding only through inflate or bind.
   */
  private MyModuleFragmentLogoff3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull CheckBox cbAgree) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbAgree = cbAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFragmentLogoff3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied after inflation through addView, so a null parent is allowed only
   * when it is false.
   */
  @NonNull
  public static MyModuleFragmentLogoff3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_fragment_logoff3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFragmentLogoff3Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // findViewById returns the view typed as the local's declared type. A view with the right ID
    // but a different class therefore fails with ClassCastException instead of reaching the null
    // check and the missing-view message.
    missingId: {
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      missingId = "cbAgree";
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      // Casting the root requires my_module_fragment_logoff3 to have a ConstraintLayout at its
      // top.
      return new MyModuleFragmentLogoff3Binding((ConstraintLayout) rootView, btnCancel, btnOk,
          cbAgree);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
