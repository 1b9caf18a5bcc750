/*
 * Binds the tip layout, whose root is a LinearLayout, to its text, inner layout and icon views.
 * Both inflate overloads load the layout and pass its root to bind, which looks up every child
 * before the constructor runs, so each public field of a built instance is non-null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleTipTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final LinearLayout errorTipLayout;

  @NonNull
  public final ImageView tipIcon;

  private SportModuleTipTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTip, @NonNull LinearLayout errorTipLayout,
      @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.errorTip = errorTip;
    this.errorTipLayout = errorTipLayout;
    this.tipIcon = tipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleTipTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleTipTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root; attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sport_module_tip_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleTipTextLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reset before each lookup, so a break reports the first absent view in lookup
    // order: if errorTip and tipIcon are both missing, the message names errorTip.
    missingId: {
      missingId = "errorTip";
      TextView errorTip = rootView.findViewById(R.id.error_tip);
      if (errorTip == null) {
        break missingId;
      }

      missingId = "errorTipLayout";
      LinearLayout errorTipLayout = rootView.findViewById(R.id.error_tip_layout);
      if (errorTipLayout == null) {
        break missingId;
      }

      missingId = "tipIcon";
      ImageView tipIcon = rootView.findViewById(R.id.tip_icon);
      if (tipIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SportModuleTipTextLayoutBinding((LinearLayout) rootView, errorTip,
          errorTipLayout, tipIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
