/*
 * Turns a layout with a RelativeLayout root into a holder of six required children: a
 * CircleProgressBar, three TextViews, an ImageView and a nested RelativeLayout. Inflation and
 * binding are split so an existing tree can be bound directly; bind checks ids in field order and
 * throws on the first absent one, so no field is ever null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.CircleProgressBar;

public final class SportModuleSportDataProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar circleBar;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView completeUnit;

  @NonNull
  public final ImageView icon;

  /**
   * A RelativeLayout found inside the tree, the same object as getRoot only if the root itself
   * carries the rl id.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView target;

  private SportModuleSportDataProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar circleBar, @NonNull TextView complete,
      @NonNull TextView completeUnit, @NonNull ImageView icon, @NonNull RelativeLayout rl,
      @NonNull TextView target) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.complete = complete;
    this.completeUnit = completeUnit;
    this.icon = icon;
    this.rl = rl;
    this.target = target;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSportDataProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSportDataProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; addView below attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_sport_data_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSportDataProgressBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    // Every break leaves missingId naming the field just searched; with complete_unit absent,
    // circleBar and complete pass and the message ends in completeUnit.
    missingId: {
      missingId = "circleBar";
      CircleProgressBar circleBar = rootView.findViewById(R.id.circle_bar);
      if (circleBar == null) {
        break missingId;
      }

      missingId = "complete";
      TextView complete = rootView.findViewById(R.id.complete);
      if (complete == null) {
        break missingId;
      }

      missingId = "completeUnit";
      TextView completeUnit = rootView.findViewById(R.id.complete_unit);
      if (completeUnit == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "target";
      TextView target = rootView.findViewById(R.id.target);
      if (target == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException here.
      return new SportModuleSportDataProgressBinding((RelativeLayout) rootView, circleBar, complete,
          completeUnit, icon, rl, target);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
