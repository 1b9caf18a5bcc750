/*
 * Binds a layout rooted in a ScrollView to its button and CouponCodeLayout. inflate creates the
 * view tree and forwards it to bind, which looks up both IDs and builds the holder only when both
 * are present.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.subscription.widget.CouponCodeLayout;

public final class MyModuleActivityGuideEntryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGuideEntry;

  @NonNull
  public final CouponCodeLayout cclGuideEntry;

  private MyModuleActivityGuideEntryBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGuideEntry, @NonNull CouponCodeLayout cclGuideEntry) {
    this.rootView = rootView;
    this.btnGuideEntry = btnGuideEntry;
    this.cclGuideEntry = cclGuideEntry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityGuideEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the layout_ attributes on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityGuideEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. When attachToParent is true, the view is
    // added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.my_module_activity_guide_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityGuideEntryBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is missing.
    int id;
    String name;
    // btn_guide_entry is checked first, so if both IDs are absent the message names btnGuideEntry.
    missingId: {
      id = R.id.btn_guide_entry;
      name = "btnGuideEntry";
      Button btnGuideEntry = rootView.findViewById(id);
      if (btnGuideEntry == null) {
        break missingId;
      }

      id = R.id.ccl_guide_entry;
      name = "cclGuideEntry";
      CouponCodeLayout cclGuideEntry = rootView.findViewById(id);
      if (cclGuideEntry == null) {
        break missingId;
      }

      // A root other than a ScrollView makes this cast throw a ClassCastException.
      return new MyModuleActivityGuideEntryBinding((ScrollView) rootView, btnGuideEntry,
          cclGuideEntry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
