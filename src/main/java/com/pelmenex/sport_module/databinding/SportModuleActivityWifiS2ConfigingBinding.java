/*
 * Binds the sport_module_activity_wifi_s2_configing layout, rooted at a ConstraintLayout, to its
 * one required TextView. inflate creates the tree, and bind looks the view up, returning an
 * instance or throwing if tv_show_status is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityWifiS2ConfigingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShowStatus;

  private SportModuleActivityWifiS2ConfigingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShowStatus) {
    this.rootView = rootView;
    this.tvShowStatus = tvShowStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityWifiS2ConfigingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached, with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityWifiS2ConfigingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams; the layout root itself is what bind receives.
    View root = inflater.inflate(R.layout.sport_module_activity_wifi_s2_configing, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityWifiS2ConfigingBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingName;
    // With a single lookup, the only possible failure message is "Missing required view with ID:
    // tvShowStatus".
    missingId: {
      missingName = "tvShowStatus";
      TextView tvShowStatus = (TextView) rootView.findViewById(R.id.tv_show_status);
      if (tvShowStatus == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new SportModuleActivityWifiS2ConfigingBinding((ConstraintLayout) rootView, tvShowStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
