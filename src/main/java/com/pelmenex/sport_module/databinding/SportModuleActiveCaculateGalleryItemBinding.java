/*
 * Wraps the sport_module_active_caculate_gallery_item layout, whose LinearLayout root holds a
 * MyTextView at date_item_txt and a view at value_item. inflate delegates to bind, which fails
 * with the name of the first missing view, so an instance always carries both.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleActiveCaculateGalleryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView dateItemTxt;

  /**
   * Held as a plain View, so callers that need a specific widget type must cast it themselves.
   */
  @NonNull
  public final View valueItem;

  private SportModuleActiveCaculateGalleryItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView dateItemTxt, @NonNull View valueItem) {
    this.rootView = rootView;
    this.dateItemTxt = dateItemTxt;
    this.valueItem = valueItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveCaculateGalleryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveCaculateGalleryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_active_caculate_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveCaculateGalleryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; name holds the field it belongs to.
    int id;
    String name;
    missingId: {
      id = R.id.date_item_txt;
      name = "dateItemTxt";
      // dateItemTxt is checked first, so when both views are missing the message names
      // "dateItemTxt".
      MyTextView dateItemTxt = rootView.findViewById(id);
      if (dateItemTxt == null) {
        break missingId;
      }

      id = R.id.value_item;
      name = "valueItem";
      View valueItem = rootView.findViewById(id);
      if (valueItem == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new SportModuleActiveCaculateGalleryItemBinding((LinearLayout) rootView, dateItemTxt,
          valueItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
