/*
 * Gives typed access to two WithUnitText children of an inflated RelativeLayout root. bind looks
 * them up after inflate and wraps them in a holder with final fields, or reports by name whichever
 * is missing first.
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
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleGpsSportPageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * numText and numText2 sit under separate ids, num_text and num_text2; both lookups must succeed
   * for bind to return.
   */
  @NonNull
  public final WithUnitText numText;

  @NonNull
  public final WithUnitText numText2;

  private SportModuleGpsSportPageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull WithUnitText numText, @NonNull WithUnitText numText2) {
    this.rootView = rootView;
    this.numText = numText;
    this.numText2 = numText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsSportPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsSportPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new RelativeLayout, not the parent; attaching
    // happens afterwards in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_gps_sport_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsSportPageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    missingId: {
      // If numText is found but numText2 is not, missingName is "numText2" when the block breaks,
      // and the exception names that view.
      id = R.id.num_text;
      missingName = "numText";
      WithUnitText numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.num_text2;
      missingName = "numText2";
      WithUnitText numText2 = rootView.findViewById(id);
      if (numText2 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, otherwise
      // ClassCastException is thrown after both lookups succeed.
      return new SportModuleGpsSportPageLayoutBinding((RelativeLayout) rootView, numText,
          numText2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
