/*
 * Binds a single-item layout whose LinearLayout root holds one TextView. inflate creates the tree
 * and calls bind, which finds the TextView by ID and returns it with the root, or throws a
 * NullPointerException naming questionItemTxt when it is absent.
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

public final class MyModuleQusetionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionItemTxt;

  private MyModuleQusetionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionItemTxt) {
    this.rootView = rootView;
    this.questionItemTxt = questionItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleQusetionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleQusetionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_qusetion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleQusetionItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With only one lookup, the labeled block either returns or breaks with missingId set to
    // questionItemTxt; no other message is possible.
    missingId: {
      id = R.id.question_item_txt;
      missingId = "questionItemTxt";
      TextView questionItemTxt = rootView.findViewById(id);
      if (questionItemTxt == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws ClassCastException.
      return new MyModuleQusetionItemBinding((LinearLayout) rootView, questionItemTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
