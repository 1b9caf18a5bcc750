/*
 * Wraps the sport_module_adapter_bia_combine layout, a ConstraintLayout that holds a CheckBox and
 * a TextView, so callers get both children as fields after a single lookup pass. inflate builds
 * the tree and hands it to bind, which also accepts a view inflated elsewhere.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleAdapterBiaCombineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDate;

  @NonNull
  public final TextView tvDate;

  private SportModuleAdapterBiaCombineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cbDate = cbDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdapterBiaCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are dropped until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdapterBiaCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so the inflated root, not the parent, reaches bind. A
    // true flag with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.sport_module_adapter_bia_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdapterBiaCombineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Lookups run cbDate first and then tvDate. When both are absent, the error names only
    // "cbDate", because the first null breaks out of the block.
    missingId: {
      id = R.id.cb_date;
      missingId = "cbDate";
      CheckBox cbDate = rootView.findViewById(id);
      if (cbDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SportModuleAdapterBiaCombineBinding((ConstraintLayout) rootView, cbDate, tvDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
