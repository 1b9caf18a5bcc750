/*
 * Binds the ConstraintLayout root of R.layout.sport_module_activity_af_head to its one TextView,
 * tvDescription. bind looks that view up once and throws NullPointerException naming
 * "tvDescription" if it is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityAfHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so the single field is set only after bind has found the view.
   */
  private SportModuleActivityAfHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityAfHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityAfHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done separately so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.sport_module_activity_af_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityAfHeadBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // R.id.tv_description is also used by the description binding, but each lookup searches only
      // the tree rooted at the view passed in, so the two bindings stay apart as long as each is
      // bound to its own tree.
      id = R.id.tv_description;
      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise bind throws
      // ClassCastException after tvDescription was found.
      return new SportModuleActivityAfHeadBinding((ConstraintLayout) rootView, tvDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
