/*
 * Holds typed references to the two ImageViews and the ScrollTextView of the
 * sport_module_broadcast_bar layout, whose root is a LinearLayout. The inflate overloads build the
 * view tree and hand it to bind. bind resolves the three children in a fixed order and returns an
 * instance only when all are present, otherwise it throws.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.scrolltextview.ScrollTextView;

public final class SportModuleBroadcastBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView broadcastPic;

  @NonNull
  public final ImageView closeReminder;

  @NonNull
  public final ScrollTextView scrollTv;

  private SportModuleBroadcastBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView broadcastPic, @NonNull ImageView closeReminder,
      @NonNull ScrollTextView scrollTv) {
    this.rootView = rootView;
    this.broadcastPic = broadcastPic;
    this.closeReminder = closeReminder;
    this.scrollTv = scrollTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleBroadcastBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleBroadcastBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so the returned root
    // is always the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.sport_module_broadcast_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleBroadcastBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Names recorded here are field names, not resource names: a missing R.id.broadcast_pic is
    // reported as broadcastPic, and a missing R.id.scroll_tv as scrollTv.
    missingId: {
      missingId = "broadcastPic";
      ImageView broadcastPic = rootView.findViewById(R.id.broadcast_pic);
      if (broadcastPic == null) {
        break missingId;
      }

      missingId = "closeReminder";
      ImageView closeReminder = rootView.findViewById(R.id.close_reminder);
      if (closeReminder == null) {
        break missingId;
      }

      missingId = "scrollTv";
      ScrollTextView scrollTv = rootView.findViewById(R.id.scroll_tv);
      if (scrollTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SportModuleBroadcastBarBinding((LinearLayout) rootView, broadcastPic, closeReminder,
          scrollTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
