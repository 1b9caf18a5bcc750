/*
 * Gives final references to the views of the my_module_activity_newprofile_height layout. These
 * are three WangWheelView pickers, the LinearLayouts cnLayout and enLayout, a btnNext button, a
 * belowArea container, and four LinearLayouts each for birthday and weight. The inflate overloads
 * build the tree from the layout resource and delegate to bind. bind requires fifteen children
 * under the root before it calls the private constructor. Fields are never reassigned after
 * construction.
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
 * A binding is only as current as the tree it was bound to; replacing that tree requires a new
 * call to bind.
 */
public final class MyModuleActivityNewprofileHeightBinding implements ViewBinding {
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
   * bind requires both cnLayout and enLayout. Hiding one at run time does not affect the lookup,
   * but removing either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout cnLayout;

  @NonNull
  public final LinearLayout enLayout;

  /**
   * The three WangWheelView fields need views of that class or a subclass under their IDs; any
   * other class makes bind throw ClassCastException.
   */
  @NonNull
  public final WangWheelView heightPickerCn;

  @NonNull
  public final WangWheelView heightPickerEn;

  @NonNull
  public final WangWheelView unitPicker;

  @NonNull
  public final LinearLayout weightLineOffImg;

  @NonNull
  public final LinearLayout weightLineOnImg;

  @NonNull
  public final LinearLayout weightOffImg;

  @NonNull
  public final LinearLayout weightOnImg;

  private MyModuleActivityNewprofileHeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout belowArea, @NonNull LinearLayout birthdayLineOffImg,
      @NonNull LinearLayout birthdayLineOnImg, @NonNull LinearLayout birthdayOffImg,
      @NonNull LinearLayout birthdayOnImg, @NonNull Button btnNext, @NonNull LinearLayout cnLayout,
      @NonNull LinearLayout enLayout, @NonNull WangWheelView heightPickerCn,
      @NonNull WangWheelView heightPickerEn, @NonNull WangWheelView unitPicker,
      @NonNull LinearLayout weightLineOffImg, @NonNull LinearLayout weightLineOnImg,
      @NonNull LinearLayout weightOffImg, @NonNull LinearLayout weightOnImg) {
    // Stores references only; the views stay owned by the tree under rootView.
    this.rootView = rootView;
    this.belowArea = belowArea;
    this.birthdayLineOffImg = birthdayLineOffImg;
    this.birthdayLineOnImg = birthdayLineOnImg;
    this.birthdayOffImg = birthdayOffImg;
    this.birthdayOnImg = birthdayOnImg;
    this.btnNext = btnNext;
    this.cnLayout = cnLayout;
    this.enLayout = enLayout;
    this.heightPickerCn = heightPickerCn;
    this.heightPickerEn = heightPickerEn;
    this.unitPicker = unitPicker;
    this.weightLineOffImg = weightLineOffImg;
    this.weightLineOnImg = weightLineOnImg;
    this.weightOffImg = weightOffImg;
    this.weightOnImg = weightOnImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, which is the view every field was found under.
    return rootView;
  }

  @NonNull
  public static MyModuleActivityNewprofileHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityNewprofileHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; when a parent is
    // given, it only lends layout params here.
    View root = inflater.inflate(R.layout.my_module_activity_newprofile_height, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityNewprofileHeightBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingName;
    // Breaking out of this block skips the return and falls through to the throw; completing the
    // block returns the binding.
    missingId: {
      // Lookups go in alphabetical field order, so a layout that lacks both cn_layout and
      // unit_picker is reported as missing cnLayout, because that lookup fails first.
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

      id = R.id.cn_layout;
      missingName = "cnLayout";
      LinearLayout cnLayout = rootView.findViewById(id);
      if (cnLayout == null) {
        break missingId;
      }

      id = R.id.en_layout;
      missingName = "enLayout";
      LinearLayout enLayout = rootView.findViewById(id);
      if (enLayout == null) {
        break missingId;
      }

      id = R.id.height_picker_cn;
      missingName = "heightPickerCn";
      WangWheelView heightPickerCn = rootView.findViewById(id);
      if (heightPickerCn == null) {
        break missingId;
      }

      id = R.id.height_picker_en;
      missingName = "heightPickerEn";
      WangWheelView heightPickerEn = rootView.findViewById(id);
      if (heightPickerEn == null) {
        break missingId;
      }

      id = R.id.unit_picker;
      missingName = "unitPicker";
      WangWheelView unitPicker = rootView.findViewById(id);
      if (unitPicker == null) {
        break missingId;
      }

      id = R.id.weight_line_off_img;
      missingName = "weightLineOffImg";
      LinearLayout weightLineOffImg = rootView.findViewById(id);
      if (weightLineOffImg == null) {
        break missingId;
      }

      id = R.id.weight_line_on_img;
      missingName = "weightLineOnImg";
      LinearLayout weightLineOnImg = rootView.findViewById(id);
      if (weightLineOnImg == null) {
        break missingId;
      }

      id = R.id.weight_off_img;
      missingName = "weightOffImg";
      LinearLayout weightOffImg = rootView.findViewById(id);
      if (weightOffImg == null) {
        break missingId;
      }

      id = R.id.weight_on_img;
      missingName = "weightOnImg";
      LinearLayout weightOnImg = rootView.findViewById(id);
      if (weightOnImg == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found, so a root of the wrong type
      // throws ClassCastException here.
      return new MyModuleActivityNewprofileHeightBinding((LinearLayout) rootView, belowArea,
          birthdayLineOffImg, birthdayLineOnImg, birthdayOffImg, birthdayOnImg, btnNext, cnLayout,
          enLayout, heightPickerCn, heightPickerEn, unitPicker, weightLineOffImg, weightLineOnImg,
          weightOffImg, weightOnImg);
    }
    // The message gives the field name, for example "Missing required view with ID: weightOnImg"
    // when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
