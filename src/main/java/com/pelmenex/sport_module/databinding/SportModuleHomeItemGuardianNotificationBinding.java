/*
 * Wraps the views of the sport_module_home_item_guardian_notification layout in one object that
 * holds its root and three child views. Both inflate overloads end in bind. bind finds each child
 * by ID in a fixed order and throws on the first one that is absent, so an instance is only built
 * once every view has been found. bind casts the root to ConstraintLayout, so the layout's root
 * element must be one.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemGuardianNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View vUnread;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private SportModuleHomeItemGuardianNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvNoData, @NonNull View vUnread) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNoData = tvNoData;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemGuardianNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the caller supplies layout params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemGuardianNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The addView below then does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_home_item_guardian_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemGuardianNotificationBinding bind(@NonNull View rootView) {
    // Each step records the name of the view looked up next, so a missing one can be reported.
    String missingId;
    missing: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missing;
      }

      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missing;
      }

      missingId = "vUnread";
      View vUnread = rootView.findViewById(R.id.v_unread);
      if (vUnread == null) {
        break missing;
      }

      return new SportModuleHomeItemGuardianNotificationBinding((ConstraintLayout) rootView,
          ivIcon, tvNoData, vUnread);
    }
    // Reached only through a break, with missingId naming the first absent view. For example, if
    // iv_icon exists but tv_no_data does not, the message is "Missing required view with ID:
    // tvNoData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
