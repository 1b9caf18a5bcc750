/*
 * Binds the sport_module_activity_sleep_error_feed_back layout: a ConstraintLayout root with a
 * RecyclerView rlvNumber, three TextViews for sleep, overall and wake times, and a plain View
 * vTop. inflate creates the tree and passes its root to bind. bind resolves the five children by
 * ID and constructs the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first one absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivitySleepErrorFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvNumber;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWakeTime;

  /**
   * Typed as plain View, so any view class declared at v_top satisfies the lookup.
   */
  @NonNull
  public final View vTop;

  private SportModuleActivitySleepErrorFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvNumber, @NonNull TextView tvSleepTime, @NonNull TextView tvTime,
      @NonNull TextView tvWakeTime, @NonNull View vTop) {
    this.rootView = rootView;
    this.rlvNumber = rlvNumber;
    this.tvSleepTime = tvSleepTime;
    this.tvTime = tvTime;
    this.tvWakeTime = tvWakeTime;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivitySleepErrorFeedBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivitySleepErrorFeedBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sport_module_activity_sleep_error_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivitySleepErrorFeedBackBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run rlvNumber, tvSleepTime, tvTime, tvWakeTime, vTop. For example, if tvTime is
    // absent, the message ends in tvTime and neither tvWakeTime nor vTop is searched.
    missingId: {
      id = R.id.rlv_number;
      missingId = "rlvNumber";
      RecyclerView rlvNumber = rootView.findViewById(id);
      if (rlvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      missingId = "tvSleepTime";
      TextView tvSleepTime = rootView.findViewById(id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wake_time;
      missingId = "tvWakeTime";
      TextView tvWakeTime = rootView.findViewById(id);
      if (tvWakeTime == null) {
        break missingId;
      }

      id = R.id.v_top;
      missingId = "vTop";
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached with all five views non-null; a root that is not a ConstraintLayout fails the
      // cast.
      return new SportModuleActivitySleepErrorFeedBackBinding((ConstraintLayout) rootView, rlvNumber,
          tvSleepTime, tvTime, tvWakeTime, vTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
