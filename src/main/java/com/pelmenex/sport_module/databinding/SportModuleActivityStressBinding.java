/*
 * Gives typed, non-null handles to the views of the sport_module_activity_stress layout, whose
 * root is a NestedScrollView. Both inflate overloads build the view tree with LayoutInflater and
 * pass it to bind. bind looks up each required child by id in a fixed order, then either returns
 * an instance holding all fourteen or throws naming the first one not found. The constructor is
 * private, so bind is the only way to get an instance, and every public field of an instance is
 * set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.stress.widget.StressChart;

public final class SportModuleActivityStressBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; it is the outermost
   * view of the layout and is held apart from the nestedScrollView field below.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ImageView ivInformation;

  /**
   * findViewById also tests the view it is called on, so if the root itself carries
   * nested_scroll_view, this field and getRoot return the same object.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind casts the view found under stress_chart to this module class, so the layout must declare
   * StressChart, or a subclass, for that id.
   */
  @NonNull
  public final StressChart stressChart;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHighStress;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvModerateStress;

  @NonNull
  public final TextView tvNoStress;

  @NonNull
  public final TextView tvSomeStress;

  @NonNull
  public final TextView tvStressMeasurementFrequency;

  @NonNull
  public final TextView tvVeryHighStress;

  /**
   * Private so that only bind can create an instance, and only after checking every lookup; the
   * arguments are stored as given.
   */
  private SportModuleActivityStressBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clChart, @NonNull ImageView ivInformation,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull StressChart stressChart, @NonNull TextView tvCalendar,
      @NonNull TextView tvDeviceName, @NonNull TextView tvHighStress,
      @NonNull TextView tvInformation, @NonNull TextView tvModerateStress,
      @NonNull TextView tvNoStress, @NonNull TextView tvSomeStress,
      @NonNull TextView tvStressMeasurementFrequency, @NonNull TextView tvVeryHighStress) {
    this.rootView = rootView;
    this.clChart = clChart;
    this.ivInformation = ivInformation;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.stressChart = stressChart;
    this.tvCalendar = tvCalendar;
    this.tvDeviceName = tvDeviceName;
    this.tvHighStress = tvHighStress;
    this.tvInformation = tvInformation;
    this.tvModerateStress = tvModerateStress;
    this.tvNoStress = tvNoStress;
    this.tvSomeStress = tvSomeStress;
    this.tvStressMeasurementFrequency = tvStressMeasurementFrequency;
    this.tvVeryHighStress = tvVeryHighStress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityStressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes produce no LayoutParams, and the tree
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
    // parent, and the call still returns the layout root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.sport_module_activity_stress, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityStressBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingName;
    // Each step sets missingName before its lookup and leaves this labeled block on null, so the
    // throw below reports the view that failed; later lookups are skipped.
    missingId: {
      missingName = "clChart";
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the id belongs to a view of another type.
      ConstraintLayout clChart = (ConstraintLayout) rootView.findViewById(R.id.cl_chart);
      if (clChart == null) {
        break missingId;
      }

      missingName = "ivInformation";
      ImageView ivInformation = (ImageView) rootView.findViewById(R.id.iv_information);
      if (ivInformation == null) {
        break missingId;
      }

      missingName = "nestedScrollView";
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nested_scroll_view);
      if (nestedScrollView == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "stressChart";
      StressChart stressChart = (StressChart) rootView.findViewById(R.id.stress_chart);
      if (stressChart == null) {
        break missingId;
      }

      missingName = "tvCalendar";
      TextView tvCalendar = (TextView) rootView.findViewById(R.id.tv_calendar);
      if (tvCalendar == null) {
        break missingId;
      }

      missingName = "tvDeviceName";
      TextView tvDeviceName = (TextView) rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingName = "tvHighStress";
      TextView tvHighStress = (TextView) rootView.findViewById(R.id.tv_high_stress);
      if (tvHighStress == null) {
        break missingId;
      }

      missingName = "tvInformation";
      TextView tvInformation = (TextView) rootView.findViewById(R.id.tv_information);
      if (tvInformation == null) {
        break missingId;
      }

      missingName = "tvModerateStress";
      TextView tvModerateStress = (TextView) rootView.findViewById(R.id.tv_moderate_stress);
      if (tvModerateStress == null) {
        break missingId;
      }

      missingName = "tvNoStress";
      TextView tvNoStress = (TextView) rootView.findViewById(R.id.tv_no_stress);
      if (tvNoStress == null) {
        break missingId;
      }

      missingName = "tvSomeStress";
      TextView tvSomeStress = (TextView) rootView.findViewById(R.id.tv_some_stress);
      if (tvSomeStress == null) {
        break missingId;
      }

      missingName = "tvStressMeasurementFrequency";
      TextView tvStressMeasurementFrequency = (TextView) rootView.findViewById(R.id.tv_stress_measurement_frequency);
      if (tvStressMeasurementFrequency == null) {
        break missingId;
      }

      missingName = "tvVeryHighStress";
      TextView tvVeryHighStress = (TextView) rootView.findViewById(R.id.tv_very_high_stress);
      if (tvVeryHighStress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; rootView must be a NestedScrollView or
      // this cast throws.
      return new SportModuleActivityStressBinding((NestedScrollView) rootView, clChart, ivInformation,
          nestedScrollView, recyclerView, stressChart, tvCalendar, tvDeviceName, tvHighStress,
          tvInformation, tvModerateStress, tvNoStress, tvSomeStress,
          tvStressMeasurementFrequency, tvVeryHighStress);
    }
    // Example: if every view up to tv_device_name is found but tv_high_stress is absent, the
    // message reads "Missing required view with ID: tvHighStress", which is the field name, not
    // the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
