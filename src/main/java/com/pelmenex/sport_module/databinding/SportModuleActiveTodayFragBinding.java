/*
 * Wraps the sport_module_active_today_frag layout, a RelativeLayout root holding the RecyclerView
 * at active_today_rcy. inflate funnels into bind, which throws if that RecyclerView is missing and
 * otherwise returns a binding exposing it.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActiveTodayFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view exposed. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView activeTodayRcy;

  private SportModuleActiveTodayFragBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activeTodayRcy) {
    this.rootView = rootView;
    this.activeTodayRcy = activeTodayRcy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveTodayFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveTodayFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_active_today_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveTodayFragBinding bind(@NonNull View rootView) {
    // On a missing view the break skips the return and reaches the throw, with name naming the
    // field.
    int id;
    String name;
    missingId: {
      id = R.id.active_today_rcy;
      name = "activeTodayRcy";
      RecyclerView activeTodayRcy = rootView.findViewById(id);
      if (activeTodayRcy == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout comes after the lookup; another root type throws
      // ClassCastException.
      return new SportModuleActiveTodayFragBinding((RelativeLayout) rootView, activeTodayRcy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
