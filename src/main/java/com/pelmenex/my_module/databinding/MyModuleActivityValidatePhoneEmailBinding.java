/*
 * Binds the phone-and-email validation layout, a RelativeLayout root with two MyEditTex inputs, an
 * ok TextView and an inner RelativeLayout. Each inflate overload delegates to bind, which finds
 * the four children in field order. A binding is built only when all four are present; otherwise
 * the first missing one is named in a NullPointerException.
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

public final class MyModuleActivityValidatePhoneEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditTex emailEdt;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final MyEditTex phoneEdt;

  @NonNull
  public final RelativeLayout validatePhoneEmailLayout;

  private MyModuleActivityValidatePhoneEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditTex emailEdt, @NonNull TextView okBtn, @NonNull MyEditTex phoneEdt,
      @NonNull RelativeLayout validatePhoneEmailLayout) {
    this.rootView = rootView;
    this.emailEdt = emailEdt;
    this.okBtn = okBtn;
    this.phoneEdt = phoneEdt;
    this.validatePhoneEmailLayout = validatePhoneEmailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityValidatePhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no LayoutParams from its XML and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityValidatePhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag so that the returned view is the layout's own
    // root. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_activity_validate_phone_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * okBtn and validatePhoneEmailLayout use the same id names as the retrieve-password binding, but
   * each lookup is confined to this rootView's subtree, so views of another inflated layout are
   * never matched.
   */
  @NonNull
  public static MyModuleActivityValidatePhoneEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.email_edt;
      MyEditTex emailEdt = rootView.findViewById(id);
      if (emailEdt == null) {
        missingId = "emailEdt";
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        missingId = "okBtn";
        break missingId;
      }

      id = R.id.phone_edt;
      MyEditTex phoneEdt = rootView.findViewById(id);
      if (phoneEdt == null) {
        missingId = "phoneEdt";
        break missingId;
      }

      id = R.id.validate_phone_email_layout;
      RelativeLayout validatePhoneEmailLayout = rootView.findViewById(id);
      if (validatePhoneEmailLayout == null) {
        missingId = "validatePhoneEmailLayout";
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout and raises ClassCastException after the
      // four lookups if it is not.
      return new MyModuleActivityValidatePhoneEmailBinding((RelativeLayout) rootView, emailEdt,
          okBtn, phoneEdt, validatePhoneEmailLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
