/*
 * Binds a ConstraintLayout root that holds a BiaReportIndicator, a LinearLayout and three
 * TextViews, inflated from R.layout.sport_module_layout_bia_report_iw_range_m. Except for that
 * layout resource, the class matches SportModuleLayoutBiaReportIwRangeFBinding, down to the IDs
 * and the lookup order. bind checks each ID in order and throws on the first missing one; the
 * private constructor then stores the references, and getRoot returns the root.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.bia.view.BiaReportIndicator;

public final class SportModuleLayoutBiaReportIwRangeMBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById takes this custom type from the assignment in bind, so a view of another class
   * with R.id.indicator fails with ClassCastException.
   */
  @NonNull
  public final BiaReportIndicator indicator;

  /**
   * Bound as a container separate from tvIwHeight; bind fails if either one is missing.
   */
  @NonNull
  public final LinearLayout llIwHeight;

  @NonNull
  public final TextView tvIwGender;

  @NonNull
  public final TextView tvIwHeight;

  @NonNull
  public final TextView tvIwWeight;

  private SportModuleLayoutBiaReportIwRangeMBinding(@NonNull ConstraintLayout rootView,
      @NonNull BiaReportIndicator indicator, @NonNull LinearLayout llIwHeight,
      @NonNull TextView tvIwGender, @NonNull TextView tvIwHeight, @NonNull TextView tvIwWeight) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llIwHeight = llIwHeight;
    this.tvIwGender = tvIwGender;
    this.tvIwHeight = tvIwHeight;
    this.tvIwWeight = tvIwWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutBiaReportIwRangeMBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutBiaReportIwRangeMBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attaching waits for the addView
    // below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.sport_module_layout_bia_report_iw_range_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutBiaReportIwRangeMBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if it is missing.
    String missingId;
    // Example: if tv_iw_gender is absent, indicator and llIwHeight are found, missingId becomes
    // "tvIwGender", and the two remaining IDs are never looked up.
    missingId: {
      missingId = "indicator";
      BiaReportIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "llIwHeight";
      LinearLayout llIwHeight = rootView.findViewById(R.id.ll_iw_height);
      if (llIwHeight == null) {
        break missingId;
      }

      missingId = "tvIwGender";
      TextView tvIwGender = rootView.findViewById(R.id.tv_iw_gender);
      if (tvIwGender == null) {
        break missingId;
      }

      missingId = "tvIwHeight";
      TextView tvIwHeight = rootView.findViewById(R.id.tv_iw_height);
      if (tvIwHeight == null) {
        break missingId;
      }

      missingId = "tvIwWeight";
      TextView tvIwWeight = rootView.findViewById(R.id.tv_iw_weight);
      if (tvIwWeight == null) {
        break missingId;
      }

      // The cast runs only after all five children are found; a root of another type raises
      // ClassCastException.
      return new SportModuleLayoutBiaReportIwRangeMBinding((ConstraintLayout) rootView, indicator,
          llIwHeight, tvIwGender, tvIwHeight, tvIwWeight);
    }
    // Reached only through a break, so missingId names the field of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
