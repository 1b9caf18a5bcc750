/*
 * Binds a layout rooted in a RelativeLayout to fifteen child views: two EditText fields, two plain
 * View fields, an ErrorTipTextView, six TextViews, an ImageView and three RelativeLayouts. inflate
 * turns the layout into a view tree and passes it to bind, which may also run on a tree inflated
 * elsewhere. bind resolves the IDs one after another and only then builds the holder, so every
 * public field is non-null once a holder exists. The first missing ID ends the lookups with a
 * NullPointerException.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.ErrorTipTextView;

public final class MyModuleActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class can carry this ID in the layout without a cast
   * failure.
   */
  @NonNull
  public final View addrUnderline;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final RelativeLayout emailRl;

  @NonNull
  public final ErrorTipTextView errorTipTv;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView loginImgDisclosePwd;

  /**
   * If the layout's root itself carries login_main, findViewById returns the root, and this field
   * equals rootView.
   */
  @NonNull
  public final RelativeLayout loginMain;

  @NonNull
  public final TextView noAccountTv;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final EditText pwdEdt;

  @NonNull
  public final RelativeLayout pwdRl;

  @NonNull
  public final View pwdUnderline;

  @NonNull
  public final TextView toSignUpBtn;

  @NonNull
  public final TextView welcome;

  private MyModuleActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull View addrUnderline, @NonNull EditText emailEdt, @NonNull RelativeLayout emailRl,
      @NonNull ErrorTipTextView errorTipTv, @NonNull TextView forgetPwdTv,
      @NonNull TextView loginBtn, @NonNull ImageView loginImgDisclosePwd,
      @NonNull RelativeLayout loginMain, @NonNull TextView noAccountTv, @NonNull TextView privacyBtn,
      @NonNull EditText pwdEdt, @NonNull RelativeLayout pwdRl, @NonNull View pwdUnderline,
      @NonNull TextView toSignUpBtn, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.addrUnderline = addrUnderline;
    this.emailEdt = emailEdt;
    this.emailRl = emailRl;
    this.errorTipTv = errorTipTv;
    this.forgetPwdTv = forgetPwdTv;
    this.loginBtn = loginBtn;
    this.loginImgDisclosePwd = loginImgDisclosePwd;
    this.loginMain = loginMain;
    this.noAccountTv = noAccountTv;
    this.privacyBtn = privacyBtn;
    this.pwdEdt = pwdEdt;
    this.pwdRl = pwdRl;
    this.pwdUnderline = pwdUnderline;
    this.toSignUpBtn = toSignUpBtn;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater drops the layout_ attributes on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attachment happens through addView, so
    // the result is the inflated root, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_module_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityLoginBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is missing.
    int id;
    String name;
    // IDs are tried in field-name order from addr_underline to welcome. If, say, pwd_edt and
    // welcome are both missing, the block is left at pwdEdt and the last four lookups never run.
    missingId: {
      id = R.id.addr_underline;
      name = "addrUnderline";
      View addrUnderline = rootView.findViewById(id);
      if (addrUnderline == null) {
        break missingId;
      }

      id = R.id.email_edt;
      name = "emailEdt";
      EditText emailEdt = rootView.findViewById(id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.email_rl;
      name = "emailRl";
      RelativeLayout emailRl = rootView.findViewById(id);
      if (emailRl == null) {
        break missingId;
      }

      id = R.id.error_tip_tv;
      name = "errorTipTv";
      // findViewById casts to the declared type, so a view with error_tip_tv that is not an
      // ErrorTipTextView throws a ClassCastException instead of breaking out.
      ErrorTipTextView errorTipTv = rootView.findViewById(id);
      if (errorTipTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv;
      name = "forgetPwdTv";
      TextView forgetPwdTv = rootView.findViewById(id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      name = "loginBtn";
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_img_disclose_pwd;
      name = "loginImgDisclosePwd";
      ImageView loginImgDisclosePwd = rootView.findViewById(id);
      if (loginImgDisclosePwd == null) {
        break missingId;
      }

      id = R.id.login_main;
      name = "loginMain";
      RelativeLayout loginMain = rootView.findViewById(id);
      if (loginMain == null) {
        break missingId;
      }

      id = R.id.no_account_tv;
      name = "noAccountTv";
      TextView noAccountTv = rootView.findViewById(id);
      if (noAccountTv == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      name = "privacyBtn";
      TextView privacyBtn = rootView.findViewById(id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      name = "pwdEdt";
      EditText pwdEdt = rootView.findViewById(id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.pwd_rl;
      name = "pwdRl";
      RelativeLayout pwdRl = rootView.findViewById(id);
      if (pwdRl == null) {
        break missingId;
      }

      id = R.id.pwd_underline;
      name = "pwdUnderline";
      View pwdUnderline = rootView.findViewById(id);
      if (pwdUnderline == null) {
        break missingId;
      }

      id = R.id.to_sign_up_btn;
      name = "toSignUpBtn";
      TextView toSignUpBtn = rootView.findViewById(id);
      if (toSignUpBtn == null) {
        break missingId;
      }

      id = R.id.welcome;
      name = "welcome";
      TextView welcome = rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout makes this cast throw a ClassCastException.
      return new MyModuleActivityLoginBinding((RelativeLayout) rootView, addrUnderline, emailEdt,
          emailRl, errorTipTv, forgetPwdTv, loginBtn, loginImgDisclosePwd, loginMain, noAccountTv,
          privacyBtn, pwdEdt, pwdRl, pwdUnderline, toSignUpBtn, welcome);
    }
    // Reached only by a break, since the path that finds all fifteen views returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
