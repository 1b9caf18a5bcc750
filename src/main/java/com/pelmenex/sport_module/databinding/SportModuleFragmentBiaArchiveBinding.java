/*
 * Binds the BIA archive layout, keeping its RecyclerView and user-list text view with the
 * ConstraintLayout root. inflate passes the new root to bind, which looks both children up by ID
 * and builds the instance only when both exist.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleFragmentBiaArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUserList;

  private SportModuleFragmentBiaArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvUserList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvUserList = tvUserList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentBiaArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentBiaArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated root itself reaches bind. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_fragment_bia_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentBiaArchiveBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run recyclerView then tvUserList, and a null result breaks to the throw with the
    // name last set. If both are missing, the message names recyclerView.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvUserList";
      TextView tvUserList = (TextView) rootView.findViewById(R.id.tv_user_list);
      if (tvUserList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new SportModuleFragmentBiaArchiveBinding((ConstraintLayout) rootView, recyclerView,
          tvUserList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
