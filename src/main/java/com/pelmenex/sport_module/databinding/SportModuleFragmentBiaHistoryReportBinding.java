/*
 * Binds the BIA history report layout, whose root is a RelativeLayout rather than the
 * ConstraintLayout used by the other bindings in this package, so getRoot and the constructor use
 * that type. It keeps ten children: a divider, two image views, a RecyclerView and six text views.
 * inflate produces the root and passes it to bind, which checks each child in field order and
 * throws, naming the first one absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleFragmentBiaHistoryReportBinding implements ViewBinding {
  /**
   * A RelativeLayout root: bind casts to this type, so a layout with another top element fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind stores it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBiaInformation;

  @NonNull
  public final ImageView ivSubscription;

  @NonNull
  public final RecyclerView rvHistoryReport;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReportHistory;

  @NonNull
  public final TextView tvSubscriptionTip;

  @NonNull
  public final TextView tvUnarchivedTip;

  private SportModuleFragmentBiaHistoryReportBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView ivBiaInformation, @NonNull ImageView ivSubscription,
      @NonNull RecyclerView rvHistoryReport, @NonNull TextView tvCalendar,
      @NonNull TextView tvName, @NonNull TextView tvNoData, @NonNull TextView tvReportHistory,
      @NonNull TextView tvSubscriptionTip, @NonNull TextView tvUnarchivedTip) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBiaInformation = ivBiaInformation;
    this.ivSubscription = ivSubscription;
    this.rvHistoryReport = rvHistoryReport;
    this.tvCalendar = tvCalendar;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvReportHistory = tvReportHistory;
    this.tvSubscriptionTip = tvSubscriptionTip;
    this.tvUnarchivedTip = tvUnarchivedTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentBiaHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentBiaHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the inflated RelativeLayout rather than the
    // parent. The addView below attaches it when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.sport_module_fragment_bia_history_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentBiaHistoryReportBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before every lookup, and a null result breaks to the throw. Order
    // matters for the message: with tvName and tvNoData both absent, it names tvName.
    missingId: {
      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "ivBiaInformation";
      ImageView ivBiaInformation = (ImageView) rootView.findViewById(R.id.iv_bia_information);
      if (ivBiaInformation == null) {
        break missingId;
      }

      missingId = "ivSubscription";
      ImageView ivSubscription = (ImageView) rootView.findViewById(R.id.iv_subscription);
      if (ivSubscription == null) {
        break missingId;
      }

      missingId = "rvHistoryReport";
      // Cast to RecyclerView, so a different view type under this ID throws ClassCastException
      // rather than the missing-view error.
      RecyclerView rvHistoryReport = (RecyclerView) rootView.findViewById(R.id.rvHistoryReport);
      if (rvHistoryReport == null) {
        break missingId;
      }

      missingId = "tvCalendar";
      TextView tvCalendar = (TextView) rootView.findViewById(R.id.tv_calendar);
      if (tvCalendar == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvReportHistory";
      TextView tvReportHistory = (TextView) rootView.findViewById(R.id.tv_report_history);
      if (tvReportHistory == null) {
        break missingId;
      }

      missingId = "tvSubscriptionTip";
      TextView tvSubscriptionTip = (TextView) rootView.findViewById(R.id.tv_subscription_tip);
      if (tvSubscriptionTip == null) {
        break missingId;
      }

      missingId = "tvUnarchivedTip";
      TextView tvUnarchivedTip = (TextView) rootView.findViewById(R.id.tv_unarchived_tip);
      if (tvUnarchivedTip == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new SportModuleFragmentBiaHistoryReportBinding((RelativeLayout) rootView, divider,
          ivBiaInformation, ivSubscription, rvHistoryReport, tvCalendar, tvName, tvNoData,
          tvReportHistory, tvSubscriptionTip, tvUnarchivedTip);
    }
    // The message joins the fixed prefix with the recorded field name. Example: "Missing required
    // view with ID: tvUnarchivedTip" when only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
