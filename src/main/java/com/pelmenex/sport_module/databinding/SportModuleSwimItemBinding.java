/*
 * Collects the views of the sport_module_swim_item layout into one object on a LinearLayout root.
 * Twelve entries are sub-layouts: bind finds each container by id and wraps it in a
 * SportModuleActiveValueItemBinding, so callers reach their children through nested bindings. The
 * other eleven entries are plain layouts, views and text views. inflate inflates the layout,
 * optionally attaches it, and passes the root to bind. bind checks the twenty-three ids in field
 * order and throws on the first one missing, so an instance exists only when every lookup
 * succeeded.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleSwimItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other SportModuleActiveValueItemBinding fields each wrap a separate instance of
   * the same item binding type. Identical child field names are told apart only by which of these
   * objects holds them.
   */
  @NonNull
  public final SportModuleActiveValueItemBinding avgSpeed2;

  @NonNull
  public final SportModuleActiveValueItemBinding avgSwolf;

  @NonNull
  public final SportModuleActiveValueItemBinding avgTimes;

  @NonNull
  public final ConstraintLayout freeLayout;

  @NonNull
  public final SportModuleActiveValueItemBinding maxSpeed2;

  @NonNull
  public final SportModuleActiveValueItemBinding oneDis;

  @NonNull
  public final LinearLayout poolLayout;

  @NonNull
  public final SportModuleActiveValueItemBinding poolLength;

  /**
   * speedNone and speedNone2 are typed as plain View, so only View methods such as setVisibility
   * are available without a cast.
   */
  @NonNull
  public final View speedNone;

  @NonNull
  public final View speedNone2;

  @NonNull
  public final ConstraintLayout swimData1;

  @NonNull
  public final ConstraintLayout swimData2;

  @NonNull
  public final ConstraintLayout swimData3;

  @NonNull
  public final TextView swimMsg1;

  /**
   * swimMsg1 and swimMsg1Unit are separate TextViews, unlike swimMsg2 and swimMsg3, which are
   * nested bindings.
   */
  @NonNull
  public final TextView swimMsg1Unit;

  @NonNull
  public final SportModuleActiveValueItemBinding swimMsg2;

  @NonNull
  public final SportModuleActiveValueItemBinding swimMsg3;

  @NonNull
  public final SportModuleActiveValueItemBinding swimRate;

  @NonNull
  public final SportModuleActiveValueItemBinding swimSpeed;

  @NonNull
  public final TextView swimTime;

  @NonNull
  public final TextView swimTitle;

  @NonNull
  public final SportModuleActiveValueItemBinding totalStep;

  @NonNull
  public final SportModuleActiveValueItemBinding totalTimes;

  /**
   * Private, so instances come only from bind. Nested entries arrive here already wrapped, and
   * parameters follow field declaration order.
   */
  private SportModuleSwimItemBinding(@NonNull LinearLayout rootView,
      @NonNull SportModuleActiveValueItemBinding avgSpeed2,
      @NonNull SportModuleActiveValueItemBinding avgSwolf,
      @NonNull SportModuleActiveValueItemBinding avgTimes,
      @NonNull ConstraintLayout freeLayout, @NonNull SportModuleActiveValueItemBinding maxSpeed2,
      @NonNull SportModuleActiveValueItemBinding oneDis, @NonNull LinearLayout poolLayout,
      @NonNull SportModuleActiveValueItemBinding poolLength, @NonNull View speedNone,
      @NonNull View speedNone2, @NonNull ConstraintLayout swimData1,
      @NonNull ConstraintLayout swimData2, @NonNull ConstraintLayout swimData3,
      @NonNull TextView swimMsg1, @NonNull TextView swimMsg1Unit,
      @NonNull SportModuleActiveValueItemBinding swimMsg2,
      @NonNull SportModuleActiveValueItemBinding swimMsg3,
      @NonNull SportModuleActiveValueItemBinding swimRate,
      @NonNull SportModuleActiveValueItemBinding swimSpeed, @NonNull TextView swimTime,
      @NonNull TextView swimTitle, @NonNull SportModuleActiveValueItemBinding totalStep,
      @NonNull SportModuleActiveValueItemBinding totalTimes) {
    this.rootView = rootView;
    this.avgSpeed2 = avgSpeed2;
    this.avgSwolf = avgSwolf;
    this.avgTimes = avgTimes;
    this.freeLayout = freeLayout;
    this.maxSpeed2 = maxSpeed2;
    this.oneDis = oneDis;
    this.poolLayout = poolLayout;
    this.poolLength = poolLength;
    this.speedNone = speedNone;
    this.speedNone2 = speedNone2;
    this.swimData1 = swimData1;
    this.swimData2 = swimData2;
    this.swimData3 = swimData3;
    this.swimMsg1 = swimMsg1;
    this.swimMsg1Unit = swimMsg1Unit;
    this.swimMsg2 = swimMsg2;
    this.swimMsg3 = swimMsg3;
    this.swimRate = swimRate;
    this.swimSpeed = swimSpeed;
    this.swimTime = swimTime;
    this.swimTitle = swimTitle;
    this.totalStep = totalStep;
    this.totalTimes = totalTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, with no lookup.
    return rootView;
  }

  @NonNull
  public static SportModuleSwimItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSwimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so the binding wraps the layout root; passing the
    // parent still lets the inflater derive layout parameters from it.
    View root = inflater.inflate(R.layout.sport_module_swim_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSwimItemBinding bind(@NonNull View rootView) {
    // Names the field being looked up; after any break it is the id reported by the throw.
    String missingId;
    // A break from any lookup skips the return and lands on the throw.
    missingId: {
      missingId = "avgSpeed2";
      // Nested entries are fetched as plain View, because only the container is needed before
      // wrapping.
      View avgSpeed2 = rootView.findViewById(R.id.avg_speed2);
      if (avgSpeed2 == null) {
        break missingId;
      }
      // Wrapped only after the null check, so SportModuleActiveValueItemBinding.bind is never
      // called with null, and a missing avg_speed2 is reported as avgSpeed2.
      SportModuleActiveValueItemBinding bindingAvgSpeed2 = SportModuleActiveValueItemBinding.bind(avgSpeed2);

      missingId = "avgSwolf";
      View avgSwolf = rootView.findViewById(R.id.avg_swolf);
      if (avgSwolf == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding bindingAvgSwolf = SportModuleActiveValueItemBinding.bind(avgSwolf);

      missingId = "avgTimes";
      View avgTimes = rootView.findViewById(R.id.avg_times);
      if (avgTimes == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding bindingAvgTimes = SportModuleActiveValueItemBinding.bind(avgTimes);

      missingId = "freeLayout";
      // A view of another class carrying this id makes this assignment throw ClassCastException
      // rather than producing the missing-id message.
      ConstraintLayout freeLayout = rootView.findViewById(R.id.free_layout);
      if (freeLayout == null) {
        break missingId;
      }

      missingId = "maxSpeed2";
      View maxSpeed2 = rootView.findViewById(R.id.max_speed2);
      if (maxSpeed2 == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding bindingMaxSpeed2 = SportModuleActiveValueItemBinding.bind(maxSpeed2);

      missingId = "oneDis";
      View oneDis = rootView.findViewById(R.id.one_dis);
      if (oneDis == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding bindingOneDis = SportModuleActiveValueItemBinding.bind(oneDis);

      missingId = "poolLayout";
      LinearLayout poolLayout = rootView.findViewById(R.id.pool_layout);
      if (poolLayout == null) {
        break missingId;
      }

      missingId = "poolLength";
      View poolLength = rootView.findViewById(R.id.pool_length);
      if (poolLength == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding bindingPoolLength = SportModuleActiveValueItemBinding.bind(poolLength);

      missingId = "speedNone";
      // Kept as a plain View, so any view class is accepted for this id.
      View speedNone = rootView.findViewById(R.id.speed_none);
      if (speedNone == null) {
        break missingId;
      }

      missingId = "speedNone2";
      View speedNone2 = rootView.findViewById(R.id.speed_none2);
      if (speedNone2 == null) {
        break missingId;
      }

      missingId = "swimData1";
      ConstraintLayout swimData1 = rootView.findViewById(R.id.swim_data1);
      if (swimData1 == null) {
        break missingId;
      }

      missingId = "swimData2";
      ConstraintLayout swimData2 = rootView.findViewById(R.id.swim_data2);
      if (swimData2 == null) {
        break missingId;
      }

      missingId = "swimData3";
      ConstraintLayout swimData3 = rootView.findViewById(R.id.swim_data3);
      if (swimData3 == null) {
        break missingId;
      }

      missingId = "swimMsg1";
      TextView swimMsg1 = rootView.findViewById(R.id.swim_msg1);
      if (swimMsg1 == null) {
        break missingId;
      }

      missingId = "swimMsg1Unit";
      TextView swimMsg1Unit = rootView.findViewById(R.id.swim_msg1_unit);
      if (swimMsg1Unit == null) {
        break missingId;
      }

      missingId = "swimMsg2";
      View swimMsg2 = rootView.findViewById(R.id.swim_msg2);
      if (swimMsg2 == null) {
        break missingId;
      }
      // Same pattern as the other nested entries: null check first, then wrap.
      SportModuleActiveValueItemBinding bindingSwimMsg2 = SportModuleActiveValueItemBinding.bind(swimMsg2);

      missingId = "swimMsg3";
      View swimMsg3 = rootView.findViewById(R.id.swim_msg3);
      if (swimMsg3 == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding bindingSwimMsg3 = SportModuleActiveValueItemBinding.bind(swimMsg3);

      missingId = "swimRate";
      View swimRate = rootView.findViewById(R.id.swim_rate);
      if (swimRate == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding bindingSwimRate = SportModuleActiveValueItemBinding.bind(swimRate);

      missingId = "swimSpeed";
      View swimSpeed = rootView.findViewById(R.id.swim_speed);
      if (swimSpeed == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding bindingSwimSpeed = SportModuleActiveValueItemBinding.bind(swimSpeed);

      missingId = "swimTime";
      TextView swimTime = rootView.findViewById(R.id.swim_time);
      if (swimTime == null) {
        break missingId;
      }

      missingId = "swimTitle";
      TextView swimTitle = rootView.findViewById(R.id.swim_title);
      if (swimTitle == null) {
        break missingId;
      }

      missingId = "totalStep";
      View totalStep = rootView.findViewById(R.id.total_step);
      if (totalStep == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding bindingTotalStep = SportModuleActiveValueItemBinding.bind(totalStep);

      missingId = "totalTimes";
      View totalTimes = rootView.findViewById(R.id.total_times);
      if (totalTimes == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding bindingTotalTimes = SportModuleActiveValueItemBinding.bind(totalTimes);

      // Reached only when all twenty-three lookups succeeded; throws ClassCastException if the
      // root is not a LinearLayout.
      return new SportModuleSwimItemBinding((LinearLayout) rootView, bindingAvgSpeed2,
          bindingAvgSwolf, bindingAvgTimes, freeLayout, bindingMaxSpeed2, bindingOneDis,
          poolLayout, bindingPoolLength, speedNone, speedNone2, swimData1, swimData2, swimData3,
          swimMsg1, swimMsg1Unit, bindingSwimMsg2, bindingSwimMsg3, bindingSwimRate,
          bindingSwimSpeed, swimTime, swimTitle, bindingTotalStep, bindingTotalTimes);
    }
    // Wrappers built before the failure are discarded. For example, if avg_speed2 exists but
    // avg_swolf does not, avg_speed2 has already been wrapped and the message ends with
    // "avgSwolf".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
