/*
 * Binds the views of layout sport_module_activity_bia_report_page5, the page with three included
 * sections: header, footer and a third include with its own binding. inflate creates the tree and
 * calls bind, which finds each required view in a fixed order, wraps the three includes in nested
 * bindings, and collects two BiaReportIWRangeLayout views, one report item and two text views. The
 * private constructor receives only views already confirmed present. The first missing view causes
 * an exception naming its field.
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
import com.pelmenex.sport_module.ui.bia.view.BiaReportIWRangeLayout;
import com.pelmenex.sport_module.ui.bia.view.BiaReportItemLayout;

public final class SportModuleActivityBiaReportPage5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SportModuleBiaReportFooterBinding footer5;

  @NonNull
  public final SportModuleBiaReportHeaderBinding header5;

  /**
   * Nested binding for the include at R.id.layout_cvr; unlike the plain views it is reached
   * through SportModuleItemBiaReportCvrBinding, not directly.
   */
  @NonNull
  public final SportModuleItemBiaReportCvrBinding layoutCvr;

  /**
   * Two separate range views of the same custom class, told apart only by their IDs
   * R.id.range_female and R.id.range_male.
   */
  @NonNull
  public final BiaReportIWRangeLayout rangeFemale;

  @NonNull
  public final BiaReportIWRangeLayout rangeMale;

  @NonNull
  public final BiaReportItemLayout reportItemIw;

  @NonNull
  public final TextView tvDanger;

  @NonNull
  public final TextView tvPersonal;

  /**
   * Called once from bind with nine arguments that have all passed null checks.
   */
  private SportModuleActivityBiaReportPage5Binding(@NonNull ConstraintLayout rootView,
      @NonNull SportModuleBiaReportFooterBinding footer5,
      @NonNull SportModuleBiaReportHeaderBinding header5,
      @NonNull SportModuleItemBiaReportCvrBinding layoutCvr,
      @NonNull BiaReportIWRangeLayout rangeFemale, @NonNull BiaReportIWRangeLayout rangeMale,
      @NonNull BiaReportItemLayout reportItemIw, @NonNull TextView tvDanger,
      @NonNull TextView tvPersonal) {
    this.rootView = rootView;
    this.footer5 = footer5;
    this.header5 = header5;
    this.layoutCvr = layoutCvr;
    this.rangeFemale = rangeFemale;
    this.rangeMale = rangeMale;
    this.reportItemIw = reportItemIw;
    this.tvDanger = tvDanger;
    this.tvPersonal = tvPersonal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBiaReportPage5Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for adding getRoot to the window or a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityBiaReportPage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.sport_module_activity_bia_report_page5, parent, false);
    // A null parent combined with attachToParent true would fail here, so callers passing true
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBiaReportPage5Binding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // The block exits either by returning a complete binding or by break, which leads only to the
    // throw.
    missing: {
      missingId = "footer5";
      View footer5 = rootView.findViewById(R.id.footer5);
      if (footer5 == null) {
        break missing;
      }
      SportModuleBiaReportFooterBinding binding_footer5 = SportModuleBiaReportFooterBinding.bind(footer5);

      missingId = "header5";
      View header5 = rootView.findViewById(R.id.header5);
      if (header5 == null) {
        break missing;
      }
      SportModuleBiaReportHeaderBinding binding_header5 = SportModuleBiaReportHeaderBinding.bind(header5);

      missingId = "layoutCvr";
      View layoutCvr = rootView.findViewById(R.id.layout_cvr);
      if (layoutCvr == null) {
        break missing;
      }
      // The include root is wrapped immediately after its null check, as with the header and
      // footer, so nested bindings are never built from null.
      SportModuleItemBiaReportCvrBinding binding_layoutCvr = SportModuleItemBiaReportCvrBinding.bind(layoutCvr);

      missingId = "rangeFemale";
      BiaReportIWRangeLayout rangeFemale = rootView.findViewById(R.id.range_female);
      if (rangeFemale == null) {
        break missing;
      }

      missingId = "rangeMale";
      // The two range lookups are checked separately, so if both are missing only rangeFemale,
      // which comes first, is reported.
      BiaReportIWRangeLayout rangeMale = rootView.findViewById(R.id.range_male);
      if (rangeMale == null) {
        break missing;
      }

      missingId = "reportItemIw";
      BiaReportItemLayout reportItemIw = rootView.findViewById(R.id.report_item_iw);
      if (reportItemIw == null) {
        break missing;
      }

      missingId = "tvDanger";
      TextView tvDanger = rootView.findViewById(R.id.tv_danger);
      if (tvDanger == null) {
        break missing;
      }

      missingId = "tvPersonal";
      TextView tvPersonal = rootView.findViewById(R.id.tv_personal);
      if (tvPersonal == null) {
        break missing;
      }

      // Reached after all eight checks; the cast requires the layout root to be a
      // ConstraintLayout.
      return new SportModuleActivityBiaReportPage5Binding((ConstraintLayout) rootView,
          binding_footer5, binding_header5, binding_layoutCvr, rangeFemale, rangeMale,
          reportItemIw, tvDanger, tvPersonal);
    }
    // Example: without R.id.tv_personal the message is "Missing required view with ID:
    // tvPersonal", since missingId was set just before that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
