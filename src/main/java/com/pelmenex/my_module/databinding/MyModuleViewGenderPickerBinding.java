/*
 * Binds the my_module_view_gender_picker layout, a LinearLayout root with a single WangWheelView,
 * to a final field. inflate builds the tree and calls bind, which finds the wheel by id and wraps
 * it together with the root.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WangWheelView;

public final class MyModuleViewGenderPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WangWheelView pickerGender;

  private MyModuleViewGenderPickerBinding(@NonNull LinearLayout rootView,
      @NonNull WangWheelView pickerGender) {
    this.rootView = rootView;
    this.pickerGender = pickerGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewGenderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewGenderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and a requested attach needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_module_view_gender_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewGenderPickerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With one lookup, the only possible failure message names pickerGender. findViewById also
    // matches the root itself if it carries that id.
    missingId: {
      id = R.id.picker_gender;
      WangWheelView pickerGender = rootView.findViewById(id);
      if (pickerGender == null) {
        missingId = "pickerGender";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyModuleViewGenderPickerBinding((LinearLayout) rootView, pickerGender);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
