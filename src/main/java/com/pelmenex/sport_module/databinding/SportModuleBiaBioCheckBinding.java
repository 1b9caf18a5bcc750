/*
 * Binds the views of the sport_module_bia_bio_check layout, whose root is a NestedScrollView, to
 * twenty-six typed public fields covering buttons, check boxes, image views, a RecyclerView, a
 * seek bar and text views. An inflate overload creates the root and passes it to bind, or a caller
 * hands an existing root to bind directly. bind looks up each child by ID in a fixed order and
 * builds the instance only when every lookup succeeded, otherwise it throws naming the first
 * absent field, so every public field of a constructed binding is non-null. The class keeps no
 * state beyond these references and does not touch the views' content.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.UntouchableSeekBar;
import com.pelmenex.sport_module.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SportModuleBiaBioCheckBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return the scroll container without a cast at call
   * sites.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnHeart;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CheckBox cbCombine;

  @NonNull
  public final CheckBox cbUnit;

  @NonNull
  public final CircleImageView cirImage;

  @NonNull
  public final LinearLayout idLl;

  @NonNull
  public final ImageButton imgBtnCvr;

  @NonNull
  public final ImageView ivCombine;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivScales;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final RelativeLayout rlHeart;

  @NonNull
  public final RecyclerView rvBioData;

  /**
   * Declared as plain View, so any widget type carrying the seekBarView ID satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View seekBarView;

  /**
   * Uses the UntouchableSeekBar class from lib_common; the binding only stores the reference and
   * sets no listeners or progress.
   */
  @NonNull
  public final UntouchableSeekBar sekBrIndicator;

  @NonNull
  public final TextView tvCvrClick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvOtherDate;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleExpand;

  @NonNull
  public final TextView txtVwUpdatedAt;

  @NonNull
  public final TextView txtVwW;

  /**
   * Private, with parameters in the same order as the lookups in bind; only bind calls it, after
   * each of the twenty-six views was found.
   */
  private SportModuleBiaBioCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnHeart, @NonNull Button btnUpdate, @NonNull CheckBox cbCombine,
      @NonNull CheckBox cbUnit, @NonNull CircleImageView cirImage, @NonNull LinearLayout idLl,
      @NonNull ImageButton imgBtnCvr, @NonNull ImageView ivCombine, @NonNull ImageView ivGender,
      @NonNull ImageView ivScales, @NonNull ImageView ivUnit, @NonNull ImageView ivWatch,
      @NonNull RelativeLayout rlHeart, @NonNull RecyclerView rvBioData, @NonNull View seekBarView,
      @NonNull UntouchableSeekBar sekBrIndicator, @NonNull TextView tvCvrClick,
      @NonNull TextView tvDate, @NonNull TextView tvGender, @NonNull TextView tvHeart,
      @NonNull TextView tvOtherDate, @NonNull TextView txtCount, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleExpand, @NonNull TextView txtVwUpdatedAt,
      @NonNull TextView txtVwW) {
    // Fields are assigned once here and are final, so a binding always refers to the same view
    // objects it was built with.
    this.rootView = rootView;
    this.btnHeart = btnHeart;
    this.btnUpdate = btnUpdate;
    this.cbCombine = cbCombine;
    this.cbUnit = cbUnit;
    this.cirImage = cirImage;
    this.idLl = idLl;
    this.imgBtnCvr = imgBtnCvr;
    this.ivCombine = ivCombine;
    this.ivGender = ivGender;
    this.ivScales = ivScales;
    this.ivUnit = ivUnit;
    this.ivWatch = ivWatch;
    this.rlHeart = rlHeart;
    this.rvBioData = rvBioData;
    this.seekBarView = seekBarView;
    this.sekBrIndicator = sekBrIndicator;
    this.tvCvrClick = tvCvrClick;
    this.tvDate = tvDate;
    this.tvGender = tvGender;
    this.tvHeart = tvHeart;
    this.tvOtherDate = tvOtherDate;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
    this.txtTitleExpand = txtTitleExpand;
    this.txtVwUpdatedAt = txtVwUpdatedAt;
    this.txtVwW = txtVwW;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleBiaBioCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root detached and
    // without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleBiaBioCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent so the inflater returns the layout root
    // itself, which bind needs, rather than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.sport_module_bia_bio_check, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null because addView is invoked on it
      // without a check; the view is attached before bind runs, so a bind failure leaves it in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleBiaBioCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "btnHeart";
      // Each lookup assigns missingId before calling findViewById, so at any break the variable
      // already names the view that was just not found.
      Button btnHeart = rootView.findViewById(R.id.btnHeart);
      if (btnHeart == null) {
        break missingId;
      }

      missingId = "btnUpdate";
      Button btnUpdate = rootView.findViewById(R.id.btnUpdate);
      if (btnUpdate == null) {
        break missingId;
      }

      missingId = "cbCombine";
      CheckBox cbCombine = rootView.findViewById(R.id.cbCombine);
      if (cbCombine == null) {
        break missingId;
      }

      missingId = "cbUnit";
      CheckBox cbUnit = rootView.findViewById(R.id.cbUnit);
      if (cbUnit == null) {
        break missingId;
      }

      missingId = "cirImage";
      // CircleImageView comes from the de.hdodenhof library and is looked up like any other view.
      CircleImageView cirImage = rootView.findViewById(R.id.cirImage);
      if (cirImage == null) {
        break missingId;
      }

      missingId = "idLl";
      LinearLayout idLl = rootView.findViewById(R.id.id_ll);
      if (idLl == null) {
        break missingId;
      }

      missingId = "imgBtnCvr";
      ImageButton imgBtnCvr = rootView.findViewById(R.id.imgBtn_cvr);
      if (imgBtnCvr == null) {
        break missingId;
      }

      missingId = "ivCombine";
      ImageView ivCombine = rootView.findViewById(R.id.iv_combine);
      if (ivCombine == null) {
        break missingId;
      }

      missingId = "ivGender";
      ImageView ivGender = rootView.findViewById(R.id.iv_gender);
      if (ivGender == null) {
        break missingId;
      }

      missingId = "ivScales";
      ImageView ivScales = rootView.findViewById(R.id.iv_scales);
      if (ivScales == null) {
        break missingId;
      }

      missingId = "ivUnit";
      ImageView ivUnit = rootView.findViewById(R.id.iv_unit);
      if (ivUnit == null) {
        break missingId;
      }

      missingId = "ivWatch";
      ImageView ivWatch = rootView.findViewById(R.id.iv_watch);
      if (ivWatch == null) {
        break missingId;
      }

      missingId = "rlHeart";
      RelativeLayout rlHeart = rootView.findViewById(R.id.rlHeart);
      if (rlHeart == null) {
        break missingId;
      }

      missingId = "rvBioData";
      // Only the RecyclerView itself is bound; adapter and layout manager are left to the caller.
      RecyclerView rvBioData = rootView.findViewById(R.id.rvBioData);
      if (rvBioData == null) {
        break missingId;
      }

      missingId = "seekBarView";
      // Any view type passes here since the target variable is a plain View; only a missing ID
      // breaks out.
      View seekBarView = rootView.findViewById(R.id.seekBarView);
      if (seekBarView == null) {
        break missingId;
      }

      missingId = "sekBrIndicator";
      // If a view with this ID exists but is not an UntouchableSeekBar or subclass, the implicit
      // cast at this assignment throws ClassCastException before the null check is reached.
      UntouchableSeekBar sekBrIndicator = rootView.findViewById(R.id.sekBrIndicator);
      if (sekBrIndicator == null) {
        break missingId;
      }

      missingId = "tvCvrClick";
      // Resource IDs mix camelCase and snake_case; each field name is the ID in lower camel case,
      // e.g. tv_cvr_click becomes tvCvrClick and imgBtn_cvr becomes imgBtnCvr.
      TextView tvCvrClick = rootView.findViewById(R.id.tv_cvr_click);
      if (tvCvrClick == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvGender";
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      missingId = "tvHeart";
      TextView tvHeart = rootView.findViewById(R.id.tvHeart);
      if (tvHeart == null) {
        break missingId;
      }

      missingId = "tvOtherDate";
      TextView tvOtherDate = rootView.findViewById(R.id.tv_other_date);
      if (tvOtherDate == null) {
        break missingId;
      }

      missingId = "txtCount";
      TextView txtCount = rootView.findViewById(R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      missingId = "txtTitleExpand";
      TextView txtTitleExpand = rootView.findViewById(R.id.txtTitleExpand);
      if (txtTitleExpand == null) {
        break missingId;
      }

      missingId = "txtVwUpdatedAt";
      TextView txtVwUpdatedAt = rootView.findViewById(R.id.txtVwUpdatedAt);
      if (txtVwUpdatedAt == null) {
        break missingId;
      }

      missingId = "txtVwW";
      // Last of the twenty-six checks; falling through it is the only way to reach the constructor
      // call.
      TextView txtVwW = rootView.findViewById(R.id.txtVwW);
      if (txtVwW == null) {
        break missingId;
      }

      // The cast requires the inflated layout root to be a NestedScrollView; it is evaluated only
      // after all child lookups, so a wrong root type surfaces as ClassCastException, not the
      // missing-view error.
      return new SportModuleBiaBioCheckBinding((NestedScrollView) rootView, btnHeart, btnUpdate,
          cbCombine, cbUnit, cirImage, idLl, imgBtnCvr, ivCombine, ivGender, ivScales, ivUnit,
          ivWatch, rlHeart, rvBioData, seekBarView, sekBrIndicator, tvCvrClick, tvDate, tvGender,
          tvHeart, tvOtherDate, txtCount, txtTitle, txtTitleExpand, txtVwUpdatedAt, txtVwW);
    }
    // Reached only via break. Example: if btnHeart and btnUpdate resolve but no view has ID
    // cbCombine, the message ends in "cbCombine" and the later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
