/*
 * Binds the sport_module_activity_wifi_input_acitvity layout, rooted at a ConstraintLayout, to
 * four required views: a Button, a ClearableEditText from lib_common, and two TextViews. inflate
 * builds the tree and defers to bind. bind returns an instance only if all four are found and
 * otherwise throws naming the first missing one.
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

import com.pelmenex.lib_common.views.ClearableEditText;
import com.pelmenex.sport_module.R;

public final class SportModuleActivityWifiInputAcitvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfig;

  /**
   * bind casts the view under cet_pwd to ClearableEditText, so the layout must declare that class
   * or a subclass there.
   */
  @NonNull
  public final ClearableEditText cetPwd;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView tvWifiName;

  private SportModuleActivityWifiInputAcitvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfig, @NonNull ClearableEditText cetPwd, @NonNull TextView errorMessage,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.btConfig = btConfig;
    this.cetPwd = cetPwd;
    this.errorMessage = errorMessage;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityWifiInputAcitvityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is unattached and has no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityWifiInputAcitvityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sport_module_activity_wifi_input_acitvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityWifiInputAcitvityBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingName;
    // Each null lookup breaks out with missingName still naming that view, so only the first gap
    // is reported.
    missingId: {
      missingName = "btConfig";
      Button btConfig = (Button) rootView.findViewById(R.id.bt_config);
      if (btConfig == null) {
        break missingId;
      }

      missingName = "cetPwd";
      ClearableEditText cetPwd = (ClearableEditText) rootView.findViewById(R.id.cet_pwd);
      if (cetPwd == null) {
        break missingId;
      }

      missingName = "errorMessage";
      TextView errorMessage = (TextView) rootView.findViewById(R.id.error_message);
      if (errorMessage == null) {
        break missingId;
      }

      missingName = "tvWifiName";
      TextView tvWifiName = (TextView) rootView.findViewById(R.id.tv_wifi_name);
      if (tvWifiName == null) {
        break missingId;
      }

      // All four views were found; rootView must be a ConstraintLayout for the cast to succeed.
      return new SportModuleActivityWifiInputAcitvityBinding((ConstraintLayout) rootView, btConfig,
          cetPwd, errorMessage, tvWifiName);
    }
    // Example: if bt_config and cet_pwd are found but error_message is not, the message is
    // "Missing required view with ID: errorMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
