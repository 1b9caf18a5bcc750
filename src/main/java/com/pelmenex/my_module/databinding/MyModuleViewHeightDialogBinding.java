/*
 * Binds the my_module_view_height_dialog layout to final fields: a LinearLayout root with a
 * HeightPickerView, two Buttons and a title TextView. inflate inflates the tree and passes it to
 * bind, which looks up each child by id and constructs the binding in one step. bind can be used
 * alone on a tree that already exists, and either way the binding exposes the same root it
 * received.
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
import com.pelmenex.my_module.widget.HeightPickerView;

public final class MyModuleViewHeightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeightPickerView anythingPecker;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView pickerTitleTv;

  private MyModuleViewHeightDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HeightPickerView anythingPecker, @NonNull Button cancelBtn, @NonNull Button okBtn,
      @NonNull TextView pickerTitleTv) {
    this.rootView = rootView;
    this.anythingPecker = anythingPecker;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.pickerTitleTv = pickerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewHeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewHeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params matched to that
    // parent. The attach below runs only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_view_height_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewHeightDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks go anything_pecker, cancel_btn, ok_btn, picker_title_tv, and the first null result is
    // reported by its field name. For example, if only ok_btn is absent, the message ends with
    // okBtn.
    missingId: {
      id = R.id.anything_pecker;
      HeightPickerView anythingPecker = rootView.findViewById(id);
      if (anythingPecker == null) {
        missingId = "anythingPecker";
        break missingId;
      }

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

      id = R.id.picker_title_tv;
      TextView pickerTitleTv = rootView.findViewById(id);
      if (pickerTitleTv == null) {
        missingId = "pickerTitleTv";
        break missingId;
      }

      // This is reached only with all four views present. A root of any type other than
      // LinearLayout fails the cast with ClassCastException.
      return new MyModuleViewHeightDialogBinding((LinearLayout) rootView, anythingPecker, cancelBtn,
          okBtn, pickerTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
