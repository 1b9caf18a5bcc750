/*
 * Binds the my_module_talkweb_main layout, whose root ConstraintLayout holds one WebView. Each
 * inflate overload inflates the layout and passes it to bind, which finds the WebView by id and
 * keeps it beside the root, so callers use talkWebView directly.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTalkwebMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView talkWebView;

  private MyModuleTalkwebMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView talkWebView) {
    this.rootView = rootView;
    this.talkWebView = talkWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkwebMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkwebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can still supply layout parameters; attaching happens only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_talkweb_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkwebMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If talk_web_view is absent, the block exits and the exception names talkWebView.
    missingId: {
      id = R.id.talk_web_view;
      WebView talkWebView = rootView.findViewById(id);
      if (talkWebView == null) {
        missingId = "talkWebView";
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new MyModuleTalkwebMainBinding((ConstraintLayout) rootView, talkWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
