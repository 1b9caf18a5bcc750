/*
 * Binds a layout with a LinearLayout root and twelve required children: three MyTextViews, four
 * TextViews, two ImageViews, two LinearLayouts and a plain View. Both inflate overloads hand the
 * new tree to bind, which resolves ids one by one in field order; success yields a holder with
 * every field non-null, and the first absent id ends the search with a NullPointerException naming
 * its field. The references are final, so a holder keeps pointing at the tree it was bound to.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

/**
 * The private constructor is the only way in, so every instance comes out of bind with all twelve
 * references set.
 */
public final class SportModuleSportDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView detailsItemCalories;

  @NonNull
  public final MyTextView detailsItemDistance;

  @NonNull
  public final LinearLayout detailsItemEnter;

  @NonNull
  public final ImageView detailsItemImg;

  @NonNull
  public final View detailsItemLine;

  @NonNull
  public final TextView detailsItemRun;

  @NonNull
  public final MyTextView detailsItemStep;

  @NonNull
  public final TextView detailsItemStepUnit;

  @NonNull
  public final TextView detailsItemTime;

  @NonNull
  public final TextView detailsItemUnit;

  @NonNull
  public final LinearLayout sportNotWalk;

  @NonNull
  public final ImageView toRunIv;

  private SportModuleSportDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView detailsItemCalories, @NonNull MyTextView detailsItemDistance,
      @NonNull LinearLayout detailsItemEnter, @NonNull ImageView detailsItemImg,
      @NonNull View detailsItemLine, @NonNull TextView detailsItemRun,
      @NonNull MyTextView detailsItemStep, @NonNull TextView detailsItemStepUnit,
      @NonNull TextView detailsItemTime, @NonNull TextView detailsItemUnit,
      @NonNull LinearLayout sportNotWalk, @NonNull ImageView toRunIv) {
    this.rootView = rootView;
    this.detailsItemCalories = detailsItemCalories;
    this.detailsItemDistance = detailsItemDistance;
    this.detailsItemEnter = detailsItemEnter;
    this.detailsItemImg = detailsItemImg;
    this.detailsItemLine = detailsItemLine;
    this.detailsItemRun = detailsItemRun;
    this.detailsItemStep = detailsItemStep;
    this.detailsItemStepUnit = detailsItemStepUnit;
    this.detailsItemTime = detailsItemTime;
    this.detailsItemUnit = detailsItemUnit;
    this.sportNotWalk = sportNotWalk;
    this.toRunIv = toRunIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated or bound top view typed as LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static SportModuleSportDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent: no parent layout parameters, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSportDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting the parent supply layout
    // parameters; attachToParent true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.sport_module_sport_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSportDetailsItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    // Lookups run in field order and set missingId first, so the exception names the earliest
    // missing view; if details_item_time is absent, eight checks pass and the message ends in
    // detailsItemTime.
    missingId: {
      missingId = "detailsItemCalories";
      MyTextView detailsItemCalories = rootView.findViewById(R.id.details_item_calories);
      if (detailsItemCalories == null) {
        break missingId;
      }

      missingId = "detailsItemDistance";
      MyTextView detailsItemDistance = rootView.findViewById(R.id.details_item_distance);
      if (detailsItemDistance == null) {
        break missingId;
      }

      missingId = "detailsItemEnter";
      LinearLayout detailsItemEnter = rootView.findViewById(R.id.details_item_enter);
      if (detailsItemEnter == null) {
        break missingId;
      }

      missingId = "detailsItemImg";
      ImageView detailsItemImg = rootView.findViewById(R.id.details_item_img);
      if (detailsItemImg == null) {
        break missingId;
      }

      missingId = "detailsItemLine";
      // Found as a plain View, so any view type with this id satisfies the check.
      View detailsItemLine = rootView.findViewById(R.id.details_item_line);
      if (detailsItemLine == null) {
        break missingId;
      }

      missingId = "detailsItemRun";
      TextView detailsItemRun = rootView.findViewById(R.id.details_item_run);
      if (detailsItemRun == null) {
        break missingId;
      }

      missingId = "detailsItemStep";
      MyTextView detailsItemStep = rootView.findViewById(R.id.details_item_step);
      if (detailsItemStep == null) {
        break missingId;
      }

      missingId = "detailsItemStepUnit";
      TextView detailsItemStepUnit = rootView.findViewById(R.id.details_item_step_unit);
      if (detailsItemStepUnit == null) {
        break missingId;
      }

      missingId = "detailsItemTime";
      TextView detailsItemTime = rootView.findViewById(R.id.details_item_time);
      if (detailsItemTime == null) {
        break missingId;
      }

      missingId = "detailsItemUnit";
      TextView detailsItemUnit = rootView.findViewById(R.id.details_item_unit);
      if (detailsItemUnit == null) {
        break missingId;
      }

      missingId = "sportNotWalk";
      LinearLayout sportNotWalk = rootView.findViewById(R.id.sport_not_walk);
      if (sportNotWalk == null) {
        break missingId;
      }

      missingId = "toRunIv";
      ImageView toRunIv = rootView.findViewById(R.id.to_run_iv);
      if (toRunIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws ClassCastException
      // rather than the missing-view error.
      return new SportModuleSportDetailsItemBinding((LinearLayout) rootView, detailsItemCalories,
          detailsItemDistance, detailsItemEnter, detailsItemImg, detailsItemLine, detailsItemRun,
          detailsItemStep, detailsItemStepUnit, detailsItemTime, detailsItemUnit, sportNotWalk,
          toRunIv);
    }
    // Reached only through a break, since the success path returns above; the message is the fixed
    // prefix plus the field name, such as Missing required view with ID: toRunIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
