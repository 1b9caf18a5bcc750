/*
 * Holds typed references to nine child views of the sport_module_dialog_measurement_remind layout,
 * which is rooted at a LinearLayout: a plain divider View, a cancel ImageView and seven TextViews.
 * The inflate overloads build the view tree and pass it to bind. bind resolves the nine children
 * in a fixed order and returns an instance only when every one is present. The first absent view
 * ends the search with a NullPointerException.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleDialogMeasurementRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods. Any view class carrying
   * R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvApg;

  @NonNull
  public final TextView tvBia;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEcg;

  @NonNull
  public final TextView tvSpo2;

  @NonNull
  public final TextView tvTitle;

  private SportModuleDialogMeasurementRemindBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView ivCancel, @NonNull TextView tvApg,
      @NonNull TextView tvBia, @NonNull TextView tvBp, @NonNull TextView tvContent,
      @NonNull TextView tvEcg, @NonNull TextView tvSpo2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCancel = ivCancel;
    this.tvApg = tvApg;
    this.tvBia = tvBia;
    this.tvBp = tvBp;
    this.tvContent = tvContent;
    this.tvEcg = tvEcg;
    this.tvSpo2 = tvSpo2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDialogMeasurementRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDialogMeasurementRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated LinearLayout itself. The parent,
    // if any, is used only to build layout params.
    View root = inflater.inflate(R.layout.sport_module_dialog_measurement_remind, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDialogMeasurementRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Lookups run divider, then ivCancel, then the TextViews in the listed order. That order
    // decides which name is reported when several views are absent: missing tv_bia and tv_title
    // reports tvBia.
    missingId: {
      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "ivCancel";
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "tvApg";
      TextView tvApg = rootView.findViewById(R.id.tv_apg);
      if (tvApg == null) {
        break missingId;
      }

      missingId = "tvBia";
      TextView tvBia = rootView.findViewById(R.id.tv_bia);
      if (tvBia == null) {
        break missingId;
      }

      missingId = "tvBp";
      TextView tvBp = rootView.findViewById(R.id.tv_bp);
      if (tvBp == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvEcg";
      TextView tvEcg = rootView.findViewById(R.id.tv_ecg);
      if (tvEcg == null) {
        break missingId;
      }

      missingId = "tvSpo2";
      TextView tvSpo2 = rootView.findViewById(R.id.tv_spo2);
      if (tvSpo2 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root cast assumes a
      // LinearLayout root.
      return new SportModuleDialogMeasurementRemindBinding((LinearLayout) rootView, divider,
          ivCancel, tvApg, tvBia, tvBp, tvContent, tvEcg, tvSpo2, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
