/*
 * Binds the option picker layout, whose root is a LinearLayout, to cancel, title and ok text
 * views, three WheelView columns from the pickerview library, and an inner LinearLayout holding
 * the picker. inflate creates the root detached and optionally adds it to a parent, then bind
 * resolves all seven children in order. bind throws naming the first missing ID, so a layout
 * variant that drops a wheel column cannot be bound by this class.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.pelmenex.sport_module.R;

public final class SportModuleLayoutPickerWheelviewOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogOption;

  @NonNull
  public final TextView dialogTitleOption;

  @NonNull
  public final TextView okDialogOption;

  /**
   * First of three wheel columns; all three are required by bind even when a picker shows fewer
   * columns.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Separate from the root: the container found by the optionspicker ID below it, while rootView
   * is the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout optionspicker;

  /**
   * Private, so callers obtain instances through inflate or bind, which guarantee every field is
   * set.
   */
  private SportModuleLayoutPickerWheelviewOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogOption, @NonNull TextView dialogTitleOption,
      @NonNull TextView okDialogOption, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.cancelDialogOption = cancelDialogOption;
    this.dialogTitleOption = dialogTitleOption;
    this.okDialogOption = okDialogOption;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutPickerWheelviewOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutPickerWheelviewOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_layout_picker_wheelview_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutPickerWheelviewOptionBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      // The dialog text views are checked first, then options1 to options3, then optionspicker; if
      // options2 and options3 are both missing, the message names "options2".
      id = R.id.cancel_dialog_option;
      missingName = "cancelDialogOption";
      TextView cancelDialogOption = rootView.findViewById(id);
      if (cancelDialogOption == null) {
        break missingId;
      }

      id = R.id.dialog_title_option;
      missingName = "dialogTitleOption";
      TextView dialogTitleOption = rootView.findViewById(id);
      if (dialogTitleOption == null) {
        break missingId;
      }

      id = R.id.ok_dialog_option;
      missingName = "okDialogOption";
      TextView okDialogOption = rootView.findViewById(id);
      if (okDialogOption == null) {
        break missingId;
      }

      id = R.id.options1;
      missingName = "options1";
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      missingName = "options2";
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      missingName = "options3";
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      missingName = "optionspicker";
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; optionspicker is only required to be found
      // somewhere beneath it.
      return new SportModuleLayoutPickerWheelviewOptionBinding((LinearLayout) rootView,
          cancelDialogOption, dialogTitleOption, okDialogOption, options1, options2, options3,
          optionspicker);
    }
    // missingName holds the field name recorded just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
