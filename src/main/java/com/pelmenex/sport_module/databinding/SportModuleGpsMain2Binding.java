/*
 * Binds the sport_module_gps_main2 layout, whose root is a ConstraintLayout, to 22 typed children:
 * eight TextViews, six ImageViews, four MyTextViews, a nested ConstraintLayout, and one each of
 * GpsStartView, GpsEndView and LockView. Callers get an instance from inflate or bind. bind checks
 * every child before the private constructor runs, so once an instance exists all public fields
 * are non-null. The fields are final and set once, so if a view is later replaced in the tree, the
 * binding still holds the old object.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.GpsEndView;
import com.pelmenex.sport_module.gps.view.GpsStartView;
import com.pelmenex.sport_module.gps.view.LockView;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleGpsMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView devInfo;

  @NonNull
  public final TextView endTip;

  @NonNull
  public final ImageView gpsCaloriesImg;

  @NonNull
  public final MyTextView gpsCaloriesTxt;

  @NonNull
  public final TextView gpsCaloriesTxtUnit;

  /**
   * Found with findViewById on the root, which also tests the root itself, so this field is the
   * root whenever the root carries the id gps_main_bg.
   */
  @NonNull
  public final ConstraintLayout gpsMainBg;

  /**
   * Declared as GpsStartView, so the view with id gps_main_continue must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final GpsStartView gpsMainContinue;

  @NonNull
  public final MyTextView gpsMainDis;

  @NonNull
  public final TextView gpsMainDisUnit;

  /**
   * The same class rule applies here and to gpsMainStop: the assignments in bind cast to
   * GpsEndView and LockView, and a view of another class throws ClassCastException.
   */
  @NonNull
  public final GpsEndView gpsMainEnd;

  @NonNull
  public final ImageView gpsMainLock;

  @NonNull
  public final MyTextView gpsMainMid;

  @NonNull
  public final TextView gpsMainMidUnit;

  @NonNull
  public final LockView gpsMainStop;

  @NonNull
  public final ImageView gpsMidImg;

  @NonNull
  public final ImageView gpsPaceImg;

  @NonNull
  public final MyTextView gpsPaceTxt;

  @NonNull
  public final TextView gpsPaceTxtUnit;

  @NonNull
  public final TextView hrMonitorTv;

  @NonNull
  public final TextView lockTip;

  @NonNull
  public final ImageView setBtn;

  @NonNull
  public final ImageView showMapBtn;

  /**
   * Takes all 22 children in field order, and bind passes them by position. Adding or removing a
   * view means changing the field, this signature and the call in bind together. Many parameters
   * share a type, so swapped arguments would still compile.
   */
  private SportModuleGpsMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView devInfo, @NonNull TextView endTip, @NonNull ImageView gpsCaloriesImg,
      @NonNull MyTextView gpsCaloriesTxt, @NonNull TextView gpsCaloriesTxtUnit,
      @NonNull ConstraintLayout gpsMainBg, @NonNull GpsStartView gpsMainContinue,
      @NonNull MyTextView gpsMainDis, @NonNull TextView gpsMainDisUnit,
      @NonNull GpsEndView gpsMainEnd, @NonNull ImageView gpsMainLock,
      @NonNull MyTextView gpsMainMid, @NonNull TextView gpsMainMidUnit,
      @NonNull LockView gpsMainStop, @NonNull ImageView gpsMidImg, @NonNull ImageView gpsPaceImg,
      @NonNull MyTextView gpsPaceTxt, @NonNull TextView gpsPaceTxtUnit,
      @NonNull TextView hrMonitorTv, @NonNull TextView lockTip, @NonNull ImageView setBtn,
      @NonNull ImageView showMapBtn) {
    this.rootView = rootView;
    this.devInfo = devInfo;
    this.endTip = endTip;
    this.gpsCaloriesImg = gpsCaloriesImg;
    this.gpsCaloriesTxt = gpsCaloriesTxt;
    this.gpsCaloriesTxtUnit = gpsCaloriesTxtUnit;
    this.gpsMainBg = gpsMainBg;
    this.gpsMainContinue = gpsMainContinue;
    this.gpsMainDis = gpsMainDis;
    this.gpsMainDisUnit = gpsMainDisUnit;
    this.gpsMainEnd = gpsMainEnd;
    this.gpsMainLock = gpsMainLock;
    this.gpsMainMid = gpsMainMid;
    this.gpsMainMidUnit = gpsMainMidUnit;
    this.gpsMainStop = gpsMainStop;
    this.gpsMidImg = gpsMidImg;
    this.gpsPaceImg = gpsPaceImg;
    this.gpsPaceTxt = gpsPaceTxt;
    this.gpsPaceTxtUnit = gpsPaceTxtUnit;
    this.hrMonitorTv = hrMonitorTv;
    this.lockTip = lockTip;
    this.setBtn = setBtn;
    this.showMapBtn = showMapBtn;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View of ViewBinding, so callers
   * can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The lookups in bind run against the inflated root, so they never find views that sit
    // elsewhere in the parent.
    View root = inflater.inflate(R.layout.sport_module_gps_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsMain2Binding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The lookups follow the field names alphabetically and stop at the first null, so only the
    // alphabetically first missing view is reported. A layout missing both end_tip and lock_tip
    // reports only endTip.
    missingId: {
      missingId = "devInfo";
      TextView devInfo = rootView.findViewById(R.id.dev_info);
      if (devInfo == null) {
        break missingId;
      }

      missingId = "endTip";
      TextView endTip = rootView.findViewById(R.id.end_tip);
      if (endTip == null) {
        break missingId;
      }

      missingId = "gpsCaloriesImg";
      ImageView gpsCaloriesImg = rootView.findViewById(R.id.gps_calories_img);
      if (gpsCaloriesImg == null) {
        break missingId;
      }

      missingId = "gpsCaloriesTxt";
      MyTextView gpsCaloriesTxt = rootView.findViewById(R.id.gps_calories_txt);
      if (gpsCaloriesTxt == null) {
        break missingId;
      }

      missingId = "gpsCaloriesTxtUnit";
      TextView gpsCaloriesTxtUnit = rootView.findViewById(R.id.gps_calories_txt_unit);
      if (gpsCaloriesTxtUnit == null) {
        break missingId;
      }

      missingId = "gpsMainBg";
      ConstraintLayout gpsMainBg = rootView.findViewById(R.id.gps_main_bg);
      if (gpsMainBg == null) {
        break missingId;
      }

      missingId = "gpsMainContinue";
      GpsStartView gpsMainContinue = rootView.findViewById(R.id.gps_main_continue);
      if (gpsMainContinue == null) {
        break missingId;
      }

      missingId = "gpsMainDis";
      MyTextView gpsMainDis = rootView.findViewById(R.id.gps_main_dis);
      if (gpsMainDis == null) {
        break missingId;
      }

      missingId = "gpsMainDisUnit";
      TextView gpsMainDisUnit = rootView.findViewById(R.id.gps_main_dis_unit);
      if (gpsMainDisUnit == null) {
        break missingId;
      }

      missingId = "gpsMainEnd";
      GpsEndView gpsMainEnd = rootView.findViewById(R.id.gps_main_end);
      if (gpsMainEnd == null) {
        break missingId;
      }

      missingId = "gpsMainLock";
      ImageView gpsMainLock = rootView.findViewById(R.id.gps_main_lock);
      if (gpsMainLock == null) {
        break missingId;
      }

      missingId = "gpsMainMid";
      MyTextView gpsMainMid = rootView.findViewById(R.id.gps_main_mid);
      if (gpsMainMid == null) {
        break missingId;
      }

      missingId = "gpsMainMidUnit";
      TextView gpsMainMidUnit = rootView.findViewById(R.id.gps_main_mid_unit);
      if (gpsMainMidUnit == null) {
        break missingId;
      }

      missingId = "gpsMainStop";
      LockView gpsMainStop = rootView.findViewById(R.id.gps_main_stop);
      if (gpsMainStop == null) {
        break missingId;
      }

      missingId = "gpsMidImg";
      ImageView gpsMidImg = rootView.findViewById(R.id.gps_mid_img);
      if (gpsMidImg == null) {
        break missingId;
      }

      missingId = "gpsPaceImg";
      ImageView gpsPaceImg = rootView.findViewById(R.id.gps_pace_img);
      if (gpsPaceImg == null) {
        break missingId;
      }

      missingId = "gpsPaceTxt";
      MyTextView gpsPaceTxt = rootView.findViewById(R.id.gps_pace_txt);
      if (gpsPaceTxt == null) {
        break missingId;
      }

      missingId = "gpsPaceTxtUnit";
      TextView gpsPaceTxtUnit = rootView.findViewById(R.id.gps_pace_txt_unit);
      if (gpsPaceTxtUnit == null) {
        break missingId;
      }

      missingId = "hrMonitorTv";
      TextView hrMonitorTv = rootView.findViewById(R.id.hr_monitor_tv);
      if (hrMonitorTv == null) {
        break missingId;
      }

      missingId = "lockTip";
      TextView lockTip = rootView.findViewById(R.id.lock_tip);
      if (lockTip == null) {
        break missingId;
      }

      missingId = "setBtn";
      ImageView setBtn = rootView.findViewById(R.id.set_btn);
      if (setBtn == null) {
        break missingId;
      }

      missingId = "showMapBtn";
      ImageView showMapBtn = rootView.findViewById(R.id.show_map_btn);
      if (showMapBtn == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout, for example an inner view passed in place of the
      // layout root.
      return new SportModuleGpsMain2Binding((ConstraintLayout) rootView, devInfo, endTip,
          gpsCaloriesImg, gpsCaloriesTxt, gpsCaloriesTxtUnit, gpsMainBg, gpsMainContinue,
          gpsMainDis, gpsMainDisUnit, gpsMainEnd, gpsMainLock, gpsMainMid, gpsMainMidUnit,
          gpsMainStop, gpsMidImg, gpsPaceImg, gpsPaceTxt, gpsPaceTxtUnit, hrMonitorTv, lockTip,
          setBtn, showMapBtn);
    }
    // A missing view throws instead of leaving a null field, so a layout edit that drops or
    // renames any of these ids fails at bind time and not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
