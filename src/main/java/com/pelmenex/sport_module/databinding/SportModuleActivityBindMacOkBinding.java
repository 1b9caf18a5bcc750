/*
 * Binds the views of the sport_module_activity_bind_mac_ok layout to typed fields. inflate builds
 * the view tree and hands it to bind, which looks up two buttons and two text views by ID and
 * wraps them with the ConstraintLayout root. Each field is final and set once in the private
 * constructor, so instances come only from inflate or bind.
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

public final class SportModuleActivityBindMacOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bt2WifiSet;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView ivBindOk;

  @NonNull
  public final TextView tv2Guide;

  private SportModuleActivityBindMacOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bt2WifiSet, @NonNull Button btOk, @NonNull TextView ivBindOk,
      @NonNull TextView tv2Guide) {
    this.rootView = rootView;
    this.bt2WifiSet = bt2WifiSet;
    this.btOk = btOk;
    this.ivBindOk = ivBindOk;
    this.tv2Guide = tv2Guide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBindMacOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout parameters, then attaches
   * by hand. Passing true therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static SportModuleActivityBindMacOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_bind_mac_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in field order and stops at the first absent one. If bt_ok is missing, the
   * exception reads "Missing required view with ID: btOk" and tv2Guide is never searched.
   */
  @NonNull
  public static SportModuleActivityBindMacOkBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "bt2WifiSet";
      Button bt2WifiSet = rootView.findViewById(R.id.bt_2_wifi_set);
      if (bt2WifiSet == null) {
        break missingId;
      }

      missingId = "btOk";
      Button btOk = rootView.findViewById(R.id.bt_ok);
      if (btOk == null) {
        break missingId;
      }

      missingId = "ivBindOk";
      TextView ivBindOk = rootView.findViewById(R.id.iv_bind_ok);
      if (ivBindOk == null) {
        break missingId;
      }

      missingId = "tv2Guide";
      TextView tv2Guide = rootView.findViewById(R.id.tv_2_guide);
      if (tv2Guide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SportModuleActivityBindMacOkBinding((ConstraintLayout) rootView, bt2WifiSet, btOk,
          ivBindOk, tv2Guide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
