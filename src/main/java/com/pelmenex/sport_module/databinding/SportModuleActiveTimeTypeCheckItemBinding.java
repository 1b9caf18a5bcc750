/*
 * Wraps the sport_module_active_time_type_check_item layout, whose CheckbleItemContainer root
 * holds one TextView at time_type_text. inflate funnels into bind, which throws if that view is
 * absent and otherwise casts the root, so an instance always has both references.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.checkbar.CheckbleItemContainer;

public final class SportModuleActiveTimeTypeCheckItemBinding implements ViewBinding {
  @NonNull
  private final CheckbleItemContainer rootView;

  @NonNull
  public final TextView timeTypeText;

  private SportModuleActiveTimeTypeCheckItemBinding(@NonNull CheckbleItemContainer rootView,
      @NonNull TextView timeTypeText) {
    this.rootView = rootView;
    this.timeTypeText = timeTypeText;
  }

  @Override
  @NonNull
  public CheckbleItemContainer getRoot() {
    // Typed as CheckbleItemContainer so callers can use its members without casting.
    return rootView;
  }

  @NonNull
  public static SportModuleActiveTimeTypeCheckItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveTimeTypeCheckItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_active_time_type_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveTimeTypeCheckItemBinding bind(@NonNull View rootView) {
    // A missing view makes the break skip the return and reach the throw; name records which field
    // failed.
    int id;
    String name;
    missingId: {
      id = R.id.time_type_text;
      name = "timeTypeText";
      TextView timeTypeText = rootView.findViewById(id);
      if (timeTypeText == null) {
        break missingId;
      }

      // The root cast happens after the lookup. A root of another class throws ClassCastException
      // here rather than the missing-view exception.
      return new SportModuleActiveTimeTypeCheckItemBinding((CheckbleItemContainer) rootView,
          timeTypeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
