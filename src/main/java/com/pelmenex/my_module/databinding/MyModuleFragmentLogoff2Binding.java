/*
 * Holds typed references to the views of the my_module_fragment_logoff2 layout: a nested
 * MyModuleLayoutEmailCodeBinding and four TextViews under a ConstraintLayout root. Either inflate
 * overload builds the view tree from the layout and passes its root to bind. bind looks up each
 * required view by ID in a fixed order. It either returns a binding whose fields are all non-null
 * or throws, naming the first view it could not find. The fields are final, so they keep pointing
 * at the views found at bind time even if the hierarchy changes later.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleFragmentLogoff2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by binding the included layout's root view, so its own fields reach the views inside
   * that include rather than this layout's direct children.
   */
  @NonNull
  public final MyModuleLayoutEmailCodeBinding layoutLogoff2;

  @NonNull
  public final TextView tvLogoff2Email;

  @NonNull
  public final TextView tvLogoff2EmailTag;

  @NonNull
  public final TextView tvLogoff2Instruction;

  @NonNull
  public final TextView tvLogoff2Resend;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private MyModuleFragmentLogoff2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyModuleLayoutEmailCodeBinding layoutLogoff2, @NonNull TextView tvLogoff2Email,
      @NonNull TextView tvLogoff2EmailTag, @NonNull TextView tvLogoff2Instruction,
      @NonNull TextView tvLogoff2Resend) {
    this.rootView = rootView;
    this.layoutLogoff2 = layoutLogoff2;
    this.tvLogoff2Email = tvLogoff2Email;
    this.tvLogoff2EmailTag = tvLogoff2EmailTag;
    this.tvLogoff2Instruction = tvLogoff2Instruction;
    this.tvLogoff2Resend = tvLogoff2Resend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFragmentLogoff2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout parameters,
   * then adds the root itself when asked. Passing attachToParent as true therefore needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static MyModuleFragmentLogoff2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_fragment_logoff2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFragmentLogoff2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets id and missingId before calling findViewById, so a break out of this
    // labelled block leaves missingId naming the absent view. For example, if tv_logoff2_email is
    // missing, the throw below reads "Missing required view with ID: tvLogoff2Email" and the later
    // lookups never run.
    missingId: {
      id = R.id.layout_logoff2;
      missingId = "layoutLogoff2";
      View layoutLogoff2 = rootView.findViewById(id);
      if (layoutLogoff2 == null) {
        break missingId;
      }
      // The include's root is handed on to the nested binding's bind, which resolves the views
      // inside it.
      MyModuleLayoutEmailCodeBinding binding_layoutLogoff2 = MyModuleLayoutEmailCodeBinding.bind(layoutLogoff2);

      id = R.id.tv_logoff2_email;
      missingId = "tvLogoff2Email";
      TextView tvLogoff2Email = rootView.findViewById(id);
      if (tvLogoff2Email == null) {
        break missingId;
      }

      id = R.id.tv_logoff2_email_tag;
      missingId = "tvLogoff2EmailTag";
      TextView tvLogoff2EmailTag = rootView.findViewById(id);
      if (tvLogoff2EmailTag == null) {
        break missingId;
      }

      id = R.id.tv_logoff2_instruction;
      missingId = "tvLogoff2Instruction";
      TextView tvLogoff2Instruction = rootView.findViewById(id);
      if (tvLogoff2Instruction == null) {
        break missingId;
      }

      id = R.id.tv_logoff2_resend;
      missingId = "tvLogoff2Resend";
      TextView tvLogoff2Resend = rootView.findViewById(id);
      if (tvLogoff2Resend == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new MyModuleFragmentLogoff2Binding((ConstraintLayout) rootView, binding_layoutLogoff2,
          tvLogoff2Email, tvLogoff2EmailTag, tvLogoff2Instruction, tvLogoff2Resend);
    }
    // Reached only through a break, so a missing view ends in a NullPointerException instead of a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
