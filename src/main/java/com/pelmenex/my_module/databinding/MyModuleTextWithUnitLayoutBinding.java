/*
 * Binds the my_module_text_with_unit_layout layout, a root RelativeLayout with two TextViews.
 * inflate builds the view tree and bind finds both children by id, storing them in final fields so
 * a caller can set either text without its own lookup.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTextWithUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView unitTv;

  private MyModuleTextWithUnitLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView numTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTextWithUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTextWithUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_text_with_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTextWithUnitLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // num_tv is checked before unit_tv, and the first miss ends the block; with num_tv absent, the
    // message is "Missing required view with ID: numTv".
    missingId: {
      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        missingId = "numTv";
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        missingId = "unitTv";
        break missingId;
      }

      // Only a RelativeLayout root passes this cast; both children are non-null here.
      return new MyModuleTextWithUnitLayoutBinding((RelativeLayout) rootView, numTv, unitTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
