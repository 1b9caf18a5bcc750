/*
 * Wraps the info screen's inflated view tree and exposes its two image views and eight text views
 * as typed fields. Either inflate overload loads the layout and passes the root to bind. bind
 * finds all ten children by resource id before constructing the holder, and only bind calls the
 * private constructor. getRoot returns the ConstraintLayout for the caller to place.
 */
package com.pelmenex.info_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.info_module.R;

public final class InfoModuleFragmentInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoTechnical;

  @NonNull
  public final ImageView ivInfoUserGuide;

  @NonNull
  public final TextView tvInfoInfoCenter;

  @NonNull
  public final TextView tvInfoInfoCenterValue;

  @NonNull
  public final TextView tvInfoMore;

  @NonNull
  public final TextView tvInfoOfficial;

  @NonNull
  public final TextView tvInfoOfficialValue;

  @NonNull
  public final TextView tvInfoTechnical;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoUserGuide;

  /**
   * Takes the root plus ten children in the order bind finds them. Swapping two same-typed
   * arguments here would still compile but bind the wrong widgets.
   */
  private InfoModuleFragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfoTechnical, @NonNull ImageView ivInfoUserGuide,
      @NonNull TextView tvInfoInfoCenter, @NonNull TextView tvInfoInfoCenterValue,
      @NonNull TextView tvInfoMore, @NonNull TextView tvInfoOfficial,
      @NonNull TextView tvInfoOfficialValue, @NonNull TextView tvInfoTechnical,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvInfoUserGuide) {
    this.rootView = rootView;
    this.ivInfoTechnical = ivInfoTechnical;
    this.ivInfoUserGuide = ivInfoUserGuide;
    this.tvInfoInfoCenter = tvInfoInfoCenter;
    this.tvInfoInfoCenterValue = tvInfoInfoCenterValue;
    this.tvInfoMore = tvInfoMore;
    this.tvInfoOfficial = tvInfoOfficial;
    this.tvInfoOfficialValue = tvInfoOfficialValue;
    this.tvInfoTechnical = tvInfoTechnical;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoUserGuide = tvInfoUserGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * returned root has no parent.
   */
  @NonNull
  public static InfoModuleFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoModuleFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. Attachment, when requested, happens through addView
    // afterwards, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.info_module_fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoModuleFragmentInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned ahead of each lookup, so on a break it still holds the name of the
    // view that came back null. Lookups stop at the first failure, and later views are never
    // searched.
    missingId: {
      missingId = "ivInfoTechnical";
      ImageView ivInfoTechnical = (ImageView) rootView.findViewById(R.id.iv_info_technical);
      if (ivInfoTechnical == null) {
        break missingId;
      }

      missingId = "ivInfoUserGuide";
      ImageView ivInfoUserGuide = (ImageView) rootView.findViewById(R.id.iv_info_user_guide);
      if (ivInfoUserGuide == null) {
        break missingId;
      }

      missingId = "tvInfoInfoCenter";
      TextView tvInfoInfoCenter = (TextView) rootView.findViewById(R.id.tv_info_info_center);
      if (tvInfoInfoCenter == null) {
        break missingId;
      }

      missingId = "tvInfoInfoCenterValue";
      // Each result is cast to the declared widget type. A view with this id but an incompatible
      // class would throw ClassCastException rather than be reported missing.
      TextView tvInfoInfoCenterValue = (TextView) rootView.findViewById(R.id.tv_info_info_center_value);
      if (tvInfoInfoCenterValue == null) {
        break missingId;
      }

      missingId = "tvInfoMore";
      TextView tvInfoMore = (TextView) rootView.findViewById(R.id.tv_info_more);
      if (tvInfoMore == null) {
        break missingId;
      }

      missingId = "tvInfoOfficial";
      TextView tvInfoOfficial = (TextView) rootView.findViewById(R.id.tv_info_official);
      if (tvInfoOfficial == null) {
        break missingId;
      }

      missingId = "tvInfoOfficialValue";
      TextView tvInfoOfficialValue = (TextView) rootView.findViewById(R.id.tv_info_official_value);
      if (tvInfoOfficialValue == null) {
        break missingId;
      }

      missingId = "tvInfoTechnical";
      TextView tvInfoTechnical = (TextView) rootView.findViewById(R.id.tv_info_technical);
      if (tvInfoTechnical == null) {
        break missingId;
      }

      missingId = "tvInfoTitle";
      TextView tvInfoTitle = (TextView) rootView.findViewById(R.id.tv_info_title);
      if (tvInfoTitle == null) {
        break missingId;
      }

      missingId = "tvInfoUserGuide";
      TextView tvInfoUserGuide = (TextView) rootView.findViewById(R.id.tv_info_user_guide);
      if (tvInfoUserGuide == null) {
        break missingId;
      }

      // Reached only once all ten lookups returned views, and the root must itself be a
      // ConstraintLayout for this cast to succeed.
      return new InfoModuleFragmentInfoBinding((ConstraintLayout) rootView, ivInfoTechnical,
          ivInfoUserGuide, tvInfoInfoCenter, tvInfoInfoCenterValue, tvInfoMore, tvInfoOfficial,
          tvInfoOfficialValue, tvInfoTechnical, tvInfoTitle, tvInfoUserGuide);
    }
    // For example, a layout with iv_info_technical present but iv_info_user_guide absent fails
    // here with "Missing required view with ID: ivInfoUserGuide", raised as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
