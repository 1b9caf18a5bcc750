/*
 * Binds the my_module_talk_image_item layout: a root LinearLayout holding three ImageViews and a
 * TextView. Both inflate overloads build the view tree and hand it to bind, which looks each child
 * up by id once and stores it in a final field. A layout missing any of the four ids cannot
 * produce a binding.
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

public final class MyModuleTalkImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagesItem;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoSendAgain;

  @NonNull
  public final TextView videoTime;

  private MyModuleTalkImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagesItem, @NonNull ImageView videoImg,
      @NonNull ImageView videoSendAgain, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.imagesItem = imagesItem;
    this.videoImg = videoImg;
    this.videoSendAgain = videoSendAgain;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; the explicit addView below
    // does that only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_talk_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkImageItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The four ids are checked in the order images_item, video_img, video_send_again, video_time,
    // and checking stops at the first miss; if both video_img and video_time were absent, the
    // exception names only videoImg.
    missingId: {
      id = R.id.images_item;
      ImageView imagesItem = rootView.findViewById(id);
      if (imagesItem == null) {
        missingId = "imagesItem";
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        missingId = "videoImg";
        break missingId;
      }

      id = R.id.video_send_again;
      ImageView videoSendAgain = rootView.findViewById(id);
      if (videoSendAgain == null) {
        missingId = "videoSendAgain";
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        missingId = "videoTime";
        break missingId;
      }

      // Only this line leaves the block normally; every break falls through to the throw below.
      return new MyModuleTalkImageItemBinding((LinearLayout) rootView, imagesItem, videoImg,
          videoSendAgain, videoTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
