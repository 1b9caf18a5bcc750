/*
 * Binds the sport_module_activity_no_subscription layout: a ConstraintLayout root with two
 * TextViews, tvNoSubscription and tvNoSubscriptionTip. The inflate overloads create the tree and
 * pass its root to bind. bind resolves both TextViews by ID and returns a binding only if both
 * exist; otherwise it throws.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityNoSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoSubscription;

  @NonNull
  public final TextView tvNoSubscriptionTip;

  private SportModuleActivityNoSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoSubscription, @NonNull TextView tvNoSubscriptionTip) {
    this.rootView = rootView;
    this.tvNoSubscription = tvNoSubscription;
    this.tvNoSubscriptionTip = tvNoSubscriptionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityNoSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityNoSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it provide layout params while the returned view stays
    // the inflated root.
    View root = inflater.inflate(R.layout.sport_module_activity_no_subscription, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true would fail here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityNoSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Order matters for the message: if tvNoSubscription is missing, the exception names it and
    // the tip view is never looked up, even if the tip view is also absent.
    missingId: {
      id = R.id.tv_no_subscription;
      missingId = "tvNoSubscription";
      TextView tvNoSubscription = rootView.findViewById(id);
      if (tvNoSubscription == null) {
        break missingId;
      }

      id = R.id.tv_no_subscription_tip;
      missingId = "tvNoSubscriptionTip";
      TextView tvNoSubscriptionTip = rootView.findViewById(id);
      if (tvNoSubscriptionTip == null) {
        break missingId;
      }

      // Only reached when both TextViews were found; a root that is not a ConstraintLayout fails
      // the cast.
      return new SportModuleActivityNoSubscriptionBinding((ConstraintLayout) rootView,
          tvNoSubscription, tvNoSubscriptionTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
