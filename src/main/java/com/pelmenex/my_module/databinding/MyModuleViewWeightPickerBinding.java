/*
 * Binds the weight picker layout to typed fields for seven child views: two LinearLayout
 * containers, three WheelViewPro wheels, one WangWheelView and a TextView. inflate builds the tree
 * from R.layout.my_module_view_weight_picker and hands its root to bind. bind looks up each child
 * by ID in a fixed order and only builds the binding once all are present. The instance holds
 * final references into that tree and does no work of its own.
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

public final class MyModuleViewWeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView healthyWeUnit;

  @NonNull
  public final LinearLayout imperialContent;

  @NonNull
  public final LinearLayout metricContent;

  @NonNull
  public final WheelViewPro pickerFraction;

  @NonNull
  public final WangWheelView pickerUnit;

  @NonNull
  public final WheelViewPro pickerValueImperial;

  @NonNull
  public final WheelViewPro pickerValueMetric;

  /**
   * Private, so a binding exists only when bind has found all seven views. A caller never gets a
   * partly filled one.
   */
  private MyModuleViewWeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView healthyWeUnit, @NonNull LinearLayout imperialContent,
      @NonNull LinearLayout metricContent, @NonNull WheelViewPro pickerFraction,
      @NonNull WangWheelView pickerUnit, @NonNull WheelViewPro pickerValueImperial,
      @NonNull WheelViewPro pickerValueMetric) {
    this.rootView = rootView;
    this.healthyWeUnit = healthyWeUnit;
    this.imperialContent = imperialContent;
    this.metricContent = metricContent;
    this.pickerFraction = pickerFraction;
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
  public static MyModuleViewWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root is returned rather than the parent, which bind
    // needs. When attaching, addView below does it instead.
    View root = inflater.inflate(R.layout.my_module_view_weight_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewWeightPickerBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    String missingId;
    // Lookups run in field order, and the first null breaks out of the block, skipping all later
    // lookups. With healthy_we_unit and imperial_content present but metric_content absent, the
    // exception names "metricContent" and the four wheel lookups never run.
    missingId: {
      missingId = "healthyWeUnit";
      // findViewById also checks the root itself as well as its descendants, so an ID placed on
      // the root would match here.
      TextView healthyWeUnit = rootView.findViewById(R.id.healthy_we_unit);
      if (healthyWeUnit == null) {
        break missingId;
      }

      missingId = "imperialContent";
      LinearLayout imperialContent = rootView.findViewById(R.id.imperial_content);
      if (imperialContent == null) {
        break missingId;
      }

      missingId = "metricContent";
      LinearLayout metricContent = rootView.findViewById(R.id.metric_content);
      if (metricContent == null) {
        break missingId;
      }

      missingId = "pickerFraction";
      WheelViewPro pickerFraction = rootView.findViewById(R.id.picker_fraction);
      if (pickerFraction == null) {
        break missingId;
      }

      missingId = "pickerUnit";
      WangWheelView pickerUnit = rootView.findViewById(R.id.picker_unit);
      if (pickerUnit == null) {
        break missingId;
      }

      missingId = "pickerValueImperial";
      WheelViewPro pickerValueImperial = rootView.findViewById(R.id.picker_value_imperial);
      if (pickerValueImperial == null) {
        break missingId;
      }

      missingId = "pickerValueMetric";
      WheelViewPro pickerValueMetric = rootView.findViewById(R.id.picker_value_metric);
      if (pickerValueMetric == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException before a binding exists.
      return new MyModuleViewWeightPickerBinding((LinearLayout) rootView, healthyWeUnit,
          imperialContent, metricContent, pickerFraction, pickerUnit, pickerValueImperial,
          pickerValueMetric);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
