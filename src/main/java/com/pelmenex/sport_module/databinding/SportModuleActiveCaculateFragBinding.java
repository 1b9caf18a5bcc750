/*
 * Wraps the sport_module_active_caculate_frag layout so callers reach its views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind finds each required
 * view under the root and wraps the views at cal_rl, distance_rl, stand_rl and step_rl with
 * SportModuleActiveValueItemBinding, and exercise_rl with SportModuleActiveValueItem2Binding. It
 * then passes everything to the private constructor. An instance exists only after every lookup
 * succeeded, so no field needs a null check later.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.checkbar.ALinearCheckBar;

/**
 * Holds one reference per required view. Every field is final and set once by the constructor, so
 * a binding stays tied to the view tree it was built from.
 */
public final class SportModuleActiveCaculateFragBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view: bind passes the cal_rl view to
   * SportModuleActiveValueItemBinding.bind and stores the result, so that view's children are
   * reached through this object.
   */
  @NonNull
  public final SportModuleActiveValueItemBinding calRl;

  @NonNull
  public final RelativeLayout caloriaCell;

  @NonNull
  public final ALinearCheckBar checkBar;

  @NonNull
  public final RelativeLayout distanceCell;

  @NonNull
  public final SportModuleActiveValueItemBinding distanceRl;

  @NonNull
  public final RelativeLayout emptyCell;

  /**
   * Uses SportModuleActiveValueItem2Binding, a different class from the other four nested
   * bindings, so it cannot be handled interchangeably with calRl, distanceRl, standRl or stepRl.
   */
  @NonNull
  public final SportModuleActiveValueItem2Binding exerciseRl;

  @NonNull
  public final RelativeLayout exerciseTimeCell;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final Guideline guideLineHorizontal;

  @NonNull
  public final View horizontalDiv1;

  @NonNull
  public final View horizontalDiv2;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final RelativeLayout standCell;

  @NonNull
  public final SportModuleActiveValueItemBinding standRl;

  @NonNull
  public final RelativeLayout stepCell;

  @NonNull
  public final SportModuleActiveValueItemBinding stepRl;

  @NonNull
  public final LinearLayout topPartLl;

  @NonNull
  public final ConstraintLayout valueCl;

  @NonNull
  public final View verticalDiv;

  /**
   * Private, so instances come only from bind, which supplies every argument after its lookups
   * succeed. Parameters follow the alphabetical order of the field names, the same order bind
   * looks them up in.
   */
  private SportModuleActiveCaculateFragBinding(@NonNull LinearLayout rootView,
      @NonNull SportModuleActiveValueItemBinding calRl, @NonNull RelativeLayout caloriaCell,
      @NonNull ALinearCheckBar checkBar, @NonNull RelativeLayout distanceCell,
      @NonNull SportModuleActiveValueItemBinding distanceRl, @NonNull RelativeLayout emptyCell,
      @NonNull SportModuleActiveValueItem2Binding exerciseRl,
      @NonNull RelativeLayout exerciseTimeCell, @NonNull Gallery gallery,
      @NonNull Guideline guideLineHorizontal, @NonNull View horizontalDiv1,
      @NonNull View horizontalDiv2, @NonNull ScrollView scl, @NonNull RelativeLayout standCell,
      @NonNull SportModuleActiveValueItemBinding standRl, @NonNull RelativeLayout stepCell,
      @NonNull SportModuleActiveValueItemBinding stepRl, @NonNull LinearLayout topPartLl,
      @NonNull ConstraintLayout valueCl, @NonNull View verticalDiv) {
    this.rootView = rootView;
    this.calRl = calRl;
    this.caloriaCell = caloriaCell;
    this.checkBar = checkBar;
    this.distanceCell = distanceCell;
    this.distanceRl = distanceRl;
    this.emptyCell = emptyCell;
    this.exerciseRl = exerciseRl;
    this.exerciseTimeCell = exerciseTimeCell;
    this.gallery = gallery;
    this.guideLineHorizontal = guideLineHorizontal;
    this.horizontalDiv1 = horizontalDiv1;
    this.horizontalDiv2 = horizontalDiv2;
    this.scl = scl;
    this.standCell = standCell;
    this.standRl = standRl;
    this.stepCell = stepCell;
    this.stepRl = stepRl;
    this.topPartLl = topPartLl;
    this.valueCl = valueCl;
    this.verticalDiv = verticalDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the root and nothing is
   * attached.
   */
  @NonNull
  public static SportModuleActiveCaculateFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveCaculateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it. Attachment is false here so
    // that inflate returns the layout root itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.sport_module_active_caculate_frag, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up the views in alphabetical order of their field names and stops at the first missing
   * one. For example, if both gallery and scl are absent, the exception names only "gallery".
   */
  @NonNull
  public static SportModuleActiveCaculateFragBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; name holds the field it belongs to.
    int id;
    String name;
    missingId: {
      id = R.id.cal_rl;
      name = "calRl";
      View calRl = rootView.findViewById(id);
      if (calRl == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      SportModuleActiveValueItemBinding binding_calRl = SportModuleActiveValueItemBinding.bind(calRl);

      id = R.id.caloria_cell;
      name = "caloriaCell";
      RelativeLayout caloriaCell = rootView.findViewById(id);
      if (caloriaCell == null) {
        break missingId;
      }

      id = R.id.check_bar;
      name = "checkBar";
      // The declared type of the variable makes findViewById's generic result cast to
      // ALinearCheckBar, so a view with this id but of another class throws ClassCastException
      // here rather than breaking out.
      ALinearCheckBar checkBar = rootView.findViewById(id);
      if (checkBar == null) {
        break missingId;
      }

      id = R.id.distance_cell;
      name = "distanceCell";
      RelativeLayout distanceCell = rootView.findViewById(id);
      if (distanceCell == null) {
        break missingId;
      }

      id = R.id.distance_rl;
      name = "distanceRl";
      View distanceRl = rootView.findViewById(id);
      if (distanceRl == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_distanceRl = SportModuleActiveValueItemBinding.bind(distanceRl);

      id = R.id.empty_cell;
      name = "emptyCell";
      RelativeLayout emptyCell = rootView.findViewById(id);
      if (emptyCell == null) {
        break missingId;
      }

      id = R.id.exercise_rl;
      name = "exerciseRl";
      View exerciseRl = rootView.findViewById(id);
      if (exerciseRl == null) {
        break missingId;
      }
      SportModuleActiveValueItem2Binding binding_exerciseRl = SportModuleActiveValueItem2Binding.bind(exerciseRl);

      id = R.id.exercise_time_cell;
      name = "exerciseTimeCell";
      RelativeLayout exerciseTimeCell = rootView.findViewById(id);
      if (exerciseTimeCell == null) {
        break missingId;
      }

      id = R.id.gallery;
      name = "gallery";
      Gallery gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.guide_line_horizontal;
      name = "guideLineHorizontal";
      Guideline guideLineHorizontal = rootView.findViewById(id);
      if (guideLineHorizontal == null) {
        break missingId;
      }

      id = R.id.horizontal_div_1;
      name = "horizontalDiv1";
      View horizontalDiv1 = rootView.findViewById(id);
      if (horizontalDiv1 == null) {
        break missingId;
      }

      id = R.id.horizontal_div_2;
      name = "horizontalDiv2";
      View horizontalDiv2 = rootView.findViewById(id);
      if (horizontalDiv2 == null) {
        break missingId;
      }

      id = R.id.scl;
      name = "scl";
      ScrollView scl = rootView.findViewById(id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.stand_cell;
      name = "standCell";
      RelativeLayout standCell = rootView.findViewById(id);
      if (standCell == null) {
        break missingId;
      }

      id = R.id.stand_rl;
      name = "standRl";
      View standRl = rootView.findViewById(id);
      if (standRl == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_standRl = SportModuleActiveValueItemBinding.bind(standRl);

      id = R.id.step_cell;
      name = "stepCell";
      RelativeLayout stepCell = rootView.findViewById(id);
      if (stepCell == null) {
        break missingId;
      }

      id = R.id.step_rl;
      name = "stepRl";
      View stepRl = rootView.findViewById(id);
      if (stepRl == null) {
        break missingId;
      }
      SportModuleActiveValueItemBinding binding_stepRl = SportModuleActiveValueItemBinding.bind(stepRl);

      id = R.id.top_part_ll;
      name = "topPartLl";
      LinearLayout topPartLl = rootView.findViewById(id);
      if (topPartLl == null) {
        break missingId;
      }

      id = R.id.value_cl;
      name = "valueCl";
      ConstraintLayout valueCl = rootView.findViewById(id);
      if (valueCl == null) {
        break missingId;
      }

      id = R.id.vertical_div;
      name = "verticalDiv";
      View verticalDiv = rootView.findViewById(id);
      if (verticalDiv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new SportModuleActiveCaculateFragBinding((LinearLayout) rootView, binding_calRl,
          caloriaCell, checkBar, distanceCell, binding_distanceRl, emptyCell, binding_exerciseRl,
          exerciseTimeCell, gallery, guideLineHorizontal, horizontalDiv1, horizontalDiv2, scl,
          standCell, binding_standRl, stepCell, binding_stepRl, topPartLl, valueCl, verticalDiv);
    }
    // Reached only through a break. Because name is reassigned before each lookup, it always holds
    // the field of the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
