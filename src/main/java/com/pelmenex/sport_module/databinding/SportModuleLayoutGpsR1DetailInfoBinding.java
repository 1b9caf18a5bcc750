/*
 * Binds a small layout holding a calorie value and a times text under a RelativeLayout root. It is
 * used both on its own and as the nested rlShow2 binding of the GPS detail info layout. inflate
 * creates the view detached and optionally adds it to a parent, then bind looks up calorie_tv
 * before tv_times and throws naming the first one that is missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleLayoutGpsR1DetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WithUnitText calorieTv;

  @NonNull
  public final MyTextView tvTimes;

  private SportModuleLayoutGpsR1DetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull WithUnitText calorieTv, @NonNull MyTextView tvTimes) {
    this.rootView = rootView;
    this.calorieTv = calorieTv;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutGpsR1DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutGpsR1DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_layout_gps_r1_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutGpsR1DetailInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // When the detail layout calls this, rootView is its rl_show2 child, so a failure here
    // surfaces while the outer layout is being bound, with a name such as "calorieTv".
    missingId: {
      id = R.id.calorie_tv;
      missingName = "calorieTv";
      WithUnitText calorieTv = rootView.findViewById(id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.tv_times;
      missingName = "tvTimes";
      MyTextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // The view passed in must be a RelativeLayout; in the nested case the element carrying
      // rl_show2 must be one.
      return new SportModuleLayoutGpsR1DetailInfoBinding((RelativeLayout) rootView, calorieTv,
          tvTimes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
