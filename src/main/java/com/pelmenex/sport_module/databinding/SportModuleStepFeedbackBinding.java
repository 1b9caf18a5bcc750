/*
 * Binds the six views of the sport_module_step_feedback layout to final fields on a
 * ConstraintLayout root: a service layout, three TextRepeatCheck views and two text views. inflate
 * inflates the layout, optionally attaches it, and passes the root to bind. bind looks up each id
 * in turn and builds the object only when all six are present. The first missing id ends the
 * lookups with a NullPointerException naming its field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.stepfeedback.TextRepeatCheck;

public final class SportModuleStepFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout feedbackServiceLayout;

  /**
   * The three TextRepeatCheck fields are independent views; nothing here links them, so any
   * coordination among them is left to the code that uses this binding.
   */
  @NonNull
  public final TextRepeatCheck stepFeedbackLessText;

  @NonNull
  public final TextRepeatCheck stepFeedbackMuchText;

  @NonNull
  public final TextRepeatCheck stepFeedbackOkText;

  @NonNull
  public final TextView stepMsgText;

  @NonNull
  public final TextView stepMsgTips;

  private SportModuleStepFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout feedbackServiceLayout,
      @NonNull TextRepeatCheck stepFeedbackLessText,
      @NonNull TextRepeatCheck stepFeedbackMuchText,
      @NonNull TextRepeatCheck stepFeedbackOkText, @NonNull TextView stepMsgText,
      @NonNull TextView stepMsgTips) {
    this.rootView = rootView;
    this.feedbackServiceLayout = feedbackServiceLayout;
    this.stepFeedbackLessText = stepFeedbackLessText;
    this.stepFeedbackMuchText = stepFeedbackMuchText;
    this.stepFeedbackOkText = stepFeedbackOkText;
    this.stepMsgText = stepMsgText;
    this.stepMsgTips = stepMsgTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleStepFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleStepFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.sport_module_step_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleStepFeedbackBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it names the field whose view was missing.
    String missingId;
    missingId: {
      missingId = "feedbackServiceLayout";
      RelativeLayout feedbackServiceLayout = rootView.findViewById(R.id.feedback_service_layout);
      if (feedbackServiceLayout == null) {
        break missingId;
      }

      missingId = "stepFeedbackLessText";
      // If the view with this id is not a TextRepeatCheck, this assignment throws
      // ClassCastException instead of the missing-id message.
      TextRepeatCheck stepFeedbackLessText = rootView.findViewById(R.id.step_feedback_less_text);
      if (stepFeedbackLessText == null) {
        break missingId;
      }

      missingId = "stepFeedbackMuchText";
      TextRepeatCheck stepFeedbackMuchText = rootView.findViewById(R.id.step_feedback_much_text);
      if (stepFeedbackMuchText == null) {
        break missingId;
      }

      missingId = "stepFeedbackOkText";
      TextRepeatCheck stepFeedbackOkText = rootView.findViewById(R.id.step_feedback_ok_text);
      if (stepFeedbackOkText == null) {
        break missingId;
      }

      missingId = "stepMsgText";
      TextView stepMsgText = rootView.findViewById(R.id.step_msg_text);
      if (stepMsgText == null) {
        break missingId;
      }

      missingId = "stepMsgTips";
      TextView stepMsgTips = rootView.findViewById(R.id.step_msg_tips);
      if (stepMsgTips == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SportModuleStepFeedbackBinding((ConstraintLayout) rootView, feedbackServiceLayout,
          stepFeedbackLessText, stepFeedbackMuchText, stepFeedbackOkText, stepMsgText, stepMsgTips);
    }
    // For example, if only step_msg_tips is absent, the five earlier lookups succeed and the
    // message ends with "stepMsgTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
