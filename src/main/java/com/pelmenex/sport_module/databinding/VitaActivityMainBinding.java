/*
 * Binds the vita main layout, whose LinearLayout root holds a content container, an empty-state
 * text, a top RelativeLayout and a calendar text view. Inflation always routes through bind, which
 * resolves those four children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class VitaActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCalendarShow;

  private VitaActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView emptyView, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvCalendarShow) {
    this.rootView = rootView;
    this.content = content;
    this.emptyView = emptyView;
    this.topLayout = topLayout;
    this.tvCalendarShow = tvCalendarShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitaActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitaActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.vita_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitaActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId before searching, so a break reports the view whose lookup failed;
    // if content is missing, the later three are never searched.
    missingId: {
      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "emptyView";
      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "topLayout";
      // The result is assigned to RelativeLayout, so a view with this ID of another type throws
      // ClassCastException, not the missing-view error.
      RelativeLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      missingId = "tvCalendarShow";
      TextView tvCalendarShow = rootView.findViewById(R.id.tv_calendar_show);
      if (tvCalendarShow == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new VitaActivityMainBinding((LinearLayout) rootView, content, emptyView, topLayout,
          tvCalendarShow);
    }
    // Reached only when a lookup broke out of the block; the concatenated message names that
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
