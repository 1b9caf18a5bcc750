/*
 * Binds the welcome layout, exposing a Button and a TextView held in final fields under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind checks both IDs in
 * order and either builds the binding or throws, naming the missing field.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the view with ID btn_welcome_continue must be a Button or a subclass of
   * it.
   */
  @NonNull
  public final Button btnWelcomeContinue;

  @NonNull
  public final TextView tvWelcomePrivacy;

  private MyModuleActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWelcomeContinue, @NonNull TextView tvWelcomePrivacy) {
    this.rootView = rootView;
    this.btnWelcomeContinue = btnWelcomeContinue;
    this.tvWelcomePrivacy = tvWelcomePrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always sees the layout's own root, not the parent;
    // if attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.my_module_activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    missingId: {
      id = R.id.btn_welcome_continue;
      name = "btnWelcomeContinue";
      Button btnWelcomeContinue = rootView.findViewById(id);
      if (btnWelcomeContinue == null) {
        break missingId;
      }

      id = R.id.tv_welcome_privacy;
      name = "tvWelcomePrivacy";
      TextView tvWelcomePrivacy = rootView.findViewById(id);
      if (tvWelcomePrivacy == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; both children were already
      // confirmed non-null above.
      return new MyModuleActivityWelcomeBinding((LinearLayout) rootView, btnWelcomeContinue,
          tvWelcomePrivacy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
