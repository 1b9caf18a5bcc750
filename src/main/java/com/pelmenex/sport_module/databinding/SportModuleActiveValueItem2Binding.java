/*
 * Binds the RelativeLayout inflated from R.layout.sport_module_active_value_item2 to its title
 * TextView and two WithUnitText views, value and value2. Inflation funnels into bind, which
 * resolves the three children in declaration order and either builds the binding or throws
 * NullPointerException naming the first one it could not find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleActiveValueItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WithUnitText value;

  @NonNull
  public final WithUnitText value2;

  /**
   * Reachable only from bind, after all three lookups returned non-null views.
   */
  private SportModuleActiveValueItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView title, @NonNull WithUnitText value, @NonNull WithUnitText value2) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveValueItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveValueItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; attaching manually below
    // keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.sport_module_active_value_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveValueItem2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      missingId = "value";
      WithUnitText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both value and value2 reports "value", not "value2".
      id = R.id.value2;
      missingId = "value2";
      WithUnitText value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new SportModuleActiveValueItem2Binding((RelativeLayout) rootView, title, value,
          value2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
