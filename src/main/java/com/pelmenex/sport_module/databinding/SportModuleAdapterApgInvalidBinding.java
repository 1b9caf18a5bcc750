/*
 * Binds the four children of the sport_module_adapter_apg_invalid layout, a plain View and three
 * TextViews, into one immutable holder rooted in a ConstraintLayout. Both inflate overloads pass
 * the new tree to bind. bind resolves the children in a fixed order and either returns the holder
 * or throws, naming the first child it could not find.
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

public final class SportModuleAdapterApgInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so an element of any widget class with the divider ID satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvApgInvalidContent;

  @NonNull
  public final TextView tvApgInvalidTime;

  @NonNull
  public final TextView tvApgInvalidTitle;

  private SportModuleAdapterApgInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvApgInvalidContent,
      @NonNull TextView tvApgInvalidTime, @NonNull TextView tvApgInvalidTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvApgInvalidContent = tvApgInvalidContent;
    this.tvApgInvalidTime = tvApgInvalidTime;
    this.tvApgInvalidTitle = tvApgInvalidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdapterApgInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither sets a parent nor attaches; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdapterApgInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires. Passing true for attachToParent with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_adapter_apg_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdapterApgInvalidBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // missingId is overwritten before each lookup, so on a break it names the lookup that returned
    // null. For example, a layout that lacks only tv_apg_invalid_time reaches the throw with
    // "tvApgInvalidTime", and tv_apg_invalid_title is never searched.
    missingId: {
      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_apg_invalid_content;
      missingId = "tvApgInvalidContent";
      TextView tvApgInvalidContent = rootView.findViewById(id);
      if (tvApgInvalidContent == null) {
        break missingId;
      }

      id = R.id.tv_apg_invalid_time;
      missingId = "tvApgInvalidTime";
      TextView tvApgInvalidTime = rootView.findViewById(id);
      if (tvApgInvalidTime == null) {
        break missingId;
      }

      id = R.id.tv_apg_invalid_title;
      missingId = "tvApgInvalidTitle";
      TextView tvApgInvalidTitle = rootView.findViewById(id);
      if (tvApgInvalidTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new SportModuleAdapterApgInvalidBinding((ConstraintLayout) rootView, divider,
          tvApgInvalidContent, tvApgInvalidTime, tvApgInvalidTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
