/*
 * Gives typed access to the email verification screen, a ConstraintLayout root with five text
 * views and an included code-entry section. The included section is not stored as a raw view: bind
 * finds its root by ID and hands it to MyModuleLayoutEmailCodeBinding.bind, so the field exposes
 * that layout's own binding. Inflation always ends in bind, which checks six IDs in a fixed order.
 * It either returns a fully populated instance or throws, naming the first ID that is absent.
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

public final class MyModuleActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the nested binding rather than as a View, so callers reach the included layout's
   * children through its fields without a second lookup.
   */
  @NonNull
  public final MyModuleLayoutEmailCodeBinding layoutEmailVerification;

  @NonNull
  public final TextView tvEmailVerificationEmail;

  @NonNull
  public final TextView tvEmailVerificationEmailTag;

  @NonNull
  public final TextView tvEmailVerificationInstruction;

  @NonNull
  public final TextView tvEmailVerificationNotReceive;

  @NonNull
  public final TextView tvEmailVerificationResend;

  private MyModuleActivityEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyModuleLayoutEmailCodeBinding layoutEmailVerification,
      @NonNull TextView tvEmailVerificationEmail, @NonNull TextView tvEmailVerificationEmailTag,
      @NonNull TextView tvEmailVerificationInstruction,
      @NonNull TextView tvEmailVerificationNotReceive, @NonNull TextView tvEmailVerificationResend) {
    this.rootView = rootView;
    this.layoutEmailVerification = layoutEmailVerification;
    this.tvEmailVerificationEmail = tvEmailVerificationEmail;
    this.tvEmailVerificationEmailTag = tvEmailVerificationEmailTag;
    this.tvEmailVerificationInstruction = tvEmailVerificationInstruction;
    this.tvEmailVerificationNotReceive = tvEmailVerificationNotReceive;
    this.tvEmailVerificationResend = tvEmailVerificationResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityEmailVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, which leaves the root
    // detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params from it, and attachment is
    // done separately below. With attachment off, the inflater returns the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.my_module_activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.layout_email_verification;
      missingName = "layoutEmailVerification";
      View layoutEmailVerification = rootView.findViewById(id);
      if (layoutEmailVerification == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include root is found, before the remaining text views
      // are checked, so any failure inside it surfaces before those lookups.
      MyModuleLayoutEmailCodeBinding binding_layoutEmailVerification = MyModuleLayoutEmailCodeBinding.bind(layoutEmailVerification);

      id = R.id.tv_email_verification_email;
      missingName = "tvEmailVerificationEmail";
      TextView tvEmailVerificationEmail = rootView.findViewById(id);
      if (tvEmailVerificationEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_verification_email_tag;
      missingName = "tvEmailVerificationEmailTag";
      TextView tvEmailVerificationEmailTag = rootView.findViewById(id);
      if (tvEmailVerificationEmailTag == null) {
        break missingId;
      }

      id = R.id.tv_email_verification_instruction;
      missingName = "tvEmailVerificationInstruction";
      TextView tvEmailVerificationInstruction = rootView.findViewById(id);
      if (tvEmailVerificationInstruction == null) {
        break missingId;
      }

      id = R.id.tv_email_verification_not_receive;
      missingName = "tvEmailVerificationNotReceive";
      TextView tvEmailVerificationNotReceive = rootView.findViewById(id);
      if (tvEmailVerificationNotReceive == null) {
        break missingId;
      }

      id = R.id.tv_email_verification_resend;
      missingName = "tvEmailVerificationResend";
      TextView tvEmailVerificationResend = rootView.findViewById(id);
      if (tvEmailVerificationResend == null) {
        break missingId;
      }

      // The constructor receives the nested binding in place of the include root view. The cast
      // requires rootView to be this layout's ConstraintLayout root.
      return new MyModuleActivityEmailVerificationBinding((ConstraintLayout) rootView,
          binding_layoutEmailVerification, tvEmailVerificationEmail, tvEmailVerificationEmailTag,
          tvEmailVerificationInstruction, tvEmailVerificationNotReceive,
          tvEmailVerificationResend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
