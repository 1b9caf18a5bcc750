/*
 * Binds the sport_module_activity_run_amap_new layout: a LinearLayout root with a title bar (back
 * button and title text), a top container, a loading text, two custom views from the device_data
 * package, and a LinearLayout named sportAddLayout. inflate builds the tree and hands its root to
 * bind. bind resolves all eight children by ID in field order and either returns a binding with
 * every field set or throws a NullPointerException naming the first one missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.device_data.AmapLinearCheckBar;
import com.pelmenex.sport_module.device_data.AmapScrollView;

public final class SportModuleActivityRunAmapNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom AmapScrollView, so the view declared at amap_scrollView must be of that
   * class, or the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final AmapScrollView amapScrollView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView loadTxt;

  /**
   * Custom AmapLinearCheckBar looked up at run_check_bar; the same type requirement as
   * amapScrollView applies.
   */
  @NonNull
  public final AmapLinearCheckBar runCheckBar;

  @NonNull
  public final LinearLayout sportAddLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ConstraintLayout topContainer;

  private SportModuleActivityRunAmapNewBinding(@NonNull LinearLayout rootView,
      @NonNull AmapScrollView amapScrollView, @NonNull ImageView backBtn,
      @NonNull TextView loadTxt, @NonNull AmapLinearCheckBar runCheckBar,
      @NonNull LinearLayout sportAddLayout, @NonNull TextView title,
      @NonNull RelativeLayout titleBar, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.amapScrollView = amapScrollView;
    this.backBtn = backBtn;
    this.loadTxt = loadTxt;
    this.runCheckBar = runCheckBar;
    this.sportAddLayout = sportAddLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityRunAmapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityRunAmapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; because attach is false, the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.sport_module_activity_run_amap_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityRunAmapNewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Steps run amapScrollView, backBtn, loadTxt, runCheckBar, sportAddLayout, title, titleBar,
    // topContainer. For example, if only titleBar is missing, the first five lookups succeed, the
    // exception names titleBar, and topContainer is never searched.
    missingId: {
      id = R.id.amap_scrollView;
      missingId = "amapScrollView";
      AmapScrollView amapScrollView = rootView.findViewById(id);
      if (amapScrollView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      missingId = "backBtn";
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.load_txt;
      missingId = "loadTxt";
      TextView loadTxt = rootView.findViewById(id);
      if (loadTxt == null) {
        break missingId;
      }

      id = R.id.run_check_bar;
      missingId = "runCheckBar";
      AmapLinearCheckBar runCheckBar = rootView.findViewById(id);
      if (runCheckBar == null) {
        break missingId;
      }

      id = R.id.sport_add_layout;
      missingId = "sportAddLayout";
      LinearLayout sportAddLayout = rootView.findViewById(id);
      if (sportAddLayout == null) {
        break missingId;
      }

      // The field and the ID are both named title; the field name is what an exception would
      // report.
      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_container;
      missingId = "topContainer";
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; a root that is not a LinearLayout fails the
      // cast.
      return new SportModuleActivityRunAmapNewBinding((LinearLayout) rootView, amapScrollView,
          backBtn, loadTxt, runCheckBar, sportAddLayout, title, titleBar, topContainer);
    }
    // Only a break reaches this line, so missingId names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
