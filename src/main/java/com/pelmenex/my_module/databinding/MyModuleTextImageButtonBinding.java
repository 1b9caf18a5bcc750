/*
 * Binds the my_module_text_image_button layout: a root LinearLayout with a TextView and an
 * ImageView. Both inflate overloads inflate the layout and delegate to bind, which finds the two
 * children once and builds an immutable holder. bind can also wrap a view that was inflated
 * elsewhere.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTextImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  private MyModuleTextImageButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageText, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageText = imageText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTextImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTextImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so only on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_module_text_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTextImageButtonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups search only within rootView, so the same ids used in other layouts cannot be picked
    // up here; the first missing one ends the block.
    missingId: {
      id = R.id.imageText;
      TextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        missingId = "imageText";
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      // Reached only after both lookups succeeded; the root must also be a LinearLayout for this
      // cast to pass.
      return new MyModuleTextImageButtonBinding((LinearLayout) rootView, imageText, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
