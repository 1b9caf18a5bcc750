/*
 * Holds the SpO2 description page's root ScrollView and its description TextView. The two inflate
 * overloads inflate activity_spo2_detail, add the root to a parent only when asked, and hand it to
 * bind. bind finds the TextView by id and checks the root's type. A missing TextView or a root of
 * another type fails at bind time rather than on first use.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * Binding for activity_spo2_detail, the SpO2 description page: the root ScrollView and the
 * TextView with id tv_spo2_description that holds the text.
 */
public final class ActivitySpo2DetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvSpo2Description;

  /**
   * Private, so instances only come from inflate or bind, after the TextView has been found.
   */
  private ActivitySpo2DetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvSpo2Description) {
    this.rootView = rootView;
    this.tvSpo2Description = tvSpo2Description;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpo2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpo2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so the root passed to bind is the
    // layout's own root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spo2_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpo2DetailBinding bind(@NonNull View rootView) {
    TextView tvSpo2Description = rootView.findViewById(R.id.tv_spo2_description);
    // Throws a NullPointerException naming the view, so a layout without this id fails at once.
    if (tvSpo2Description == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSpo2Description"));
    }

    // The cast fails if the layout root is not a ScrollView.
    return new ActivitySpo2DetailBinding((ScrollView) rootView, tvSpo2Description);
  }
}
