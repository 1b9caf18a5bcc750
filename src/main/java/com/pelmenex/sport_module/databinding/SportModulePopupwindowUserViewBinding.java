/*
 * Binds sport_module_popupwindow_user_view, a ScrollView root with one LinearLayout at id
 * ll_users. inflate creates the tree, and bind returns the binding once that one child is found,
 * otherwise it throws.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * A view binding class for safely accessing views within a layout XML file.
 */
public final class SportModulePopupwindowUserViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only child field; it is found by id ll_users under the root.
   */
  @NonNull
  public final LinearLayout llUsers;

  private SportModulePopupwindowUserViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llUsers) {
    this.rootView = rootView;
    this.llUsers = llUsers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModulePopupwindowUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModulePopupwindowUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attachment happens solely
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_popupwindow_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModulePopupwindowUserViewBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the message can only end in llUsers.
    missingId: {
      missingId = "llUsers";
      LinearLayout llUsers = rootView.findViewById(R.id.ll_users);
      if (llUsers == null) {
        break missingId;
      }

      // The ScrollView cast runs after the lookup, so a root of the wrong type shows up as
      // ClassCastException rather than the missing-view message.
      return new SportModulePopupwindowUserViewBinding((ScrollView) rootView, llUsers);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
