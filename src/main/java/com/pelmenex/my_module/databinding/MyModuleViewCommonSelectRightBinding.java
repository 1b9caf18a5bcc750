/*
 * Binds the my_module_view_common_select_right layout to final fields: a LinearLayout root, one
 * ImageView and two TextViews. inflate creates the view tree and delegates to bind, which resolves
 * each child by id in a fixed order and calls the private constructor. Because bind is public and
 * static, it can wrap a tree that was inflated some other way.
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

public final class MyModuleViewCommonSelectRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonTitleImg;

  @NonNull
  public final TextView commonTitleTv;

  @NonNull
  public final TextView selectRightText;

  private MyModuleViewCommonSelectRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonTitleImg, @NonNull TextView commonTitleTv,
      @NonNull TextView selectRightText) {
    this.rootView = rootView;
    this.commonTitleImg = commonTitleImg;
    this.commonTitleTv = commonTitleTv;
    this.selectRightText = selectRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewCommonSelectRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewCommonSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params, and
    // addView below attaches it only if asked. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_view_common_select_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewCommonSelectRightBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order common_title_img, common_title_tv, select_right_text, and the first
    // null result stops the block. If only select_right_text is absent, the exception message ends
    // with selectRightText.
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

      id = R.id.select_right_text;
      TextView selectRightText = rootView.findViewById(id);
      if (selectRightText == null) {
        missingId = "selectRightText";
        break missingId;
      }

      // Built only after all three children are found; a root that is not a LinearLayout fails
      // this cast.
      return new MyModuleViewCommonSelectRightBinding((LinearLayout) rootView, commonTitleImg,
          commonTitleTv, selectRightText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
