/*
 * Holds typed references to the month image, the month LinearLayout and the title TextView of the
 * sport_module_date_change_title_view layout, which is rooted at a LinearLayout. The inflate
 * overloads create the view tree and pass it to bind. bind looks up the three children in a fixed
 * order and yields an instance only when all three are present.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleDateChangeTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView monthImg;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView title;

  private SportModuleDateChangeTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView monthImg, @NonNull LinearLayout monthLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.monthImg = monthImg;
    this.monthLayout = monthLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDateChangeTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDateChangeTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_date_change_title_view, parent, false);
    // Attaching is kept apart from inflation so that bind receives the inflated root, not the
    // parent. attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDateChangeTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // missingId is updated before each lookup. So if month_layout is absent, the exception names
    // monthLayout even when title is also absent.
    missingId: {
      missingId = "monthImg";
      ImageView monthImg = rootView.findViewById(R.id.month_img);
      if (monthImg == null) {
        break missingId;
      }

      missingId = "monthLayout";
      LinearLayout monthLayout = rootView.findViewById(R.id.month_layout);
      if (monthLayout == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // monthLayout is a LinearLayout nested inside the root LinearLayout. The root cast fails
      // with ClassCastException if the layout's root is of another type.
      return new SportModuleDateChangeTitleViewBinding((LinearLayout) rootView, monthImg,
          monthLayout, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
