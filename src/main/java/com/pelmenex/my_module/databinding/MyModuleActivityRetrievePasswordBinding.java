/*
 * Binds the retrieve-password layout: a RelativeLayout root holding a MyEditTex for the new
 * password, an ok TextView and a nested RelativeLayout. Each inflate overload inflates the layout
 * and passes it to bind. bind resolves the three children by id in turn, then either returns a
 * fully populated, immutable binding or throws, naming the first child it could not find.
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
import com.pelmenex.my_module.widget.MyEditTex;

public final class MyModuleActivityRetrievePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditTex newPwdEdt;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RelativeLayout validatePhoneEmailLayout;

  private MyModuleActivityRetrievePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditTex newPwdEdt, @NonNull TextView okBtn,
      @NonNull RelativeLayout validatePhoneEmailLayout) {
    this.rootView = rootView;
    this.newPwdEdt = newPwdEdt;
    this.okBtn = okBtn;
    this.validatePhoneEmailLayout = validatePhoneEmailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent; the manual addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.my_module_activity_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and all its descendants, so these ids may sit at any depth. A
   * view of another class under one of these ids fails at the assignment with ClassCastException.
   */
  @NonNull
  public static MyModuleActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.new_pwd_edt;
      MyEditTex newPwdEdt = rootView.findViewById(id);
      if (newPwdEdt == null) {
        missingId = "newPwdEdt";
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        missingId = "okBtn";
        break missingId;
      }

      id = R.id.validate_phone_email_layout;
      RelativeLayout validatePhoneEmailLayout = rootView.findViewById(id);
      if (validatePhoneEmailLayout == null) {
        missingId = "validatePhoneEmailLayout";
        break missingId;
      }

      // rootView itself must be a RelativeLayout, and this cast is what enforces it.
      return new MyModuleActivityRetrievePasswordBinding((RelativeLayout) rootView, newPwdEdt,
          okBtn, validatePhoneEmailLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
