/*
 * Holds typed references to the views of the ECG item layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the tree from sport_module_item_ecg_layout and
 * hands its root to bind. bind looks up eight child views by id and fails fast if any is absent.
 * The result keeps the root and every child in final fields, so a binding always describes one
 * fully populated tree.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemEcgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomItemLayout1;

  @NonNull
  public final TextView ecgAiTip;

  @NonNull
  public final TextView ecgHeartAvg1;

  @NonNull
  public final TextView ecgTestTime1;

  @NonNull
  public final ImageView ecgUseEditIcon;

  @NonNull
  public final ImageView ecgUseEditNote;

  @NonNull
  public final EditText ecgUseNote;

  @NonNull
  public final ConstraintLayout topLayout1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SportModuleItemEcgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomItemLayout1, @NonNull TextView ecgAiTip,
      @NonNull TextView ecgHeartAvg1, @NonNull TextView ecgTestTime1,
      @NonNull ImageView ecgUseEditIcon, @NonNull ImageView ecgUseEditNote,
      @NonNull EditText ecgUseNote, @NonNull ConstraintLayout topLayout1) {
    this.rootView = rootView;
    this.bottomItemLayout1 = bottomItemLayout1;
    this.ecgAiTip = ecgAiTip;
    this.ecgHeartAvg1 = ecgHeartAvg1;
    this.ecgTestTime1 = ecgTestTime1;
    this.ecgUseEditIcon = ecgUseEditIcon;
    this.ecgUseEditNote = ecgUseEditNote;
    this.ecgUseNote = ecgUseNote;
    this.topLayout1 = topLayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemEcgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so parent only supplies layout parameters for the
   * root. Attaching is then done here with addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static SportModuleItemEcgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_ecg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout; otherwise the cast below
   * throws ClassCastException.
   */
  @NonNull
  public static SportModuleItemEcgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // A labeled block lets each failed lookup jump straight to the throw with missingId still
    // naming that view. Lookups run in field order and stop at the first miss.
    missingId: {
      missingId = "bottomItemLayout1";
      ConstraintLayout bottomItemLayout1 = rootView.findViewById(R.id.bottom_item_layout_1);
      if (bottomItemLayout1 == null) {
        break missingId;
      }

      missingId = "ecgAiTip";
      TextView ecgAiTip = rootView.findViewById(R.id.ecg_ai_tip);
      if (ecgAiTip == null) {
        break missingId;
      }

      missingId = "ecgHeartAvg1";
      TextView ecgHeartAvg1 = rootView.findViewById(R.id.ecg_heart_avg_1);
      if (ecgHeartAvg1 == null) {
        break missingId;
      }

      missingId = "ecgTestTime1";
      TextView ecgTestTime1 = rootView.findViewById(R.id.ecg_test_time_1);
      if (ecgTestTime1 == null) {
        break missingId;
      }

      missingId = "ecgUseEditIcon";
      ImageView ecgUseEditIcon = rootView.findViewById(R.id.ecg_use_edit_icon);
      if (ecgUseEditIcon == null) {
        break missingId;
      }

      missingId = "ecgUseEditNote";
      ImageView ecgUseEditNote = rootView.findViewById(R.id.ecg_use_edit_note);
      if (ecgUseEditNote == null) {
        break missingId;
      }

      missingId = "ecgUseNote";
      EditText ecgUseNote = rootView.findViewById(R.id.ecg_use_note);
      if (ecgUseNote == null) {
        break missingId;
      }

      missingId = "topLayout1";
      ConstraintLayout topLayout1 = rootView.findViewById(R.id.top_layout_1);
      if (topLayout1 == null) {
        break missingId;
      }

      return new SportModuleItemEcgLayoutBinding((ConstraintLayout) rootView, bottomItemLayout1,
          ecgAiTip, ecgHeartAvg1, ecgTestTime1, ecgUseEditIcon, ecgUseEditNote, ecgUseNote,
          topLayout1);
    }
    // Reached only through a break. For example, if bottom_item_layout_1 is found but ecg_ai_tip
    // is not, the message ends in "ecgAiTip", the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
