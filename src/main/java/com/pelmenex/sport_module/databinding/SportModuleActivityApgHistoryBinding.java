/*
 * Ties the sport_module_activity_apg_history layout to typed fields: inflate builds the view tree
 * and bind finds each required child by id, wrapping the included layout in its own binding. The
 * constructor is private, so instances come only from inflate or bind, and every field is final
 * after that. A missing id makes bind throw a NullPointerException naming the view instead of
 * returning a partial object.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.apg.widget.ApgSlider;

public final class SportModuleActivityApgHistoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ApgSlider apgSlider;

  /**
   * Wraps the view found under R.id.layout, bound through SportModuleLayoutApgHistoryBinding.bind
   * rather than held as a plain View.
   */
  @NonNull
  public final SportModuleLayoutApgHistoryBinding layout_2;

  @NonNull
  public final ScrollView srollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvText1;

  private SportModuleActivityApgHistoryBinding(@NonNull ScrollView rootView,
      @NonNull ApgSlider apgSlider, @NonNull SportModuleLayoutApgHistoryBinding layout_2,
      @NonNull ScrollView srollView, @NonNull TextView tvDate, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.apgSlider = apgSlider;
    this.layout_2 = layout_2;
    this.srollView = srollView;
    this.tvDate = tvDate;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityApgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityApgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the next step, which needs a non-null parent when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.sport_module_activity_apg_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityApgHistoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first records its name in missingId, then breaks out of the labeled block on
    // null, so the exception below names the first absent view in this order; with both tvDate and
    // tvText1 missing it reports tvDate.
    missingId: {
      id = R.id.apg_slider;
      missingId = "apgSlider";
      ApgSlider apgSlider = rootView.findViewById(id);
      if (apgSlider == null) {
        break missingId;
      }

      id = R.id.layout;
      missingId = "layout";
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      SportModuleLayoutApgHistoryBinding binding_layout =
          SportModuleLayoutApgHistoryBinding.bind(layout);

      id = R.id.sroll_view;
      missingId = "srollView";
      ScrollView srollView = rootView.findViewById(id);
      if (srollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      missingId = "tvText1";
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type fails here with
      // ClassCastException.
      return new SportModuleActivityApgHistoryBinding((ScrollView) rootView, apgSlider,
          binding_layout, srollView, tvDate, tvText1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
