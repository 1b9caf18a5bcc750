/*
 * Ties the views of the sport_module_active_blood_list layout to typed fields under a LinearLayout
 * root. The inflate overloads create the view tree and delegate to bind. bind looks up six child
 * views in a fixed order, one of them a nested ConstraintLayout. It returns a binding only when
 * every lookup succeeds and otherwise throws a NullPointerException naming the first missing
 * field. Because the constructor is private, bind is the only way to obtain an instance, so the
 * public fields are always non-null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActiveBloodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind; callers must cast to reach
   * subclass methods.
   */
  @NonNull
  public final View sportModuleBplistView;

  /**
   * A child container found by ID inside the LinearLayout root, not the root itself; getRoot
   * returns the outer LinearLayout.
   */
  @NonNull
  public final ConstraintLayout sportModuleLinearlayout;

  @NonNull
  public final TextView tvBloodGrade;

  @NonNull
  public final TextView tvBloodNum;

  @NonNull
  public final TextView tvBloodTime;

  @NonNull
  public final TextView tvBloodUnit;

  private SportModuleActiveBloodListBinding(@NonNull LinearLayout rootView,
      @NonNull View sportModuleBplistView, @NonNull ConstraintLayout sportModuleLinearlayout,
      @NonNull TextView tvBloodGrade, @NonNull TextView tvBloodNum, @NonNull TextView tvBloodTime,
      @NonNull TextView tvBloodUnit) {
    this.rootView = rootView;
    this.sportModuleBplistView = sportModuleBplistView;
    this.sportModuleLinearlayout = sportModuleLinearlayout;
    this.tvBloodGrade = tvBloodGrade;
    this.tvBloodNum = tvBloodNum;
    this.tvBloodTime = tvBloodTime;
    this.tvBloodUnit = tvBloodUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveBloodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveBloodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when parent is given;
    // parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.sport_module_active_blood_list, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveBloodListBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId is set to the field name; the first null result breaks out of
    // this block and the rest are skipped.
    missingId: {
      missingId = "sportModuleBplistView";
      View sportModuleBplistView = rootView.findViewById(R.id.sport_module_bplist_view);
      if (sportModuleBplistView == null) {
        break missingId;
      }

      missingId = "sportModuleLinearlayout";
      // Assigning the generic findViewById result to ConstraintLayout throws ClassCastException if
      // the view with this ID has another class.
      ConstraintLayout sportModuleLinearlayout = rootView.findViewById(R.id.sport_module_linearlayout);
      if (sportModuleLinearlayout == null) {
        break missingId;
      }

      missingId = "tvBloodGrade";
      TextView tvBloodGrade = rootView.findViewById(R.id.tv_blood_grade);
      if (tvBloodGrade == null) {
        break missingId;
      }

      missingId = "tvBloodNum";
      TextView tvBloodNum = rootView.findViewById(R.id.tv_blood_num);
      if (tvBloodNum == null) {
        break missingId;
      }

      missingId = "tvBloodTime";
      TextView tvBloodTime = rootView.findViewById(R.id.tv_blood_time);
      if (tvBloodTime == null) {
        break missingId;
      }

      missingId = "tvBloodUnit";
      TextView tvBloodUnit = rootView.findViewById(R.id.tv_blood_unit);
      if (tvBloodUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SportModuleActiveBloodListBinding((LinearLayout) rootView, sportModuleBplistView,
          sportModuleLinearlayout, tvBloodGrade, tvBloodNum, tvBloodTime, tvBloodUnit);
    }
    // For example, if tv_blood_num is missing, the first three views are found, missingId is
    // "tvBloodNum", and the message reads "Missing required view with ID: tvBloodNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
