/*
 * Binds the views of one layout resource to typed, non-null fields so calling code can reach them
 * without its own lookups. inflate builds the view tree from the layout and passes it to bind, and
 * bind can also be called on a tree inflated elsewhere. The private constructor is reached only
 * from bind, so a holder exists only once every required view has been found.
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

public final class MyModuleActivityFindPwdEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditTex emailEdt;

  @NonNull
  public final RelativeLayout findPwdEmailLayout;

  @NonNull
  public final TextView okBtn;

  private MyModuleActivityFindPwdEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditTex emailEdt, @NonNull RelativeLayout findPwdEmailLayout,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.emailEdt = emailEdt;
    this.findPwdEmailLayout = findPwdEmailLayout;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityFindPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityFindPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so the root gets layout params suited to it, but
    // attaching is left to addView below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_module_activity_find_pwd_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityFindPwdEmailBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is missing.
    int id;
    String name;
    // For example, if ok_btn is the only ID not found, name is "okBtn" when the block is left.
    missingId: {
      id = R.id.email_edt;
      name = "emailEdt";
      MyEditTex emailEdt = rootView.findViewById(id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.find_pwd_email_layout;
      name = "findPwdEmailLayout";
      RelativeLayout findPwdEmailLayout = rootView.findViewById(id);
      if (findPwdEmailLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      name = "okBtn";
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new MyModuleActivityFindPwdEmailBinding((RelativeLayout) rootView, emailEdt,
          findPwdEmailLayout, okBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
