/*
 * Gives typed, direct access to the views of the sport_module_activity_ecg_ai_analysis_result
 * layout. Both inflate overloads inflate that layout and hand the root to bind. bind looks up
 * every required child by ID in a fixed order and only then calls the private constructor, so any
 * instance it returns has all fields set. If a child is absent, bind throws instead of returning a
 * partial binding. getRoot returns the outer ConstraintLayout, which is the view to display or
 * attach.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * Each field is final and is assigned once in the private constructor, and bind is the only path
 * to that constructor, so a binding never changes after creation and never holds a null view.
 */
public final class SportModuleActivityEcgAiAnalysisResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, already cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout anotherLayout;

  /**
   * Field types are enforced when bind runs: a layout element with a matching ID but an
   * incompatible class fails with ClassCastException when its lookup result is assigned.
   */
  @NonNull
  public final TextView ecgAiResult1;

  @NonNull
  public final TextView ecgAiResult1Count;

  @NonNull
  public final ImageView ecgDot1;

  @NonNull
  public final ImageView ecgResultPullDown1;

  @NonNull
  public final ScrollView ecgResultScrollView;

  /**
   * Declared as plain View, so a view of any class with the ID line_bg_1 satisfies it.
   */
  @NonNull
  public final View lineBg1;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView noteIv;

  /**
   * Atypical, Bradicardies, Pauses, Prematures and Tachicardies each have a Des, a Label and a Val
   * TextView. Fields, constructor parameters and bind lookups all follow alphabetical field-name
   * order, and that order decides which missing view bind reports first.
   */
  @NonNull
  public final TextView sportModuleAtypicalDes;

  @NonNull
  public final TextView sportModuleAtypicalLabel;

  @NonNull
  public final TextView sportModuleAtypicalVal;

  @NonNull
  public final TextView sportModuleBradicardiesDes;

  @NonNull
  public final TextView sportModuleBradicardiesLabel;

  @NonNull
  public final TextView sportModuleBradicardiesVal;

  @NonNull
  public final Button sportModuleDetailsButton;

  @NonNull
  public final TextView sportModulePausesDes;

  @NonNull
  public final TextView sportModulePausesLabel;

  @NonNull
  public final TextView sportModulePausesVal;

  @NonNull
  public final TextView sportModulePrematuresDes;

  @NonNull
  public final TextView sportModulePrematuresLabel;

  @NonNull
  public final TextView sportModulePrematuresVal;

  @NonNull
  public final Button sportModuleReportButton;

  @NonNull
  public final TextView sportModuleTachicardiesDes;

  @NonNull
  public final TextView sportModuleTachicardiesLabel;

  @NonNull
  public final TextView sportModuleTachicardiesVal;

  /**
   * Stores the already resolved views without checking them, so every argument must be non-null;
   * bind ensures this by breaking out on the first failed lookup before this call is reached.
   */
  private SportModuleActivityEcgAiAnalysisResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anotherLayout, @NonNull TextView ecgAiResult1,
      @NonNull TextView ecgAiResult1Count, @NonNull ImageView ecgDot1,
      @NonNull ImageView ecgResultPullDown1, @NonNull ScrollView ecgResultScrollView,
      @NonNull View lineBg1, @NonNull ConstraintLayout llMain, @NonNull TextView noteIv,
      @NonNull TextView sportModuleAtypicalDes, @NonNull TextView sportModuleAtypicalLabel,
      @NonNull TextView sportModuleAtypicalVal, @NonNull TextView sportModuleBradicardiesDes,
      @NonNull TextView sportModuleBradicardiesLabel, @NonNull TextView sportModuleBradicardiesVal,
      @NonNull Button sportModuleDetailsButton, @NonNull TextView sportModulePausesDes,
      @NonNull TextView sportModulePausesLabel, @NonNull TextView sportModulePausesVal,
      @NonNull TextView sportModulePrematuresDes, @NonNull TextView sportModulePrematuresLabel,
      @NonNull TextView sportModulePrematuresVal, @NonNull Button sportModuleReportButton,
      @NonNull TextView sportModuleTachicardiesDes, @NonNull TextView sportModuleTachicardiesLabel,
      @NonNull TextView sportModuleTachicardiesVal) {
    this.rootView = rootView;
    this.anotherLayout = anotherLayout;
    this.ecgAiResult1 = ecgAiResult1;
    this.ecgAiResult1Count = ecgAiResult1Count;
    this.ecgDot1 = ecgDot1;
    this.ecgResultPullDown1 = ecgResultPullDown1;
    this.ecgResultScrollView = ecgResultScrollView;
    this.lineBg1 = lineBg1;
    this.llMain = llMain;
    this.noteIv = noteIv;
    this.sportModuleAtypicalDes = sportModuleAtypicalDes;
    this.sportModuleAtypicalLabel = sportModuleAtypicalLabel;
    this.sportModuleAtypicalVal = sportModuleAtypicalVal;
    this.sportModuleBradicardiesDes = sportModuleBradicardiesDes;
    this.sportModuleBradicardiesLabel = sportModuleBradicardiesLabel;
    this.sportModuleBradicardiesVal = sportModuleBradicardiesVal;
    this.sportModuleDetailsButton = sportModuleDetailsButton;
    this.sportModulePausesDes = sportModulePausesDes;
    this.sportModulePausesLabel = sportModulePausesLabel;
    this.sportModulePausesVal = sportModulePausesVal;
    this.sportModulePrematuresDes = sportModulePrematuresDes;
    this.sportModulePrematuresLabel = sportModulePrematuresLabel;
    this.sportModulePrematuresVal = sportModulePrematuresVal;
    this.sportModuleReportButton = sportModuleReportButton;
    this.sportModuleTachicardiesDes = sportModuleTachicardiesDes;
    this.sportModuleTachicardiesLabel = sportModuleTachicardiesLabel;
    this.sportModuleTachicardiesVal = sportModuleTachicardiesVal;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout; this holds because bind casts the
   * root to that class before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent and the caller
   * must add or display it; no parent layout parameters are applied to it.
   */
  @NonNull
  public static SportModuleActivityEcgAiAnalysisResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityEcgAiAnalysisResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent's type, while the attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.sport_module_activity_ecg_ai_analysis_result, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a required view is missing the exception is thrown
    // while the root stays attached to parent.
    return bind(root);
  }

  /**
   * Resolves every required child beneath rootView, which must be a ConstraintLayout. A root of
   * another class passes all lookups and then fails the cast with ClassCastException rather than
   * with the NullPointerException below.
   */
  @NonNull
  public static SportModuleActivityEcgAiAnalysisResultBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing
    String missingId;
    // The labeled block acts as an early exit: a failed lookup records its field name and breaks
    // out, skipping the constructor and landing on the throw after the block. The block can only
    // end by returning or breaking, so missingId is always assigned when the throw runs.
    missingId: {
      id = R.id.another_layout;
      // findViewById searches rootView and its descendants and returns null when none of them
      // carries the ID.
      ConstraintLayout anotherLayout = rootView.findViewById(id);
      if (anotherLayout == null) {
        missingId = "anotherLayout";
        break missingId;
      }

      id = R.id.ecg_ai_result_1;
      TextView ecgAiResult1 = rootView.findViewById(id);
      if (ecgAiResult1 == null) {
        missingId = "ecgAiResult1";
        break missingId;
      }

      id = R.id.ecg_ai_result_1_count;
      TextView ecgAiResult1Count = rootView.findViewById(id);
      if (ecgAiResult1Count == null) {
        missingId = "ecgAiResult1Count";
        break missingId;
      }

      // Example: if the layout lacks ecg_dot_1, the three lookups above succeed, this one returns
      // null, and missingId becomes "ecgDot1"; none of the later views is looked up.
      id = R.id.ecg_dot_1;
      ImageView ecgDot1 = rootView.findViewById(id);
      if (ecgDot1 == null) {
        missingId = "ecgDot1";
        break missingId;
      }

      id = R.id.ecg_result_pull_down_1;
      ImageView ecgResultPullDown1 = rootView.findViewById(id);
      if (ecgResultPullDown1 == null) {
        missingId = "ecgResultPullDown1";
        break missingId;
      }

      id = R.id.ecg_result_scrollView;
      ScrollView ecgResultScrollView = rootView.findViewById(id);
      if (ecgResultScrollView == null) {
        missingId = "ecgResultScrollView";
        break missingId;
      }

      id = R.id.line_bg_1;
      View lineBg1 = rootView.findViewById(id);
      if (lineBg1 == null) {
        missingId = "lineBg1";
        break missingId;
      }

      id = R.id.ll_main;
      ConstraintLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        missingId = "llMain";
        break missingId;
      }

      id = R.id.note_iv;
      TextView noteIv = rootView.findViewById(id);
      if (noteIv == null) {
        missingId = "noteIv";
        break missingId;
      }

      id = R.id.sport_module_atypical_des;
      TextView sportModuleAtypicalDes = rootView.findViewById(id);
      if (sportModuleAtypicalDes == null) {
        missingId = "sportModuleAtypicalDes";
        break missingId;
      }

      id = R.id.sport_module_atypical_label;
      TextView sportModuleAtypicalLabel = rootView.findViewById(id);
      if (sportModuleAtypicalLabel == null) {
        missingId = "sportModuleAtypicalLabel";
        break missingId;
      }

      id = R.id.sport_module_atypical_val;
      TextView sportModuleAtypicalVal = rootView.findViewById(id);
      if (sportModuleAtypicalVal == null) {
        missingId = "sportModuleAtypicalVal";
        break missingId;
      }

      id = R.id.sport_module_bradicardies_des;
      TextView sportModuleBradicardiesDes = rootView.findViewById(id);
      if (sportModuleBradicardiesDes == null) {
        missingId = "sportModuleBradicardiesDes";
        break missingId;
      }

      id = R.id.sport_module_bradicardies_label;
      TextView sportModuleBradicardiesLabel = rootView.findViewById(id);
      if (sportModuleBradicardiesLabel == null) {
        missingId = "sportModuleBradicardiesLabel";
        break missingId;
      }

      id = R.id.sport_module_bradicardies_val;
      TextView sportModuleBradicardiesVal = rootView.findViewById(id);
      if (sportModuleBradicardiesVal == null) {
        missingId = "sportModuleBradicardiesVal";
        break missingId;
      }

      id = R.id.sport_module_details_button;
      Button sportModuleDetailsButton = rootView.findViewById(id);
      if (sportModuleDetailsButton == null) {
        missingId = "sportModuleDetailsButton";
        break missingId;
      }

      id = R.id.sport_module_pauses_des;
      TextView sportModulePausesDes = rootView.findViewById(id);
      if (sportModulePausesDes == null) {
        missingId = "sportModulePausesDes";
        break missingId;
      }

      id = R.id.sport_module_pauses_label;
      TextView sportModulePausesLabel = rootView.findViewById(id);
      if (sportModulePausesLabel == null) {
        missingId = "sportModulePausesLabel";
        break missingId;
      }

      id = R.id.sport_module_pauses_val;
      TextView sportModulePausesVal = rootView.findViewById(id);
      if (sportModulePausesVal == null) {
        missingId = "sportModulePausesVal";
        break missingId;
      }

      id = R.id.sport_module_prematures_des;
      TextView sportModulePrematuresDes = rootView.findViewById(id);
      if (sportModulePrematuresDes == null) {
        missingId = "sportModulePrematuresDes";
        break missingId;
      }

      id = R.id.sport_module_prematures_label;
      TextView sportModulePrematuresLabel = rootView.findViewById(id);
      if (sportModulePrematuresLabel == null) {
        missingId = "sportModulePrematuresLabel";
        break missingId;
      }

      id = R.id.sport_module_prematures_val;
      TextView sportModulePrematuresVal = rootView.findViewById(id);
      if (sportModulePrematuresVal == null) {
        missingId = "sportModulePrematuresVal";
        break missingId;
      }

      id = R.id.sport_module_report_button;
      Button sportModuleReportButton = rootView.findViewById(id);
      if (sportModuleReportButton == null) {
        missingId = "sportModuleReportButton";
        break missingId;
      }

      id = R.id.sport_module_tachicardies_des;
      TextView sportModuleTachicardiesDes = rootView.findViewById(id);
      if (sportModuleTachicardiesDes == null) {
        missingId = "sportModuleTachicardiesDes";
        break missingId;
      }

      id = R.id.sport_module_tachicardies_label;
      TextView sportModuleTachicardiesLabel = rootView.findViewById(id);
      if (sportModuleTachicardiesLabel == null) {
        missingId = "sportModuleTachicardiesLabel";
        break missingId;
      }

      id = R.id.sport_module_tachicardies_val;
      TextView sportModuleTachicardiesVal = rootView.findViewById(id);
      if (sportModuleTachicardiesVal == null) {
        missingId = "sportModuleTachicardiesVal";
        break missingId;
      }

      return new SportModuleActivityEcgAiAnalysisResultBinding((ConstraintLayout) rootView,
          anotherLayout, ecgAiResult1, ecgAiResult1Count, ecgDot1, ecgResultPullDown1,
          ecgResultScrollView, lineBg1, llMain, noteIv, sportModuleAtypicalDes,
          sportModuleAtypicalLabel, sportModuleAtypicalVal, sportModuleBradicardiesDes,
          sportModuleBradicardiesLabel, sportModuleBradicardiesVal, sportModuleDetailsButton,
          sportModulePausesDes, sportModulePausesLabel, sportModulePausesVal,
          sportModulePrematuresDes, sportModulePrematuresLabel, sportModulePrematuresVal,
          sportModuleReportButton, sportModuleTachicardiesDes, sportModuleTachicardiesLabel,
          sportModuleTachicardiesVal);
    }
    // The message uses the Java field name, not the resource name: a missing ecg_dot_1 yields
    // "Missing required view with ID: ecgDot1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
