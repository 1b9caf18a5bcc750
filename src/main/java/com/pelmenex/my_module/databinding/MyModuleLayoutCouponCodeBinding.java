/*
 * Binds the coupon code layout, a ConstraintLayout root holding a nested ConstraintLayout and
 * three TextViews, to typed fields. The inflate overloads build the layout and pass its root to
 * bind. bind resolves the four children by ID in declaration order and returns an instance only if
 * all are found; otherwise it throws, naming the first absent one.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleLayoutCouponCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout distinct from the root: bind looks it up by its own ID inside rootView, and
   * the root is cast separately.
   */
  @NonNull
  public final ConstraintLayout clCouponCode;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponCodeDate;

  @NonNull
  public final TextView tvCouponCodeTitle;

  private MyModuleLayoutCouponCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponCode, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponCodeDate, @NonNull TextView tvCouponCodeTitle) {
    this.rootView = rootView;
    this.clCouponCode = clCouponCode;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeDate = tvCouponCodeDate;
    this.tvCouponCodeTitle = tvCouponCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleLayoutCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleLayoutCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here; the view is added to it in the
    // next step only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_layout_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleLayoutCouponCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.cl_coupon_code;
      missingId = "clCouponCode";
      ConstraintLayout clCouponCode = rootView.findViewById(id);
      if (clCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      missingId = "tvCouponCode";
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code_date;
      missingId = "tvCouponCodeDate";
      TextView tvCouponCodeDate = rootView.findViewById(id);
      if (tvCouponCodeDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code_title;
      missingId = "tvCouponCodeTitle";
      TextView tvCouponCodeTitle = rootView.findViewById(id);
      if (tvCouponCodeTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new MyModuleLayoutCouponCodeBinding((ConstraintLayout) rootView, clCouponCode,
          tvCouponCode, tvCouponCodeDate, tvCouponCodeTitle);
    }
    // If tv_coupon_code_date is the first view absent, the message reads Missing required view
    // with ID: tvCouponCodeDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
