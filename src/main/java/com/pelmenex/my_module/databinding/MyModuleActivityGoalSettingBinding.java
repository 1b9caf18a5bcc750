/*
 * Binds the views of one layout resource, rooted in a CustomScrollView, to thirteen typed child
 * fields, including two seek bars, two WithUnitText views, image and text views and a button.
 * inflate turns the layout into a view tree and passes it to bind, which can also be used on a
 * tree inflated elsewhere. bind checks the IDs one at a time and constructs the holder only after
 * all thirteen lookups succeed, so no holder carries a null field.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.CustomScrollView;
import com.pelmenex.my_module.widget.WithUnitText;

public final class MyModuleActivityGoalSettingBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which the ViewBinding interface
   * requires; the public fields are views found beneath it.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView curWeightHint;

  @NonNull
  public final ImageView sportIv;

  @NonNull
  public final LinearLayout sportRl;

  @NonNull
  public final TextView sportSuggestTv;

  @NonNull
  public final TextView sportTv;

  @NonNull
  public final SeekBar stepSeekBar;

  @NonNull
  public final WithUnitText stepsTargetTv;

  @NonNull
  public final ImageView weightIv;

  @NonNull
  public final LinearLayout weightRl;

  @NonNull
  public final SeekBar weightSeekBar;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final WithUnitText weightsTargetTv;

  private MyModuleActivityGoalSettingBinding(@NonNull CustomScrollView rootView,
      @NonNull Button btnNext, @NonNull TextView curWeightHint, @NonNull ImageView sportIv,
      @NonNull LinearLayout sportRl, @NonNull TextView sportSuggestTv, @NonNull TextView sportTv,
      @NonNull SeekBar stepSeekBar, @NonNull WithUnitText stepsTargetTv, @NonNull ImageView weightIv,
      @NonNull LinearLayout weightRl, @NonNull SeekBar weightSeekBar, @NonNull TextView weightTv,
      @NonNull WithUnitText weightsTargetTv) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.curWeightHint = curWeightHint;
    this.sportIv = sportIv;
    this.sportRl = sportRl;
    this.sportSuggestTv = sportSuggestTv;
    this.sportTv = sportTv;
    this.stepSeekBar = stepSeekBar;
    this.stepsTargetTv = stepsTargetTv;
    this.weightIv = weightIv;
    this.weightRl = weightRl;
    this.weightSeekBar = weightSeekBar;
    this.weightTv = weightTv;
    this.weightsTargetTv = weightsTargetTv;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root element's
    // layout_ attributes are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes the result the inflated
    // root rather than the parent. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_module_activity_goal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityGoalSettingBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is missing.
    int id;
    String name;
    // The checks run in field-name order, so when several views are absent only the first is
    // reported. If both sport_tv and weight_tv are missing, the break happens at sportTv and
    // weight_tv is never looked up.
    missingId: {
      id = R.id.btn_next;
      name = "btnNext";
      // findViewById searches rootView and its descendants and casts to the declared type. A view
      // that has this ID but a different class throws a ClassCastException rather than breaking
      // out.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cur_weight_hint;
      name = "curWeightHint";
      TextView curWeightHint = rootView.findViewById(id);
      if (curWeightHint == null) {
        break missingId;
      }

      id = R.id.sport_iv;
      name = "sportIv";
      ImageView sportIv = rootView.findViewById(id);
      if (sportIv == null) {
        break missingId;
      }

      id = R.id.sport_rl;
      name = "sportRl";
      LinearLayout sportRl = rootView.findViewById(id);
      if (sportRl == null) {
        break missingId;
      }

      id = R.id.sport_suggest_tv;
      name = "sportSuggestTv";
      TextView sportSuggestTv = rootView.findViewById(id);
      if (sportSuggestTv == null) {
        break missingId;
      }

      id = R.id.sport_tv;
      name = "sportTv";
      TextView sportTv = rootView.findViewById(id);
      if (sportTv == null) {
        break missingId;
      }

      id = R.id.step_seek_bar;
      name = "stepSeekBar";
      SeekBar stepSeekBar = rootView.findViewById(id);
      if (stepSeekBar == null) {
        break missingId;
      }

      id = R.id.steps_target_tv;
      name = "stepsTargetTv";
      WithUnitText stepsTargetTv = rootView.findViewById(id);
      if (stepsTargetTv == null) {
        break missingId;
      }

      id = R.id.weight_iv;
      name = "weightIv";
      ImageView weightIv = rootView.findViewById(id);
      if (weightIv == null) {
        break missingId;
      }

      id = R.id.weight_rl;
      name = "weightRl";
      LinearLayout weightRl = rootView.findViewById(id);
      if (weightRl == null) {
        break missingId;
      }

      id = R.id.weight_seek_bar;
      name = "weightSeekBar";
      SeekBar weightSeekBar = rootView.findViewById(id);
      if (weightSeekBar == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      name = "weightTv";
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.weights_target_tv;
      name = "weightsTargetTv";
      WithUnitText weightsTargetTv = rootView.findViewById(id);
      if (weightsTargetTv == null) {
        break missingId;
      }

      // The root must be a CustomScrollView or this cast throws a ClassCastException; the thirteen
      // children are passed in the constructor's parameter order.
      return new MyModuleActivityGoalSettingBinding((CustomScrollView) rootView, btnNext,
          curWeightHint, sportIv, sportRl, sportSuggestTv, sportTv, stepSeekBar, stepsTargetTv,
          weightIv, weightRl, weightSeekBar, weightTv, weightsTargetTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
