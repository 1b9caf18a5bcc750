/*
 * Wraps the sport_module_active_guide_layout layout: a ConstraintLayout root holding three
 * ConstraintLayouts, four ImageViews, two TextViews and one plain view. Both inflate overloads end
 * in bind. bind looks up all ten views in alphabetical order of field name and throws on the first
 * one absent, so a constructed binding has every field set. Fields are public final and the
 * constructor is private, so instances come only from bind and never change their views.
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

/**
 * One reference per required view, plus the root kept private behind getRoot.
 */
public final class SportModuleActiveGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboveTipPart;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final ConstraintLayout dateGuideTitle;

  @NonNull
  public final TextView day;

  @NonNull
  public final ConstraintLayout guideCl;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView right;

  /**
   * Held as a plain View, so code using it gets only View methods unless it casts.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters follow the alphabetical order of the field names, matching the lookup order in
   * bind.
   */
  private SportModuleActiveGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboveTipPart, @NonNull ImageView arrowIv,
      @NonNull ImageView bottomArrow, @NonNull ConstraintLayout dateGuideTitle,
      @NonNull TextView day, @NonNull ConstraintLayout guideCl, @NonNull ImageView left,
      @NonNull TextView month, @NonNull ImageView right, @NonNull View view1) {
    this.rootView = rootView;
    this.aboveTipPart = aboveTipPart;
    this.arrowIv = arrowIv;
    this.bottomArrow = bottomArrow;
    this.dateGuideTitle = dateGuideTitle;
    this.day = day;
    this.guideCl = guideCl;
    this.left = left;
    this.month = month;
    this.right = right;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachment is left to the step below. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_active_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order runs aboveTipPart, arrowIv, bottomArrow and on to view1. For example, if both
   * left and month are missing, the exception names only "left".
   */
  @NonNull
  public static SportModuleActiveGuideLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; name holds the field it belongs to.
    int id;
    String name;
    missingId: {
      id = R.id.above_tip_part;
      name = "aboveTipPart";
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the root.
      ConstraintLayout aboveTipPart = rootView.findViewById(id);
      if (aboveTipPart == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      name = "arrowIv";
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bottom_arrow;
      name = "bottomArrow";
      ImageView bottomArrow = rootView.findViewById(id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.date_guide_title;
      name = "dateGuideTitle";
      ConstraintLayout dateGuideTitle = rootView.findViewById(id);
      if (dateGuideTitle == null) {
        break missingId;
      }

      id = R.id.day;
      name = "day";
      // Assigning to TextView casts the found view; a view with this id of another class throws
      // ClassCastException instead of the missing-view exception.
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.guide_cl;
      name = "guideCl";
      ConstraintLayout guideCl = rootView.findViewById(id);
      if (guideCl == null) {
        break missingId;
      }

      id = R.id.left;
      name = "left";
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.month;
      name = "month";
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.right;
      name = "right";
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.view1;
      name = "view1";
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups pass; a different root type
      // throws ClassCastException here.
      return new SportModuleActiveGuideLayoutBinding((ConstraintLayout) rootView, aboveTipPart,
          arrowIv, bottomArrow, dateGuideTitle, day, guideCl, left, month, right, view1);
    }
    // name was set just before the lookup that broke out, so the message always identifies the
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
