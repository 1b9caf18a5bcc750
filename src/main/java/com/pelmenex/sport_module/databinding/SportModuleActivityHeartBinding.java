/*
 * Binds the heart layout to typed fields. inflate builds a ConstraintLayout tree from the
 * resource; bind resolves a Button, a RecyclerViewPager from the recyclerviewpager library and two
 * TextViews; getRoot returns the root for display. Instances are created only through bind, which
 * either fills every field or throws, naming the first absent view.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * A view binding class for the layout R.layout.sport_module_activity_heart.
*/
public final class SportModuleActivityHeartBinding implements ViewBinding {
  /**
   * Cast from the inflated view in bind, so the layout root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btnMeasure;

  public final RecyclerViewPager rvpHearts;

  public final TextView tvCalendarShow;

  public final TextView tvHeartMeasurementFrequency;

  private SportModuleActivityHeartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMeasure, @NonNull RecyclerViewPager rvpHearts,
      @NonNull TextView tvCalendarShow, @NonNull TextView tvHeartMeasurementFrequency) {
    this.rootView = rootView;
    this.btnMeasure = btnMeasure;
    this.rvpHearts = rvpHearts;
    this.tvCalendarShow = tvCalendarShow;
    this.tvHeartMeasurementFrequency = tvHeartMeasurementFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching; the manual
    // addView below does that step.
    View root = inflater.inflate(R.layout.sport_module_activity_heart, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityHeartBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookups run in field order and the first null breaks out; if both btn_measure and rvp_hearts
    // are absent, only "btnMeasure" is reported.
    missingId: {
      missingId = "btnMeasure";
      Button btnMeasure = rootView.findViewById(R.id.btn_measure);
      if (btnMeasure == null) {
        break missingId;
      }

      missingId = "rvpHearts";
      RecyclerViewPager rvpHearts = rootView.findViewById(R.id.rvp_hearts);
      if (rvpHearts == null) {
        break missingId;
      }

      missingId = "tvCalendarShow";
      TextView tvCalendarShow = rootView.findViewById(R.id.tv_calendar_show);
      if (tvCalendarShow == null) {
        break missingId;
      }

      missingId = "tvHeartMeasurementFrequency";
      TextView tvHeartMeasurementFrequency = rootView.findViewById(R.id.tv_heart_measurement_frequency);
      if (tvHeartMeasurementFrequency == null) {
        break missingId;
      }

      // Reached only after all four views were found.
      return new SportModuleActivityHeartBinding((ConstraintLayout) rootView, btnMeasure, rvpHearts,
          tvCalendarShow, tvHeartMeasurementFrequency);
    }
    // Yields, for example, "Missing required view with ID: tvCalendarShow" when that lookup was
    // the first to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
