/*
 * Binds the views of the GPS target layout to typed fields. inflate builds a RelativeLayout tree
 * from the layout resource, bind looks up fourteen required child views by ID and stores them in
 * public final fields, and getRoot hands back the root for setContentView or for a parent. The
 * constructor is private, so callers must go through inflate or bind. bind either returns a fully
 * populated object or throws, so every field is non-null once an instance exists.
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
import androidx.viewpager.widget.ViewPager;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.view.CircleIndicator;
import com.pelmenex.sport_module.gps.view.ModelLayout;
import com.pelmenex.sport_module.view.MyTextView;

/**
 * A view binding class for the layout R.layout.sport_module_activity_gps_target.
*/
public final class SportModuleActivityGpsTargetBinding implements ViewBinding {
  /**
   * Holds the inflated layout's top view, exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout root must be of that type.
   */
  private final RelativeLayout rootView;

  public final TextView devText;

  public final ImageView dotIv;

  public final MyTextView gpsGo;

  public final ImageView gpsModelBack;

  public final TextView gpsModelTitle;

  public final RelativeLayout gpsRelayoutBg;

  public final LinearLayout gpsSetTitle;

  public final ImageView gpsTitleImg;

  public final RelativeLayout gpsTitleRelayout;

  public final RelativeLayout hrDevConnectState;

  public final CircleIndicator indicator;

  public final ModelLayout modelLayout;

  public final RelativeLayout pagerLayout;

  public final ViewPager targetViewpager;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private SportModuleActivityGpsTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView devText, @NonNull ImageView dotIv, @NonNull MyTextView gpsGo,
      @NonNull ImageView gpsModelBack, @NonNull TextView gpsModelTitle,
      @NonNull RelativeLayout gpsRelayoutBg, @NonNull LinearLayout gpsSetTitle,
      @NonNull ImageView gpsTitleImg, @NonNull RelativeLayout gpsTitleRelayout,
      @NonNull RelativeLayout hrDevConnectState, @NonNull CircleIndicator indicator,
      @NonNull ModelLayout modelLayout, @NonNull RelativeLayout pagerLayout,
      @NonNull ViewPager targetViewpager) {
    this.rootView = rootView;
    this.devText = devText;
    this.dotIv = dotIv;
    this.gpsGo = gpsGo;
    this.gpsModelBack = gpsModelBack;
    this.gpsModelTitle = gpsModelTitle;
    this.gpsRelayoutBg = gpsRelayoutBg;
    this.gpsSetTitle = gpsSetTitle;
    this.gpsTitleImg = gpsTitleImg;
    this.gpsTitleRelayout = gpsTitleRelayout;
    this.hrDevConnectState = hrDevConnectState;
    this.indicator = indicator;
    this.modelLayout = modelLayout;
    this.pagerLayout = pagerLayout;
    this.targetViewpager = targetViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityGpsTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container; this suits passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityGpsTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; attachment happens below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.sport_module_activity_gps_target, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityGpsTargetBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Labeled block: each lookup first records its own field name and then breaks out on null, so
    // the throw after the block reports the first missing view in this order. For example, if both
    // dot_iv and gps_go are absent, the message ends with "dotIv".
    missingId: {
      missingId = "devText";
      // findViewById searches rootView and its descendants only, so a view with this ID elsewhere
      // in the window is not found.
      TextView devText = rootView.findViewById(R.id.dev_text);
      if (devText == null) {
        break missingId;
      }

      missingId = "dotIv";
      ImageView dotIv = rootView.findViewById(R.id.dot_iv);
      if (dotIv == null) {
        break missingId;
      }

      missingId = "gpsGo";
      MyTextView gpsGo = rootView.findViewById(R.id.gps_go);
      if (gpsGo == null) {
        break missingId;
      }

      missingId = "gpsModelBack";
      ImageView gpsModelBack = rootView.findViewById(R.id.gps_model_back);
      if (gpsModelBack == null) {
        break missingId;
      }

      missingId = "gpsModelTitle";
      TextView gpsModelTitle = rootView.findViewById(R.id.gps_model_title);
      if (gpsModelTitle == null) {
        break missingId;
      }

      missingId = "gpsRelayoutBg";
      RelativeLayout gpsRelayoutBg = rootView.findViewById(R.id.gps_relayout_bg);
      if (gpsRelayoutBg == null) {
        break missingId;
      }

      missingId = "gpsSetTitle";
      LinearLayout gpsSetTitle = rootView.findViewById(R.id.gps_set_title);
      if (gpsSetTitle == null) {
        break missingId;
      }

      missingId = "gpsTitleImg";
      ImageView gpsTitleImg = rootView.findViewById(R.id.gps_title_img);
      if (gpsTitleImg == null) {
        break missingId;
      }

      missingId = "gpsTitleRelayout";
      RelativeLayout gpsTitleRelayout = rootView.findViewById(R.id.gps_title_relayout);
      if (gpsTitleRelayout == null) {
        break missingId;
      }

      missingId = "hrDevConnectState";
      RelativeLayout hrDevConnectState = rootView.findViewById(R.id.hr_dev_connect_state);
      if (hrDevConnectState == null) {
        break missingId;
      }

      missingId = "indicator";
      CircleIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "modelLayout";
      ModelLayout modelLayout = rootView.findViewById(R.id.model_layout);
      if (modelLayout == null) {
        break missingId;
      }

      missingId = "pagerLayout";
      RelativeLayout pagerLayout = rootView.findViewById(R.id.pager_layout);
      if (pagerLayout == null) {
        break missingId;
      }

      missingId = "targetViewpager";
      ViewPager targetViewpager = rootView.findViewById(R.id.target_viewpager);
      if (targetViewpager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new SportModuleActivityGpsTargetBinding((RelativeLayout) rootView, devText, dotIv,
          gpsGo, gpsModelBack, gpsModelTitle, gpsRelayoutBg, gpsSetTitle, gpsTitleImg,
          gpsTitleRelayout, hrDevConnectState, indicator, modelLayout, pagerLayout,
          targetViewpager);
    }
    // Reachable only through a break, so missingId always holds the name of the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
