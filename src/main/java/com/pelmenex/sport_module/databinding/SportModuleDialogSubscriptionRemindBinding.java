/*
 * Holds typed references to the subscription-reminder dialog layout's button and two text views,
 * so callers skip repeated findViewById calls. Both inflate overloads inflate the layout and pass
 * its root to bind, which can also be called on an existing view. The constructor is private, so
 * an instance exists only once bind has found all three views.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleDialogSubscriptionRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogSubscriptionRemindOk;

  @NonNull
  public final TextView tvDialogSubscriptionRemindContent;

  @NonNull
  public final TextView tvDialogSubscriptionRemindContentSecondary;

  private SportModuleDialogSubscriptionRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogSubscriptionRemindOk,
      @NonNull TextView tvDialogSubscriptionRemindContent,
      @NonNull TextView tvDialogSubscriptionRemindContentSecondary) {
    this.rootView = rootView;
    this.btnDialogSubscriptionRemindOk = btnDialogSubscriptionRemindOk;
    this.tvDialogSubscriptionRemindContent = tvDialogSubscriptionRemindContent;
    this.tvDialogSubscriptionRemindContentSecondary = tvDialogSubscriptionRemindContentSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDialogSubscriptionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDialogSubscriptionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching
    // happens through addView below. A null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.sport_module_dialog_subscription_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDialogSubscriptionRemindBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId takes each field's name before that field's lookup, and a null result breaks to
    // the throw, so the message names the first absent view. Example: with only the secondary text
    // absent, the message ends in tvDialogSubscriptionRemindContentSecondary.
    missingId: {
      missingId = "btnDialogSubscriptionRemindOk";
      Button btnDialogSubscriptionRemindOk = (Button) rootView.findViewById(R.id.btn_dialog_subscription_remind_ok);
      if (btnDialogSubscriptionRemindOk == null) {
        break missingId;
      }

      missingId = "tvDialogSubscriptionRemindContent";
      TextView tvDialogSubscriptionRemindContent = (TextView) rootView.findViewById(R.id.tv_dialog_subscription_remind_content);
      if (tvDialogSubscriptionRemindContent == null) {
        break missingId;
      }

      missingId = "tvDialogSubscriptionRemindContentSecondary";
      TextView tvDialogSubscriptionRemindContentSecondary = (TextView) rootView.findViewById(R.id.tv_dialog_subscription_remind_content_secondary);
      if (tvDialogSubscriptionRemindContentSecondary == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new SportModuleDialogSubscriptionRemindBinding((ConstraintLayout) rootView,
          btnDialogSubscriptionRemindOk, tvDialogSubscriptionRemindContent,
          tvDialogSubscriptionRemindContentSecondary);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
