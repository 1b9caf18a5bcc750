/*
 * Binds the sport_module_activity_swim_analy layout, rooted at a LinearLayout, to seven required
 * views: an AmapScrollView, an ImageView, two TextViews, a LinearLayout, a RelativeLayout and a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind. bind checks each id
 * in turn and either builds an instance with every view set or throws a NullPointerException
 * naming the first absent one. Because the constructor is private, instances come only from a bind
 * in which all lookups succeeded.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.device_data.AmapScrollView;

public final class SportModuleActivitySwimAnalyBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmapScrollView amapScrollView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView loadTxt;

  @NonNull
  public final LinearLayout sportAddLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ConstraintLayout topContainer;

  private SportModuleActivitySwimAnalyBinding(@NonNull LinearLayout rootView,
      @NonNull AmapScrollView amapScrollView, @NonNull ImageView backBtn,
      @NonNull TextView loadTxt, @NonNull LinearLayout sportAddLayout, @NonNull TextView title,
      @NonNull RelativeLayout titleBar, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.amapScrollView = amapScrollView;
    this.backBtn = backBtn;
    this.loadTxt = loadTxt;
    this.sportAddLayout = sportAddLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivitySwimAnalyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no LayoutParams, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivitySwimAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the attach
    // is done by hand below.
    View root = inflater.inflate(R.layout.sport_module_activity_swim_analy, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivitySwimAnalyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingName;
    // A null result breaks out with missingName still naming that lookup, so lookups after it
    // never run.
    missingId: {
      missingName = "amapScrollView";
      // The found view is cast to AmapScrollView, so the layout must declare that class, or a
      // subclass, under this id; otherwise a ClassCastException follows.
      AmapScrollView amapScrollView = (AmapScrollView) rootView.findViewById(R.id.amap_scrollView);
      if (amapScrollView == null) {
        break missingId;
      }

      missingName = "backBtn";
      ImageView backBtn = (ImageView) rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingName = "loadTxt";
      TextView loadTxt = (TextView) rootView.findViewById(R.id.load_txt);
      if (loadTxt == null) {
        break missingId;
      }

      missingName = "sportAddLayout";
      LinearLayout sportAddLayout = (LinearLayout) rootView.findViewById(R.id.sport_add_layout);
      if (sportAddLayout == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "titleBar";
      RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingName = "topContainer";
      ConstraintLayout topContainer = (ConstraintLayout) rootView.findViewById(R.id.top_container);
      if (topContainer == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView must be a LinearLayout for this cast to pass.
      return new SportModuleActivitySwimAnalyBinding((LinearLayout) rootView, amapScrollView,
          backBtn, loadTxt, sportAddLayout, title, titleBar, topContainer);
    }
    // Example: if back_btn is missing but amap_scrollView is present, the message is "Missing
    // required view with ID: backBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
