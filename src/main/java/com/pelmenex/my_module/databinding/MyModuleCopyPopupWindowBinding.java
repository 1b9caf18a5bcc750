/*
 * Binds the copy popup window layout, a LinearLayout root with a single TextView, to typed fields.
 * The inflate overloads create the tree, and bind checks for the btn_copy view before building the
 * binding.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleCopyPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass carrying btn_copy passes the lookup.
   */
  @NonNull
  public final TextView btnCopy;

  private MyModuleCopyPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCopy) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleCopyPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleCopyPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here yields a root without parent-derived layout params; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_module_copy_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleCopyPopupWindowBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    missingId: {
      id = R.id.btn_copy;
      name = "btnCopy";
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      return new MyModuleCopyPopupWindowBinding((LinearLayout) rootView, btnCopy);
    }
    // The only lookup is btn_copy, so the message always ends with "btnCopy".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
