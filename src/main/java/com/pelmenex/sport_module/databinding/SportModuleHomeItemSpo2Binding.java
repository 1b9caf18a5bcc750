/*
 * Binds the sport_module_home_item_spo2 layout: a ConstraintLayout root, one ImageView and four
 * TextViews. Calls flow from inflate into bind, which checks each child ID in turn. bind only
 * constructs the binding when all five children are found and throws otherwise. The class holds
 * these references and nothing else.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemSpo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSpo2Status;

  @NonNull
  public final TextView tvSpo2Title;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor; reachable only from bind once all five lookups are non-null.
   */
  private SportModuleHomeItemSpo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvNoData, @NonNull TextView tvSpo2Status,
      @NonNull TextView tvSpo2Title, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNoData = tvNoData;
    this.tvSpo2Status = tvSpo2Status;
    this.tvSpo2Title = tvSpo2Title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemSpo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemSpo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, with attaching done by addView.
    // Requesting attachment with a null parent fails at that call.
    View root = inflater.inflate(R.layout.sport_module_home_item_spo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemSpo2Binding bind(@NonNull View rootView) {
    // Each step records the name of the view looked up next, so a missing one can be reported.
    String missingId;
    missing: {
      // Each lookup searches rootView and its descendants. A null result breaks out of the
      // labelled block at once, skipping the constructor call.
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missing;
      }

      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missing;
      }

      // Checked after tv_no_data. If tv_spo2_status and tv_spo2_title are both absent, only
      // "tvSpo2Status" is reported.
      missingId = "tvSpo2Status";
      TextView tvSpo2Status = rootView.findViewById(R.id.tv_spo2_status);
      if (tvSpo2Status == null) {
        break missing;
      }

      missingId = "tvSpo2Title";
      TextView tvSpo2Title = rootView.findViewById(R.id.tv_spo2_title);
      if (tvSpo2Title == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      // Besides the five children, rootView itself must be a ConstraintLayout for this cast to
      // succeed.
      return new SportModuleHomeItemSpo2Binding((ConstraintLayout) rootView, ivIcon, tvNoData,
          tvSpo2Status, tvSpo2Title, tvTime);
    }
    // The message names the field, not the resource ID, for example "Missing required view with
    // ID: tvTime" for a missing tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
