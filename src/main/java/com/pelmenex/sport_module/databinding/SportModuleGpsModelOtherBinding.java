/*
 * Wraps an inflated layout as a holder of its seven child views plus the RelativeLayout root, so
 * callers read fields instead of repeating findViewById. Both inflate overloads funnel into bind.
 * bind runs the lookups in a fixed order and either builds the holder through the private
 * constructor or throws, naming the first view it could not find. All fields are final, so the
 * references fixed at bind time stay the same for the holder's life.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleGpsModelOtherBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the view it receives to RelativeLayout,
   * so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView modelGoalAdd;

  @NonNull
  public final RelativeLayout modelGoalLayout;

  /**
   * Typed as MyTextView, so a view of another class under this id fails the implicit cast in bind
   * with ClassCastException before the null check is reached.
   */
  @NonNull
  public final MyTextView modelGoalNum;

  @NonNull
  public final ImageView modelGoalSubtract;

  @NonNull
  public final TextView modelGoalTip;

  @NonNull
  public final TextView modelGoalTxt;

  @NonNull
  public final TextView modelGoalUnit;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private SportModuleGpsModelOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView modelGoalAdd, @NonNull RelativeLayout modelGoalLayout,
      @NonNull MyTextView modelGoalNum, @NonNull ImageView modelGoalSubtract,
      @NonNull TextView modelGoalTip, @NonNull TextView modelGoalTxt,
      @NonNull TextView modelGoalUnit) {
    this.rootView = rootView;
    this.modelGoalAdd = modelGoalAdd;
    this.modelGoalLayout = modelGoalLayout;
    this.modelGoalNum = modelGoalNum;
    this.modelGoalSubtract = modelGoalSubtract;
    this.modelGoalTip = modelGoalTip;
    this.modelGoalTxt = modelGoalTxt;
    this.modelGoalUnit = modelGoalUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleGpsModelOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleGpsModelOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. attachToRoot stays false
    // because attaching here would make inflate return the parent rather than the new root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.sport_module_gps_model_other, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the inflated view; with
      // attachToParent true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleGpsModelOtherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // The labeled block lets a failed lookup jump straight to the throw below, skipping the later
    // lookups and the constructor.
    missingId: {
      // Before every lookup, id and missingName are updated together, so on a break missingName
      // names the view just tried. For example, if add and layout are found but num is absent, the
      // block exits with missingName "modelGoalNum".
      id = R.id.model_goal_add;
      missingName = "modelGoalAdd";
      ImageView modelGoalAdd = rootView.findViewById(id);
      if (modelGoalAdd == null) {
        break missingId;
      }

      id = R.id.model_goal_layout;
      missingName = "modelGoalLayout";
      RelativeLayout modelGoalLayout = rootView.findViewById(id);
      if (modelGoalLayout == null) {
        break missingId;
      }

      id = R.id.model_goal_num;
      missingName = "modelGoalNum";
      MyTextView modelGoalNum = rootView.findViewById(id);
      if (modelGoalNum == null) {
        break missingId;
      }

      id = R.id.model_goal_subtract;
      missingName = "modelGoalSubtract";
      ImageView modelGoalSubtract = rootView.findViewById(id);
      if (modelGoalSubtract == null) {
        break missingId;
      }

      id = R.id.model_goal_tip;
      missingName = "modelGoalTip";
      TextView modelGoalTip = rootView.findViewById(id);
      if (modelGoalTip == null) {
        break missingId;
      }

      id = R.id.model_goal_txt;
      missingName = "modelGoalTxt";
      TextView modelGoalTxt = rootView.findViewById(id);
      if (modelGoalTxt == null) {
        break missingId;
      }

      id = R.id.model_goal_unit;
      missingName = "modelGoalUnit";
      TextView modelGoalUnit = rootView.findViewById(id);
      if (modelGoalUnit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new SportModuleGpsModelOtherBinding((RelativeLayout) rootView, modelGoalAdd,
          modelGoalLayout, modelGoalNum, modelGoalSubtract, modelGoalTip, modelGoalTxt,
          modelGoalUnit);
    }
    // The message carries the field-style name, not the numeric id; the case above yields "Missing
    // required view with ID: modelGoalNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
