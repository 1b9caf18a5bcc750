/*
 * Binds the sport_module_activity_ecg_ai_analysis layout, exposing four text views from its
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves the views in
 * a fixed order and either constructs the binding with all of them or throws naming the first
 * absent field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityEcgAiAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ecgAiCount;

  @NonNull
  public final TextView ecgAiDes;

  @NonNull
  public final TextView ecgAiGoto;

  @NonNull
  public final TextView ecgAiTip;

  private SportModuleActivityEcgAiAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ecgAiCount, @NonNull TextView ecgAiDes, @NonNull TextView ecgAiGoto,
      @NonNull TextView ecgAiTip) {
    this.rootView = rootView;
    this.ecgAiCount = ecgAiCount;
    this.ecgAiDes = ecgAiDes;
    this.ecgAiGoto = ecgAiGoto;
    this.ecgAiTip = ecgAiTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityEcgAiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attachment happens afterwards
   * through addView when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static SportModuleActivityEcgAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_ecg_ai_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With ecg_ai_des missing, ecgAiCount is found and the block breaks at the second check. The
   * message then reads "Missing required view with ID: ecgAiDes", and ecgAiGoto and ecgAiTip are
   * never searched.
   */
  @NonNull
  public static SportModuleActivityEcgAiAnalysisBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ecgAiCount";
      TextView ecgAiCount = rootView.findViewById(R.id.ecg_ai_count);
      if (ecgAiCount == null) {
        break missingId;
      }

      missingId = "ecgAiDes";
      TextView ecgAiDes = rootView.findViewById(R.id.ecg_ai_des);
      if (ecgAiDes == null) {
        break missingId;
      }

      missingId = "ecgAiGoto";
      TextView ecgAiGoto = rootView.findViewById(R.id.ecg_ai_goto);
      if (ecgAiGoto == null) {
        break missingId;
      }

      missingId = "ecgAiTip";
      TextView ecgAiTip = rootView.findViewById(R.id.ecg_ai_tip);
      if (ecgAiTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SportModuleActivityEcgAiAnalysisBinding((ConstraintLayout) rootView, ecgAiCount,
          ecgAiDes, ecgAiGoto, ecgAiTip);
    }
    // missingId is definitely assigned here, because every break follows an assignment to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
