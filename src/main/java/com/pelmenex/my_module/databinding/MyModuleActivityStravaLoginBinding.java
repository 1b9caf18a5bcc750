/*
 * Binds the login layout, a LinearLayout root holding a WebView and a ProgressBar. Either inflate
 * overload inflates it and calls bind, which looks up the web view and then the progress bar. bind
 * returns an immutable binding only if both exist; otherwise it throws an exception naming the
 * first absent field.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityStravaLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView loginWebview;

  @NonNull
  public final ProgressBar webviewProgress;

  private MyModuleActivityStravaLoginBinding(@NonNull LinearLayout rootView,
      @NonNull WebView loginWebview, @NonNull ProgressBar webviewProgress) {
    this.rootView = rootView;
    this.loginWebview = loginWebview;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityStravaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityStravaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here, if any, only shapes the root's LayoutParams. Attaching happens
    // separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_activity_strava_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityStravaLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.login_webview;
      WebView loginWebview = rootView.findViewById(id);
      if (loginWebview == null) {
        missingId = "loginWebview";
        break missingId;
      }

      id = R.id.webview_progress;
      ProgressBar webviewProgress = rootView.findViewById(id);
      if (webviewProgress == null) {
        missingId = "webviewProgress";
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind was given a view of another
      // root type, even when both children are present.
      return new MyModuleActivityStravaLoginBinding((LinearLayout) rootView, loginWebview,
          webviewProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
