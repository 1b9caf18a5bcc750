/*
 * Binds the guardian notification layout to typed fields. inflate builds the RelativeLayout tree,
 * bind finds the RecyclerView and three TextViews by ID, and the resulting object keeps them in
 * public final fields next to the root returned by getRoot. bind checks the views in a fixed order
 * and throws on the first absent one, so an instance never holds a null view.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * A view binding class for the layout R.layout.sport_module_activity_guardian_notification.
*/
public final class SportModuleActivityGuardianNotificationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView tvCalendar;

  public final TextView tvNoData;

  public final TextView tvReadAll;

  private SportModuleActivityGuardianNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCalendar, @NonNull TextView tvNoData,
      @NonNull TextView tvReadAll) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCalendar = tvCalendar;
    this.tvNoData = tvNoData;
    this.tvReadAll = tvReadAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityGuardianNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityGuardianNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches below only if asked, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.sport_module_activity_guardian_notification, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityGuardianNotificationBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each missingId assignment precedes its lookup, so a break leaves the name of the view just
    // found missing. For example, the result is "tvNoData" when recycler_view and tv_calendar
    // exist but tv_no_data does not.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvCalendar";
      TextView tvCalendar = rootView.findViewById(R.id.tv_calendar);
      if (tvCalendar == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvReadAll";
      TextView tvReadAll = rootView.findViewById(R.id.tv_read_all);
      if (tvReadAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new SportModuleActivityGuardianNotificationBinding((RelativeLayout) rootView,
          recyclerView, tvCalendar, tvNoData, tvReadAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
