/*
 * Binds the sport_module_ad_img_item layout, rooted at a LinearLayout, to its single required
 * ImageView. inflate creates the tree, and bind fetches the image or throws a NullPointerException
 * when ad_main_img is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleAdImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adMainImg;

  private SportModuleAdImgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adMainImg) {
    this.rootView = rootView;
    this.adMainImg = adMainImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view gets LayoutParams suited to parent but is added only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.sport_module_ad_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdImgItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingName;
    // Only one view is looked up, so a failure always reads "Missing required view with ID:
    // adMainImg".
    missingId: {
      missingName = "adMainImg";
      ImageView adMainImg = (ImageView) rootView.findViewById(R.id.ad_main_img);
      if (adMainImg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new SportModuleAdImgItemBinding((LinearLayout) rootView, adMainImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
