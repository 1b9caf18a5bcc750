/*
 * Binds a layout whose RelativeLayout root holds an EditText, a plain View (edtUnderLine) and an
 * ImageView. inflate builds the tree and passes it to bind. bind resolves the three children by ID
 * and returns them as fields of one instance, or throws a NullPointerException naming the first
 * one missing.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleMyEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  /**
   * Typed only as View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View edtUnderLine;

  @NonNull
  public final ImageView img;

  private MyModuleMyEdittextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull View edtUnderLine, @NonNull ImageView img) {
    this.rootView = rootView;
    this.edt = edt;
    this.edtUnderLine = edtUnderLine;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout the instance was built with on every call.
    return rootView;
  }

  @NonNull
  public static MyModuleMyEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleMyEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; adding the root to it is left to
    // the attachToParent branch.
    View root = inflater.inflate(R.layout.my_module_my_edittext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleMyEdittextLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.edt;
      missingId = "edt";
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.edt_under_line;
      missingId = "edtUnderLine";
      View edtUnderLine = rootView.findViewById(id);
      if (edtUnderLine == null) {
        break missingId;
      }

      id = R.id.img;
      missingId = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Reached only when edt, edt_under_line and img are all found; the cast requires a
      // RelativeLayout root.
      return new MyModuleMyEdittextLayoutBinding((RelativeLayout) rootView, edt, edtUnderLine, img);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
