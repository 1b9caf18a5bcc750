/*
 * Binds the picture layout R.layout.picture_show_main, whose ConstraintLayout root holds an
 * ImageView and a VideoView. inflate builds the tree and hands its root to bind. bind finds both
 * views by ID and keeps them with the root in final fields.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class PictureShowMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pictureImg;

  @NonNull
  public final VideoView pictureVideo;

  /**
   * Private, so an instance only exists once bind has found both media views.
   */
  private PictureShowMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pictureImg, @NonNull VideoView pictureVideo) {
    this.rootView = rootView;
    this.pictureImg = pictureImg;
    this.pictureVideo = pictureVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureShowMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureShowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply the root's layout params without
    // adding it yet. addView follows only when asked, then bind runs on the root.
    View root = inflater.inflate(R.layout.picture_show_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureShowMainBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    String missingId;
    // pictureImg is checked first, so if both IDs are absent the message names "pictureImg".
    // pictureVideo is only named when the image view is present.
    missingId: {
      missingId = "pictureImg";
      ImageView pictureImg = rootView.findViewById(R.id.picture_img);
      if (pictureImg == null) {
        break missingId;
      }

      missingId = "pictureVideo";
      VideoView pictureVideo = rootView.findViewById(R.id.picture_video);
      if (pictureVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new PictureShowMainBinding((ConstraintLayout) rootView, pictureImg, pictureVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
