/*
 * Binds sport_module_notification_main and exposes its root ConstraintLayout, a Button and a
 * TextView. Both inflate overloads end in bind. bind resolves the two children by id and either
 * constructs the binding or throws a NullPointerException that names the missing field.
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

/**
 * A view binding class for safely accessing views within a layout XML file.
 */
public final class SportModuleNotificationMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored after the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button notificationBtn;

  @NonNull
  public final TextView notificationTitleTxt;

  private SportModuleNotificationMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button notificationBtn, @NonNull TextView notificationTitleTxt) {
    this.rootView = rootView;
    this.notificationBtn = notificationBtn;
    this.notificationTitleTxt = notificationTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleNotificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleNotificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attachment is the explicit addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_notification_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleNotificationMainBinding bind(@NonNull View rootView) {
    String missingId;
    // The label and the String are both named missingId. Java keeps labels and variables in
    // separate namespaces, so break missingId jumps past the return to the throw while the
    // variable keeps the last name assigned.
    missingId: {
      missingId = "notificationBtn";
      Button notificationBtn = rootView.findViewById(R.id.notification_btn);
      if (notificationBtn == null) {
        break missingId;
      }

      missingId = "notificationTitleTxt";
      TextView notificationTitleTxt = rootView.findViewById(R.id.notification_title_txt);
      if (notificationTitleTxt == null) {
        break missingId;
      }

      // Reached only if both notification_btn and notification_title_txt were found under
      // rootView.
      return new SportModuleNotificationMainBinding((ConstraintLayout) rootView, notificationBtn,
          notificationTitleTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
