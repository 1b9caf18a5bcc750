/*
 * Binds the sport_module_item_bia_report_cvr layout, four TextViews under a ConstraintLayout root.
 * Callers inflate through either overload or pass an inflated view to bind. bind resolves the four
 * text views by ID in a fixed order: detail, suggestion, value, weight. A binding is only returned
 * once all four are found, so its fields can be written to without null checks. Otherwise it
 * throws NullPointerException naming the first one missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemBiaReportCvrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCvrDetail;

  @NonNull
  public final TextView tvCvrSuggestion;

  @NonNull
  public final TextView tvCvrValue;

  @NonNull
  public final TextView tvCvrWeight;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private SportModuleItemBiaReportCvrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCvrDetail, @NonNull TextView tvCvrSuggestion,
      @NonNull TextView tvCvrValue, @NonNull TextView tvCvrWeight) {
    this.rootView = rootView;
    this.tvCvrDetail = tvCvrDetail;
    this.tvCvrSuggestion = tvCvrSuggestion;
    this.tvCvrValue = tvCvrValue;
    this.tvCvrWeight = tvCvrWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemBiaReportCvrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from XML are not resolved against a container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemBiaReportCvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root is added at most once, below, when
    // attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_item_bia_report_cvr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemBiaReportCvrBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Each lookup breaks out of this labeled block on a miss, so the exception names only the
    // first absent view.
    missingId: {
      id = R.id.tv_cvr_detail;
      TextView tvCvrDetail = rootView.findViewById(id);
      if (tvCvrDetail == null) {
        missingId = "tvCvrDetail";
        break missingId;
      }

      id = R.id.tv_cvr_suggestion;
      TextView tvCvrSuggestion = rootView.findViewById(id);
      if (tvCvrSuggestion == null) {
        missingId = "tvCvrSuggestion";
        break missingId;
      }

      id = R.id.tv_cvr_value;
      TextView tvCvrValue = rootView.findViewById(id);
      if (tvCvrValue == null) {
        missingId = "tvCvrValue";
        break missingId;
      }

      id = R.id.tv_cvr_weight;
      TextView tvCvrWeight = rootView.findViewById(id);
      if (tvCvrWeight == null) {
        missingId = "tvCvrWeight";
        break missingId;
      }

      // The root must be a ConstraintLayout; another top-level class throws ClassCastException
      // here.
      return new SportModuleItemBiaReportCvrBinding((ConstraintLayout) rootView, tvCvrDetail,
          tvCvrSuggestion, tvCvrValue, tvCvrWeight);
    }
    // For example, if tv_cvr_value is absent, the message ends in "tvCvrValue", and tv_cvr_weight
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
