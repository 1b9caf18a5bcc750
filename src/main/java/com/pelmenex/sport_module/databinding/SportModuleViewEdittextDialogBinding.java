/*
 * Binds the edit-text dialog layout, whose LinearLayout root holds a cancel button, a save button
 * and a name field. Inflating passes the root to bind, which finds the three children in order and
 * returns a binding only when all exist; otherwise it throws naming the first missing one.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleViewEdittextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText nameEdt;

  private SportModuleViewEdittextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull EditText nameEdt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.nameEdt = nameEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent for layout params, then adds the root to parent only if asked;
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.sport_module_view_edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleViewEdittextDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the lookup in progress, so after a break it identifies
    // which view was absent.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnSave";
      Button btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "nameEdt";
      EditText nameEdt = rootView.findViewById(R.id.name_edt);
      if (nameEdt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the three views are passed in the order the
      // constructor declares them.
      return new SportModuleViewEdittextDialogBinding((LinearLayout) rootView, btnCancel, btnSave,
          nameEdt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
