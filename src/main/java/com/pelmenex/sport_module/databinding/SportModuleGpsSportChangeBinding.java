/*
 * Gives typed access to three ImageViews and an inner LinearLayout inside an inflated LinearLayout
 * root. inflate builds the view tree and hands it to bind. bind looks up the four children in
 * order and either returns a holder from the private constructor or throws, naming the first one
 * absent. All references are final and set once in bind.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleGpsSportChangeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the root of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsChangeCycle;

  @NonNull
  public final ImageView gpsChangeRun;

  @NonNull
  public final ImageView gpsChangeWalk;

  @NonNull
  public final LinearLayout gpsChoseLayout;

  /**
   * Only bind calls this, after all four lookups have passed their null checks.
   */
  private SportModuleGpsSportChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpsChangeCycle, @NonNull ImageView gpsChangeRun,
      @NonNull ImageView gpsChangeWalk, @NonNull LinearLayout gpsChoseLayout) {
    this.rootView = rootView;
    this.gpsChangeCycle = gpsChangeCycle;
    this.gpsChangeRun = gpsChangeRun;
    this.gpsChangeWalk = gpsChangeWalk;
    this.gpsChoseLayout = gpsChoseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsSportChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsSportChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root itself. Attaching to
    // parent is then done separately, so bind still receives that root.
    View root = inflater.inflate(R.layout.sport_module_gps_sport_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsSportChangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // Lookups run cycle, run, walk, then gpsChoseLayout. If cycle and run exist but walk does not,
    // the block breaks with missingName "gpsChangeWalk" and gpsChoseLayout is never looked up.
    missingId: {
      id = R.id.gps_change_cycle;
      missingName = "gpsChangeCycle";
      ImageView gpsChangeCycle = rootView.findViewById(id);
      if (gpsChangeCycle == null) {
        break missingId;
      }

      id = R.id.gps_change_run;
      missingName = "gpsChangeRun";
      ImageView gpsChangeRun = rootView.findViewById(id);
      if (gpsChangeRun == null) {
        break missingId;
      }

      id = R.id.gps_change_walk;
      missingName = "gpsChangeWalk";
      ImageView gpsChangeWalk = rootView.findViewById(id);
      if (gpsChangeWalk == null) {
        break missingId;
      }

      id = R.id.gps_chose_layout;
      missingName = "gpsChoseLayout";
      LinearLayout gpsChoseLayout = rootView.findViewById(id);
      if (gpsChoseLayout == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root to be a
      // LinearLayout.
      return new SportModuleGpsSportChangeBinding((LinearLayout) rootView, gpsChangeCycle,
          gpsChangeRun, gpsChangeWalk, gpsChoseLayout);
    }
    // With the walk case above, the message reads "Missing required view with ID: gpsChangeWalk".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
