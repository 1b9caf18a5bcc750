/*
 * Holds typed references to the views of the about-screen layout, a RelativeLayout root with one
 * image and two text views. Either inflate overload builds the view tree from
 * R.layout.my_module_activity_about and hands it to bind. bind looks up each child by ID and
 * builds the instance, and it can also be called directly on a tree that is already inflated. All
 * fields are final and are set once in the private constructor.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutImg;

  @NonNull
  public final TextView textUrl;

  @NonNull
  public final TextView versionName;

  private MyModuleActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aboutImg, @NonNull TextView textUrl, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.textUrl = textUrl;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater build layout params that suit
    // parent, but leaves the add step to this method. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.about_img;
      missingName = "aboutImg";
      ImageView aboutImg = rootView.findViewById(id);
      if (aboutImg == null) {
        break missingId;
      }

      id = R.id.text_url;
      missingName = "textUrl";
      TextView textUrl = rootView.findViewById(id);
      if (textUrl == null) {
        break missingId;
      }

      id = R.id.version_name;
      missingName = "versionName";
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; any other view type
      // throws ClassCastException here.
      return new MyModuleActivityAboutBinding((RelativeLayout) rootView, aboutImg, textUrl,
          versionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
