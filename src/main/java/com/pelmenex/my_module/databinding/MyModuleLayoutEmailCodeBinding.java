/*
 * Binds the email code layout: a ConstraintLayout root with one EditText for input and six
 * TextViews numbered 1 to 6. The inflate overloads create the layout and hand it to bind. bind
 * checks the EditText first and then the six TextViews in numeric order, stopping at the first one
 * not found. Callers receive either an instance with every field set or a NullPointerException
 * naming the missing field.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleLayoutEmailCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single input field; the six TextViews below are separate views found by their own IDs, and
   * this class keeps no link between its text and theirs.
   */
  @NonNull
  public final EditText edtEmailCodeInput;

  @NonNull
  public final TextView tvEmailCode1;

  @NonNull
  public final TextView tvEmailCode2;

  @NonNull
  public final TextView tvEmailCode3;

  @NonNull
  public final TextView tvEmailCode4;

  @NonNull
  public final TextView tvEmailCode5;

  @NonNull
  public final TextView tvEmailCode6;

  /**
   * Private; its only caller is bind, after every argument has passed its null check.
   */
  private MyModuleLayoutEmailCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtEmailCodeInput, @NonNull TextView tvEmailCode1,
      @NonNull TextView tvEmailCode2, @NonNull TextView tvEmailCode3, @NonNull TextView tvEmailCode4,
      @NonNull TextView tvEmailCode5, @NonNull TextView tvEmailCode6) {
    this.rootView = rootView;
    this.edtEmailCodeInput = edtEmailCodeInput;
    this.tvEmailCode1 = tvEmailCode1;
    this.tvEmailCode2 = tvEmailCode2;
    this.tvEmailCode3 = tvEmailCode3;
    this.tvEmailCode4 = tvEmailCode4;
    this.tvEmailCode5 = tvEmailCode5;
    this.tvEmailCode6 = tvEmailCode6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleLayoutEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false,
    // leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleLayoutEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so adding the view to the parent happens only in the explicit
    // step below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.my_module_layout_email_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleLayoutEmailCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    // Each step writes id and missingId before its lookup, so a break carries the right name. If
    // tv_email_code4 is missing, codes 1 to 3 pass and missingId is tvEmailCode4.
    missingId: {
      id = R.id.edt_email_code_input;
      missingId = "edtEmailCodeInput";
      EditText edtEmailCodeInput = rootView.findViewById(id);
      if (edtEmailCodeInput == null) {
        break missingId;
      }

      id = R.id.tv_email_code1;
      missingId = "tvEmailCode1";
      TextView tvEmailCode1 = rootView.findViewById(id);
      if (tvEmailCode1 == null) {
        break missingId;
      }

      id = R.id.tv_email_code2;
      missingId = "tvEmailCode2";
      TextView tvEmailCode2 = rootView.findViewById(id);
      if (tvEmailCode2 == null) {
        break missingId;
      }

      id = R.id.tv_email_code3;
      missingId = "tvEmailCode3";
      TextView tvEmailCode3 = rootView.findViewById(id);
      if (tvEmailCode3 == null) {
        break missingId;
      }

      id = R.id.tv_email_code4;
      missingId = "tvEmailCode4";
      TextView tvEmailCode4 = rootView.findViewById(id);
      if (tvEmailCode4 == null) {
        break missingId;
      }

      id = R.id.tv_email_code5;
      missingId = "tvEmailCode5";
      TextView tvEmailCode5 = rootView.findViewById(id);
      if (tvEmailCode5 == null) {
        break missingId;
      }

      id = R.id.tv_email_code6;
      missingId = "tvEmailCode6";
      TextView tvEmailCode6 = rootView.findViewById(id);
      if (tvEmailCode6 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new MyModuleLayoutEmailCodeBinding((ConstraintLayout) rootView, edtEmailCodeInput,
          tvEmailCode1, tvEmailCode2, tvEmailCode3, tvEmailCode4, tvEmailCode5, tvEmailCode6);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
