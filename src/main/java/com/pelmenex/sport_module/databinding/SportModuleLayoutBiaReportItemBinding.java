/*
 * Binds one report row: an ImageView, a SeekBar and four TextViews inside a ConstraintLayout root.
 * inflate creates the tree from R.layout.sport_module_layout_bia_report_item and passes it to
 * bind. bind checks the six child IDs in order and throws on the first absent one, so every field
 * of a returned binding is set. The class keeps no state of its own, so any content shown in the
 * row is read and written through these fields.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleLayoutBiaReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParam;

  /**
   * bind only locates this SeekBar; its range, progress and listeners are left as the layout
   * defines them.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so only bind creates instances, and only after every argument has been checked for
   * null.
   */
  private SportModuleLayoutBiaReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivParam, @NonNull SeekBar seekbar, @NonNull TextView tvDetail,
      @NonNull TextView tvSuggestion, @NonNull TextView tvTip, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivParam = ivParam;
    this.seekbar = seekbar;
    this.tvDetail = tvDetail;
    this.tvSuggestion = tvSuggestion;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutBiaReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied until the root is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutBiaReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_layout_bia_report_item, parent, false);
    // Inflation itself never attaches the root; attachToParent true needs a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutBiaReportItemBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if it is missing.
    String missingId;
    // Lookups stop at the first null. Example: if R.id.seekbar is absent, only ivParam has been
    // found, missingId is "seekbar", and the remaining four IDs are never looked up.
    missingId: {
      missingId = "ivParam";
      ImageView ivParam = rootView.findViewById(R.id.iv_param);
      if (ivParam == null) {
        break missingId;
      }

      missingId = "seekbar";
      SeekBar seekbar = rootView.findViewById(R.id.seekbar);
      if (seekbar == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      missingId = "tvSuggestion";
      TextView tvSuggestion = rootView.findViewById(R.id.tv_suggestion);
      if (tvSuggestion == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SportModuleLayoutBiaReportItemBinding((ConstraintLayout) rootView, ivParam,
          seekbar, tvDetail, tvSuggestion, tvTip, tvValue);
    }
    // Reached only through a break, so missingId names the field of the first view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
