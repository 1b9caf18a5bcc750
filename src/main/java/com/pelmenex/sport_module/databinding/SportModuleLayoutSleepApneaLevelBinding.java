/*
 * Binds the sleep apnea level layout, whose root is a ConstraintLayout, to a level image and three
 * text views for bad, good and moderate. inflate creates the root detached and optionally adds it
 * to a parent, then calls bind. bind looks up the image first and then the texts in the order bad,
 * good, moderate, not in severity order. It throws naming the first view it cannot find.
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

public final class SportModuleLayoutSleepApneaLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSleepApneaLevel;

  @NonNull
  public final TextView tvSleepApneaBad;

  @NonNull
  public final TextView tvSleepApneaGood;

  @NonNull
  public final TextView tvSleepApneaModerate;

  /**
   * Private, so an instance exists only after bind has found the image and all three texts.
   */
  private SportModuleLayoutSleepApneaLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSleepApneaLevel, @NonNull TextView tvSleepApneaBad,
      @NonNull TextView tvSleepApneaGood, @NonNull TextView tvSleepApneaModerate) {
    this.rootView = rootView;
    this.ivSleepApneaLevel = ivSleepApneaLevel;
    this.tvSleepApneaBad = tvSleepApneaBad;
    this.tvSleepApneaGood = tvSleepApneaGood;
    this.tvSleepApneaModerate = tvSleepApneaModerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutSleepApneaLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutSleepApneaLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; attaching
    // happens separately and only on request.
    View root = inflater.inflate(R.layout.sport_module_layout_sleep_apnea_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutSleepApneaLevelBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Because the lookups follow alphabetical field order, a layout missing both the good and
    // moderate texts reports "tvSleepApneaGood".
    missingId: {
      id = R.id.iv_sleep_apnea_level;
      missingName = "ivSleepApneaLevel";
      ImageView ivSleepApneaLevel = rootView.findViewById(id);
      if (ivSleepApneaLevel == null) {
        break missingId;
      }

      id = R.id.tv_sleep_apnea_bad;
      missingName = "tvSleepApneaBad";
      TextView tvSleepApneaBad = rootView.findViewById(id);
      if (tvSleepApneaBad == null) {
        break missingId;
      }

      id = R.id.tv_sleep_apnea_good;
      missingName = "tvSleepApneaGood";
      TextView tvSleepApneaGood = rootView.findViewById(id);
      if (tvSleepApneaGood == null) {
        break missingId;
      }

      id = R.id.tv_sleep_apnea_moderate;
      missingName = "tvSleepApneaModerate";
      TextView tvSleepApneaModerate = rootView.findViewById(id);
      if (tvSleepApneaModerate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast; the image and texts only need their IDs
      // somewhere under it.
      return new SportModuleLayoutSleepApneaLevelBinding((ConstraintLayout) rootView,
          ivSleepApneaLevel, tvSleepApneaBad, tvSleepApneaGood, tvSleepApneaModerate);
    }
    // Reached only via a break, and the message names the field rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
