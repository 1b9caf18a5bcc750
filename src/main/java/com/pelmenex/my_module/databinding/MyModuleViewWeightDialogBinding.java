/*
 * Binds the weight dialog layout to typed fields. inflate builds the tree from
 * R.layout.my_module_view_weight_dialog and hands its root to bind. bind finds the
 * WeightPickerView, both buttons and the title text by ID, then passes them to the private
 * constructor. Fields are final, so a binding keeps the views it was built with.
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
import com.pelmenex.my_module.widget.WeightPickerView;

public final class MyModuleViewWeightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeightPickerView anythingPecker;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView pickerTitleTv;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private MyModuleViewWeightDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WeightPickerView anythingPecker, @NonNull Button cancelBtn, @NonNull Button okBtn,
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
  public static MyModuleViewWeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewWeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. The root is added on the next line, then bound.
    View root = inflater.inflate(R.layout.my_module_view_weight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewWeightDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    String missingId;
    // Any break jumps past the return to the throw below. missingId still holds the name set just
    // before the failed lookup, so a missing cancel_btn ends the message in "cancelBtn".
    missingId: {
      missingId = "anythingPecker";
      WeightPickerView anythingPecker = rootView.findViewById(R.id.anything_pecker);
      if (anythingPecker == null) {
        break missingId;
      }

      missingId = "cancelBtn";
      Button cancelBtn = rootView.findViewById(R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      missingId = "okBtn";
      Button okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      missingId = "pickerTitleTv";
      TextView pickerTitleTv = rootView.findViewById(R.id.picker_title_tv);
      if (pickerTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new MyModuleViewWeightDialogBinding((LinearLayout) rootView, anythingPecker,
          cancelBtn, okBtn, pickerTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
