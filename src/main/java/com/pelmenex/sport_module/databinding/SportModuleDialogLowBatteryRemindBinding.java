/*
 * Holds typed references to the OK button and the title and content TextViews of the
 * sport_module_dialog_low_battery_remind layout, whose root is a ConstraintLayout. The inflate
 * overloads create the view tree and pass it to bind. bind finds the three children in a fixed
 * order, then either returns a complete instance or throws naming the first one it could not find.
 * Fields are final, so the references stay fixed for the life of the instance.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleDialogLowBatteryRemindBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is typed as ConstraintLayout because bind casts the passed view
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogLowBatteryRemindOk;

  @NonNull
  public final TextView tvDialogLowBatteryRemindContent;

  @NonNull
  public final TextView tvDialogLowBatteryRemindTitle;

  private SportModuleDialogLowBatteryRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogLowBatteryRemindOk,
      @NonNull TextView tvDialogLowBatteryRemindContent,
      @NonNull TextView tvDialogLowBatteryRemindTitle) {
    this.rootView = rootView;
    this.btnDialogLowBatteryRemindOk = btnDialogLowBatteryRemindOk;
    this.tvDialogLowBatteryRemindContent = tvDialogLowBatteryRemindContent;
    this.tvDialogLowBatteryRemindTitle = tvDialogLowBatteryRemindTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDialogLowBatteryRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDialogLowBatteryRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_dialog_low_battery_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDialogLowBatteryRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Success leaves this block by returning. Falling out of it through break is the only path to
    // the throw below.
    missingId: {
      missingId = "btnDialogLowBatteryRemindOk";
      Button btnDialogLowBatteryRemindOk = rootView.findViewById(R.id.btn_dialog_low_battery_remind_ok);
      if (btnDialogLowBatteryRemindOk == null) {
        break missingId;
      }

      missingId = "tvDialogLowBatteryRemindContent";
      TextView tvDialogLowBatteryRemindContent = rootView.findViewById(R.id.tv_dialog_low_battery_remind_content);
      if (tvDialogLowBatteryRemindContent == null) {
        break missingId;
      }

      missingId = "tvDialogLowBatteryRemindTitle";
      TextView tvDialogLowBatteryRemindTitle = rootView.findViewById(R.id.tv_dialog_low_battery_remind_title);
      if (tvDialogLowBatteryRemindTitle == null) {
        break missingId;
      }

      return new SportModuleDialogLowBatteryRemindBinding((ConstraintLayout) rootView,
          btnDialogLowBatteryRemindOk, tvDialogLowBatteryRemindContent,
          tvDialogLowBatteryRemindTitle);
    }
    // Reports the field name: for example btnDialogLowBatteryRemindOk when
    // R.id.btn_dialog_low_battery_remind_ok is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
