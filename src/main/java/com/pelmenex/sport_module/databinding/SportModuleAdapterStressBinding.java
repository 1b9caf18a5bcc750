/*
 * Resolves the five children of the sport_module_adapter_stress layout, an ImageView, three
 * TextViews and a plain View, and keeps them in a holder whose root is a ConstraintLayout. inflate
 * turns the layout resource into a view tree and passes its root to bind. bind looks up each child
 * by ID in declaration order and either returns the holder or throws for the first child it cannot
 * find.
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

public final class SportModuleAdapterStressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * A plain View, so the v_divider element may be of any widget class.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so every holder comes from bind with each reference already confirmed non-null.
   */
  private SportModuleAdapterStressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivValue, @NonNull TextView tvDescription, @NonNull TextView tvTime,
      @NonNull TextView tvValue, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivValue = ivValue;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdapterStressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so layout_ attributes on the root element are ignored at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdapterStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and addView attaches the view separately, so
    // bind always gets the inflated root. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_adapter_stress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdapterStressBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // The first null lookup breaks to the throw and skips the rest. For example, missing tv_time
    // and v_divider together produce only "Missing required view with ID: tvTime".
    missingId: {
      id = R.id.iv_value;
      missingId = "ivValue";
      ImageView ivValue = rootView.findViewById(id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      missingId = "vDivider";
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SportModuleAdapterStressBinding((ConstraintLayout) rootView, ivValue, tvDescription,
          tvTime, tvValue, vDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
