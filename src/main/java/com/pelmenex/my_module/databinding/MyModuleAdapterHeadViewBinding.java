/*
 * Binds the head view layout, a LinearLayout root with one TextView, to typed fields. inflate
 * builds the tree, and bind looks up the text view, returning the binding or throwing
 * NullPointerException when it is absent.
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

public final class MyModuleAdapterHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTop;

  private MyModuleAdapterHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTop) {
    this.rootView = rootView;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleAdapterHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must attach it itself if it
    // is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleAdapterHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_adapter_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleAdapterHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    missingId: {
      id = R.id.text_top;
      name = "textTop";
      TextView textTop = rootView.findViewById(id);
      if (textTop == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new MyModuleAdapterHeadViewBinding((LinearLayout) rootView, textTop);
    }
    // Only text_top is looked up, so name is always "textTop" when this throw is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
