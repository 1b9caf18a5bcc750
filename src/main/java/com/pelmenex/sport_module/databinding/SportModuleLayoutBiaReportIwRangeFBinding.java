/*
 * Binds a ConstraintLayout root that holds a BiaReportIndicator, a LinearLayout and three
 * TextViews, inflated from R.layout.sport_module_layout_bia_report_iw_range_f. Except for that
 * layout resource, the class matches SportModuleLayoutBiaReportIwRangeMBinding: the same fields,
 * the same IDs and the same lookup order. bind checks the five IDs in order and throws on the
 * first missing one; the private constructor then stores the references, and getRoot returns the
 * root.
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

public final class SportModuleLayoutBiaReportIwRangeFBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById infers this custom view type from the assignment in bind, so a view of another
   * class that carries R.id.indicator fails with ClassCastException.
   */
  @NonNull
  public final BiaReportIndicator indicator;

  /**
   * A separate container from tvIwHeight; both must be present in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llIwHeight;

  @NonNull
  public final TextView tvIwGender;

  @NonNull
  public final TextView tvIwHeight;

  @NonNull
  public final TextView tvIwWeight;

  private SportModuleLayoutBiaReportIwRangeFBinding(@NonNull ConstraintLayout rootView,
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
  public static SportModuleLayoutBiaReportIwRangeFBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutBiaReportIwRangeFBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attaching is left to the addView
    // below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.sport_module_layout_bia_report_iw_range_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutBiaReportIwRangeFBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if it is missing.
    String missingId;
    // Example: with tv_iw_height missing, indicator, llIwHeight and tvIwGender are found,
    // missingId becomes "tvIwHeight", and bind throws without looking up tv_iw_weight.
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

      // The cast runs only once all five children are found; a root that is not a ConstraintLayout
      // raises ClassCastException.
      return new SportModuleLayoutBiaReportIwRangeFBinding((ConstraintLayout) rootView, indicator,
          llIwHeight, tvIwGender, tvIwHeight, tvIwWeight);
    }
    // Reached only through a break, so missingId names the field of the first view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
