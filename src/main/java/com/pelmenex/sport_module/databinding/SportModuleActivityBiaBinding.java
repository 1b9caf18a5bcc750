/*
 * Binds the sport_module_activity_bia layout: inflate builds the tree and bind finds the
 * LinearLayout under R.id.main and the TextView under R.id.tv_no_subscription, returning them with
 * the root LinearLayout. bind checks main first, then tvNoSubscription, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityBiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id lookup from the root; because findViewById also matches the view it is called on,
   * this may be the root itself if the root carries that id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvNoSubscription;

  private SportModuleActivityBiaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView tvNoSubscription) {
    this.rootView = rootView;
    this.main = main;
    this.tvNoSubscription = tvNoSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityBiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_bia, parent, false);
    // Requires a non-null parent; the root was inflated unattached, so it is added here only on
    // request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBiaBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.main;
      missingId = "main";
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tv_no_subscription;
      missingId = "tvNoSubscription";
      TextView tvNoSubscription = rootView.findViewById(id);
      if (tvNoSubscription == null) {
        break missingId;
      }

      return new SportModuleActivityBiaBinding((LinearLayout) rootView, main, tvNoSubscription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
