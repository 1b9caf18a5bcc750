/*
 * Pairs a number TextView and a unit TextView under the RelativeLayout root of the
 * sport_module_text_with_unit_layout layout. inflate inflates it, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up num_tv and then unit_tv, and throws naming
 * the first one missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleTextWithUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView unitTv;

  private SportModuleTextWithUnitLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView numTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleTextWithUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleTextWithUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens on the next line and
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.sport_module_text_with_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleTextWithUnitLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "numTv";
      TextView numTv = rootView.findViewById(R.id.num_tv);
      if (numTv == null) {
        break missingId;
      }

      missingId = "unitTv";
      TextView unitTv = rootView.findViewById(R.id.unit_tv);
      if (unitTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new SportModuleTextWithUnitLayoutBinding((RelativeLayout) rootView, numTv, unitTv);
    }
    // If num_tv is missing, unit_tv is never looked up and the message ends with "numTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
