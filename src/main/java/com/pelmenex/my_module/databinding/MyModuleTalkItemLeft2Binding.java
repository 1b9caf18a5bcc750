/*
 * Binds the my_module_talk_item_left2 layout, a root LinearLayout with one TextView. inflate
 * builds the tree and bind finds the TextView by id, so callers read talkLeftTxt without their own
 * lookup.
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

public final class MyModuleTalkItemLeft2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView talkLeftTxt;

  private MyModuleTalkItemLeft2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView talkLeftTxt) {
    this.rootView = rootView;
    this.talkLeftTxt = talkLeftTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemLeft2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemLeft2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a parent can still supply layout parameters; addView below
    // attaches only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.my_module_talk_item_left2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemLeft2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single required view, the only failure message is "Missing required view with ID:
    // talkLeftTxt".
    missingId: {
      id = R.id.talk_left_txt;
      TextView talkLeftTxt = rootView.findViewById(id);
      if (talkLeftTxt == null) {
        missingId = "talkLeftTxt";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new MyModuleTalkItemLeft2Binding((LinearLayout) rootView, talkLeftTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
