/*
 * Binds the my_module_tip_text_layout layout: a root LinearLayout holding a TextView and a nested
 * LinearLayout. Both inflate overloads create the tree and delegate to bind, which finds both
 * children once and keeps them, with the root, in final fields for direct use.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTipTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final LinearLayout errorTipLayout;

  private MyModuleTipTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTip, @NonNull LinearLayout errorTipLayout) {
    this.rootView = rootView;
    this.errorTip = errorTip;
    this.errorTipLayout = errorTipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTipTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTipTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does when asked, and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.my_module_tip_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTipTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // error_tip is checked before error_tip_layout, and the first miss stops the search; if
    // error_tip is absent, error_tip_layout is never looked up.
    missingId: {
      id = R.id.error_tip;
      TextView errorTip = rootView.findViewById(id);
      if (errorTip == null) {
        missingId = "errorTip";
        break missingId;
      }

      id = R.id.error_tip_layout;
      LinearLayout errorTipLayout = rootView.findViewById(id);
      if (errorTipLayout == null) {
        missingId = "errorTipLayout";
        break missingId;
      }

      // errorTipLayout is a separate reference from the root, though both are LinearLayouts; the
      // root must be a LinearLayout for this cast to pass.
      return new MyModuleTipTextLayoutBinding((LinearLayout) rootView, errorTip, errorTipLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
