/*
 * Binds the my_module_view_picker_dialog layout to final fields: a LinearLayout root with two
 * Buttons, a DatetimePickerView and a title TextView. inflate creates the tree and delegates to
 * bind, which finds each child by id and passes them all to the private constructor. A caller that
 * already has the inflated tree can call bind directly and get the same result.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.DatetimePickerView;

public final class MyModuleViewPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final DatetimePickerView picker;

  @NonNull
  public final TextView pickerTitleTv;

  private MyModuleViewPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button okBtn, @NonNull DatetimePickerView picker,
      @NonNull TextView pickerTitleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.picker = picker;
    this.pickerTitleTv = pickerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to it.
    // The conditional add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_view_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order is cancel_btn, ok_btn, picker, picker_title_tv, and the block breaks on the first
    // null result. For example, a tree without picker reports picker and never checks
    // picker_title_tv.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        missingId = "cancelBtn";
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        missingId = "okBtn";
        break missingId;
      }

      id = R.id.picker;
      DatetimePickerView picker = rootView.findViewById(id);
      if (picker == null) {
        missingId = "picker";
        break missingId;
      }

      id = R.id.picker_title_tv;
      TextView pickerTitleTv = rootView.findViewById(id);
      if (pickerTitleTv == null) {
        missingId = "pickerTitleTv";
        break missingId;
      }

      // Reached only when all four views are found. The root passed to bind must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new MyModuleViewPickerDialogBinding((LinearLayout) rootView, cancelBtn, okBtn, picker,
          pickerTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
