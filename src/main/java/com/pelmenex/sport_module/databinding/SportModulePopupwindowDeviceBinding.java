/*
 * Binds sport_module_popupwindow_device, which has a ScrollView root, a LinearLayout at id
 * devicePopLayout and a TextView at id tv_value. The inflate overloads create the tree, and bind
 * resolves both children by id. bind returns the binding, or throws a NullPointerException that
 * names the first one missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * A view binding class for safely accessing views within a layout XML file.
 */
public final class SportModulePopupwindowDeviceBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and the cast in bind requires it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout devicePopLayout;

  @NonNull
  public final TextView tvValue;

  private SportModulePopupwindowDeviceBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout devicePopLayout, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.devicePopLayout = devicePopLayout;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModulePopupwindowDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModulePopupwindowDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_popupwindow_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModulePopupwindowDeviceBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "devicePopLayout";
      // This id is written in camel case, unlike the underscore ids used elsewhere, so a rename in
      // the layout must match the reference here exactly.
      LinearLayout devicePopLayout = rootView.findViewById(R.id.devicePopLayout);
      if (devicePopLayout == null) {
        break missingId;
      }

      missingId = "tvValue";
      // Other layouts also use tv_value, but this lookup is limited to rootView and its
      // descendants, so it only finds the view inside this tree.
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      return new SportModulePopupwindowDeviceBinding((ScrollView) rootView, devicePopLayout,
          tvValue);
    }
    // If devicePopLayout is missing, tvValue is never looked up, and the message names
    // devicePopLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
