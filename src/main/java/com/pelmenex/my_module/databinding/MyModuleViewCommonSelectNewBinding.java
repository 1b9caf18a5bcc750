/*
 * Binds the my_module_view_common_select_new layout, a LinearLayout root holding one ImageView and
 * one TextView, to final fields. inflate builds the tree and calls bind, which looks up both
 * children by id and builds the binding. bind alone works on an existing tree.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleViewCommonSelectNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonTitleImg;

  @NonNull
  public final TextView commonTitleTv;

  private MyModuleViewCommonSelectNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonTitleImg, @NonNull TextView commonTitleTv) {
    this.rootView = rootView;
    this.commonTitleImg = commonTitleImg;
    this.commonTitleTv = commonTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewCommonSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewCommonSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately. A null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.my_module_view_common_select_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewCommonSelectNewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The image is checked first, so a tree lacking both views reports commonTitleImg, not
    // commonTitleTv. findViewById searches the root itself and all its descendants.
    missingId: {
      id = R.id.common_title_img;
      ImageView commonTitleImg = rootView.findViewById(id);
      if (commonTitleImg == null) {
        missingId = "commonTitleImg";
        break missingId;
      }

      id = R.id.common_title_tv;
      TextView commonTitleTv = rootView.findViewById(id);
      if (commonTitleTv == null) {
        missingId = "commonTitleTv";
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new MyModuleViewCommonSelectNewBinding((LinearLayout) rootView, commonTitleImg,
          commonTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
