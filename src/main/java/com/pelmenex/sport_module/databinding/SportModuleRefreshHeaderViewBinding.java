/*
 * Binds the RelativeLayout root of the sport_module_refresh_header_view layout to its single
 * ImageView. The inflate methods inflate the layout and pass the root to bind, which finds
 * refreshIcon by id and either builds the binding or throws.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleRefreshHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView refreshIcon;

  private SportModuleRefreshHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView refreshIcon) {
    this.rootView = rootView;
    this.refreshIcon = refreshIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleRefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleRefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_refresh_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleRefreshHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.refresh_icon;
      ImageView refreshIcon = rootView.findViewById(id);
      if (refreshIcon == null) {
        missingId = "refreshIcon";
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout.
      return new SportModuleRefreshHeaderViewBinding((RelativeLayout) rootView, refreshIcon);
    }
    // Reached only when refreshIcon is absent, giving "Missing required view with ID:
    // refreshIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
