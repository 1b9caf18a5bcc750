/*
 * Binds the LinearLayout root of R.layout.sport_module_activity_af_description to a RecyclerView
 * and a TextView. bind throws NullPointerException naming the first absent child. No adapter or
 * layout manager is set on the RecyclerView here, so whoever holds the binding must supply both
 * before any rows can appear.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityAfDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlChartDescription;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so bind is the only path that creates a binding, and only after both lookups succeed.
   */
  private SportModuleActivityAfDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlChartDescription, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.rlChartDescription = rlChartDescription;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityAfDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityAfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // still returning the root, not the parent, to bind.
    View root = inflater.inflate(R.layout.sport_module_activity_af_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityAfDescriptionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Searched first, so a layout missing both children reports "rlChartDescription".
      id = R.id.rl_chart_description;
      missingId = "rlChartDescription";
      RecyclerView rlChartDescription = rootView.findViewById(id);
      if (rlChartDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new SportModuleActivityAfDescriptionBinding((LinearLayout) rootView,
          rlChartDescription, tvDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
