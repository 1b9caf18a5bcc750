/*
 * Binds the sport_module_gps_main layout, rooted in a RelativeLayout, to 19 typed children, using
 * the same inflate-then-bind path as the other bindings here. It shares many ids with
 * SportModuleGpsMain2Binding, such as gps_main_dis and gps_pace_txt, but the two classes are
 * independent. The same id can need a different view class in each layout: gps_main_bg must be a
 * RelativeLayout here and a ConstraintLayout there. Besides the root, the tree exposes several
 * nested layouts (gpsMainBg, gpsMainBg2, gpsMainRelay, linearLayout, midRelayout).
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.GpsEndView;
import com.pelmenex.sport_module.gps.view.GpsStartView;
import com.pelmenex.sport_module.gps.view.LockView;
import com.pelmenex.sport_module.gps.view.RunLayout;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleGpsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gpsCaloriesImg;

  @NonNull
  public final MyTextView gpsCaloriesTxt;

  @NonNull
  public final TextView gpsCaloriesTxtUnit;

  @NonNull
  public final RelativeLayout gpsMainBg;

  /**
   * Declared as RunLayout, so the view with id gps_main_bg2 must be a RunLayout or a subclass, or
   * bind's typed assignment throws ClassCastException.
   */
  @NonNull
  public final RunLayout gpsMainBg2;

  @NonNull
  public final GpsStartView gpsMainContinue;

  @NonNull
  public final MyTextView gpsMainDis;

  @NonNull
  public final TextView gpsMainDisUnit;

  @NonNull
  public final GpsEndView gpsMainEnd;

  @NonNull
  public final ImageView gpsMainLock;

  @NonNull
  public final MyTextView gpsMainMid;

  @NonNull
  public final TextView gpsMainMidUnit;

  @NonNull
  public final RelativeLayout gpsMainRelay;

  @NonNull
  public final LockView gpsMainStop;

  @NonNull
  public final ImageView gpsPaceImg;

  @NonNull
  public final MyTextView gpsPaceTxt;

  @NonNull
  public final TextView gpsPaceTxtUnit;

  /**
   * Its id is R.id.linearLayout, written like the field name and not in the snake_case of the
   * other ids.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout midRelayout;

  /**
   * Parameters follow the alphabetical field order that bind uses. Three RelativeLayouts and four
   * MyTextViews share types, so swapping two of them in the call would compile and bind the wrong
   * views.
   */
  private SportModuleGpsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gpsCaloriesImg, @NonNull MyTextView gpsCaloriesTxt,
      @NonNull TextView gpsCaloriesTxtUnit, @NonNull RelativeLayout gpsMainBg,
      @NonNull RunLayout gpsMainBg2, @NonNull GpsStartView gpsMainContinue,
      @NonNull MyTextView gpsMainDis, @NonNull TextView gpsMainDisUnit,
      @NonNull GpsEndView gpsMainEnd, @NonNull ImageView gpsMainLock,
      @NonNull MyTextView gpsMainMid, @NonNull TextView gpsMainMidUnit,
      @NonNull RelativeLayout gpsMainRelay, @NonNull LockView gpsMainStop,
      @NonNull ImageView gpsPaceImg, @NonNull MyTextView gpsPaceTxt,
      @NonNull TextView gpsPaceTxtUnit, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout midRelayout) {
    this.rootView = rootView;
    this.gpsCaloriesImg = gpsCaloriesImg;
    this.gpsCaloriesTxt = gpsCaloriesTxt;
    this.gpsCaloriesTxtUnit = gpsCaloriesTxtUnit;
    this.gpsMainBg = gpsMainBg;
    this.gpsMainBg2 = gpsMainBg2;
    this.gpsMainContinue = gpsMainContinue;
    this.gpsMainDis = gpsMainDis;
    this.gpsMainDisUnit = gpsMainDisUnit;
    this.gpsMainEnd = gpsMainEnd;
    this.gpsMainLock = gpsMainLock;
    this.gpsMainMid = gpsMainMid;
    this.gpsMainMidUnit = gpsMainMidUnit;
    this.gpsMainRelay = gpsMainRelay;
    this.gpsMainStop = gpsMainStop;
    this.gpsPaceImg = gpsPaceImg;
    this.gpsPaceTxt = gpsPaceTxt;
    this.gpsPaceTxtUnit = gpsPaceTxtUnit;
    this.linearLayout = linearLayout;
    this.midRelayout = midRelayout;
  }

  /**
   * Narrowed to RelativeLayout; through the ViewBinding interface callers see only a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater read the root's layout_ attributes
    // against that parent's type. addView then keeps those parameters because the root already has
    // them.
    View root = inflater.inflate(R.layout.sport_module_gps_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsMainBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookups run in alphabetical field order, so if gps_main_relay and mid_relayout are both
    // absent, the message names gpsMainRelay, which is checked first.
    missingId: {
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
      RelativeLayout gpsMainBg = rootView.findViewById(R.id.gps_main_bg);
      if (gpsMainBg == null) {
        break missingId;
      }

      missingId = "gpsMainBg2";
      RunLayout gpsMainBg2 = rootView.findViewById(R.id.gps_main_bg2);
      if (gpsMainBg2 == null) {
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

      missingId = "gpsMainRelay";
      RelativeLayout gpsMainRelay = rootView.findViewById(R.id.gps_main_relay);
      if (gpsMainRelay == null) {
        break missingId;
      }

      missingId = "gpsMainStop";
      LockView gpsMainStop = rootView.findViewById(R.id.gps_main_stop);
      if (gpsMainStop == null) {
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

      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "midRelayout";
      RelativeLayout midRelayout = rootView.findViewById(R.id.mid_relayout);
      if (midRelayout == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed; the bound view must itself be a RelativeLayout,
      // or this cast throws.
      return new SportModuleGpsMainBinding((RelativeLayout) rootView, gpsCaloriesImg, gpsCaloriesTxt,
          gpsCaloriesTxtUnit, gpsMainBg, gpsMainBg2, gpsMainContinue, gpsMainDis, gpsMainDisUnit,
          gpsMainEnd, gpsMainLock, gpsMainMid, gpsMainMidUnit, gpsMainRelay, gpsMainStop,
          gpsPaceImg, gpsPaceTxt, gpsPaceTxtUnit, linearLayout, midRelayout);
    }
    // The message joins the fixed prefix and the field name, for example "Missing required view
    // with ID: linearLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
