/*
 * Binds the sport_module_run_acty_hr_item layout and keeps direct references to a RunHeart51View,
 * a HeartF151Layout, a RunHeartChat, two LinearLayout containers and three nested value items
 * named avg, highest and lowest. inflate creates the tree and forwards it to bind. bind checks
 * each id in order and wraps each nested item's view in its own SportModuleActiveValueItemBinding.
 * It throws a NullPointerException naming the first field whose view is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.run.HeartF151Layout;
import com.pelmenex.sport_module.view.run.RunHeart51View;
import com.pelmenex.sport_module.view.run.RunHeartChat;

public final class SportModuleRunActyHrItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding, not a view. bind builds it from the view with id avg, and
   * callers reach that item's contents through it.
   */
  @NonNull
  public final SportModuleActiveValueItemBinding avg;

  @NonNull
  public final LinearLayout heartPart2;

  @NonNull
  public final LinearLayout heartTopPartLl;

  @NonNull
  public final SportModuleActiveValueItemBinding highest;

  @NonNull
  public final SportModuleActiveValueItemBinding lowest;

  @NonNull
  public final RunHeart51View runHeart51Chat;

  @NonNull
  public final HeartF151Layout runHeart51Layout;

  @NonNull
  public final RunHeartChat runHeartView;

  /**
   * Stores the arguments as given. bind supplies the three nested bindings, not their raw root
   * views.
   */
  private SportModuleRunActyHrItemBinding(@NonNull LinearLayout rootView,
      @NonNull SportModuleActiveValueItemBinding avg, @NonNull LinearLayout heartPart2,
      @NonNull LinearLayout heartTopPartLl, @NonNull SportModuleActiveValueItemBinding highest,
      @NonNull SportModuleActiveValueItemBinding lowest, @NonNull RunHeart51View runHeart51Chat,
      @NonNull HeartF151Layout runHeart51Layout, @NonNull RunHeartChat runHeartView) {
    this.rootView = rootView;
    this.avg = avg;
    this.heartPart2 = heartPart2;
    this.heartTopPartLl = heartTopPartLl;
    this.highest = highest;
    this.lowest = lowest;
    this.runHeart51Chat = runHeart51Chat;
    this.runHeart51Layout = runHeart51Layout;
    this.runHeartView = runHeartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleRunActyHrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater derive layout parameters for the root, while the false
   * argument makes it return the layout root rather than the parent. If attachToParent is true,
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static SportModuleRunActyHrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_run_acty_hr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleRunActyHrItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missing;
    // Any break leaves this block for the throw after it, and the only normal exit is the return
    // at its end.
    missingId: {
      // missing names the lookup in progress. A break therefore reports that field, and no later
      // id is searched.
      missing = "avg";
      View avg = rootView.findViewById(R.id.avg);
      if (avg == null) {
        break missingId;
      }
      // The nested item is bound as soon as its root is found. Anything thrown by
      // SportModuleActiveValueItemBinding.bind is not caught here and stops this method before
      // later ids are checked.
      SportModuleActiveValueItemBinding binding_avg = SportModuleActiveValueItemBinding.bind(avg);

      missing = "heartPart2";
      LinearLayout heartPart2 = rootView.findViewById(R.id.heart_part2);
      if (heartPart2 == null) {
        break missingId;
      }

      missing = "heartTopPartLl";
      LinearLayout heartTopPartLl = rootView.findViewById(R.id.heart_top_part_ll);
      if (heartTopPartLl == null) {
        break missingId;
      }

      missing = "highest";
      View highest = rootView.findViewById(R.id.highest);
      if (highest == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_highest = SportModuleActiveValueItemBinding.bind(highest);

      missing = "lowest";
      View lowest = rootView.findViewById(R.id.lowest);
      if (lowest == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_lowest = SportModuleActiveValueItemBinding.bind(lowest);

      missing = "runHeart51Chat";
      RunHeart51View runHeart51Chat = rootView.findViewById(R.id.run_heart51_chat);
      if (runHeart51Chat == null) {
        break missingId;
      }

      missing = "runHeart51Layout";
      HeartF151Layout runHeart51Layout = rootView.findViewById(R.id.run_heart51_layout);
      if (runHeart51Layout == null) {
        break missingId;
      }

      missing = "runHeartView";
      RunHeartChat runHeartView = rootView.findViewById(R.id.run_heart_view);
      if (runHeartView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. If it is not, a ClassCastException
      // is thrown even though all nine lookups succeeded.
      return new SportModuleRunActyHrItemBinding((LinearLayout) rootView, binding_avg, heartPart2,
          heartTopPartLl, binding_highest, binding_lowest, runHeart51Chat, runHeart51Layout,
          runHeartView);
    }
    // If heart_part2 is the only absent id, avg has already been bound and the message ends in
    // heartPart2.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
