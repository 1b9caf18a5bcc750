/*
 * Binds the my_module_view_nickname_dialog layout, a LinearLayout root with a Button and an
 * EditText, to final fields. inflate builds the tree and calls bind, which looks up both children
 * by id and constructs the binding. bind alone works on a tree inflated by other code.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleViewNicknameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText nameEdt;

  private MyModuleViewNicknameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText nameEdt) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.nameEdt = nameEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewNicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params, and the explicit
    // add below runs only when asked. That add requires a non-null parent.
    View root = inflater.inflate(R.layout.my_module_view_nickname_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewNicknameDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // btn_save is checked before name_edt, so a tree lacking both reports btnSave. Each null
    // result stops the block and goes straight to the throw.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        missingId = "btnSave";
        break missingId;
      }

      id = R.id.name_edt;
      EditText nameEdt = rootView.findViewById(id);
      if (nameEdt == null) {
        missingId = "nameEdt";
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new MyModuleViewNicknameDialogBinding((LinearLayout) rootView, btnSave, nameEdt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
