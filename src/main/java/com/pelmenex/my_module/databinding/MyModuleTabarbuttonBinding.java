/*
 * Holds the my_module_tabarbutton layout's root LinearLayout with its label TextView and
 * ImageView, found once by bind. Each inflate overload builds the view tree and then delegates to
 * bind, so all paths pass the same presence checks.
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

public final class MyModuleTabarbuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  private MyModuleTabarbuttonBinding(@NonNull LinearLayout rootView,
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
  public static MyModuleTabarbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTabarbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so a parent can size the root, and adds it only on request
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_tabarbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTabarbuttonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The block exits at the first missing view: with imageText absent, imageView is never looked
    // up and the message names imageText.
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

      // Reached only when both lookups succeeded, so every public field of the result is non-null.
      return new MyModuleTabarbuttonBinding((LinearLayout) rootView, imageText, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
