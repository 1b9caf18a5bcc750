/*
 * Binds the ride-info layout, whose ConstraintLayout root holds a nested ConstraintLayout, two
 * icons and five text views. Either inflate overload loads the layout and passes the root to bind.
 * bind looks up all eight children in a fixed order inside a labelled block; the first null lookup
 * breaks out to a NullPointerException naming that field, and if none is null the private
 * constructor stores the root and every child.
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

public final class SportModuleTraningRideInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView tvDistanceInfoTitle;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvTimesInfoTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the lookup order in bind, and the nine references are stored as given.
   */
  private SportModuleTraningRideInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivRightIcon,
      @NonNull ImageView sportIcon, @NonNull TextView tvDistanceInfoTitle, @NonNull TextView tvHour,
      @NonNull TextView tvHours, @NonNull TextView tvTimesInfoTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivRightIcon = ivRightIcon;
    this.sportIcon = sportIcon;
    this.tvDistanceInfoTitle = tvDistanceInfoTitle;
    this.tvHour = tvHour;
    this.tvHours = tvHours;
    this.tvTimesInfoTitle = tvTimesInfoTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleTraningRideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleTraningRideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent but not attached, so it gets layout params suited to
    // parent; it is added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_traning_ride_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleTraningRideInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets any failed lookup skip the remaining ones and the return, landing straight on
    // the throw with missingId naming that field.
    missingId: {
      missingId = "clMain";
      // findViewById searches the root and its descendants, so clMain is found at any depth.
      ConstraintLayout clMain = rootView.findViewById(R.id.cl_main);
      if (clMain == null) {
        break missingId;
      }

      missingId = "ivRightIcon";
      ImageView ivRightIcon = rootView.findViewById(R.id.iv_right_icon);
      if (ivRightIcon == null) {
        break missingId;
      }

      missingId = "sportIcon";
      ImageView sportIcon = rootView.findViewById(R.id.sport_icon);
      if (sportIcon == null) {
        break missingId;
      }

      missingId = "tvDistanceInfoTitle";
      TextView tvDistanceInfoTitle = rootView.findViewById(R.id.tv_distance_info_title);
      if (tvDistanceInfoTitle == null) {
        break missingId;
      }

      missingId = "tvHour";
      // tvHour and tvHours are separate IDs; both must be present, and each is checked separately.
      TextView tvHour = rootView.findViewById(R.id.tv_hour);
      if (tvHour == null) {
        break missingId;
      }

      missingId = "tvHours";
      TextView tvHours = rootView.findViewById(R.id.tv_hours);
      if (tvHours == null) {
        break missingId;
      }

      missingId = "tvTimesInfoTitle";
      TextView tvTimesInfoTitle = rootView.findViewById(R.id.tv_times_info_title);
      if (tvTimesInfoTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even if
      // every child was found.
      return new SportModuleTraningRideInfoBinding((ConstraintLayout) rootView, clMain,
          ivRightIcon, sportIcon, tvDistanceInfoTitle, tvHour, tvHours, tvTimesInfoTitle, tvTitle);
    }
    // The message joins a fixed prefix with the field name, for example "Missing required view
    // with ID: tvTitle" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
