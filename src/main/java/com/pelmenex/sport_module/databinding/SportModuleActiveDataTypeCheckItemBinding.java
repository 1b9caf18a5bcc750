/*
 * Wraps the sport_module_active_data_type_check_item layout, whose root is a CheckbleItemContainer
 * holding an ImageView at data_type_img and a TextView at data_type_text. inflate funnels into
 * bind, which requires both views and casts the root, so getRoot hands callers the container with
 * its own type rather than a plain View.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.checkbar.CheckbleItemContainer;

public final class SportModuleActiveDataTypeCheckItemBinding implements ViewBinding {
  @NonNull
  private final CheckbleItemContainer rootView;

  @NonNull
  public final ImageView dataTypeImg;

  @NonNull
  public final TextView dataTypeText;

  private SportModuleActiveDataTypeCheckItemBinding(@NonNull CheckbleItemContainer rootView,
      @NonNull ImageView dataTypeImg, @NonNull TextView dataTypeText) {
    this.rootView = rootView;
    this.dataTypeImg = dataTypeImg;
    this.dataTypeText = dataTypeText;
  }

  /**
   * The return type is narrower than View, so callers can use CheckbleItemContainer members
   * without casting.
   */
  @Override
  @NonNull
  public CheckbleItemContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActiveDataTypeCheckItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActiveDataTypeCheckItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.sport_module_active_data_type_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActiveDataTypeCheckItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; name holds the field it belongs to.
    int id;
    String name;
    missingId: {
      id = R.id.data_type_img;
      name = "dataTypeImg";
      // The image is looked up before the text, so if both are missing the message names
      // "dataTypeImg".
      ImageView dataTypeImg = rootView.findViewById(id);
      if (dataTypeImg == null) {
        break missingId;
      }

      id = R.id.data_type_text;
      name = "dataTypeText";
      TextView dataTypeText = rootView.findViewById(id);
      if (dataTypeText == null) {
        break missingId;
      }

      // Casting to CheckbleItemContainer comes last. A layout whose root is another class passes
      // both lookups and then throws ClassCastException.
      return new SportModuleActiveDataTypeCheckItemBinding((CheckbleItemContainer) rootView,
          dataTypeImg, dataTypeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
