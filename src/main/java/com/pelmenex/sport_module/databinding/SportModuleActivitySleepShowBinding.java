/*
 * Binds the sport_module_activity_sleep_show layout: a ConstraintLayout root holding a FrameLayout
 * idContent and a TextView tvCalendarShow. The inflate overloads build the tree and call bind.
 * bind looks up both children by ID and returns a binding only if both exist; otherwise it throws
 * a NullPointerException naming the first one missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivitySleepShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout idContent;

  /**
   * Uses the same tv_calendar_show ID as the mood binding's field; each lookup searches only under
   * the root passed to bind.
   */
  @NonNull
  public final TextView tvCalendarShow;

  private SportModuleActivitySleepShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idContent, @NonNull TextView tvCalendarShow) {
    this.rootView = rootView;
    this.idContent = idContent;
    this.tvCalendarShow = tvCalendarShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivitySleepShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivitySleepShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so the returned view
    // stays the layout root.
    View root = inflater.inflate(R.layout.sport_module_activity_sleep_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivitySleepShowBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If idContent is missing, the exception names it and tvCalendarShow is never looked up.
    missingId: {
      id = R.id.id_content;
      missingId = "idContent";
      FrameLayout idContent = rootView.findViewById(id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.tv_calendar_show;
      missingId = "tvCalendarShow";
      TextView tvCalendarShow = rootView.findViewById(id);
      if (tvCalendarShow == null) {
        break missingId;
      }

      // Both views were found here; the cast requires the root to be a ConstraintLayout.
      return new SportModuleActivitySleepShowBinding((ConstraintLayout) rootView, idContent,
          tvCalendarShow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
