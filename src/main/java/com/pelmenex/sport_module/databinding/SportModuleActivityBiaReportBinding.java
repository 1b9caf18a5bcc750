/*
 * Binds the sport_module_activity_bia_report layout: a NestedScrollView root with five included
 * page layouts and a NestedScrollView under R.id.main. bind looks up each page container by id and
 * wraps it in that page's own binding class, so callers reach page views through layoutPage1 to
 * layoutPage5. Lookups run in a fixed order, page 1 through page 5 and then main, and the first
 * null aborts with a NullPointerException naming it. inflate builds the tree and funnels into
 * bind.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityBiaReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding for the view under R.id.layout_page1; the other four page fields follow the same
   * pattern with their own ids and binding classes.
   */
  @NonNull
  public final SportModuleActivityBiaReportPage1Binding layoutPage1;

  @NonNull
  public final SportModuleActivityBiaReportPage2Binding layoutPage2;

  @NonNull
  public final SportModuleActivityBiaReportPage3Binding layoutPage3;

  @NonNull
  public final SportModuleActivityBiaReportPage4Binding layoutPage4;

  @NonNull
  public final SportModuleActivityBiaReportPage5Binding layoutPage5;

  /**
   * Looked up with findViewById, which also matches the view it is called on, so this may be the
   * root itself if the root has R.id.main.
   */
  @NonNull
  public final NestedScrollView main;

  private SportModuleActivityBiaReportBinding(@NonNull NestedScrollView rootView,
      @NonNull SportModuleActivityBiaReportPage1Binding layoutPage1,
      @NonNull SportModuleActivityBiaReportPage2Binding layoutPage2,
      @NonNull SportModuleActivityBiaReportPage3Binding layoutPage3,
      @NonNull SportModuleActivityBiaReportPage4Binding layoutPage4,
      @NonNull SportModuleActivityBiaReportPage5Binding layoutPage5,
      @NonNull NestedScrollView main) {
    this.rootView = rootView;
    this.layoutPage1 = layoutPage1;
    this.layoutPage2 = layoutPage2;
    this.layoutPage3 = layoutPage3;
    this.layoutPage4 = layoutPage4;
    this.layoutPage5 = layoutPage5;
    this.main = main;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityBiaReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityBiaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets up the root's layout params only; the root is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_activity_bia_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityBiaReportBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup so a break reports that view; any exception thrown by a
    // page binding's own bind propagates unchanged, since nothing here catches it.
    missingId: {
      id = R.id.layout_page1;
      missingId = "layoutPage1";
      View layoutPage1 = rootView.findViewById(id);
      if (layoutPage1 == null) {
        break missingId;
      }
      // Each page is bound as soon as it is found, so if page 3 is missing, pages 1 and 2 have
      // already been bound when the exception is thrown.
      SportModuleActivityBiaReportPage1Binding binding_layoutPage1 = SportModuleActivityBiaReportPage1Binding.bind(layoutPage1);

      id = R.id.layout_page2;
      missingId = "layoutPage2";
      View layoutPage2 = rootView.findViewById(id);
      if (layoutPage2 == null) {
        break missingId;
      }
      SportModuleActivityBiaReportPage2Binding binding_layoutPage2 = SportModuleActivityBiaReportPage2Binding.bind(layoutPage2);

      id = R.id.layout_page3;
      missingId = "layoutPage3";
      View layoutPage3 = rootView.findViewById(id);
      if (layoutPage3 == null) {
        break missingId;
      }
      SportModuleActivityBiaReportPage3Binding binding_layoutPage3 = SportModuleActivityBiaReportPage3Binding.bind(layoutPage3);

      id = R.id.layout_page4;
      missingId = "layoutPage4";
      View layoutPage4 = rootView.findViewById(id);
      if (layoutPage4 == null) {
        break missingId;
      }
      SportModuleActivityBiaReportPage4Binding binding_layoutPage4 = SportModuleActivityBiaReportPage4Binding.bind(layoutPage4);

      id = R.id.layout_page5;
      missingId = "layoutPage5";
      View layoutPage5 = rootView.findViewById(id);
      if (layoutPage5 == null) {
        break missingId;
      }
      SportModuleActivityBiaReportPage5Binding binding_layoutPage5 = SportModuleActivityBiaReportPage5Binding.bind(layoutPage5);

      id = R.id.main;
      missingId = "main";
      NestedScrollView main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      return new SportModuleActivityBiaReportBinding((NestedScrollView) rootView,
          binding_layoutPage1, binding_layoutPage2, binding_layoutPage3, binding_layoutPage4,
          binding_layoutPage5, main);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
