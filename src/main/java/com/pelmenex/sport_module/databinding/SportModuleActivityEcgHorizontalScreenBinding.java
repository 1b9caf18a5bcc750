/*
 * Gives typed access to the views of the sport_module_activity_ecg_horizontal_screen layout,
 * including the custom ECGHorizontalView and IVEcgViewHorizontal. Both inflate overloads pass the
 * inflated root to bind. bind resolves each required child by ID in alphabetical field order and
 * constructs the binding only when all of them are found. Otherwise it throws, naming the first
 * missing field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.ecg.ECGHorizontalView;
import com.pelmenex.sport_module.view.ecg.IVEcgViewHorizontal;

/**
 * Fields are final and are set only by the private constructor, which only bind calls.
 */
public final class SportModuleActivityEcgHorizontalScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ecgBack1;

  /**
   * The view with ID ecg_horizontal must be an ECGHorizontalView or a subclass; any other class
   * fails bind with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ECGHorizontalView ecgHorizontal;

  @NonNull
  public final TextView ecgInfo1;

  @NonNull
  public final TextView ecgInfo2;

  @NonNull
  public final TextView ecgInfo3;

  @NonNull
  public final ImageView ecgMvX;

  @NonNull
  public final ImageView ecgSave1;

  /**
   * The same type rule applies here to IVEcgViewHorizontal, for the view with ID iv_ecg_view.
   */
  @NonNull
  public final IVEcgViewHorizontal ivEcgView;

  @NonNull
  public final RelativeLayout scrollEcgView;

  private SportModuleActivityEcgHorizontalScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ecgBack1, @NonNull ECGHorizontalView ecgHorizontal,
      @NonNull TextView ecgInfo1, @NonNull TextView ecgInfo2, @NonNull TextView ecgInfo3,
      @NonNull ImageView ecgMvX, @NonNull ImageView ecgSave1,
      @NonNull IVEcgViewHorizontal ivEcgView, @NonNull RelativeLayout scrollEcgView) {
    this.rootView = rootView;
    this.ecgBack1 = ecgBack1;
    this.ecgHorizontal = ecgHorizontal;
    this.ecgInfo1 = ecgInfo1;
    this.ecgInfo2 = ecgInfo2;
    this.ecgInfo3 = ecgInfo3;
    this.ecgMvX = ecgMvX;
    this.ecgSave1 = ecgSave1;
    this.ivEcgView = ivEcgView;
    this.scrollEcgView = scrollEcgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityEcgHorizontalScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. The root is attached
   * before bind, so it stays in parent even if bind then throws.
   */
  @NonNull
  public static SportModuleActivityEcgHorizontalScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_ecg_horizontal_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityEcgHorizontalScreenBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing
    String missingId;
    // Each failed lookup stores its field name and breaks out of this block to the throw. For
    // example, a missing ecg_info_2 is reported as "ecgInfo2" after ecgBack1, ecgHorizontal and
    // ecgInfo1 were found.
    missingId: {
      id = R.id.ecg_back_1;
      ImageView ecgBack1 = rootView.findViewById(id);
      if (ecgBack1 == null) {
        missingId = "ecgBack1";
        break missingId;
      }

      id = R.id.ecg_horizontal;
      ECGHorizontalView ecgHorizontal = rootView.findViewById(id);
      if (ecgHorizontal == null) {
        missingId = "ecgHorizontal";
        break missingId;
      }

      id = R.id.ecg_info_1;
      TextView ecgInfo1 = rootView.findViewById(id);
      if (ecgInfo1 == null) {
        missingId = "ecgInfo1";
        break missingId;
      }

      id = R.id.ecg_info_2;
      TextView ecgInfo2 = rootView.findViewById(id);
      if (ecgInfo2 == null) {
        missingId = "ecgInfo2";
        break missingId;
      }

      id = R.id.ecg_info_3;
      TextView ecgInfo3 = rootView.findViewById(id);
      if (ecgInfo3 == null) {
        missingId = "ecgInfo3";
        break missingId;
      }

      id = R.id.ecg_mv_x;
      ImageView ecgMvX = rootView.findViewById(id);
      if (ecgMvX == null) {
        missingId = "ecgMvX";
        break missingId;
      }

      id = R.id.ecg_save_1;
      ImageView ecgSave1 = rootView.findViewById(id);
      if (ecgSave1 == null) {
        missingId = "ecgSave1";
        break missingId;
      }

      id = R.id.iv_ecg_view;
      IVEcgViewHorizontal ivEcgView = rootView.findViewById(id);
      if (ivEcgView == null) {
        missingId = "ivEcgView";
        break missingId;
      }

      id = R.id.scroll_ecg_view;
      RelativeLayout scrollEcgView = rootView.findViewById(id);
      if (scrollEcgView == null) {
        missingId = "scrollEcgView";
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after every
      // lookup has succeeded.
      return new SportModuleActivityEcgHorizontalScreenBinding((ConstraintLayout) rootView, ecgBack1,
          ecgHorizontal, ecgInfo1, ecgInfo2, ecgInfo3, ecgMvX, ecgSave1, ivEcgView, scrollEcgView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
