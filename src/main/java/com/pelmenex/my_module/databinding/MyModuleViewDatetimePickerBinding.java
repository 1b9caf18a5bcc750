/*
 * Binds the my_module_view_datetime_picker layout, a LinearLayout root with three WangWheelView
 * children for day, month and year, to final fields. inflate builds the tree and then calls bind,
 * which fetches the three wheels by id and constructs the binding. A caller holding an already
 * inflated tree can use bind directly.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WangWheelView;

public final class MyModuleViewDatetimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WangWheelView pickerDay;

  @NonNull
  public final WangWheelView pickerMonth;

  @NonNull
  public final WangWheelView pickerYear;

  private MyModuleViewDatetimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WangWheelView pickerDay, @NonNull WangWheelView pickerMonth,
      @NonNull WangWheelView pickerYear) {
    this.rootView = rootView;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is a separate explicit step,
    // which fails with a NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_view_datetime_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewDatetimePickerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The wheels are looked up day, month, year, and a missing one ends the search at once. For
    // example, a tree with no picker_month reports pickerMonth and never looks for picker_year.
    missingId: {
      id = R.id.picker_day;
      WangWheelView pickerDay = rootView.findViewById(id);
      if (pickerDay == null) {
        missingId = "pickerDay";
        break missingId;
      }

      id = R.id.picker_month;
      WangWheelView pickerMonth = rootView.findViewById(id);
      if (pickerMonth == null) {
        missingId = "pickerMonth";
        break missingId;
      }

      id = R.id.picker_year;
      WangWheelView pickerYear = rootView.findViewById(id);
      if (pickerYear == null) {
        missingId = "pickerYear";
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for any other root
      // type, even when all three wheels exist.
      return new MyModuleViewDatetimePickerBinding((LinearLayout) rootView, pickerDay, pickerMonth,
          pickerYear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
