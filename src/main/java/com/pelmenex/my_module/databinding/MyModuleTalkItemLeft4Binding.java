/*
 * Binds the my_module_talk_item_left4 layout, whose root is a RelativeLayout holding one TextView.
 * Each inflate overload inflates the layout and passes the root to bind, which finds the TextView
 * and wraps both in an immutable holder.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTalkItemLeft4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLeft4Txt;

  private MyModuleTalkItemLeft4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLeft4Txt) {
    this.rootView = rootView;
    this.itemLeft4Txt = itemLeft4Txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemLeft4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemLeft4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can still give it layout parameters; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.my_module_talk_item_left4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemLeft4Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // item_left4_txt is the only required id; if it is absent, the exception names itemLeft4Txt.
    missingId: {
      id = R.id.item_left4_txt;
      TextView itemLeft4Txt = rootView.findViewById(id);
      if (itemLeft4Txt == null) {
        missingId = "itemLeft4Txt";
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type fails this cast.
      return new MyModuleTalkItemLeft4Binding((RelativeLayout) rootView, itemLeft4Txt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
