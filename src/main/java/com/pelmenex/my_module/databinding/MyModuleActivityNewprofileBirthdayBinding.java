/*
 * Binds a layout rooted in a LinearLayout to three WangWheelView pickers, a button and a nested
 * LinearLayout. inflate creates the tree from the layout and hands it to bind, which can also take
 * a tree made elsewhere. bind returns a holder only once all five IDs are found, and otherwise
 * throws a NullPointerException naming the first one missing.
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

public final class MyModuleActivityNewprofileBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout belowArea;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final WangWheelView dayPicker;

  @NonNull
  public final WangWheelView monthPicker;

  @NonNull
  public final WangWheelView yearPicker;

  private MyModuleActivityNewprofileBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout belowArea, @NonNull Button btnNext, @NonNull WangWheelView dayPicker,
      @NonNull WangWheelView monthPicker, @NonNull WangWheelView yearPicker) {
    this.rootView = rootView;
    this.belowArea = belowArea;
    this.btnNext = btnNext;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityNewprofileBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater drops the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityNewprofileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView, not by the inflater, so the result is the inflated
    // root. Passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_module_activity_newprofile_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityNewprofileBirthdayBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is missing.
    int id;
    String name;
    // Lookups run below_area, btn_next, day_picker, month_picker, year_picker. For example, if
    // month_picker is absent, the message names monthPicker and year_picker is never checked.
    missingId: {
      id = R.id.below_area;
      name = "belowArea";
      // If the root itself held the below_area ID, findViewById would return the root and
      // belowArea would equal rootView.
      LinearLayout belowArea = rootView.findViewById(id);
      if (belowArea == null) {
        break missingId;
      }

      id = R.id.btn_next;
      name = "btnNext";
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.day_picker;
      name = "dayPicker";
      WangWheelView dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      name = "monthPicker";
      WangWheelView monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      name = "yearPicker";
      WangWheelView yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new MyModuleActivityNewprofileBirthdayBinding((LinearLayout) rootView, belowArea,
          btnNext, dayPicker, monthPicker, yearPicker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
