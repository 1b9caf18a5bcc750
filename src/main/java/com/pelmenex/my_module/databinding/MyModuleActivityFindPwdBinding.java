/*
 * Binds the find-password screen layout, a LinearLayout root holding two TextImageButton views and
 * a WebView. Both inflate overloads end in bind, which resolves the three children by ID. bind
 * leaves through the labelled block on the first one it cannot find; otherwise it builds the
 * binding with the cast root and all three views.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.TextImageButton;

public final class MyModuleActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageButton findPwdEmail;

  @NonNull
  public final TextImageButton findPwdPhone;

  /**
   * Held in a final field like the other views, so this WebView stays referenced for as long as
   * the binding itself is reachable.
   */
  @NonNull
  public final WebView webView;

  private MyModuleActivityFindPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageButton findPwdEmail, @NonNull TextImageButton findPwdPhone,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.findPwdEmail = findPwdEmail;
    this.findPwdPhone = findPwdPhone;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_activity_find_pwd, parent, false);
    // The root is added to parent only when attachToParent is true; otherwise the caller must
    // place it in a hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityFindPwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.find_pwd_email;
      missingName = "findPwdEmail";
      TextImageButton findPwdEmail = rootView.findViewById(id);
      if (findPwdEmail == null) {
        break missingId;
      }

      id = R.id.find_pwd_phone;
      missingName = "findPwdPhone";
      TextImageButton findPwdPhone = rootView.findViewById(id);
      if (findPwdPhone == null) {
        break missingId;
      }

      id = R.id.web_view;
      missingName = "webView";
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new MyModuleActivityFindPwdBinding((LinearLayout) rootView, findPwdEmail,
          findPwdPhone, webView);
    }
    // This line is reached only by a break, so missingName always names the view whose lookup just
    // returned null. For example, it holds webView when both buttons are found but R.id.web_view
    // is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
