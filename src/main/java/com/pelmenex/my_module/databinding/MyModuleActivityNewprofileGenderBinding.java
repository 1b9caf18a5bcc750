/*
 * Gives final references to the views of the my_module_activity_newprofile_gender layout: a
 * WangWheelView picker, a btnNext button, a belowArea container, and four LinearLayouts each for
 * birthday, height and weight. The inflate overloads turn the layout resource into a tree and
 * delegate to bind. bind locates fifteen children under the root and only then builds the binding
 * through its private constructor. Callers either inflate here or pass an existing tree to bind;
 * both paths end in the same lookups.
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
 * Fields are public and final, so callers read them directly but cannot reassign them. The private
 * constructor leaves bind as the only way to build an instance.
 */
public final class MyModuleActivityNewprofileGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout belowArea;

  /**
   * The birthday, height and weight groups each have four LinearLayout fields: line off, line on,
   * off and on. bind treats all twelve as required, so removing any one of them from the layout
   * makes bind throw.
   */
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
   * Typed as WangWheelView, so the view under gender_picker must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WangWheelView genderPicker;

  @NonNull
  public final LinearLayout heightLineOffImg;

  @NonNull
  public final LinearLayout heightLineOnImg;

  @NonNull
  public final LinearLayout heightOffImg;

  @NonNull
  public final LinearLayout heightOnImg;

  @NonNull
  public final LinearLayout weightLineOffImg;

  @NonNull
  public final LinearLayout weightLineOnImg;

  @NonNull
  public final LinearLayout weightOffImg;

  @NonNull
  public final LinearLayout weightOnImg;

  private MyModuleActivityNewprofileGenderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout belowArea, @NonNull LinearLayout birthdayLineOffImg,
      @NonNull LinearLayout birthdayLineOnImg, @NonNull LinearLayout birthdayOffImg,
      @NonNull LinearLayout birthdayOnImg, @NonNull Button btnNext,
      @NonNull WangWheelView genderPicker, @NonNull LinearLayout heightLineOffImg,
      @NonNull LinearLayout heightLineOnImg, @NonNull LinearLayout heightOffImg,
      @NonNull LinearLayout heightOnImg, @NonNull LinearLayout weightLineOffImg,
      @NonNull LinearLayout weightLineOnImg, @NonNull LinearLayout weightOffImg,
      @NonNull LinearLayout weightOnImg) {
    this.rootView = rootView;
    this.belowArea = belowArea;
    this.birthdayLineOffImg = birthdayLineOffImg;
    this.birthdayLineOnImg = birthdayLineOnImg;
    this.birthdayOffImg = birthdayOffImg;
    this.birthdayOnImg = birthdayOnImg;
    this.btnNext = btnNext;
    this.genderPicker = genderPicker;
    this.heightLineOffImg = heightLineOffImg;
    this.heightLineOnImg = heightLineOnImg;
    this.heightOffImg = heightOffImg;
    this.heightOnImg = heightOnImg;
    this.weightLineOffImg = weightLineOffImg;
    this.weightLineOnImg = weightLineOnImg;
    this.weightOffImg = weightOffImg;
    this.weightOnImg = weightOnImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that all fifteen fields were found under.
    return rootView;
  }

  @NonNull
  public static MyModuleActivityNewprofileGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the root comes back unattached for the caller to
    // display or add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityNewprofileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the call returns the inflated root, not the parent;
    // attaching, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.my_module_activity_newprofile_gender, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so both inflate paths fail in the same way on a
    // mismatched layout.
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityNewprofileGenderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingName;
    // Every failed lookup exits through break, so the return inside this block is reached only
    // when all fifteen views exist.
    missingId: {
      // Because lookups follow alphabetical field order, a layout that lacks both gender_picker
      // and weight_on_img is reported as missing genderPicker.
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

      id = R.id.gender_picker;
      missingName = "genderPicker";
      WangWheelView genderPicker = rootView.findViewById(id);
      if (genderPicker == null) {
        break missingId;
      }

      id = R.id.height_line_off_img;
      missingName = "heightLineOffImg";
      LinearLayout heightLineOffImg = rootView.findViewById(id);
      if (heightLineOffImg == null) {
        break missingId;
      }

      id = R.id.height_line_on_img;
      missingName = "heightLineOnImg";
      LinearLayout heightLineOnImg = rootView.findViewById(id);
      if (heightLineOnImg == null) {
        break missingId;
      }

      id = R.id.height_off_img;
      missingName = "heightOffImg";
      LinearLayout heightOffImg = rootView.findViewById(id);
      if (heightOffImg == null) {
        break missingId;
      }

      id = R.id.height_on_img;
      missingName = "heightOnImg";
      LinearLayout heightOnImg = rootView.findViewById(id);
      if (heightOnImg == null) {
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

      // The root is cast to LinearLayout last, so a root of another type throws ClassCastException
      // only after all children have been found.
      return new MyModuleActivityNewprofileGenderBinding((LinearLayout) rootView, belowArea,
          birthdayLineOffImg, birthdayLineOnImg, birthdayOffImg, birthdayOnImg, btnNext,
          genderPicker, heightLineOffImg, heightLineOnImg, heightOffImg, heightOnImg,
          weightLineOffImg, weightLineOnImg, weightOffImg, weightOnImg);
    }
    // The message carries the field name, for example "Missing required view with ID: belowArea"
    // when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
