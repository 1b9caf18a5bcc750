/*
 * Binds sport_module_popupwindow_data_form, whose root is itself a TextView, and a TextView found
 * by id tv_value. inflate builds the view and bind wraps it, throwing if tv_value cannot be found.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * A view binding class for safely accessing views within a layout XML file.
 */
public final class SportModulePopupwindowDataFormBinding implements ViewBinding {
  /**
   * Typed as TextView because the layout's root is one; getRoot returns it with that type.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvValue;

  private SportModulePopupwindowDataFormBinding(@NonNull TextView rootView,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModulePopupwindowDataFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModulePopupwindowDataFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_popupwindow_data_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModulePopupwindowDataFormBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvValue";
      // findViewById also checks the view it is called on, so if the root TextView has the id
      // tv_value, tvValue and rootView refer to the same object.
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      return new SportModulePopupwindowDataFormBinding((TextView) rootView, tvValue);
    }
    // Only tvValue can be reported here, since it is the single lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
