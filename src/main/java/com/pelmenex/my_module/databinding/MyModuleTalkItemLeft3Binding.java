/*
 * Binds the my_module_talk_item_left3 layout: a root LinearLayout with two TextViews. The inflate
 * overloads create the tree and pass it to bind, which finds both children once and stores them in
 * final fields, so the holder never changes after construction.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTalkItemLeft3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFeedbackBt;

  @NonNull
  public final TextView itemLeft3Txt;

  private MyModuleTalkItemLeft3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFeedbackBt, @NonNull TextView itemLeft3Txt) {
    this.rootView = rootView;
    this.itemFeedbackBt = itemFeedbackBt;
    this.itemLeft3Txt = itemLeft3Txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemLeft3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemLeft3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the addView below attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_talk_item_left3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemLeft3Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first missing id, so a layout lacking both item_feedback_bt and
    // item_left3_txt reports only itemFeedbackBt.
    missingId: {
      id = R.id.item_feedback_bt;
      TextView itemFeedbackBt = rootView.findViewById(id);
      if (itemFeedbackBt == null) {
        missingId = "itemFeedbackBt";
        break missingId;
      }

      id = R.id.item_left3_txt;
      TextView itemLeft3Txt = rootView.findViewById(id);
      if (itemLeft3Txt == null) {
        missingId = "itemLeft3Txt";
        break missingId;
      }

      // Reached only after both lookups found a view, so neither public field can be null.
      return new MyModuleTalkItemLeft3Binding((LinearLayout) rootView, itemFeedbackBt,
          itemLeft3Txt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
