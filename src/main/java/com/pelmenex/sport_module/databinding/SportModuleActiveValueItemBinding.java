/*
 * Binds the RelativeLayout root of R.layout.sport_module_active_value_item to a title TextView and
 * a single WithUnitText value. It differs from the item2 binding only in having no value2. Both
 * inflate overloads delegate to bind, which throws naming the first child it cannot find.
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

public final class SportModuleActiveValueItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WithUnitText value;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private SportModuleActiveValueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView title, @NonNull WithUnitText value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_active_value_item, parent, false);
    // A parent must be given whenever this is true, since the root is added to it directly with
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveValueItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Looked up first, so if both children are absent the error names "title".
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

      // Casting to RelativeLayout makes bind throw ClassCastException for a root of another type,
      // even when both children are present.
      return new SportModuleActiveValueItemBinding((RelativeLayout) rootView, title, value);
    }
    // missingId was set just before the failing lookup, so the message names exactly that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
