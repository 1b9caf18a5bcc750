/*
 * Binds the report-footer layout, rooted at a ConstraintLayout, to four TextViews. inflate creates
 * the tree from R.layout.sport_module_bia_report_footer and passes its root to bind; bind looks up
 * the four children by id and either returns a binding holding all of them or throws a
 * NullPointerException naming the first one it could not find.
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

public final class SportModuleBiaReportFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFooterDate;

  @NonNull
  public final TextView tvFooterDisclaimers;

  @NonNull
  public final TextView tvFooterTime;

  @NonNull
  public final TextView tvFooterUid;

  private SportModuleBiaReportFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFooterDate, @NonNull TextView tvFooterDisclaimers,
      @NonNull TextView tvFooterTime, @NonNull TextView tvFooterUid) {
    this.rootView = rootView;
    this.tvFooterDate = tvFooterDate;
    this.tvFooterDisclaimers = tvFooterDisclaimers;
    this.tvFooterTime = tvFooterTime;
    this.tvFooterUid = tvFooterUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleBiaReportFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent, so a caller adding it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleBiaReportFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the footer's own root; the optional attach below calls addView
    // on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.sport_module_bia_report_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleBiaReportFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Date, disclaimers, time, uid is the lookup order; with only tv_footer_time absent the
    // message is "Missing required view with ID: tvFooterTime".
    missingId: {
      missingId = "tvFooterDate";
      TextView tvFooterDate = (TextView) rootView.findViewById(R.id.tv_footer_date);
      if (tvFooterDate == null) {
        break missingId;
      }

      missingId = "tvFooterDisclaimers";
      TextView tvFooterDisclaimers = (TextView) rootView.findViewById(R.id.tv_footer_disclaimers);
      if (tvFooterDisclaimers == null) {
        break missingId;
      }

      missingId = "tvFooterTime";
      TextView tvFooterTime = (TextView) rootView.findViewById(R.id.tv_footer_time);
      if (tvFooterTime == null) {
        break missingId;
      }

      missingId = "tvFooterUid";
      TextView tvFooterUid = (TextView) rootView.findViewById(R.id.tv_footer_uid);
      if (tvFooterUid == null) {
        break missingId;
      }

      // The cast requires the footer's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new SportModuleBiaReportFooterBinding((ConstraintLayout) rootView, tvFooterDate,
          tvFooterDisclaimers, tvFooterTime, tvFooterUid);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
