/*
 * Binds the layout sport_module_layout_step_feedback_picker_dialog and exposes its root
 * LinearLayout, two Buttons, two TextViews, a RecyclerView, two FlowRadioGroups and a nested
 * LinearLayout as final fields. The inflate overloads create the views and pass the root to bind.
 * bind finds each child by id and builds the binding only if none is missing. The binding only
 * holds the references; it sets no listeners, adapters or text.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.stepfeedback.FlowRadioGroup;

/**
 * A view binding class for safely accessing views within a layout XML file.
 */
public final class SportModuleLayoutStepFeedbackPickerDialogBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView pickerTitleTv;

  @NonNull
  public final RecyclerView stepFeedbackRecycler;

  @NonNull
  public final TextView stepFeedbackSensitive;

  /**
   * findViewById's result is cast to FlowRadioGroup on assignment, so a view of another type at
   * step_from_flow_group throws ClassCastException there rather than producing the missing-view
   * message.
   */
  @NonNull
  public final FlowRadioGroup stepFromFlowGroup;

  @NonNull
  public final FlowRadioGroup stepScenesFlowGroup;

  @NonNull
  public final LinearLayout stepSelectLayout;

  private SportModuleLayoutStepFeedbackPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button okBtn, @NonNull TextView pickerTitleTv,
      @NonNull RecyclerView stepFeedbackRecycler, @NonNull TextView stepFeedbackSensitive,
      @NonNull FlowRadioGroup stepFromFlowGroup, @NonNull FlowRadioGroup stepScenesFlowGroup,
      @NonNull LinearLayout stepSelectLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.pickerTitleTv = pickerTitleTv;
    this.stepFeedbackRecycler = stepFeedbackRecycler;
    this.stepFeedbackSensitive = stepFeedbackSensitive;
    this.stepFromFlowGroup = stepFromFlowGroup;
    this.stepScenesFlowGroup = stepScenesFlowGroup;
    this.stepSelectLayout = stepSelectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutStepFeedbackPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutStepFeedbackPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below does any attachment,
    // so bind always runs on the root after inflation, whichever way it is attached.
    View root = inflater.inflate(R.layout.sport_module_layout_step_feedback_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutStepFeedbackPickerDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, from cancelBtn to stepSelectLayout. missingId always holds the
    // name of the lookup in progress, so breaking out reports exactly the view that came back
    // null.
    missingId: {
      missingId = "cancelBtn";
      Button cancelBtn = rootView.findViewById(R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      missingId = "okBtn";
      Button okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      missingId = "pickerTitleTv";
      TextView pickerTitleTv = rootView.findViewById(R.id.picker_title_tv);
      if (pickerTitleTv == null) {
        break missingId;
      }

      missingId = "stepFeedbackRecycler";
      RecyclerView stepFeedbackRecycler = rootView.findViewById(R.id.step_feedback_recycler);
      if (stepFeedbackRecycler == null) {
        break missingId;
      }

      missingId = "stepFeedbackSensitive";
      TextView stepFeedbackSensitive = rootView.findViewById(R.id.step_feedback_sensitive);
      if (stepFeedbackSensitive == null) {
        break missingId;
      }

      missingId = "stepFromFlowGroup";
      FlowRadioGroup stepFromFlowGroup = rootView.findViewById(R.id.step_from_flow_group);
      if (stepFromFlowGroup == null) {
        break missingId;
      }

      missingId = "stepScenesFlowGroup";
      FlowRadioGroup stepScenesFlowGroup = rootView.findViewById(R.id.step_scenes_flow_group);
      if (stepScenesFlowGroup == null) {
        break missingId;
      }

      missingId = "stepSelectLayout";
      LinearLayout stepSelectLayout = rootView.findViewById(R.id.step_select_layout);
      if (stepSelectLayout == null) {
        break missingId;
      }

      // Only at this point are all eight children known to be non-null; the cast of the root to
      // LinearLayout happens last.
      return new SportModuleLayoutStepFeedbackPickerDialogBinding((LinearLayout) rootView,
          cancelBtn, okBtn, pickerTitleTv, stepFeedbackRecycler, stepFeedbackSensitive,
          stepFromFlowGroup, stepScenesFlowGroup, stepSelectLayout);
    }
    // For instance, a layout without ok_btn gets past the cancelBtn lookup and then yields
    // "Missing required view with ID: okBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
