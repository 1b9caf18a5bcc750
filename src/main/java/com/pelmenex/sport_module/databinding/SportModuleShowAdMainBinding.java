/*
 * Binds a layout with a RelativeLayout root and one required TextView; both inflate overloads end
 * in bind, which returns the holder or throws naming adNoTxt if ad_no_txt is absent.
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

public final class SportModuleShowAdMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adNoTxt;

  private SportModuleShowAdMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adNoTxt) {
    this.rootView = rootView;
    this.adNoTxt = adNoTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleShowAdMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout parameters, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleShowAdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so layout parameters come from the parent;
    // attachToParent true then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_show_ad_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleShowAdMainBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    missingId: {
      missingId = "adNoTxt";
      TextView adNoTxt = rootView.findViewById(R.id.ad_no_txt);
      if (adNoTxt == null) {
        break missingId;
      }

      // Casting assumes the root is a RelativeLayout; another type throws ClassCastException here.
      return new SportModuleShowAdMainBinding((RelativeLayout) rootView, adNoTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
