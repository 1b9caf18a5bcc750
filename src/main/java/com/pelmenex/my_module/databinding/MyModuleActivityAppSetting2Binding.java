/*
 * Binds the views of the my_module_activity_app_setting2 layout, whose root is a ConstraintLayout
 * holding a Button and a RecyclerView. Both inflate overloads go through the three-argument form,
 * which then calls bind. bind resolves the two children by ID in field order and builds the
 * binding only after both are found, so a caller never gets an instance with a null field.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityAppSetting2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final RecyclerView recyclerView;

  private MyModuleActivityAppSetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignOut, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityAppSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityAppSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_activity_app_setting2, parent, false);
    if (attachToParent) {
      // The view is added here, after inflation, so it is attached exactly once. A null parent
      // with attachToParent true throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityAppSetting2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.btnSignOut;
      missingName = "btnSignOut";
      Button btnSignOut = rootView.findViewById(id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; passing a child view or
      // a different layout's root throws ClassCastException.
      return new MyModuleActivityAppSetting2Binding((ConstraintLayout) rootView, btnSignOut,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
