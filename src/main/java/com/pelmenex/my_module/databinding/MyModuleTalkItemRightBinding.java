/*
 * Binds the my_module_talk_item_right layout, a root LinearLayout with one TextView. inflate
 * builds the tree and hands it to bind, which finds the TextView once and stores it with the root
 * in an immutable holder.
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

public final class MyModuleTalkItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView talkRightTxt;

  private MyModuleTalkItemRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView talkRightTxt) {
    this.rootView = rootView;
    this.talkRightTxt = talkRightTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does when asked, and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.my_module_talk_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemRightBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // talk_right_txt is the only required id, so the one possible message is "Missing required
    // view with ID: talkRightTxt".
    missingId: {
      id = R.id.talk_right_txt;
      TextView talkRightTxt = rootView.findViewById(id);
      if (talkRightTxt == null) {
        missingId = "talkRightTxt";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyModuleTalkItemRightBinding((LinearLayout) rootView, talkRightTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
