/*
 * Binds the photos layout, a RelativeLayout root with an inner LinearLayout, an inner
 * RelativeLayout and three TextViews. Both inflate overloads end in bind, which looks up the five
 * children by ID in declaration order. It returns an instance with all of them set, or throws a
 * NullPointerException with the name of the first child it cannot find.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModulePhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout phoCan;

  @NonNull
  public final TextView phoCancel;

  /**
   * A RelativeLayout found by ID under the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout phoMain;

  @NonNull
  public final TextView photoAlbum;

  @NonNull
  public final TextView photograph;

  private MyModulePhotosBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout phoCan,
      @NonNull TextView phoCancel, @NonNull RelativeLayout phoMain, @NonNull TextView photoAlbum,
      @NonNull TextView photograph) {
    this.rootView = rootView;
    this.phoCan = phoCan;
    this.phoCancel = phoCancel;
    this.phoMain = phoMain;
    this.photoAlbum = photoAlbum;
    this.photograph = photograph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModulePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModulePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is passed; the branch below adds it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModulePhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so a layout lacking both pho_can and photograph reports
      // phoCan.
      id = R.id.pho_can;
      missingId = "phoCan";
      LinearLayout phoCan = rootView.findViewById(id);
      if (phoCan == null) {
        break missingId;
      }

      id = R.id.pho_cancel;
      missingId = "phoCancel";
      TextView phoCancel = rootView.findViewById(id);
      if (phoCancel == null) {
        break missingId;
      }

      id = R.id.pho_main;
      missingId = "phoMain";
      RelativeLayout phoMain = rootView.findViewById(id);
      if (phoMain == null) {
        break missingId;
      }

      id = R.id.photo_album;
      missingId = "photoAlbum";
      TextView photoAlbum = rootView.findViewById(id);
      if (photoAlbum == null) {
        break missingId;
      }

      id = R.id.photograph;
      missingId = "photograph";
      TextView photograph = rootView.findViewById(id);
      if (photograph == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout throws ClassCastException if the root is another
      // view type; the children's own types were already checked by their assignments above.
      return new MyModulePhotosBinding((RelativeLayout) rootView, phoCan, phoCancel, phoMain,
          photoAlbum, photograph);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
