/*
 * Binds the logoff1 fragment layout, a ConstraintLayout root with a Button and two TextViews, to
 * final fields. inflate builds the tree and passes it to bind, which finds btn_ok, tv_content and
 * tv_tip in that order. The binding is built only when all three are present; otherwise bind
 * throws, naming the first one missing.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleFragmentLogoff1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private MyModuleFragmentLogoff1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull TextView tvContent, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFragmentLogoff1Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleFragmentLogoff1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_fragment_logoff1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFragmentLogoff1Binding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    missingId: {
      id = R.id.btn_ok;
      name = "btnOk";
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      name = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, name is "tvTip" because the earlier assignments were
      // overwritten in order.
      id = R.id.tv_tip;
      name = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new MyModuleFragmentLogoff1Binding((ConstraintLayout) rootView, btnOk, tvContent,
          tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
