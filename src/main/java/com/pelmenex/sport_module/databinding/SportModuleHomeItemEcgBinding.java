/*
 * Binds the sport_module_home_item_ecg layout to its two child views, one TextView and one
 * ImageView. inflate builds the tree and hands its root to bind, which finds both children or
 * throws, so an instance only exists when both views are present.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemEcgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ecgHomeMsg;

  @NonNull
  public final ImageView iconEcgHome;

  private SportModuleHomeItemEcgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ecgHomeMsg, @NonNull ImageView iconEcgHome) {
    this.rootView = rootView;
    this.ecgHomeMsg = ecgHomeMsg;
    this.iconEcgHome = iconEcgHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; parent only supplies layout
    // params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sport_module_home_item_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemEcgBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // The message view is looked up before the icon, so when both are absent the error names
    // "ecgHomeMsg".
    missingId: {
      missingId = "ecgHomeMsg";
      TextView ecgHomeMsg = (TextView) rootView.findViewById(R.id.ecg_home_msg);
      if (ecgHomeMsg == null) {
        break missingId;
      }

      missingId = "iconEcgHome";
      ImageView iconEcgHome = (ImageView) rootView.findViewById(R.id.icon_ecg_home);
      if (iconEcgHome == null) {
        break missingId;
      }

      return new SportModuleHomeItemEcgBinding((ConstraintLayout) rootView, ecgHomeMsg,
          iconEcgHome);
    }
    // For example, if only icon_ecg_home is absent, the message ends with "iconEcgHome", the field
    // name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
