/*
 * Binds the subscription layout, a LinearLayout root with eight children: a CouponCodeLayout, two
 * LinearLayouts and five TextViews. Control runs from either inflate overload into bind, which
 * checks each id in the root's subtree in turn. At the first id not found, bind abandons
 * construction and throws with that field's name. A binding therefore exists only when all eight
 * views are present, and its public final fields refer to the same view objects for its whole
 * life.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.subscription.widget.CouponCodeLayout;

public final class MyModuleActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so the view found under ccl_subscription_coupon is cast to
   * CouponCodeLayout at the assignment in bind. A different class under that id ends in
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final CouponCodeLayout cclSubscriptionCoupon;

  @NonNull
  public final LinearLayout llSubscriptionCoupon;

  @NonNull
  public final LinearLayout llSubscriptionDate;

  @NonNull
  public final TextView tvSubscriptionCouponTip;

  @NonNull
  public final TextView tvSubscriptionDate;

  @NonNull
  public final TextView tvSubscriptionDateTip;

  @NonNull
  public final TextView tvSubscriptionStatus;

  @NonNull
  public final TextView tvSubscriptionUrl;

  private MyModuleActivitySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull CouponCodeLayout cclSubscriptionCoupon, @NonNull LinearLayout llSubscriptionCoupon,
      @NonNull LinearLayout llSubscriptionDate, @NonNull TextView tvSubscriptionCouponTip,
      @NonNull TextView tvSubscriptionDate, @NonNull TextView tvSubscriptionDateTip,
      @NonNull TextView tvSubscriptionStatus, @NonNull TextView tvSubscriptionUrl) {
    this.rootView = rootView;
    this.cclSubscriptionCoupon = cclSubscriptionCoupon;
    this.llSubscriptionCoupon = llSubscriptionCoupon;
    this.llSubscriptionDate = llSubscriptionDate;
    this.tvSubscriptionCouponTip = tvSubscriptionCouponTip;
    this.tvSubscriptionDate = tvSubscriptionDate;
    this.tvSubscriptionDateTip = tvSubscriptionDateTip;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
    this.tvSubscriptionUrl = tvSubscriptionUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout_ attributes on the XML root are not
    // turned into LayoutParams; the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's root, not the parent.
    // When attaching is asked for, the addView below does it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_module_activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight checks run in field order. If ll_subscription_date and tv_subscription_url are both
   * missing, the third check breaks first and the message is "Missing required view with ID:
   * llSubscriptionDate".
   */
  @NonNull
  public static MyModuleActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ccl_subscription_coupon;
      CouponCodeLayout cclSubscriptionCoupon = rootView.findViewById(id);
      if (cclSubscriptionCoupon == null) {
        missingId = "cclSubscriptionCoupon";
        break missingId;
      }

      id = R.id.ll_subscription_coupon;
      LinearLayout llSubscriptionCoupon = rootView.findViewById(id);
      if (llSubscriptionCoupon == null) {
        missingId = "llSubscriptionCoupon";
        break missingId;
      }

      id = R.id.ll_subscription_date;
      LinearLayout llSubscriptionDate = rootView.findViewById(id);
      if (llSubscriptionDate == null) {
        missingId = "llSubscriptionDate";
        break missingId;
      }

      id = R.id.tv_subscription_coupon_tip;
      TextView tvSubscriptionCouponTip = rootView.findViewById(id);
      if (tvSubscriptionCouponTip == null) {
        missingId = "tvSubscriptionCouponTip";
        break missingId;
      }

      id = R.id.tv_subscription_date;
      TextView tvSubscriptionDate = rootView.findViewById(id);
      if (tvSubscriptionDate == null) {
        missingId = "tvSubscriptionDate";
        break missingId;
      }

      id = R.id.tv_subscription_date_tip;
      TextView tvSubscriptionDateTip = rootView.findViewById(id);
      if (tvSubscriptionDateTip == null) {
        missingId = "tvSubscriptionDateTip";
        break missingId;
      }

      id = R.id.tv_subscription_status;
      TextView tvSubscriptionStatus = rootView.findViewById(id);
      if (tvSubscriptionStatus == null) {
        missingId = "tvSubscriptionStatus";
        break missingId;
      }

      id = R.id.tv_subscription_url;
      TextView tvSubscriptionUrl = rootView.findViewById(id);
      if (tvSubscriptionUrl == null) {
        missingId = "tvSubscriptionUrl";
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child has been found.
      return new MyModuleActivitySubscriptionBinding((LinearLayout) rootView,
          cclSubscriptionCoupon, llSubscriptionCoupon, llSubscriptionDate, tvSubscriptionCouponTip,
          tvSubscriptionDate, tvSubscriptionDateTip, tvSubscriptionStatus, tvSubscriptionUrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
