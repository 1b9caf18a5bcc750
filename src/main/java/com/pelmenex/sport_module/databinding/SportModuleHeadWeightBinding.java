/*
 * Gives typed access to fourteen child views of an inflated ConstraintLayout root: a nested
 * ConstraintLayout, two ImageViews, ten TextViews and a WeightViewScrollView. inflate creates the
 * tree and passes its root to bind, which checks the children one by one in declaration order. The
 * first absent child ends the search and is named in a NullPointerException; otherwise the private
 * constructor stores all of them in final fields. Callers then read the fields and fetch the top
 * view through getRoot.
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

import com.pelmenex.lib_common.views.weightview.WeightViewScrollView;
import com.pelmenex.sport_module.R;

public final class SportModuleHeadWeightBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so that is the type the
   * layout's top element must have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, apart from the root reference, which comes straight from the argument to
   * bind.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final ImageView ivUserTop;

  @NonNull
  public final TextView tvAdv;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNomal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnarchived;

  @NonNull
  public final TextView tvValueUnit;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * The lookup expects this exact type from the lib_common package; a view of another class under
   * wvs_weight fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final WeightViewScrollView wvsWeight;

  /**
   * Private so that instances exist only through bind, which has checked all fourteen views.
   */
  private SportModuleHeadWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivDataFrom, @NonNull ImageView ivUserTop,
      @NonNull TextView tvAdv, @NonNull TextView tvHigh, @NonNull TextView tvLow,
      @NonNull TextView tvName, @NonNull TextView tvNoData, @NonNull TextView tvNomal,
      @NonNull TextView tvTime, @NonNull TextView tvUnarchived, @NonNull TextView tvValueUnit,
      @NonNull TextView tvWeightValue, @NonNull WeightViewScrollView wvsWeight) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivDataFrom = ivDataFrom;
    this.ivUserTop = ivUserTop;
    this.tvAdv = tvAdv;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvNomal = tvNomal;
    this.tvTime = tvTime;
    this.tvUnarchived = tvUnarchived;
    this.tvValueUnit = tvValueUnit;
    this.tvWeightValue = tvWeightValue;
    this.wvsWeight = wvsWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHeadWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHeadWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new ConstraintLayout; with true the inflater would
    // return parent and bind would search it instead.
    View root = inflater.inflate(R.layout.sport_module_head_weight, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHeadWeightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    missingId: {
      // The order of these lookups decides which name is reported: with tvHigh and tvLow both
      // missing, the search stops at tvHigh and tvLow is never tried.
      id = R.id.cl_top;
      missingName = "clTop";
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      missingName = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      id = R.id.iv_user_top;
      missingName = "ivUserTop";
      ImageView ivUserTop = rootView.findViewById(id);
      if (ivUserTop == null) {
        break missingId;
      }

      id = R.id.tv_adv;
      missingName = "tvAdv";
      TextView tvAdv = rootView.findViewById(id);
      if (tvAdv == null) {
        break missingId;
      }

      id = R.id.tv_high;
      missingName = "tvHigh";
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      missingName = "tvLow";
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      missingName = "tvNoData";
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Lookups continue in field order; a failure from here on discards the earlier local
      // references, since nothing is stored until the constructor call.
      id = R.id.tv_nomal;
      missingName = "tvNomal";
      TextView tvNomal = rootView.findViewById(id);
      if (tvNomal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unarchived;
      missingName = "tvUnarchived";
      TextView tvUnarchived = rootView.findViewById(id);
      if (tvUnarchived == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      missingName = "tvValueUnit";
      TextView tvValueUnit = rootView.findViewById(id);
      if (tvValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      missingName = "tvWeightValue";
      TextView tvWeightValue = rootView.findViewById(id);
      if (tvWeightValue == null) {
        break missingId;
      }

      id = R.id.wvs_weight;
      missingName = "wvsWeight";
      WeightViewScrollView wvsWeight = rootView.findViewById(id);
      if (wvsWeight == null) {
        break missingId;
      }

      // Reached after fourteen non-null lookups; the cast of rootView happens only now, so a
      // wrongly typed root is reported after all children are found.
      return new SportModuleHeadWeightBinding((ConstraintLayout) rootView, clTop, ivDataFrom,
          ivUserTop, tvAdv, tvHigh, tvLow, tvName, tvNoData, tvNomal, tvTime, tvUnarchived,
          tvValueUnit, tvWeightValue, wvsWeight);
    }
    // For the tvHigh case above, the text is "Missing required view with ID: tvHigh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
