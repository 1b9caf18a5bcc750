/*
 * Gives typed access to the views of layout sport_module_activity_bia_report_page2. inflate
 * creates the tree and delegates to bind. bind resolves the footer and header includes into nested
 * bindings, finds the four report item views and one text view, and passes them all to the private
 * constructor. A missing view stops bind with an exception that names the first field not found.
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

public final class SportModuleActivityBiaReportPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included footer root; it is built by SportModuleBiaReportFooterBinding.bind inside
   * this class's bind.
   */
  @NonNull
  public final SportModuleBiaReportFooterBinding footer2;

  @NonNull
  public final SportModuleBiaReportHeaderBinding header2;

  /**
   * Custom report item views taken straight from the tree; their content is set through the
   * BiaReportItemLayout API, not through this class.
   */
  @NonNull
  public final BiaReportItemLayout reportItemBcm;

  @NonNull
  public final BiaReportItemLayout reportItemEcm;

  @NonNull
  public final BiaReportItemLayout reportItemIcm;

  @NonNull
  public final BiaReportItemLayout reportItemNak;

  @NonNull
  public final TextView tvCellule;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private SportModuleActivityBiaReportPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SportModuleBiaReportFooterBinding footer2,
      @NonNull SportModuleBiaReportHeaderBinding header2,
      @NonNull BiaReportItemLayout reportItemBcm, @NonNull BiaReportItemLayout reportItemEcm,
      @NonNull BiaReportItemLayout reportItemIcm, @NonNull BiaReportItemLayout reportItemNak,
      @NonNull TextView tvCellule) {
    this.rootView = rootView;
    this.footer2 = footer2;
    this.header2 = header2;
    this.reportItemBcm = reportItemBcm;
    this.reportItemEcm = reportItemEcm;
    this.reportItemIcm = reportItemIcm;
    this.reportItemNak = reportItemNak;
    this.tvCellule = tvCellule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBiaReportPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityBiaReportPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching, when asked
    // for, happens through addView below.
    View root = inflater.inflate(R.layout.sport_module_activity_bia_report_page2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBiaReportPage2Binding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Views are checked in a fixed order, so only the first missing one is reported even if
    // several are absent.
    missing: {
      missingId = "footer2";
      View footer2 = rootView.findViewById(R.id.footer2);
      if (footer2 == null) {
        break missing;
      }
      // Runs only after the footer root is known to be non-null.
      SportModuleBiaReportFooterBinding binding_footer2 = SportModuleBiaReportFooterBinding.bind(footer2);

      missingId = "header2";
      View header2 = rootView.findViewById(R.id.header2);
      if (header2 == null) {
        break missing;
      }
      SportModuleBiaReportHeaderBinding binding_header2 = SportModuleBiaReportHeaderBinding.bind(header2);

      missingId = "reportItemBcm";
      BiaReportItemLayout reportItemBcm = rootView.findViewById(R.id.report_item_bcm);
      if (reportItemBcm == null) {
        break missing;
      }

      missingId = "reportItemEcm";
      BiaReportItemLayout reportItemEcm = rootView.findViewById(R.id.report_item_ecm);
      if (reportItemEcm == null) {
        break missing;
      }

      missingId = "reportItemIcm";
      BiaReportItemLayout reportItemIcm = rootView.findViewById(R.id.report_item_icm);
      if (reportItemIcm == null) {
        break missing;
      }

      missingId = "reportItemNak";
      BiaReportItemLayout reportItemNak = rootView.findViewById(R.id.report_item_nak);
      if (reportItemNak == null) {
        break missing;
      }

      missingId = "tvCellule";
      TextView tvCellule = rootView.findViewById(R.id.tv_cellule);
      if (tvCellule == null) {
        break missing;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new SportModuleActivityBiaReportPage2Binding((ConstraintLayout) rootView,
          binding_footer2, binding_header2, reportItemBcm, reportItemEcm, reportItemIcm,
          reportItemNak, tvCellule);
    }
    // Example: if R.id.report_item_ecm is absent, missingId still holds "reportItemEcm" from the
    // step before the lookup, and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
