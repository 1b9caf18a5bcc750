/*
 * Binds layout sport_module_activity_bia_report_page4 to a ViewBinding with typed fields. Callers
 * obtain an instance from either inflate overload, which inflate the layout and call bind, or from
 * bind on a tree they already have. bind verifies the required views one by one, wraps the header
 * and footer includes in nested bindings, and builds the instance from four report item views and
 * two text views. Binding fails with an exception naming the first missing field, and nothing is
 * built.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.bia.view.BiaReportItemLayout;

public final class SportModuleActivityBiaReportPage4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for this page's footer include, looked up through R.id.footer4.
   */
  @NonNull
  public final SportModuleBiaReportFooterBinding footer4;

  @NonNull
  public final SportModuleBiaReportHeaderBinding header4;

  /**
   * Four report item views, each taken from the tree by its own ID during bind.
   */
  @NonNull
  public final BiaReportItemLayout reportItemBcmi;

  @NonNull
  public final BiaReportItemLayout reportItemBmi;

  @NonNull
  public final BiaReportItemLayout reportItemBmr;

  @NonNull
  public final BiaReportItemLayout reportItemPf;

  /**
   * Plain text views referenced directly; this class only holds them and sets no text.
   */
  @NonNull
  public final TextView tvIndica;

  @NonNull
  public final TextView tvMetabolism;

  /**
   * Reachable only through bind, which ensures all eight arguments are non-null.
   */
  private SportModuleActivityBiaReportPage4Binding(@NonNull ConstraintLayout rootView,
      @NonNull SportModuleBiaReportFooterBinding footer4,
      @NonNull SportModuleBiaReportHeaderBinding header4,
      @NonNull BiaReportItemLayout reportItemBcmi, @NonNull BiaReportItemLayout reportItemBmi,
      @NonNull BiaReportItemLayout reportItemBmr, @NonNull BiaReportItemLayout reportItemPf,
      @NonNull TextView tvIndica, @NonNull TextView tvMetabolism) {
    this.rootView = rootView;
    this.footer4 = footer4;
    this.header4 = header4;
    this.reportItemBcmi = reportItemBcmi;
    this.reportItemBmi = reportItemBmi;
    this.reportItemBmr = reportItemBmr;
    this.reportItemPf = reportItemPf;
    this.tvIndica = tvIndica;
    this.tvMetabolism = tvMetabolism;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBiaReportPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; it can be shown later via getRoot, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityBiaReportPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can produce matching layout params
    // for the root.
    View root = inflater.inflate(R.layout.sport_module_activity_bia_report_page4, parent, false);
    // addView is called on parent without a null check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBiaReportPage4Binding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Each step sets missingId before its lookup, so a break always leaves the name of the view
    // that failed.
    missing: {
      missingId = "footer4";
      View footer4 = rootView.findViewById(R.id.footer4);
      if (footer4 == null) {
        break missing;
      }
      // Creating the footer's binding here means its own internal lookups run before the header is
      // searched.
      SportModuleBiaReportFooterBinding binding_footer4 = SportModuleBiaReportFooterBinding.bind(footer4);

      missingId = "header4";
      View header4 = rootView.findViewById(R.id.header4);
      if (header4 == null) {
        break missing;
      }
      SportModuleBiaReportHeaderBinding binding_header4 = SportModuleBiaReportHeaderBinding.bind(header4);

      missingId = "reportItemBcmi";
      BiaReportItemLayout reportItemBcmi = rootView.findViewById(R.id.report_item_bcmi);
      if (reportItemBcmi == null) {
        break missing;
      }

      missingId = "reportItemBmi";
      BiaReportItemLayout reportItemBmi = rootView.findViewById(R.id.report_item_bmi);
      if (reportItemBmi == null) {
        break missing;
      }

      missingId = "reportItemBmr";
      BiaReportItemLayout reportItemBmr = rootView.findViewById(R.id.report_item_bmr);
      if (reportItemBmr == null) {
        break missing;
      }

      missingId = "reportItemPf";
      BiaReportItemLayout reportItemPf = rootView.findViewById(R.id.report_item_pf);
      if (reportItemPf == null) {
        break missing;
      }

      missingId = "tvIndica";
      // The ID uses the layout's snake_case name while missingId uses the camelCase field name, so
      // both spellings refer to the same view.
      TextView tvIndica = rootView.findViewById(R.id.tv_indica);
      if (tvIndica == null) {
        break missing;
      }

      missingId = "tvMetabolism";
      TextView tvMetabolism = rootView.findViewById(R.id.tv_metabolism);
      if (tvMetabolism == null) {
        break missing;
      }

      // Every lookup succeeded; the remaining risk is the cast, which needs a ConstraintLayout
      // root.
      return new SportModuleActivityBiaReportPage4Binding((ConstraintLayout) rootView,
          binding_footer4, binding_header4, reportItemBcmi, reportItemBmi, reportItemBmr,
          reportItemPf, tvIndica, tvMetabolism);
    }
    // Example: a layout lacking R.id.tv_metabolism but holding everything else fails at the last
    // step with "Missing required view with ID: tvMetabolism".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
