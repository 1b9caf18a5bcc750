/*
 * Binds the my_module_view_height_picker layout to final fields: a LinearLayout root, a unit
 * TextView, two nested LinearLayout containers, a WangWheelView and two WheelViewPro wheels.
 * inflate builds the tree and calls bind, which fetches all six children by id and passes them to
 * the private constructor. The imperial and metric containers and their wheels are held side by
 * side, so any code that switches between them works through these fields. bind also accepts a
 * tree inflated elsewhere.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WangWheelView;
import com.pelmenex.my_module.widget.WheelViewPro;

public final class MyModuleViewHeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView healthyHiUnit;

  @NonNull
  public final LinearLayout imperialContent;

  @NonNull
  public final LinearLayout metricContent;

  @NonNull
  public final WangWheelView pickerUnit;

  @NonNull
  public final WheelViewPro pickerValueImperial;

  @NonNull
  public final WheelViewPro pickerValueMetric;

  private MyModuleViewHeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView healthyHiUnit, @NonNull LinearLayout imperialContent,
      @NonNull LinearLayout metricContent, @NonNull WangWheelView pickerUnit,
      @NonNull WheelViewPro pickerValueImperial, @NonNull WheelViewPro pickerValueMetric) {
    this.rootView = rootView;
    this.healthyHiUnit = healthyHiUnit;
    this.imperialContent = imperialContent;
    this.metricContent = metricContent;
    this.pickerUnit = pickerUnit;
    this.pickerValueImperial = pickerValueImperial;
    this.pickerValueMetric = pickerValueMetric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is a separate step. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_module_view_height_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewHeightPickerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Six lookups run in a fixed order, and the first null result breaks out with that field's
    // name. For example, if picker_value_metric is the only absent id, the first five succeed and
    // the message ends with pickerValueMetric.
    missingId: {
      id = R.id.healthy_hi_unit;
      TextView healthyHiUnit = rootView.findViewById(id);
      if (healthyHiUnit == null) {
        missingId = "healthyHiUnit";
        break missingId;
      }

      id = R.id.imperial_content;
      // The inner containers are found by id like any other child. findViewById searches the whole
      // subtree, so a child nested inside one of them is still found from the root.
      LinearLayout imperialContent = rootView.findViewById(id);
      if (imperialContent == null) {
        missingId = "imperialContent";
        break missingId;
      }

      id = R.id.metric_content;
      LinearLayout metricContent = rootView.findViewById(id);
      if (metricContent == null) {
        missingId = "metricContent";
        break missingId;
      }

      id = R.id.picker_unit;
      WangWheelView pickerUnit = rootView.findViewById(id);
      if (pickerUnit == null) {
        missingId = "pickerUnit";
        break missingId;
      }

      id = R.id.picker_value_imperial;
      WheelViewPro pickerValueImperial = rootView.findViewById(id);
      if (pickerValueImperial == null) {
        missingId = "pickerValueImperial";
        break missingId;
      }

      id = R.id.picker_value_metric;
      WheelViewPro pickerValueMetric = rootView.findViewById(id);
      if (pickerValueMetric == null) {
        missingId = "pickerValueMetric";
        break missingId;
      }

      // Built only once all six are found; the root must itself be a LinearLayout or the cast
      // throws.
      return new MyModuleViewHeightPickerBinding((LinearLayout) rootView, healthyHiUnit,
          imperialContent, metricContent, pickerUnit, pickerValueImperial, pickerValueMetric);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
