/*
 * Gives typed access to the button layout's root LinearLayout, its TextView and its ImageView. It
 * uses the same inflate-then-bind path: inflate builds the tree, and bind finds both children by
 * id and throws if either is absent.
 */
package com.pelmenex.healthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.healthy.R;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  private ButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView imageText,
      @NonNull ImageView imageView) {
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
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // while leaving attachment to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    // Each required view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "imageText";
      TextView imageText = rootView.findViewById(R.id.imageText);
      if (imageText == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // Both children were found. The root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new ButtonBinding((LinearLayout) rootView, imageText, imageView);
    }
    // Names only the first missing child; imageText is checked before imageView, so if both are
    // absent the message reports imageText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
