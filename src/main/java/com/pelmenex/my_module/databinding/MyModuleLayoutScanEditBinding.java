/*
 * Binds the scan edit layout, a ConstraintLayout root holding a scan Button, an EditText and a
 * description TextView. inflate creates the view tree and passes it to bind. bind finds the three
 * children by ID in that order and returns them together, or throws a NullPointerException naming
 * the first missing child.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleLayoutScanEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final TextView tvScanDescription;

  private MyModuleLayoutScanEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnScan, @NonNull EditText edtMessage,
      @NonNull TextView tvScanDescription) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.edtMessage = edtMessage;
    this.tvScanDescription = tvScanDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleLayoutScanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleLayoutScanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means a non-null parent is
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_layout_scan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleLayoutScanEditBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // The lookup order decides which name is reported: if both btn_scan and edt_message are
      // absent, the message names btnScan.
      id = R.id.btn_scan;
      missingId = "btnScan";
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.edt_message;
      missingId = "edtMessage";
      EditText edtMessage = rootView.findViewById(id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.tv_scan_description;
      missingId = "tvScanDescription";
      TextView tvScanDescription = rootView.findViewById(id);
      if (tvScanDescription == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; the three children may be
      // anywhere below it, since findViewById searches descendants.
      return new MyModuleLayoutScanEditBinding((ConstraintLayout) rootView, btnScan, edtMessage,
          tvScanDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
