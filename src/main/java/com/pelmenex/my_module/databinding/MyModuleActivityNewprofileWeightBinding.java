/*
 * Gives final references to the views of the my_module_activity_newprofile_weight layout. These
 * are four WangWheelView pickers, the LinearLayouts weightFractionLayout, weightIntegerLayoutCn
 * and weightIntegerLayoutEn, a btnNext button, a belowArea container, and four LinearLayouts for
 * birthday. The inflate overloads build the tree and delegate to bind. bind needs thirteen
 * children under the root before the private constructor runs. bind also works on a tree inflated
 * elsewhere.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WangWheelView;

/**
 * Each public field is final and non-null for the life of the instance, since only bind constructs
 * it.
 */
public final class MyModuleActivityNewprofileWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout belowArea;

  @NonNull
  public final LinearLayout birthdayLineOffImg;

  @NonNull
  public final LinearLayout birthdayLineOnImg;

  @NonNull
  public final LinearLayout birthdayOffImg;

  @NonNull
  public final LinearLayout birthdayOnImg;

  @NonNull
  public final Button btnNext;

  /**
   * unitPicker and the three other WangWheelView fields need that class or a subclass under their
   * IDs; any other widget class makes bind throw ClassCastException.
   */
  @NonNull
  public final WangWheelView unitPicker;

  @NonNull
  public final LinearLayout weightFractionLayout;

  @NonNull
  public final WangWheelView weightFractionPicker;

  /**
   * The Cn and En integer layouts and pickers are all required. Hiding one at run time is fine,
   * but removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout weightIntegerLayoutCn;

  @NonNull
  public final LinearLayout weightIntegerLayoutEn;

  @NonNull
  public final WangWheelView weightIntegerPickerCn;

  @NonNull
  public final WangWheelView weightIntegerPickerEn;

  private MyModuleActivityNewprofileWeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout belowArea, @NonNull LinearLayout birthdayLineOffImg,
      @NonNull LinearLayout birthdayLineOnImg, @NonNull LinearLayout birthdayOffImg,
      @NonNull LinearLayout birthdayOnImg, @NonNull Button btnNext,
      @NonNull WangWheelView unitPicker, @NonNull LinearLayout weightFractionLayout,
      @NonNull WangWheelView weightFractionPicker, @NonNull LinearLayout weightIntegerLayoutCn,
      @NonNull LinearLayout weightIntegerLayoutEn, @NonNull WangWheelView weightIntegerPickerCn,
      @NonNull WangWheelView weightIntegerPickerEn) {
    // Keeps references only; the views remain part of the tree under rootView.
    this.rootView = rootView;
    this.belowArea = belowArea;
    this.birthdayLineOffImg = birthdayLineOffImg;
    this.birthdayLineOnImg = birthdayLineOnImg;
    this.birthdayOffImg = birthdayOffImg;
    this.birthdayOnImg = birthdayOnImg;
    this.btnNext = btnNext;
    this.unitPicker = unitPicker;
    this.weightFractionLayout = weightFractionLayout;
    this.weightFractionPicker = weightFractionPicker;
    this.weightIntegerLayoutCn = weightIntegerLayoutCn;
    this.weightIntegerLayoutEn = weightIntegerLayoutEn;
    this.weightIntegerPickerCn = weightIntegerPickerCn;
    this.weightIntegerPickerEn = weightIntegerPickerEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind; every field view was found under it.
    return rootView;
  }

  @NonNull
  public static MyModuleActivityNewprofileWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityNewprofileWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, whose only
    // role here is supplying layout params.
    View root = inflater.inflate(R.layout.my_module_activity_newprofile_weight, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityNewprofileWeightBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingName;
    // A break from this block skips the return and reaches the throw; running to the end of the
    // block returns the binding.
    missingId: {
      // Lookups follow alphabetical field order, so a layout missing both unit_picker and
      // weight_fraction_picker is reported as missing unitPicker, the earlier of the two.
      id = R.id.below_area;
      missingName = "belowArea";
      LinearLayout belowArea = rootView.findViewById(id);
      if (belowArea == null) {
        break missingId;
      }

      id = R.id.birthday_line_off_img;
      missingName = "birthdayLineOffImg";
      LinearLayout birthdayLineOffImg = rootView.findViewById(id);
      if (birthdayLineOffImg == null) {
        break missingId;
      }

      id = R.id.birthday_line_on_img;
      missingName = "birthdayLineOnImg";
      LinearLayout birthdayLineOnImg = rootView.findViewById(id);
      if (birthdayLineOnImg == null) {
        break missingId;
      }

      id = R.id.birthday_off_img;
      missingName = "birthdayOffImg";
      LinearLayout birthdayOffImg = rootView.findViewById(id);
      if (birthdayOffImg == null) {
        break missingId;
      }

      id = R.id.birthday_on_img;
      missingName = "birthdayOnImg";
      LinearLayout birthdayOnImg = rootView.findViewById(id);
      if (birthdayOnImg == null) {
        break missingId;
      }

      id = R.id.btn_next;
      missingName = "btnNext";
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.unit_picker;
      missingName = "unitPicker";
      WangWheelView unitPicker = rootView.findViewById(id);
      if (unitPicker == null) {
        break missingId;
      }

      id = R.id.weight_fraction_layout;
      missingName = "weightFractionLayout";
      LinearLayout weightFractionLayout = rootView.findViewById(id);
      if (weightFractionLayout == null) {
        break missingId;
      }

      id = R.id.weight_fraction_picker;
      missingName = "weightFractionPicker";
      WangWheelView weightFractionPicker = rootView.findViewById(id);
      if (weightFractionPicker == null) {
        break missingId;
      }

      id = R.id.weight_integer_layout_cn;
      missingName = "weightIntegerLayoutCn";
      LinearLayout weightIntegerLayoutCn = rootView.findViewById(id);
      if (weightIntegerLayoutCn == null) {
        break missingId;
      }

      id = R.id.weight_integer_layout_en;
      missingName = "weightIntegerLayoutEn";
      LinearLayout weightIntegerLayoutEn = rootView.findViewById(id);
      if (weightIntegerLayoutEn == null) {
        break missingId;
      }

      id = R.id.weight_integer_picker_cn;
      missingName = "weightIntegerPickerCn";
      WangWheelView weightIntegerPickerCn = rootView.findViewById(id);
      if (weightIntegerPickerCn == null) {
        break missingId;
      }

      id = R.id.weight_integer_picker_en;
      missingName = "weightIntegerPickerEn";
      WangWheelView weightIntegerPickerEn = rootView.findViewById(id);
      if (weightIntegerPickerEn == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all thirteen lookups succeed, so a
      // wrong root type throws ClassCastException here.
      return new MyModuleActivityNewprofileWeightBinding((LinearLayout) rootView, belowArea,
          birthdayLineOffImg, birthdayLineOnImg, birthdayOffImg, birthdayOnImg, btnNext,
          unitPicker, weightFractionLayout, weightFractionPicker, weightIntegerLayoutCn,
          weightIntegerLayoutEn, weightIntegerPickerCn, weightIntegerPickerEn);
    }
    // The message holds the field name, for example "Missing required view with ID: btnNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
