/*
 * Binds a layout of four TextViews, tvText20 to tvText23, under a ConstraintLayout root. inflate
 * builds the tree from R.layout.sport_module_layout_apg_info_tertiary and passes it to bind. bind
 * resolves each child by ID in order and throws on the first one missing, so a returned binding
 * always has all four fields set.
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

public final class SportModuleLayoutApgInfoTertiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText20;

  @NonNull
  public final TextView tvText21;

  @NonNull
  public final TextView tvText22;

  @NonNull
  public final TextView tvText23;

  /**
   * Reached only from bind, after all four views were found non-null.
   */
  private SportModuleLayoutApgInfoTertiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText20, @NonNull TextView tvText21, @NonNull TextView tvText22,
      @NonNull TextView tvText23) {
    this.rootView = rootView;
    this.tvText20 = tvText20;
    this.tvText21 = tvText21;
    this.tvText22 = tvText22;
    this.tvText23 = tvText23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutApgInfoTertiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutApgInfoTertiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attaching waits for the addView below;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_layout_apg_info_tertiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutApgInfoTertiaryBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if it is missing.
    String missingId;
    // A null lookup breaks out with missingId naming that field. Example: a missing tv_text_22
    // leaves tvText20 and tvText21 found, skips tv_text_23, and the throw reports "tvText22".
    missingId: {
      missingId = "tvText20";
      TextView tvText20 = rootView.findViewById(R.id.tv_text_20);
      if (tvText20 == null) {
        break missingId;
      }

      missingId = "tvText21";
      TextView tvText21 = rootView.findViewById(R.id.tv_text_21);
      if (tvText21 == null) {
        break missingId;
      }

      missingId = "tvText22";
      TextView tvText22 = rootView.findViewById(R.id.tv_text_22);
      if (tvText22 == null) {
        break missingId;
      }

      missingId = "tvText23";
      TextView tvText23 = rootView.findViewById(R.id.tv_text_23);
      if (tvText23 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four lookups succeed; a root of another
      // type gives ClassCastException instead.
      return new SportModuleLayoutApgInfoTertiaryBinding((ConstraintLayout) rootView, tvText20,
          tvText21, tvText22, tvText23);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
