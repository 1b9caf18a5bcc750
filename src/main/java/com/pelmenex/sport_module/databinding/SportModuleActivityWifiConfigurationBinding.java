/*
 * Binds the sport_module_activity_wifi_configuration layout, rooted at a ConstraintLayout, to
 * seven required views: a Button, three ImageViews and three TextViews. The inflate overloads
 * build the tree and hand it to bind. bind resolves the ids in declaration order and returns an
 * instance only when all are present; otherwise it throws naming the first missing field. The
 * constructor is private, so every instance comes from a bind that found all seven views.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityWifiConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfig;

  @NonNull
  public final ImageView ivCenterCircle;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final TextView tvCenterStatus;

  @NonNull
  public final TextView tvConfigError;

  @NonNull
  public final TextView tvTitle;

  private SportModuleActivityWifiConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfig, @NonNull ImageView ivCenterCircle, @NonNull ImageView ivStatus1,
      @NonNull ImageView ivStatus2, @NonNull TextView tvCenterStatus,
      @NonNull TextView tvConfigError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfig = btConfig;
    this.ivCenterCircle = ivCenterCircle;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.tvCenterStatus = tvCenterStatus;
    this.tvConfigError = tvConfigError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityWifiConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived LayoutParams and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityWifiConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind; parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.sport_module_activity_wifi_configuration, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityWifiConfigurationBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingName;
    // missingName is set before each lookup, so breaking out of this block on a null leaves it
    // naming the view that failed.
    missingId: {
      missingName = "btConfig";
      // bt_config is also looked up by the wifi input binding; each bind searches only its own
      // rootView, so the two layouts do not clash.
      Button btConfig = (Button) rootView.findViewById(R.id.bt_config);
      if (btConfig == null) {
        break missingId;
      }

      missingName = "ivCenterCircle";
      ImageView ivCenterCircle = (ImageView) rootView.findViewById(R.id.iv_center_circle);
      if (ivCenterCircle == null) {
        break missingId;
      }

      missingName = "ivStatus1";
      // Only presence and type are checked, so if the layout swapped iv_status1 and iv_status2 the
      // fields would bind to the other image without any error.
      ImageView ivStatus1 = (ImageView) rootView.findViewById(R.id.iv_status1);
      if (ivStatus1 == null) {
        break missingId;
      }

      missingName = "ivStatus2";
      ImageView ivStatus2 = (ImageView) rootView.findViewById(R.id.iv_status2);
      if (ivStatus2 == null) {
        break missingId;
      }

      missingName = "tvCenterStatus";
      TextView tvCenterStatus = (TextView) rootView.findViewById(R.id.tv_center_status);
      if (tvCenterStatus == null) {
        break missingId;
      }

      missingName = "tvConfigError";
      TextView tvConfigError = (TextView) rootView.findViewById(R.id.tv_config_error);
      if (tvConfigError == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all seven views found; rootView must be a ConstraintLayout or the cast
      // throws.
      return new SportModuleActivityWifiConfigurationBinding((ConstraintLayout) rootView, btConfig,
          ivCenterCircle, ivStatus1, ivStatus2, tvCenterStatus, tvConfigError, tvTitle);
    }
    // Example: with the first three views present and iv_status2 absent, the message is "Missing
    // required view with ID: ivStatus2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
