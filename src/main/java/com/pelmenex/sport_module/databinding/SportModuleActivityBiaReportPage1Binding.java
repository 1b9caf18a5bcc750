/*
 * Binds the view tree of layout sport_module_activity_bia_report_page1 to typed, final fields so
 * each view is looked up only once. Either inflate overload builds the tree and passes it to bind,
 * or a caller passes an existing tree to bind directly. bind finds every required view, wraps the
 * included header and footer in their own binding classes, and hands everything to the private
 * constructor. If any required view is absent, bind throws before an instance exists.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.bia.view.BiaReportItemLayout;

public final class SportModuleActivityBiaReportPage1Binding implements ViewBinding {
  /**
   * The same view passed to bind, kept private and exposed through getRoot; its type is fixed by
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included footer, so callers reach its views through this object instead
   * of searching the tree again.
   */
  @NonNull
  public final SportModuleBiaReportFooterBinding footer1;

  @NonNull
  public final SportModuleBiaReportHeaderBinding header1;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final BiaReportItemLayout reportItemEcw;

  @NonNull
  public final BiaReportItemLayout reportItemIcw;

  @NonNull
  public final BiaReportItemLayout reportItemTbw;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderDetail;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSoftware;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check.
   */
  private SportModuleActivityBiaReportPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull SportModuleBiaReportFooterBinding footer1,
      @NonNull SportModuleBiaReportHeaderBinding header1, @NonNull ImageView ivGender,
      @NonNull BiaReportItemLayout reportItemEcw, @NonNull BiaReportItemLayout reportItemIcw,
      @NonNull BiaReportItemLayout reportItemTbw, @NonNull TextView tvBirthday,
      @NonNull TextView tvDate, @NonNull TextView tvGender, @NonNull TextView tvGenderDetail,
      @NonNull TextView tvHeight, @NonNull TextView tvName, @NonNull TextView tvScale,
      @NonNull TextView tvSoftware, @NonNull TextView tvVersion, @NonNull TextView tvWatch,
      @NonNull TextView tvWater, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.footer1 = footer1;
    this.header1 = header1;
    this.ivGender = ivGender;
    this.reportItemEcw = reportItemEcw;
    this.reportItemIcw = reportItemIcw;
    this.reportItemTbw = reportItemTbw;
    this.tvBirthday = tvBirthday;
    this.tvDate = tvDate;
    this.tvGender = tvGender;
    this.tvGenderDetail = tvGenderDetail;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvScale = tvScale;
    this.tvSoftware = tvSoftware;
    this.tvVersion = tvVersion;
    this.tvWatch = tvWatch;
    this.tvWater = tvWater;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBiaReportPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityBiaReportPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while keeping the root detached; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.sport_module_activity_bia_report_page1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBiaReportPage1Binding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw below, and success returns from
    // inside, so the throw runs only when a view is missing.
    missing: {
      // missingId is overwritten before each lookup, so after a break it holds the field name of
      // the failed view rather than its resource name; a missing R.id.iv_gender is reported as
      // ivGender.
      missingId = "footer1";
      View footer1 = rootView.findViewById(R.id.footer1);
      if (footer1 == null) {
        break missing;
      }
      SportModuleBiaReportFooterBinding binding_footer1 = SportModuleBiaReportFooterBinding.bind(footer1);

      missingId = "header1";
      View header1 = rootView.findViewById(R.id.header1);
      if (header1 == null) {
        break missing;
      }
      SportModuleBiaReportHeaderBinding binding_header1 = SportModuleBiaReportHeaderBinding.bind(header1);

      missingId = "ivGender";
      // findViewById searches rootView and its descendants, and the result is assigned to the
      // declared type unchecked, so this ID on a view of another class fails with
      // ClassCastException.
      ImageView ivGender = rootView.findViewById(R.id.iv_gender);
      if (ivGender == null) {
        break missing;
      }

      missingId = "reportItemEcw";
      BiaReportItemLayout reportItemEcw = rootView.findViewById(R.id.report_item_ecw);
      if (reportItemEcw == null) {
        break missing;
      }

      missingId = "reportItemIcw";
      BiaReportItemLayout reportItemIcw = rootView.findViewById(R.id.report_item_icw);
      if (reportItemIcw == null) {
        break missing;
      }

      missingId = "reportItemTbw";
      BiaReportItemLayout reportItemTbw = rootView.findViewById(R.id.report_item_tbw);
      if (reportItemTbw == null) {
        break missing;
      }

      missingId = "tvBirthday";
      TextView tvBirthday = rootView.findViewById(R.id.tv_birthday);
      if (tvBirthday == null) {
        break missing;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missing;
      }

      missingId = "tvGender";
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missing;
      }

      missingId = "tvGenderDetail";
      TextView tvGenderDetail = rootView.findViewById(R.id.tv_gender_detail);
      if (tvGenderDetail == null) {
        break missing;
      }

      missingId = "tvHeight";
      TextView tvHeight = rootView.findViewById(R.id.tv_height);
      if (tvHeight == null) {
        break missing;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missing;
      }

      missingId = "tvScale";
      TextView tvScale = rootView.findViewById(R.id.tv_scale);
      if (tvScale == null) {
        break missing;
      }

      missingId = "tvSoftware";
      TextView tvSoftware = rootView.findViewById(R.id.tv_software);
      if (tvSoftware == null) {
        break missing;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missing;
      }

      missingId = "tvWatch";
      TextView tvWatch = rootView.findViewById(R.id.tv_watch);
      if (tvWatch == null) {
        break missing;
      }

      missingId = "tvWater";
      TextView tvWater = rootView.findViewById(R.id.tv_water);
      if (tvWater == null) {
        break missing;
      }

      missingId = "tvWeight";
      TextView tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missing;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new SportModuleActivityBiaReportPage1Binding((ConstraintLayout) rootView,
          binding_footer1, binding_header1, ivGender, reportItemEcw, reportItemIcw, reportItemTbw,
          tvBirthday, tvDate, tvGender, tvGenderDetail, tvHeight, tvName, tvScale, tvSoftware,
          tvVersion, tvWatch, tvWater, tvWeight);
    }
    // Example: if every view before tvDate is found but R.id.tv_date is absent, the message reads
    // "Missing required view with ID: tvDate", and later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
