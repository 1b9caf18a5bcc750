/*
 * Binds the sport_module_gps_details_chat layout, a ConstraintLayout root holding two plain
 * TextViews and five custom views from this module's view and gps.view packages. Either inflate
 * overload inflates the layout and passes the root to bind, and bind can also take a tree inflated
 * elsewhere. bind finds the seven views in declaration order and throws at the first one missing,
 * so every field of a returned binding is non-null and final.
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
import com.pelmenex.sport_module.gps.view.SlideVpIndicator;
import com.pelmenex.sport_module.gps.view.SportTypeSelectBar;
import com.pelmenex.sport_module.view.MyTextView;
import com.pelmenex.sport_module.view.NoScrollViewPager;
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleGpsDetailsChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitesTitle;

  @NonNull
  public final MyTextView gpsDetailDis;

  @NonNull
  public final WithUnitText gpsDetailTime;

  @NonNull
  public final SportTypeSelectBar sportBar;

  @NonNull
  public final NoScrollViewPager sportDataVp;

  @NonNull
  public final SlideVpIndicator sportVpIndicator;

  @NonNull
  public final TextView totalDurationTitle;

  /**
   * Private; bind is the only caller and passes the views in the order it looked them up.
   */
  private SportModuleGpsDetailsChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitesTitle, @NonNull MyTextView gpsDetailDis,
      @NonNull WithUnitText gpsDetailTime, @NonNull SportTypeSelectBar sportBar,
      @NonNull NoScrollViewPager sportDataVp, @NonNull SlideVpIndicator sportVpIndicator,
      @NonNull TextView totalDurationTitle) {
    this.rootView = rootView;
    this.activitesTitle = activitesTitle;
    this.gpsDetailDis = gpsDetailDis;
    this.gpsDetailTime = gpsDetailTime;
    this.sportBar = sportBar;
    this.sportDataVp = sportDataVp;
    this.sportVpIndicator = sportVpIndicator;
    this.totalDurationTitle = totalDurationTitle;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed narrower than ViewBinding.getRoot's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsDetailsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsDetailsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root, not the parent;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sport_module_gps_details_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsDetailsChatBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the field name before searching, so a break leaves missingId naming the
    // first absent view.
    missingId: {
      id = R.id.activites_title;
      missingId = "activitesTitle";
      TextView activitesTitle = rootView.findViewById(id);
      if (activitesTitle == null) {
        break missingId;
      }

      id = R.id.gps_detail_dis;
      missingId = "gpsDetailDis";
      // The custom-typed lookups, from this one through sportVpIndicator, throw ClassCastException
      // if the layout declares an unrelated class under these ids.
      MyTextView gpsDetailDis = rootView.findViewById(id);
      if (gpsDetailDis == null) {
        break missingId;
      }

      id = R.id.gps_detail_time;
      missingId = "gpsDetailTime";
      WithUnitText gpsDetailTime = rootView.findViewById(id);
      if (gpsDetailTime == null) {
        break missingId;
      }

      id = R.id.sport_bar;
      missingId = "sportBar";
      SportTypeSelectBar sportBar = rootView.findViewById(id);
      if (sportBar == null) {
        break missingId;
      }

      id = R.id.sport_data_vp;
      missingId = "sportDataVp";
      NoScrollViewPager sportDataVp = rootView.findViewById(id);
      if (sportDataVp == null) {
        break missingId;
      }

      id = R.id.sport_vp_indicator;
      missingId = "sportVpIndicator";
      SlideVpIndicator sportVpIndicator = rootView.findViewById(id);
      if (sportVpIndicator == null) {
        break missingId;
      }

      id = R.id.total_duration_title;
      missingId = "totalDurationTitle";
      TextView totalDurationTitle = rootView.findViewById(id);
      if (totalDurationTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SportModuleGpsDetailsChatBinding((ConstraintLayout) rootView, activitesTitle,
          gpsDetailDis, gpsDetailTime, sportBar, sportDataVp, sportVpIndicator, totalDurationTitle);
    }
    // Example: if only total_duration_title is absent, the first six lookups pass and the message
    // ends with "totalDurationTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
