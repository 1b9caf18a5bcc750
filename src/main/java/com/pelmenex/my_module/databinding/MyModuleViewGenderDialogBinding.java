/*
 * Binds the my_module_view_gender_dialog layout to final fields: a LinearLayout root holding two
 * Buttons, a GenderPickerView and a title TextView. inflate produces the tree and hands it to
 * bind, which finds each child by id and passes all four to the private constructor. The bind path
 * also serves trees inflated elsewhere, such as inside a dialog's own content setup.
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
import com.pelmenex.my_module.widget.GenderPickerView;

public final class MyModuleViewGenderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final GenderPickerView genderPicker;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView pickerTitleTv;

  private MyModuleViewGenderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull GenderPickerView genderPicker, @NonNull Button okBtn,
      @NonNull TextView pickerTitleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.genderPicker = genderPicker;
    this.okBtn = okBtn;
    this.pickerTitleTv = pickerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewGenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for layout params and is added below when
    // attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.my_module_view_gender_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewGenderDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order is cancel_btn, gender_picker, ok_btn, picker_title_tv. The block breaks at the
    // first absent id, so a tree missing both buttons reports only cancelBtn.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        missingId = "cancelBtn";
        break missingId;
      }

      id = R.id.gender_picker;
      GenderPickerView genderPicker = rootView.findViewById(id);
      if (genderPicker == null) {
        missingId = "genderPicker";
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        missingId = "okBtn";
        break missingId;
      }

      id = R.id.picker_title_tv;
      TextView pickerTitleTv = rootView.findViewById(id);
      if (pickerTitleTv == null) {
        missingId = "pickerTitleTv";
        break missingId;
      }

      // This runs once every lookup is non-null. The given root must be a LinearLayout for the
      // cast to succeed.
      return new MyModuleViewGenderDialogBinding((LinearLayout) rootView, cancelBtn, genderPicker,
          okBtn, pickerTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
