/*
 * Binds the my_module_view_common_select layout, a LinearLayout root with four TextViews and two
 * ImageViews, to typed final fields. The usual path is inflate, which builds the view tree, then
 * bind, which finds each child by id and passes them all to the private constructor. bind can also
 * be called alone on a tree that was inflated elsewhere. The fields are set once, so a binding
 * stays tied to the one tree it was built from.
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

public final class MyModuleViewCommonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonInputTv;

  @NonNull
  public final TextView commonTitleTv;

  @NonNull
  public final TextView commonUnit;

  @NonNull
  public final ImageView leftImag;

  @NonNull
  public final ImageView rightImag;

  @NonNull
  public final TextView secondTitleTv;

  private MyModuleViewCommonSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonInputTv, @NonNull TextView commonTitleTv, @NonNull TextView commonUnit,
      @NonNull ImageView leftImag, @NonNull ImageView rightImag, @NonNull TextView secondTitleTv) {
    this.rootView = rootView;
    this.commonInputTv = commonInputTv;
    this.commonTitleTv = commonTitleTv;
    this.commonUnit = commonUnit;
    this.leftImag = leftImag;
    this.rightImag = rightImag;
    this.secondTitleTv = secondTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, so the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and the add happens below only on request. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_module_view_common_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewCommonSelectBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records the field name and breaks out on a null result, so only the first absent
    // view is reported. For example, if common_unit is absent, the first two lookups succeed and
    // the throw names commonUnit.
    missingId: {
      id = R.id.common_input_tv;
      TextView commonInputTv = rootView.findViewById(id);
      if (commonInputTv == null) {
        missingId = "commonInputTv";
        break missingId;
      }

      id = R.id.common_title_tv;
      TextView commonTitleTv = rootView.findViewById(id);
      if (commonTitleTv == null) {
        missingId = "commonTitleTv";
        break missingId;
      }

      id = R.id.common_unit;
      TextView commonUnit = rootView.findViewById(id);
      if (commonUnit == null) {
        missingId = "commonUnit";
        break missingId;
      }

      id = R.id.left_imag;
      ImageView leftImag = rootView.findViewById(id);
      if (leftImag == null) {
        missingId = "leftImag";
        break missingId;
      }

      id = R.id.right_imag;
      ImageView rightImag = rootView.findViewById(id);
      if (rightImag == null) {
        missingId = "rightImag";
        break missingId;
      }

      id = R.id.second_title_tv;
      TextView secondTitleTv = rootView.findViewById(id);
      if (secondTitleTv == null) {
        missingId = "secondTitleTv";
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new MyModuleViewCommonSelectBinding((LinearLayout) rootView, commonInputTv,
          commonTitleTv, commonUnit, leftImag, rightImag, secondTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
