/*
 * Binds sport_module_layout_af_info, resolving one ImageView and three TextViews under a
 * ConstraintLayout root. The inflate overloads produce the tree and delegate to bind. bind fails
 * fast with a NullPointerException naming the first field whose ID is absent, so every returned
 * binding has all four references set.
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

public final class SportModuleLayoutAfInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubscription;

  @NonNull
  public final TextView tvAfTipPrimary;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSubscriptionTip;

  private SportModuleLayoutAfInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubscription, @NonNull TextView tvAfTipPrimary,
      @NonNull TextView tvNote, @NonNull TextView tvSubscriptionTip) {
    this.rootView = rootView;
    this.ivSubscription = ivSubscription;
    this.tvAfTipPrimary = tvAfTipPrimary;
    this.tvNote = tvNote;
    this.tvSubscriptionTip = tvSubscriptionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutAfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutAfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false; when requested, attaching happens just below, and parent
    // then must not be null.
    View root = inflater.inflate(R.layout.sport_module_layout_af_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutAfInfoBinding bind(@NonNull View rootView) {
    // Field name of the first view that is missing from the layout
    String missingId;
    // Field names are assigned just before each lookup so the throw at the end can report which
    // one failed.
    missingId: {
      missingId = "ivSubscription";
      ImageView ivSubscription = rootView.findViewById(R.id.iv_subscription);
      if (ivSubscription == null) {
        break missingId;
      }

      missingId = "tvAfTipPrimary";
      TextView tvAfTipPrimary = rootView.findViewById(R.id.tv_af_tip_primary);
      if (tvAfTipPrimary == null) {
        break missingId;
      }

      missingId = "tvNote";
      TextView tvNote = rootView.findViewById(R.id.tv_note);
      if (tvNote == null) {
        break missingId;
      }

      missingId = "tvSubscriptionTip";
      TextView tvSubscriptionTip = rootView.findViewById(R.id.tv_subscription_tip);
      if (tvSubscriptionTip == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; the root is cast, which throws
      // ClassCastException for a non-ConstraintLayout root.
      return new SportModuleLayoutAfInfoBinding((ConstraintLayout) rootView, ivSubscription,
          tvAfTipPrimary, tvNote, tvSubscriptionTip);
    }
    // Example: a layout without R.id.tv_note produces "Missing required view with ID: tvNote".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
