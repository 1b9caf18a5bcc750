/*
 * Wraps the sport_module_home_item_af layout in typed view references: both inflate overloads
 * build the view tree and hand its root to bind, which looks up one ImageView and four TextViews
 * and passes them to the private constructor. Code that already holds an inflated tree can call
 * bind directly, so every instance passes the same lookups. The root is exposed only through
 * getRoot.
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

public final class SportModuleHomeItemAfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAfStatus;

  @NonNull
  public final TextView tvAfTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTime;

  private SportModuleHomeItemAfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAfStatus, @NonNull TextView tvAfTitle, @NonNull TextView tvNoData,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAfStatus = tvAfStatus;
    this.tvAfTitle = tvAfTitle;
    this.tvNoData = tvNoData;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemAfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemAfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout's own root.
    View root = inflater.inflate(R.layout.sport_module_home_item_af, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemAfBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the view just tried;
    // lookups stop at the first absent view.
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvAfStatus";
      TextView tvAfStatus = (TextView) rootView.findViewById(R.id.tv_af_status);
      if (tvAfStatus == null) {
        break missingId;
      }

      missingId = "tvAfTitle";
      TextView tvAfTitle = (TextView) rootView.findViewById(R.id.tv_af_title);
      if (tvAfTitle == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new SportModuleHomeItemAfBinding((ConstraintLayout) rootView, ivIcon, tvAfStatus,
          tvAfTitle, tvNoData, tvTime);
    }
    // Reached only through a break. For example, if tv_af_title is absent, ivIcon and tvAfStatus
    // pass, missingId is "tvAfTitle", and that field name ends the message instead of the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
