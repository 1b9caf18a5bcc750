/*
 * Binds the info-measure layout, whose root is a ScrollView, to one ImageView and two TextViews.
 * inflate builds the tree from R.layout.sport_module_bia_info_measure and passes its root to bind,
 * which finds each child by id and calls the private constructor only when all three are present,
 * so every field of an instance is non-null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleBiaInfoMeasureBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivAndroid;

  @NonNull
  public final TextView tvAndroid;

  @NonNull
  public final TextView tvGynoid;

  private SportModuleBiaInfoMeasureBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAndroid,
      @NonNull TextView tvAndroid, @NonNull TextView tvGynoid) {
    this.rootView = rootView;
    this.ivAndroid = ivAndroid;
    this.tvAndroid = tvAndroid;
    this.tvGynoid = tvGynoid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleBiaInfoMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleBiaInfoMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root stays the layout's own root; parent only supplies
    // LayoutParams, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.sport_module_bia_info_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleBiaInfoMeasureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // The reported name is the field's camelCase name, not the resource id: a missing
    // R.id.iv_android gives a message ending in ivAndroid.
    missingId: {
      missingId = "ivAndroid";
      ImageView ivAndroid = (ImageView) rootView.findViewById(R.id.iv_android);
      if (ivAndroid == null) {
        break missingId;
      }

      missingId = "tvAndroid";
      TextView tvAndroid = (TextView) rootView.findViewById(R.id.tv_android);
      if (tvAndroid == null) {
        break missingId;
      }

      missingId = "tvGynoid";
      TextView tvGynoid = (TextView) rootView.findViewById(R.id.tv_gynoid);
      if (tvGynoid == null) {
        break missingId;
      }

      // The cast needs the root to be a ScrollView; any other root type throws ClassCastException.
      return new SportModuleBiaInfoMeasureBinding((ScrollView) rootView, ivAndroid, tvAndroid,
          tvGynoid);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
