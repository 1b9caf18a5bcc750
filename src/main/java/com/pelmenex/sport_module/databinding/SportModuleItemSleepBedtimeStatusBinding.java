/*
 * Binds the sleep bedtime status item layout, a RelativeLayout root with a single TextView at
 * tv_title, which callers reach through tvTitle. bind does one check and throws at once if the
 * view is missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemSleepBedtimeStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private SportModuleItemSleepBedtimeStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemSleepBedtimeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemSleepBedtimeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, so a null parent in
    // that case fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.sport_module_item_sleep_bedtime_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemSleepBedtimeStatusBinding bind(@NonNull View rootView) {
    // A null result passes the cast and is caught by the check below.
    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
    }

    // The root cast throws ClassCastException for any root other than a RelativeLayout.
    return new SportModuleItemSleepBedtimeStatusBinding((RelativeLayout) rootView, tvTitle);
  }
}
