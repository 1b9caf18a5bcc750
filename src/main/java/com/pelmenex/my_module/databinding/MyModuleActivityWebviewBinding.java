/*
 * Holds five views of a web page screen, three text views, a WebView and a ProgressBar, under a
 * LinearLayout root. Callers obtain it through either inflate overload or directly through bind on
 * an already inflated view. Every path ends in bind, which resolves all five IDs before the
 * private constructor runs, so a binding exists only with every field non-null.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBackward;

  @NonNull
  public final TextView buttonClose;

  /**
   * Typed as WebView, so the view found under pelmenex_privae_view must be a WebView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WebView pelmenexPrivaeView;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final ProgressBar webviewProgress;

  private MyModuleActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonBackward, @NonNull TextView buttonClose,
      @NonNull WebView pelmenexPrivaeView, @NonNull TextView webTitle,
      @NonNull ProgressBar webviewProgress) {
    this.rootView = rootView;
    this.buttonBackward = buttonBackward;
    this.buttonClose = buttonClose;
    this.pelmenexPrivaeView = pelmenexPrivaeView;
    this.webTitle = webTitle;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root pick up the parent's layout params without
    // being added yet; the addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.my_module_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // Five lookups run in order; with buttonBackward and buttonClose present but the WebView
    // missing, the break fires with name "pelmenexPrivaeView", and webTitle and webviewProgress
    // are not searched.
    missingId: {
      id = R.id.button_backward;
      name = "buttonBackward";
      TextView buttonBackward = rootView.findViewById(id);
      if (buttonBackward == null) {
        break missingId;
      }

      id = R.id.button_close;
      name = "buttonClose";
      TextView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.pelmenex_privae_view;
      name = "pelmenexPrivaeView";
      WebView pelmenexPrivaeView = rootView.findViewById(id);
      if (pelmenexPrivaeView == null) {
        break missingId;
      }

      id = R.id.web_title;
      name = "webTitle";
      TextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      name = "webviewProgress";
      ProgressBar webviewProgress = rootView.findViewById(id);
      if (webviewProgress == null) {
        break missingId;
      }

      return new MyModuleActivityWebviewBinding((LinearLayout) rootView, buttonBackward,
          buttonClose, pelmenexPrivaeView, webTitle, webviewProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
