/*
 * Ties the three text views of the mul_text_view layout, under a LinearLayout root, to typed
 * fields. The inflate overloads create the tree and pass it to bind. bind looks the views up in
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * field it could not fill.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class MulTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTemper;

  @NonNull
  public final TextView tvTemperUnit;

  @NonNull
  public final TextView tvTime;

  private MulTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTemper,
      @NonNull TextView tvTemperUnit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTemper = tvTemper;
    this.tvTemperUnit = tvTemperUnit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor laid out against a container's
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means root is always the LinearLayout from the layout, which bind then
    // casts.
    View root = inflater.inflate(R.layout.mul_text_view, parent, false);
    // A null parent together with true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulTextViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvTemper";
      TextView tvTemper = rootView.findViewById(R.id.tv_temper);
      if (tvTemper == null) {
        break missingId;
      }

      missingId = "tvTemperUnit";
      TextView tvTemperUnit = rootView.findViewById(R.id.tv_temper_unit);
      if (tvTemperUnit == null) {
        break missingId;
      }

      missingId = "tvTime";
      // The same ID is used in adapter_spo2_rv_item; each lookup searches only rootView's subtree,
      // so the two layouts do not interfere.
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MulTextViewBinding((LinearLayout) rootView, tvTemper, tvTemperUnit, tvTime);
    }
    // Reached only after a failed lookup; missingId then holds the field name, e.g. "tvTemperUnit"
    // when tv_temper_unit is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
