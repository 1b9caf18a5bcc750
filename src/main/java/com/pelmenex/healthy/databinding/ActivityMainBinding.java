/*
 * Wraps the activity_main layout so callers get typed references to its root and nine child views
 * without repeated lookups. The two inflate overloads build the view tree from the layout resource
 * and pass it to bind. bind looks up every required child by id and either returns a filled
 * binding or throws, naming the first view it could not find. Fields are final and set once in the
 * private constructor, so a binding always holds the views of one tree.
 */
package com.pelmenex.healthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.healthy.R;
import com.pelmenex.healthy.view.ImageBtn;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttomBarGroup;

  @NonNull
  public final ImageBtn buttonCease;

  @NonNull
  public final ImageBtn buttonDevice;

  @NonNull
  public final ImageBtn buttonInfo;

  @NonNull
  public final ImageBtn buttonMy;

  @NonNull
  public final ImageBtn buttonSport;

  @NonNull
  public final View feedbackAuxiliary;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final ImageView serviceBackImg;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttomBarGroup, @NonNull ImageBtn buttonCease,
      @NonNull ImageBtn buttonDevice, @NonNull ImageBtn buttonInfo, @NonNull ImageBtn buttonMy,
      @NonNull ImageBtn buttonSport, @NonNull View feedbackAuxiliary,
      @NonNull FrameLayout flTabContainer, @NonNull ImageView serviceBackImg) {
    this.rootView = rootView;
    this.buttomBarGroup = buttomBarGroup;
    this.buttonCease = buttonCease;
    this.buttonDevice = buttonDevice;
    this.buttonInfo = buttonInfo;
    this.buttonMy = buttonMy;
    this.buttonSport = buttonSport;
    this.feedbackAuxiliary = feedbackAuxiliary;
    this.flTabContainer = flTabContainer;
    this.serviceBackImg = serviceBackImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always left to the explicit addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // so lookups stop at the first missing view. If both buttonCease and buttonInfo were absent,
    // the message would name only buttonCease.
    missingId: {
      missingId = "buttomBarGroup";
      LinearLayout buttomBarGroup = rootView.findViewById(R.id.buttom_bar_group);
      if (buttomBarGroup == null) {
        break missingId;
      }

      missingId = "buttonCease";
      ImageBtn buttonCease = rootView.findViewById(R.id.button_cease);
      if (buttonCease == null) {
        break missingId;
      }

      missingId = "buttonDevice";
      ImageBtn buttonDevice = rootView.findViewById(R.id.button_device);
      if (buttonDevice == null) {
        break missingId;
      }

      missingId = "buttonInfo";
      ImageBtn buttonInfo = rootView.findViewById(R.id.button_info);
      if (buttonInfo == null) {
        break missingId;
      }

      missingId = "buttonMy";
      ImageBtn buttonMy = rootView.findViewById(R.id.button_my);
      if (buttonMy == null) {
        break missingId;
      }

      missingId = "buttonSport";
      ImageBtn buttonSport = rootView.findViewById(R.id.button_sport);
      if (buttonSport == null) {
        break missingId;
      }

      missingId = "feedbackAuxiliary";
      View feedbackAuxiliary = rootView.findViewById(R.id.feedback_auxiliary);
      if (feedbackAuxiliary == null) {
        break missingId;
      }

      missingId = "flTabContainer";
      FrameLayout flTabContainer = rootView.findViewById(R.id.fl_tab_container);
      if (flTabContainer == null) {
        break missingId;
      }

      missingId = "serviceBackImg";
      ImageView serviceBackImg = rootView.findViewById(R.id.service_back_img);
      if (serviceBackImg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the layout's root element is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((RelativeLayout) rootView, buttomBarGroup, buttonCease,
          buttonDevice, buttonInfo, buttonMy, buttonSport, feedbackAuxiliary, flTabContainer,
          serviceBackImg);
    }
    // missingId still holds the name set just before the failed lookup, giving for example
    // "Missing required view with ID: flTabContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
