/*
 * Binds the app setting row layout, holding a SelectinfoView and a plain View as final fields
 * under a ConstraintLayout root. Each inflate overload hands the new tree to bind. bind resolves
 * both children in order and builds the binding only when both exist.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.SelectinfoView;

public final class MyModuleAdapterAppSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectinfoView infoView;

  /**
   * Typed only as View, so any view class carrying the v_line ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private MyModuleAdapterAppSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectinfoView infoView, @NonNull View vLine) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleAdapterAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleAdapterAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root receives that parent's layout params while staying detached
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_adapter_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleAdapterAppSettingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    missingId: {
      id = R.id.info_view;
      name = "infoView";
      SelectinfoView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.v_line;
      name = "vLine";
      // If info_view is found but v_line is not, the break leaves name as "vLine" and the
      // exception reports that field.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new MyModuleAdapterAppSettingBinding((ConstraintLayout) rootView, infoView, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
