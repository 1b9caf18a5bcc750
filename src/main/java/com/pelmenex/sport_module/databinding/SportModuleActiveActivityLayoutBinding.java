/*
 * Ties the views of the sport_module_active_activity_layout layout to typed fields under a
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind finds a FrameLayout
 * container, a plain View, a check bar and a pager in that order. It constructs the binding only
 * when all four are found, so every public field is non-null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.NoScrollViewPager;
import com.pelmenex.sport_module.view.checkbar.ALinearCheckBar;

public final class SportModuleActiveActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout calculateFragContainer;

  /**
   * Held as a plain View, so bind accepts any view class for this ID, and callers must cast to use
   * more than View's methods.
   */
  @NonNull
  public final View calendar;

  /**
   * findViewById's generic result is cast to ALinearCheckBar here; a view of another class with
   * this ID throws ClassCastException.
   */
  @NonNull
  public final ALinearCheckBar checkBar;

  @NonNull
  public final NoScrollViewPager todayFragVp;

  private SportModuleActiveActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout calculateFragContainer, @NonNull View calendar,
      @NonNull ALinearCheckBar checkBar, @NonNull NoScrollViewPager todayFragVp) {
    this.rootView = rootView;
    this.calculateFragContainer = calculateFragContainer;
    this.calendar = calendar;
    this.checkBar = checkBar;
    this.todayFragVp = todayFragVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; root stays the layout's own RelativeLayout, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.sport_module_active_activity_layout, parent, false);
    // Requires a non-null parent whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveActivityLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its field name before searching; a null result breaks to the throw and
    // leaves later lookups unrun.
    missingId: {
      missingId = "calculateFragContainer";
      FrameLayout calculateFragContainer = rootView.findViewById(R.id.calculate_frag_container);
      if (calculateFragContainer == null) {
        break missingId;
      }

      missingId = "calendar";
      View calendar = rootView.findViewById(R.id.calendar);
      if (calendar == null) {
        break missingId;
      }

      missingId = "checkBar";
      ALinearCheckBar checkBar = rootView.findViewById(R.id.check_bar);
      if (checkBar == null) {
        break missingId;
      }

      missingId = "todayFragVp";
      NoScrollViewPager todayFragVp = rootView.findViewById(R.id.today_frag_vp);
      if (todayFragVp == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new SportModuleActiveActivityLayoutBinding((RelativeLayout) rootView,
          calculateFragContainer, calendar, checkBar, todayFragVp);
    }
    // For example, when check_bar is absent, calculateFragContainer and calendar have been found,
    // missingId is "checkBar", and today_frag_vp is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
