/*
 * Binds the sport_module_activity_stress_info layout, rooted at a NestedScrollView, to three
 * required children: a RecyclerView and two TextViews. inflate builds the tree and hands it to
 * bind. bind returns an instance only when every child is found; otherwise it throws naming the
 * missing field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityStressInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRange;

  private SportModuleActivityStressInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDescription,
      @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityStressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityStressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here to shape LayoutParams; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sport_module_activity_stress_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityStressInfoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingName;
    // missingName always holds the lookup in progress, so a break leaves it on the first missing
    // view.
    missingId: {
      missingName = "recyclerView";
      // recycler_view is also looked up by other bindings in this package; each search is limited
      // to its own rootView's subtree, so they do not interfere.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "tvDescription";
      TextView tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingName = "tvRange";
      TextView tvRange = (TextView) rootView.findViewById(R.id.tv_range);
      if (tvRange == null) {
        break missingId;
      }

      // Only reached with all three views found; the cast throws ClassCastException unless
      // rootView is a NestedScrollView.
      return new SportModuleActivityStressInfoBinding((NestedScrollView) rootView, recyclerView,
          tvDescription, tvRange);
    }
    // Example: a tree that holds recycler_view and tv_description but lacks tv_range yields
    // "Missing required view with ID: tvRange".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
