/*
 * Binds a layout of three WheelViewPro views (dayWheel, monthWheel, yearWheel), two TextViews and
 * the LinearLayout wheelLl, under a RelativeLayout root. Both inflate overloads lead to bind,
 * which resolves all six children in alphabetical field order. bind builds an immutable binding
 * only when each child is found; otherwise it throws with the first missing field's name.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WheelViewPro;

public final class MyModuleActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final WheelViewPro dayWheel;

  @NonNull
  public final WheelViewPro monthWheel;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final LinearLayout wheelLl;

  @NonNull
  public final WheelViewPro yearWheel;

  private MyModuleActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView birthdayTitle, @NonNull WheelViewPro dayWheel,
      @NonNull WheelViewPro monthWheel, @NonNull TextView okBtn, @NonNull LinearLayout wheelLl,
      @NonNull WheelViewPro yearWheel) {
    this.rootView = rootView;
    this.birthdayTitle = birthdayTitle;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.okBtn = okBtn;
    this.wheelLl = wheelLl;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's LayoutParams, since the inflater never attaches here. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * yearWheel is checked last, so a missing year_wheel is reported only once the five earlier ids
   * are found. If day_wheel is also absent, the message reads "Missing required view with ID:
   * dayWheel" instead.
   */
  @NonNull
  public static MyModuleActivityTestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.birthday_title;
      TextView birthdayTitle = rootView.findViewById(id);
      if (birthdayTitle == null) {
        missingId = "birthdayTitle";
        break missingId;
      }

      id = R.id.day_wheel;
      WheelViewPro dayWheel = rootView.findViewById(id);
      if (dayWheel == null) {
        missingId = "dayWheel";
        break missingId;
      }

      id = R.id.month_wheel;
      WheelViewPro monthWheel = rootView.findViewById(id);
      if (monthWheel == null) {
        missingId = "monthWheel";
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        missingId = "okBtn";
        break missingId;
      }

      id = R.id.wheel_ll;
      LinearLayout wheelLl = rootView.findViewById(id);
      if (wheelLl == null) {
        missingId = "wheelLl";
        break missingId;
      }

      id = R.id.year_wheel;
      WheelViewPro yearWheel = rootView.findViewById(id);
      if (yearWheel == null) {
        missingId = "yearWheel";
        break missingId;
      }

      // Casting to RelativeLayout last means a wrongly typed root is detected only after all six
      // children exist, and it throws ClassCastException.
      return new MyModuleActivityTestBinding((RelativeLayout) rootView, birthdayTitle, dayWheel,
          monthWheel, okBtn, wheelLl, yearWheel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
