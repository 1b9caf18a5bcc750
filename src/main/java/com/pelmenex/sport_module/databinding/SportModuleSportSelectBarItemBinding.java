/*
 * Finds the single sport_img view of the sport_module_sport_select_bar_item layout and holds it
 * with its RelativeLayout root. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind throws NullPointerException naming sportImg when that view is
 * absent, and casts the root to RelativeLayout.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleSportSelectBarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sportImg;

  private SportModuleSportSelectBarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sportImg) {
    this.rootView = rootView;
    this.sportImg = sportImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSportSelectBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSportSelectBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so the returned binding always wraps the
    // layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.sport_module_sport_select_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSportSelectBarItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "sportImg";
      ImageView sportImg = rootView.findViewById(R.id.sport_img);
      if (sportImg == null) {
        break missingId;
      }

      // Reached only when sport_img was found; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new SportModuleSportSelectBarItemBinding((RelativeLayout) rootView, sportImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
