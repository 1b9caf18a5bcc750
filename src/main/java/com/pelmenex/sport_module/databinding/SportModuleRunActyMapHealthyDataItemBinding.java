/*
 * Binds the sport_module_run_acty_map_healthy_data_item layout and gives callers typed fields for
 * its RelativeLayout and ConstraintLayout containers, a LinearLayout, five TextViews, a
 * WithUnitText, a plain View named paceLine and eight nested value items: cal, hr, pace, rate,
 * speed, stride, time and totalStep. inflate produces the view tree and hands it to bind. bind
 * walks the 20 ids in a fixed order and builds a SportModuleActiveValueItemBinding for each nested
 * item as soon as its view is found. It either passes everything to the private constructor or
 * throws a NullPointerException naming the first absent field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleRunActyMapHealthyDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding built by bind from the view with id cal, and the same holds for hr,
   * pace, rate, speed, stride, time and totalStep.
   */
  @NonNull
  public final SportModuleActiveValueItemBinding cal;

  @NonNull
  public final RelativeLayout distanceRl;

  @NonNull
  public final WithUnitText distanceTv;

  @NonNull
  public final TextView fastestPace;

  @NonNull
  public final TextView fatest;

  @NonNull
  public final SportModuleActiveValueItemBinding hr;

  @NonNull
  public final ConstraintLayout mapData1;

  @NonNull
  public final ConstraintLayout mapData2;

  @NonNull
  public final LinearLayout mapTopDataLl;

  @NonNull
  public final SportModuleActiveValueItemBinding pace;

  /**
   * Typed only as View, so only base View operations are available through this field.
   */
  @NonNull
  public final View paceLine;

  @NonNull
  public final RelativeLayout paceRl;

  @NonNull
  public final SportModuleActiveValueItemBinding rate;

  @NonNull
  public final TextView slowest;

  @NonNull
  public final TextView slowestPace;

  @NonNull
  public final SportModuleActiveValueItemBinding speed;

  @NonNull
  public final SportModuleActiveValueItemBinding stride;

  @NonNull
  public final SportModuleActiveValueItemBinding time;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final SportModuleActiveValueItemBinding totalStep;

  /**
   * Assigns each argument unchanged. Nullness is enforced earlier, in bind, not here.
   */
  private SportModuleRunActyMapHealthyDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull SportModuleActiveValueItemBinding cal, @NonNull RelativeLayout distanceRl,
      @NonNull WithUnitText distanceTv, @NonNull TextView fastestPace, @NonNull TextView fatest,
      @NonNull SportModuleActiveValueItemBinding hr, @NonNull ConstraintLayout mapData1,
      @NonNull ConstraintLayout mapData2, @NonNull LinearLayout mapTopDataLl,
      @NonNull SportModuleActiveValueItemBinding pace, @NonNull View paceLine,
      @NonNull RelativeLayout paceRl, @NonNull SportModuleActiveValueItemBinding rate,
      @NonNull TextView slowest, @NonNull TextView slowestPace,
      @NonNull SportModuleActiveValueItemBinding speed,
      @NonNull SportModuleActiveValueItemBinding stride,
      @NonNull SportModuleActiveValueItemBinding time, @NonNull TextView timeTv,
      @NonNull SportModuleActiveValueItemBinding totalStep) {
    this.rootView = rootView;
    this.cal = cal;
    this.distanceRl = distanceRl;
    this.distanceTv = distanceTv;
    this.fastestPace = fastestPace;
    this.fatest = fatest;
    this.hr = hr;
    this.mapData1 = mapData1;
    this.mapData2 = mapData2;
    this.mapTopDataLl = mapTopDataLl;
    this.pace = pace;
    this.paceLine = paceLine;
    this.paceRl = paceRl;
    this.rate = rate;
    this.slowest = slowest;
    this.slowestPace = slowestPace;
    this.speed = speed;
    this.stride = stride;
    this.time = time;
    this.timeTv = timeTv;
    this.totalStep = totalStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into layout parameters, and the
   * caller must attach the returned root.
   */
  @NonNull
  public static SportModuleRunActyMapHealthyDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given the parent only so it can derive layout parameters, and false so it
   * returns this layout's root. Attaching is then done by hand, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static SportModuleRunActyMapHealthyDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_run_acty_map_healthy_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static SportModuleRunActyMapHealthyDataItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missing;
    // Each failed lookup breaks to the throw after this block. Because the block ends in a return,
    // reaching that throw always means some view was absent.
    missingId: {
      // Reassigning missing before every lookup makes the thrown message name exactly the field
      // whose lookup failed first.
      missing = "cal";
      View cal = rootView.findViewById(R.id.cal);
      if (cal == null) {
        break missingId;
      }
      // A nested item is bound right after its root is found. An exception from that bind
      // propagates out unchanged and skips the remaining lookups.
      SportModuleActiveValueItemBinding binding_cal = SportModuleActiveValueItemBinding.bind(cal);

      missing = "distanceRl";
      RelativeLayout distanceRl = rootView.findViewById(R.id.distance_rl);
      if (distanceRl == null) {
        break missingId;
      }

      missing = "distanceTv";
      // findViewById infers its return type from this variable. A view with this id that is not a
      // WithUnitText fails with ClassCastException here, not with the NullPointerException below.
      WithUnitText distanceTv = rootView.findViewById(R.id.distance_tv);
      if (distanceTv == null) {
        break missingId;
      }

      missing = "fastestPace";
      TextView fastestPace = rootView.findViewById(R.id.fastest_pace);
      if (fastestPace == null) {
        break missingId;
      }

      missing = "fatest";
      TextView fatest = rootView.findViewById(R.id.fatest);
      if (fatest == null) {
        break missingId;
      }

      missing = "hr";
      View hr = rootView.findViewById(R.id.hr);
      if (hr == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_hr = SportModuleActiveValueItemBinding.bind(hr);

      missing = "mapData1";
      ConstraintLayout mapData1 = rootView.findViewById(R.id.map_data1);
      if (mapData1 == null) {
        break missingId;
      }

      missing = "mapData2";
      ConstraintLayout mapData2 = rootView.findViewById(R.id.map_data2);
      if (mapData2 == null) {
        break missingId;
      }

      missing = "mapTopDataLl";
      LinearLayout mapTopDataLl = rootView.findViewById(R.id.map_top_data_ll);
      if (mapTopDataLl == null) {
        break missingId;
      }

      missing = "pace";
      View pace = rootView.findViewById(R.id.pace);
      if (pace == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_pace = SportModuleActiveValueItemBinding.bind(pace);

      missing = "paceLine";
      // Any view class with id pace_line satisfies this lookup, since the variable is declared as
      // plain View.
      View paceLine = rootView.findViewById(R.id.pace_line);
      if (paceLine == null) {
        break missingId;
      }

      missing = "paceRl";
      RelativeLayout paceRl = rootView.findViewById(R.id.pace_rl);
      if (paceRl == null) {
        break missingId;
      }

      missing = "rate";
      View rate = rootView.findViewById(R.id.rate);
      if (rate == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_rate = SportModuleActiveValueItemBinding.bind(rate);

      missing = "slowest";
      TextView slowest = rootView.findViewById(R.id.slowest);
      if (slowest == null) {
        break missingId;
      }

      missing = "slowestPace";
      TextView slowestPace = rootView.findViewById(R.id.slowest_pace);
      if (slowestPace == null) {
        break missingId;
      }

      missing = "speed";
      View speed = rootView.findViewById(R.id.speed);
      if (speed == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_speed = SportModuleActiveValueItemBinding.bind(speed);

      missing = "stride";
      View stride = rootView.findViewById(R.id.stride);
      if (stride == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_stride = SportModuleActiveValueItemBinding.bind(stride);

      missing = "time";
      View time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_time = SportModuleActiveValueItemBinding.bind(time);

      missing = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missing = "totalStep";
      View totalStep = rootView.findViewById(R.id.total_step);
      if (totalStep == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_totalStep = SportModuleActiveValueItemBinding.bind(totalStep);

      // All 20 lookups have succeeded by here. The eight nested items are passed as their
      // bindings, in field declaration order.
      return new SportModuleRunActyMapHealthyDataItemBinding((LinearLayout) rootView, binding_cal,
          distanceRl, distanceTv, fastestPace, fatest, binding_hr, mapData1, mapData2,
          mapTopDataLl, binding_pace, paceLine, paceRl, binding_rate, slowest, slowestPace,
          binding_speed, binding_stride, binding_time, timeTv, binding_totalStep);
    }
    // If only total_step is absent, all 19 earlier views, including seven nested bindings, have
    // been found and bound, and the message ends in totalStep.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
