/*
 * Maps the views of layout sport_module_activity_bia_report_page3 onto final fields of a
 * ViewBinding. The inflate overloads produce the view tree and forward it to bind. bind checks
 * each required ID in order, turns the header and footer includes into their own bindings, and
 * collects five report item views and one text view for the private constructor. The first absent
 * view aborts binding with an exception carrying that field's name, so a half-filled instance
 * never exists.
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

public final class SportModuleActivityBiaReportPage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Footer of this page as a nested binding; it is distinct from the footers of the other pages
   * because it is looked up through R.id.footer3.
   */
  @NonNull
  public final SportModuleBiaReportFooterBinding footer3;

  @NonNull
  public final SportModuleBiaReportHeaderBinding header3;

  /**
   * Report item views found by ID; the instance holds these references and never looks them up
   * again.
   */
  @NonNull
  public final BiaReportItemLayout reportItemFfm;

  @NonNull
  public final BiaReportItemLayout reportItemFfms;

  @NonNull
  public final BiaReportItemLayout reportItemFm;

  @NonNull
  public final BiaReportItemLayout reportItemSklt;

  @NonNull
  public final BiaReportItemLayout reportItemVscr;

  @NonNull
  public final TextView tvMass;

  /**
   * Each argument is non-null by construction, because bind breaks out before this call whenever a
   * lookup returns null.
   */
  private SportModuleActivityBiaReportPage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull SportModuleBiaReportFooterBinding footer3,
      @NonNull SportModuleBiaReportHeaderBinding header3,
      @NonNull BiaReportItemLayout reportItemFfm, @NonNull BiaReportItemLayout reportItemFfms,
      @NonNull BiaReportItemLayout reportItemFm, @NonNull BiaReportItemLayout reportItemSklt,
      @NonNull BiaReportItemLayout reportItemVscr, @NonNull TextView tvMass) {
    this.rootView = rootView;
    this.footer3 = footer3;
    this.header3 = header3;
    this.reportItemFfm = reportItemFfm;
    this.reportItemFfms = reportItemFfms;
    this.reportItemFm = reportItemFm;
    this.reportItemSklt = reportItemSklt;
    this.reportItemVscr = reportItemVscr;
    this.tvMass = tvMass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBiaReportPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityBiaReportPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind then treats
    // as the ConstraintLayout holding all the views below.
    View root = inflater.inflate(R.layout.sport_module_activity_bia_report_page3, parent, false);
    // Attaching is done by hand so that bind always receives the layout root, and parent must be
    // non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBiaReportPage3Binding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Labeled block used as an early exit: break jumps past the return to the throw, keeping one
    // failure path for all lookups.
    missing: {
      missingId = "footer3";
      View footer3 = rootView.findViewById(R.id.footer3);
      if (footer3 == null) {
        break missing;
      }
      // Binding the include right away means a missing header is detected only after the footer
      // has been wrapped.
      SportModuleBiaReportFooterBinding binding_footer3 = SportModuleBiaReportFooterBinding.bind(footer3);

      missingId = "header3";
      View header3 = rootView.findViewById(R.id.header3);
      if (header3 == null) {
        break missing;
      }
      SportModuleBiaReportHeaderBinding binding_header3 = SportModuleBiaReportHeaderBinding.bind(header3);

      missingId = "reportItemFfm";
      BiaReportItemLayout reportItemFfm = rootView.findViewById(R.id.report_item_ffm);
      if (reportItemFfm == null) {
        break missing;
      }

      missingId = "reportItemFfms";
      BiaReportItemLayout reportItemFfms = rootView.findViewById(R.id.report_item_ffms);
      if (reportItemFfms == null) {
        break missing;
      }

      missingId = "reportItemFm";
      BiaReportItemLayout reportItemFm = rootView.findViewById(R.id.report_item_fm);
      if (reportItemFm == null) {
        break missing;
      }

      missingId = "reportItemSklt";
      // Each lookup follows the same pattern: record the name, look up the ID, break on null.
      BiaReportItemLayout reportItemSklt = rootView.findViewById(R.id.report_item_sklt);
      if (reportItemSklt == null) {
        break missing;
      }

      missingId = "reportItemVscr";
      BiaReportItemLayout reportItemVscr = rootView.findViewById(R.id.report_item_vscr);
      if (reportItemVscr == null) {
        break missing;
      }

      missingId = "tvMass";
      TextView tvMass = rootView.findViewById(R.id.tv_mass);
      if (tvMass == null) {
        break missing;
      }

      // All six lookups passed; the root cast is the last step that can fail.
      return new SportModuleActivityBiaReportPage3Binding((ConstraintLayout) rootView,
          binding_footer3, binding_header3, reportItemFfm, reportItemFfms, reportItemFm,
          reportItemSklt, reportItemVscr, tvMass);
    }
    // missingId is always assigned before any break, so the message never lacks a name; for a
    // missing R.id.tv_mass it ends with "tvMass".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
