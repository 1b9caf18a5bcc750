/*
 * Holds typed references to six child views of the sport_module_dialog_s2_wifi layout, whose root
 * is a ConstraintLayout: two Buttons, a nested ConstraintLayout, a center ImageView and two title
 * TextViews. The inflate overloads create the view tree and pass it to bind. bind looks up the six
 * children in a fixed order, then returns a complete instance or throws naming the first one
 * missing. All references are final and assigned once in the private constructor.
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

public final class SportModuleDialogS2WifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfigError;

  @NonNull
  public final Button btOk;

  /**
   * A ConstraintLayout nested inside the root. It is distinct from rootView, even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCenterCircle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private SportModuleDialogS2WifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfigError, @NonNull Button btOk, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivCenterCircle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btConfigError = btConfigError;
    this.btOk = btOk;
    this.clTop = clTop;
    this.ivCenterCircle = ivCenterCircle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDialogS2WifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDialogS2WifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_dialog_s2_wifi, parent, false);
    // attachToParent true requires a non-null parent. The add happens after inflation, so bind
    // still gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDialogS2WifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Each name is set just before its lookup, so the thrown message names the first absent view
    // in the order btConfigError, btOk, clTop, ivCenterCircle, tvTitle1, tvTitle2.
    missingId: {
      missingId = "btConfigError";
      Button btConfigError = rootView.findViewById(R.id.bt_config_error);
      if (btConfigError == null) {
        break missingId;
      }

      missingId = "btOk";
      Button btOk = rootView.findViewById(R.id.bt_ok);
      if (btOk == null) {
        break missingId;
      }

      missingId = "clTop";
      ConstraintLayout clTop = rootView.findViewById(R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      missingId = "ivCenterCircle";
      ImageView ivCenterCircle = rootView.findViewById(R.id.iv_center_circle);
      if (ivCenterCircle == null) {
        break missingId;
      }

      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new SportModuleDialogS2WifiBinding((ConstraintLayout) rootView, btConfigError, btOk,
          clTop, ivCenterCircle, tvTitle1, tvTitle2);
    }
    // For example, a layout without R.id.cl_top fails with a message ending in clTop, the field
    // name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
