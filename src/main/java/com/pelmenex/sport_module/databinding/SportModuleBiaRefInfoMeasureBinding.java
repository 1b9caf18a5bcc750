/*
 * Binds the reference-info layout, rooted at a ConstraintLayout, to six TextViews and one
 * BiaViewScrollView. inflate turns R.layout.sport_module_bia_ref_info_measure into a tree and
 * hands its root to bind. bind finds each child by id in a fixed order and builds the instance
 * only if all seven are present; otherwise it throws a NullPointerException with the field's name.
 * The fields are final and set once, so a binding always refers to the views of the tree it was
 * built from.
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
import com.pelmenex.sport_module.ui.bia.widget.BiaViewScrollView;

public final class SportModuleBiaRefInfoMeasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfoValue;

  @NonNull
  public final TextView tvSupplement;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as the module's BiaViewScrollView; the cast in bind throws ClassCastException if the
   * view under wvs_bia is of another class.
   */
  @NonNull
  public final BiaViewScrollView wvsBia;

  private SportModuleBiaRefInfoMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvInfoValue, @NonNull TextView tvSupplement,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull BiaViewScrollView wvsBia) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvInfoValue = tvInfoValue;
    this.tvSupplement = tvSupplement;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.wvsBia = wvsBia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleBiaRefInfoMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleBiaRefInfoMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout root rather than parent; attaching, when
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_bia_ref_info_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleBiaRefInfoMeasureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookups run from tvDate through wvsBia; if tv_tip and wvs_bia are both absent, only tvTip is
    // reported, because the first break ends the search.
    missingId: {
      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvInfoValue";
      TextView tvInfoValue = (TextView) rootView.findViewById(R.id.tv_info_value);
      if (tvInfoValue == null) {
        break missingId;
      }

      missingId = "tvSupplement";
      TextView tvSupplement = (TextView) rootView.findViewById(R.id.tv_supplement);
      if (tvSupplement == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      missingId = "wvsBia";
      BiaViewScrollView wvsBia = (BiaViewScrollView) rootView.findViewById(R.id.wvs_bia);
      if (wvsBia == null) {
        break missingId;
      }

      // Built only after all seven lookups passed; rootView must be this layout's
      // ConstraintLayout, or the cast throws.
      return new SportModuleBiaRefInfoMeasureBinding((ConstraintLayout) rootView, tvDate,
          tvInfoValue, tvSupplement, tvTip, tvTitle, tvValue, wvsBia);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
