/*
 * Wraps the my_module_activity_base layout, a RelativeLayout root that contains a title bar, a
 * LinearLayout content area, an error-tip text view and a RelativeLayout referenced as rlRoot.
 * Callers either inflate through one of the overloads or bind a tree that already exists. bind
 * checks the four IDs in the order the fields are declared and throws on the first one it cannot
 * find, so a constructed object always has every reference set.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.ErrorTipTextView;
import com.pelmenex.my_module.widget.TitleBar;

public final class MyModuleActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar baseTitleBar;

  @NonNull
  public final LinearLayout commonBaseContentLayout;

  @NonNull
  public final ErrorTipTextView errorTipCommon;

  /**
   * Found by R.id.rl_root through findViewById, which also checks the view it is called on. This
   * field is the same object as rootView only if the root itself carries that ID.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private MyModuleActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar baseTitleBar, @NonNull LinearLayout commonBaseContentLayout,
      @NonNull ErrorTipTextView errorTipCommon, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.commonBaseContentLayout = commonBaseContentLayout;
    this.errorTipCommon = errorTipCommon;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.base_title_bar;
      missingName = "baseTitleBar";
      TitleBar baseTitleBar = rootView.findViewById(id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.common_base_content_layout;
      missingName = "commonBaseContentLayout";
      LinearLayout commonBaseContentLayout = rootView.findViewById(id);
      if (commonBaseContentLayout == null) {
        break missingId;
      }

      id = R.id.error_tip_common;
      missingName = "errorTipCommon";
      ErrorTipTextView errorTipCommon = rootView.findViewById(id);
      if (errorTipCommon == null) {
        break missingId;
      }

      id = R.id.rl_root;
      missingName = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      return new MyModuleActivityBaseBinding((RelativeLayout) rootView, baseTitleBar,
          commonBaseContentLayout, errorTipCommon, rlRoot);
    }
    // For example, if the layout lacks R.id.error_tip_common, the first two lookups succeed and
    // the third breaks out with missingName set to errorTipCommon. The message then reads Missing
    // required view with ID: errorTipCommon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
