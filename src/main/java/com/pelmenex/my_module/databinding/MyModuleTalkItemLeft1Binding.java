/*
 * Binds the my_module_talk_item_left1 layout, whose root LinearLayout holds an ImageView and a
 * RecyclerView. Inflating goes through inflate, then bind, which finds both children by id and
 * builds the holder. bind also works on a view that was inflated elsewhere.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTalkItemLeft1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPullImg;

  @NonNull
  public final RecyclerView itemRecycler;

  private MyModuleTalkItemLeft1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPullImg, @NonNull RecyclerView itemRecycler) {
    this.rootView = rootView;
    this.itemPullImg = itemPullImg;
    this.itemRecycler = itemRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemLeft1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemLeft1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent can still give it layout parameters; it joins
    // the parent only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_talk_item_left1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemLeft1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup's result type comes from the local variable it is assigned to, so a view with
    // the right id but the wrong class fails with ClassCastException, not the missing-view
    // exception below.
    missingId: {
      id = R.id.item_pull_img;
      ImageView itemPullImg = rootView.findViewById(id);
      if (itemPullImg == null) {
        missingId = "itemPullImg";
        break missingId;
      }

      // Only reached when item_pull_img was found; a missing item_recycler is reported as
      // itemRecycler.
      id = R.id.item_recycler;
      RecyclerView itemRecycler = rootView.findViewById(id);
      if (itemRecycler == null) {
        missingId = "itemRecycler";
        break missingId;
      }

      return new MyModuleTalkItemLeft1Binding((LinearLayout) rootView, itemPullImg, itemRecycler);
    }
    // The field name set before the break becomes the message suffix, for example "Missing
    // required view with ID: itemPullImg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
