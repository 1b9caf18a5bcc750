/*
 * Wraps the sport_module_home_item_apg layout in typed references to ten child views: a Group,
 * three ImageViews and six TextViews. inflate creates the tree and delegates to bind, which finds
 * each child under the given root and fails on the first one it cannot find. A successful bind
 * returns an instance whose fields are the live views of that tree, so setting text or images on
 * them changes what the row shows.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemApgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private SportModuleHomeItemApgBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView ivChart, @NonNull ImageView ivCircle, @NonNull ImageView ivIcon,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvLevel,
      @NonNull TextView tvNoData, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.group = group;
    this.ivChart = ivChart;
    this.ivCircle = ivCircle;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLevel = tvLevel;
    this.tvNoData = tvNoData;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemApgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemApgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.sport_module_home_item_apg, parent, false);
    // A true flag with a null parent reaches parent.addView and fails there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemApgBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    missingId: {
      // The lookups run in field order (group, ivChart, ivCircle, ivIcon, then the text views),
      // and missingId is set just before each, so whichever lookup returns null is the one named
      // in the error.
      missingId = "group";
      Group group = (Group) rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      missingId = "ivChart";
      ImageView ivChart = (ImageView) rootView.findViewById(R.id.iv_chart);
      if (ivChart == null) {
        break missingId;
      }

      missingId = "ivCircle";
      ImageView ivCircle = (ImageView) rootView.findViewById(R.id.iv_circle);
      if (ivCircle == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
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

      missingId = "tvValue";
      TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type raises ClassCastException
      // here, only after all ten lookups have succeeded.
      return new SportModuleHomeItemApgBinding((ConstraintLayout) rootView, group, ivChart,
          ivCircle, ivIcon, tvDate, tvDescription, tvLevel, tvNoData, tvTime, tvValue);
    }
    // For example, if tv_date is missing, the first four lookups pass, missingId is "tvDate", and
    // the message reads "Missing required view with ID: tvDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
