/*
 * Binds a layout rooted in a LinearLayout to two NewSelectinfoView fields and a nested
 * LinearLayout. inflate creates the tree and passes it to bind, which can also be used on a tree
 * built elsewhere. bind returns a holder only if all three IDs resolve.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.NewSelectinfoView;

public final class MyModuleActivityLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewSelectinfoView googlefitLink;

  @NonNull
  public final LinearLayout overseasLayout;

  @NonNull
  public final NewSelectinfoView stravaLink;

  private MyModuleActivityLinkBinding(@NonNull LinearLayout rootView,
      @NonNull NewSelectinfoView googlefitLink, @NonNull LinearLayout overseasLayout,
      @NonNull NewSelectinfoView stravaLink) {
    this.rootView = rootView;
    this.googlefitLink = googlefitLink;
    this.overseasLayout = overseasLayout;
    this.stravaLink = stravaLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_activity_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityLinkBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is missing.
    int id;
    String name;
    // Lookups go googlefit_link, overseas_layout, strava_link. For example, if only strava_link is
    // missing, the first two succeed and the message names stravaLink.
    missingId: {
      id = R.id.googlefit_link;
      name = "googlefitLink";
      NewSelectinfoView googlefitLink = rootView.findViewById(id);
      if (googlefitLink == null) {
        break missingId;
      }

      id = R.id.overseas_layout;
      name = "overseasLayout";
      // If the root itself carried the overseas_layout ID, findViewById would return the root, so
      // this field and rootView would be the same object.
      LinearLayout overseasLayout = rootView.findViewById(id);
      if (overseasLayout == null) {
        break missingId;
      }

      id = R.id.strava_link;
      name = "stravaLink";
      NewSelectinfoView stravaLink = rootView.findViewById(id);
      if (stravaLink == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new MyModuleActivityLinkBinding((LinearLayout) rootView, googlefitLink,
          overseasLayout, stravaLink);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
