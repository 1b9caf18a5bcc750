/*
 * Ties the sport_module_gps_load_more_layout layout to typed references for its LinearLayout root,
 * a ProgressBar, a TextView and a nested LinearLayout. inflate creates the tree and passes it to
 * bind. bind resolves the three children in a fixed order and either returns the binding or
 * throws, naming the first child it did not find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleGpsLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar gpsLoadingProgress;

  @NonNull
  public final TextView gpsLoadingText;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  private SportModuleGpsLoadMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar gpsLoadingProgress, @NonNull TextView gpsLoadingText,
      @NonNull LinearLayout loadMoreLoadingView) {
    this.rootView = rootView;
    this.gpsLoadingProgress = gpsLoadingProgress;
    this.gpsLoadingText = gpsLoadingText;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_gps_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsLoadMoreLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The labeled block gives one exit for every failed lookup: break skips the return and reaches
    // the throw while missingId still holds that step's name. findViewById is generic, so
    // assigning the result to a ProgressBar or LinearLayout local throws ClassCastException if the
    // id belongs to a view of another class.
    missingId: {
      missingId = "gpsLoadingProgress";
      ProgressBar gpsLoadingProgress = rootView.findViewById(R.id.gps_loading_progress);
      if (gpsLoadingProgress == null) {
        break missingId;
      }

      missingId = "gpsLoadingText";
      TextView gpsLoadingText = rootView.findViewById(R.id.gps_loading_text);
      if (gpsLoadingText == null) {
        break missingId;
      }

      missingId = "loadMoreLoadingView";
      LinearLayout loadMoreLoadingView = rootView.findViewById(R.id.load_more_loading_view);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout; passing any other root class
      // fails here after all three lookups succeed.
      return new SportModuleGpsLoadMoreLayoutBinding((LinearLayout) rootView, gpsLoadingProgress,
          gpsLoadingText, loadMoreLoadingView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
