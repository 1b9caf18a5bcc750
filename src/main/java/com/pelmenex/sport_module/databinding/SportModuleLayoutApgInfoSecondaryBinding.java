/*
 * Binds a layout of eight ImageViews and twelve TextViews under a ConstraintLayout root to typed,
 * non-null public fields. Both inflate overloads build the tree from
 * R.layout.sport_module_layout_apg_info_secondary and pass it to bind. bind can also be called
 * directly on a tree inflated elsewhere. It looks up every child by resource ID in a fixed order
 * and throws on the first one that is absent, so the private constructor only ever receives a
 * complete set of views. After that the object holds only references and exposes the root through
 * getRoot.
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

public final class SportModuleLayoutApgInfoSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from a non-null lookup in bind, and it
   * refers to a view inside rootView's tree.
   */
  @NonNull
  public final ImageView ivAtRisk;

  @NonNull
  public final ImageView ivConcern;

  @NonNull
  public final ImageView ivExcellent;

  @NonNull
  public final ImageView ivExtreme;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivHigh;

  @NonNull
  public final ImageView ivRange;

  @NonNull
  public final ImageView ivWarning;

  /**
   * The text fields follow the string order of their names, so tvText10 through tvText19 come
   * before tvText8 and tvText9; bind and the constructor use that same order.
   */
  @NonNull
  public final TextView tvText10;

  @NonNull
  public final TextView tvText11;

  @NonNull
  public final TextView tvText12;

  @NonNull
  public final TextView tvText13;

  @NonNull
  public final TextView tvText14;

  @NonNull
  public final TextView tvText15;

  @NonNull
  public final TextView tvText16;

  @NonNull
  public final TextView tvText17;

  @NonNull
  public final TextView tvText18;

  @NonNull
  public final TextView tvText19;

  @NonNull
  public final TextView tvText8;

  @NonNull
  public final TextView tvText9;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor stores the twenty-one references without checking them again.
   */
  private SportModuleLayoutApgInfoSecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAtRisk, @NonNull ImageView ivConcern, @NonNull ImageView ivExcellent,
      @NonNull ImageView ivExtreme, @NonNull ImageView ivGood, @NonNull ImageView ivHigh,
      @NonNull ImageView ivRange, @NonNull ImageView ivWarning, @NonNull TextView tvText10,
      @NonNull TextView tvText11, @NonNull TextView tvText12, @NonNull TextView tvText13,
      @NonNull TextView tvText14, @NonNull TextView tvText15, @NonNull TextView tvText16,
      @NonNull TextView tvText17, @NonNull TextView tvText18, @NonNull TextView tvText19,
      @NonNull TextView tvText8, @NonNull TextView tvText9) {
    this.rootView = rootView;
    this.ivAtRisk = ivAtRisk;
    this.ivConcern = ivConcern;
    this.ivExcellent = ivExcellent;
    this.ivExtreme = ivExtreme;
    this.ivGood = ivGood;
    this.ivHigh = ivHigh;
    this.ivRange = ivRange;
    this.ivWarning = ivWarning;
    this.tvText10 = tvText10;
    this.tvText11 = tvText11;
    this.tvText12 = tvText12;
    this.tvText13 = tvText13;
    this.tvText14 = tvText14;
    this.tvText15 = tvText15;
    this.tvText16 = tvText16;
    this.tvText17 = tvText17;
    this.tvText18 = tvText18;
    this.tvText19 = tvText19;
    this.tvText8 = tvText8;
    this.tvText9 = tvText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root in the XML are not turned into
   * layout params until the root is added to a container.
   */
  @NonNull
  public static SportModuleLayoutApgInfoSecondaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutApgInfoSecondaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets LayoutInflater build layout params for the root
    // from the parent, and leaves attaching to the addView below.
    View root = inflater.inflate(R.layout.sport_module_layout_apg_info_secondary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutApgInfoSecondaryBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if it is missing.
    String missingId;
    // Each lookup records its field name first and breaks out of this block on null, so reaching
    // the return means all twenty views were found. Example: with tv_text_12 absent, the eight
    // image lookups plus tvText10 and tvText11 succeed. The eleventh lookup sets missingId to
    // "tvText12" and breaks, and the throw below reports that name.
    missingId: {
      missingId = "ivAtRisk";
      // findViewById also matches rootView itself and takes its type from this assignment, so a
      // view with this ID but of another class fails with ClassCastException rather than returning
      // null.
      ImageView ivAtRisk = rootView.findViewById(R.id.iv_at_risk);
      if (ivAtRisk == null) {
        break missingId;
      }

      missingId = "ivConcern";
      ImageView ivConcern = rootView.findViewById(R.id.iv_concern);
      if (ivConcern == null) {
        break missingId;
      }

      missingId = "ivExcellent";
      ImageView ivExcellent = rootView.findViewById(R.id.iv_excellent);
      if (ivExcellent == null) {
        break missingId;
      }

      missingId = "ivExtreme";
      ImageView ivExtreme = rootView.findViewById(R.id.iv_extreme);
      if (ivExtreme == null) {
        break missingId;
      }

      missingId = "ivGood";
      ImageView ivGood = rootView.findViewById(R.id.iv_good);
      if (ivGood == null) {
        break missingId;
      }

      missingId = "ivHigh";
      ImageView ivHigh = rootView.findViewById(R.id.iv_high);
      if (ivHigh == null) {
        break missingId;
      }

      missingId = "ivRange";
      ImageView ivRange = rootView.findViewById(R.id.iv_range);
      if (ivRange == null) {
        break missingId;
      }

      missingId = "ivWarning";
      ImageView ivWarning = rootView.findViewById(R.id.iv_warning);
      if (ivWarning == null) {
        break missingId;
      }

      missingId = "tvText10";
      TextView tvText10 = rootView.findViewById(R.id.tv_text_10);
      if (tvText10 == null) {
        break missingId;
      }

      missingId = "tvText11";
      TextView tvText11 = rootView.findViewById(R.id.tv_text_11);
      if (tvText11 == null) {
        break missingId;
      }

      missingId = "tvText12";
      TextView tvText12 = rootView.findViewById(R.id.tv_text_12);
      if (tvText12 == null) {
        break missingId;
      }

      missingId = "tvText13";
      TextView tvText13 = rootView.findViewById(R.id.tv_text_13);
      if (tvText13 == null) {
        break missingId;
      }

      missingId = "tvText14";
      TextView tvText14 = rootView.findViewById(R.id.tv_text_14);
      if (tvText14 == null) {
        break missingId;
      }

      missingId = "tvText15";
      TextView tvText15 = rootView.findViewById(R.id.tv_text_15);
      if (tvText15 == null) {
        break missingId;
      }

      missingId = "tvText16";
      TextView tvText16 = rootView.findViewById(R.id.tv_text_16);
      if (tvText16 == null) {
        break missingId;
      }

      missingId = "tvText17";
      TextView tvText17 = rootView.findViewById(R.id.tv_text_17);
      if (tvText17 == null) {
        break missingId;
      }

      missingId = "tvText18";
      TextView tvText18 = rootView.findViewById(R.id.tv_text_18);
      if (tvText18 == null) {
        break missingId;
      }

      missingId = "tvText19";
      TextView tvText19 = rootView.findViewById(R.id.tv_text_19);
      if (tvText19 == null) {
        break missingId;
      }

      missingId = "tvText8";
      TextView tvText8 = rootView.findViewById(R.id.tv_text_8);
      if (tvText8 == null) {
        break missingId;
      }

      missingId = "tvText9";
      TextView tvText9 = rootView.findViewById(R.id.tv_text_9);
      if (tvText9 == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the exception below.
      return new SportModuleLayoutApgInfoSecondaryBinding((ConstraintLayout) rootView, ivAtRisk,
          ivConcern, ivExcellent, ivExtreme, ivGood, ivHigh, ivRange, ivWarning, tvText10, tvText11,
          tvText12, tvText13, tvText14, tvText15, tvText16, tvText17, tvText18, tvText19, tvText8,
          tvText9);
    }
    // Reached only through a break, so missingId holds the field name, not the resource name, of
    // the first absent view; the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
