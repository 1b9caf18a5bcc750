/*
 * Binds sport_module_prepare_main and exposes its root RelativeLayout, a plain View, two
 * MyTextView fields and a nested RelativeLayout. The inflate overloads build the tree and pass it
 * to bind. bind checks four ids in a fixed order and builds the binding only if every one is
 * present.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

/**
 * A view binding class for safely accessing views within a layout XML file.
 */
public final class SportModulePrepareMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view type at cover_view satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View coverView;

  /**
   * The assignment in bind casts the found view to MyTextView, so a view of a different type at
   * down_txt1 throws ClassCastException.
   */
  @NonNull
  public final MyTextView downTxt1;

  @NonNull
  public final MyTextView downTxt2;

  @NonNull
  public final RelativeLayout totalBg;

  private SportModulePrepareMainBinding(@NonNull RelativeLayout rootView, @NonNull View coverView,
      @NonNull MyTextView downTxt1, @NonNull MyTextView downTxt2,
      @NonNull RelativeLayout totalBg) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.downTxt1 = downTxt1;
    this.downTxt2 = downTxt2;
    this.totalBg = totalBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModulePrepareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModulePrepareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the inflated layout root;
    // addView below attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_prepare_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModulePrepareMainBinding bind(@NonNull View rootView) {
    String missingId;
    // Order is coverView, downTxt1, downTxt2, totalBg. For example, if down_txt2 is missing, the
    // first two lookups pass, the message names downTxt2, and totalBg is never looked up.
    missingId: {
      missingId = "coverView";
      View coverView = rootView.findViewById(R.id.cover_view);
      if (coverView == null) {
        break missingId;
      }

      missingId = "downTxt1";
      MyTextView downTxt1 = rootView.findViewById(R.id.down_txt1);
      if (downTxt1 == null) {
        break missingId;
      }

      missingId = "downTxt2";
      MyTextView downTxt2 = rootView.findViewById(R.id.down_txt2);
      if (downTxt2 == null) {
        break missingId;
      }

      missingId = "totalBg";
      RelativeLayout totalBg = rootView.findViewById(R.id.total_bg);
      if (totalBg == null) {
        break missingId;
      }

      // All four children are non-null here; the root must be a RelativeLayout or the cast throws.
      return new SportModulePrepareMainBinding((RelativeLayout) rootView, coverView, downTxt1,
          downTxt2, totalBg);
    }
    // The message carries the field name stored in missingId, such as totalBg, not the resource id
    // total_bg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
