/*
 * Wraps the my_module_show_up_firm layout so callers reach its root LinearLayout and two TextViews
 * through fields instead of repeated lookups. Both inflate overloads end in bind, which finds the
 * child views once and builds an immutable holder. A caller may also call bind directly on a view
 * it inflated itself.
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

public final class MyModuleShowUpFirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updatePopOk;

  private MyModuleShowUpFirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateMessage, @NonNull TextView updatePopOk) {
    this.rootView = rootView;
    this.updateMessage = updateMessage;
    this.updatePopOk = updatePopOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleShowUpFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleShowUpFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view; attaching
    // is done on the next line, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_module_show_up_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleShowUpFirmBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Views are checked in field order, and the first one not found breaks out of the block with
    // its field name; if update_message is absent, the exception reads "Missing required view with
    // ID: updateMessage".
    missingId: {
      id = R.id.update_message;
      TextView updateMessage = rootView.findViewById(id);
      if (updateMessage == null) {
        missingId = "updateMessage";
        break missingId;
      }

      id = R.id.update_pop_ok;
      TextView updatePopOk = rootView.findViewById(id);
      if (updatePopOk == null) {
        missingId = "updatePopOk";
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even after
      // both children were found.
      return new MyModuleShowUpFirmBinding((LinearLayout) rootView, updateMessage, updatePopOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
