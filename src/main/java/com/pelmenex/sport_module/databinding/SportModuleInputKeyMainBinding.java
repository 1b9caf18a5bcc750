/*
 * Binds the sport_module_input_key_main layout: ten digit buttons, input0 to input9, two
 * containers, one more Button and one ImageView, all under a RelativeLayout root. Callers inflate
 * the layout through either overload, or pass an existing view to bind, and then work with the
 * fourteen views through the public fields. bind resolves them by ID one at a time in a fixed
 * order and stops at the first missing one. It throws NullPointerException naming that field, so a
 * binding that exists always has every view.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleInputKeyMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The digit buttons are fourteen separate fields in all with the rest; no array or index links a
   * digit to its Button, so code that maps digits to keys has to pick the fields by name.
   */
  @NonNull
  public final Button input0;

  @NonNull
  public final Button input1;

  @NonNull
  public final Button input2;

  @NonNull
  public final Button input3;

  @NonNull
  public final Button input4;

  @NonNull
  public final Button input5;

  @NonNull
  public final Button input6;

  @NonNull
  public final Button input7;

  @NonNull
  public final Button input8;

  @NonNull
  public final Button input9;

  /**
   * Found with findViewById, which also matches the root itself. So if the root carries
   * input_layout as its ID, this field and rootView are the same view.
   */
  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final LinearLayout inputLl;

  @NonNull
  public final Button inputp;

  @NonNull
  public final ImageView inputx;

  private SportModuleInputKeyMainBinding(@NonNull RelativeLayout rootView, @NonNull Button input0,
      @NonNull Button input1, @NonNull Button input2, @NonNull Button input3,
      @NonNull Button input4, @NonNull Button input5, @NonNull Button input6,
      @NonNull Button input7, @NonNull Button input8, @NonNull Button input9,
      @NonNull RelativeLayout inputLayout, @NonNull LinearLayout inputLl, @NonNull Button inputp,
      @NonNull ImageView inputx) {
    this.rootView = rootView;
    this.input0 = input0;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.inputLayout = inputLayout;
    this.inputLl = inputLl;
    this.inputp = inputp;
    this.inputx = inputx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleInputKeyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached key layout; the caller must add getRoot() to a container for it to
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleInputKeyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever the flag, so the root gets the parent's layout params. It is
    // added by hand below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.sport_module_input_key_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleInputKeyMainBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Each of the fourteen lookups records its field name and breaks out of this labeled block on
    // failure, so later IDs are not searched once one is missing.
    missingId: {
      id = R.id.input0;
      Button input0 = rootView.findViewById(id);
      if (input0 == null) {
        missingId = "input0";
        break missingId;
      }

      id = R.id.input1;
      Button input1 = rootView.findViewById(id);
      if (input1 == null) {
        missingId = "input1";
        break missingId;
      }

      id = R.id.input2;
      Button input2 = rootView.findViewById(id);
      if (input2 == null) {
        missingId = "input2";
        break missingId;
      }

      id = R.id.input3;
      Button input3 = rootView.findViewById(id);
      if (input3 == null) {
        missingId = "input3";
        break missingId;
      }

      id = R.id.input4;
      Button input4 = rootView.findViewById(id);
      if (input4 == null) {
        missingId = "input4";
        break missingId;
      }

      id = R.id.input5;
      Button input5 = rootView.findViewById(id);
      if (input5 == null) {
        missingId = "input5";
        break missingId;
      }

      id = R.id.input6;
      Button input6 = rootView.findViewById(id);
      if (input6 == null) {
        missingId = "input6";
        break missingId;
      }

      id = R.id.input7;
      Button input7 = rootView.findViewById(id);
      if (input7 == null) {
        missingId = "input7";
        break missingId;
      }

      id = R.id.input8;
      Button input8 = rootView.findViewById(id);
      if (input8 == null) {
        missingId = "input8";
        break missingId;
      }

      id = R.id.input9;
      Button input9 = rootView.findViewById(id);
      if (input9 == null) {
        missingId = "input9";
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        missingId = "inputLayout";
        break missingId;
      }

      // A LinearLayout found by ID; if the layout's element with this ID is another view class,
      // the generic findViewById call throws ClassCastException here rather than returning null.
      id = R.id.input_ll;
      LinearLayout inputLl = rootView.findViewById(id);
      if (inputLl == null) {
        missingId = "inputLl";
        break missingId;
      }

      id = R.id.inputp;
      Button inputp = rootView.findViewById(id);
      if (inputp == null) {
        missingId = "inputp";
        break missingId;
      }

      // inputx is bound as an ImageView, not a Button like inputp, so click handling set on it
      // goes through View methods only.
      id = R.id.inputx;
      ImageView inputx = rootView.findViewById(id);
      if (inputx == null) {
        missingId = "inputx";
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; otherwise it throws
      // ClassCastException after all the child lookups have passed.
      return new SportModuleInputKeyMainBinding((RelativeLayout) rootView, input0, input1, input2,
          input3, input4, input5, input6, input7, input8, input9, inputLayout, inputLl, inputp,
          inputx);
    }
    // For example, if input5 is absent, the message ends in "input5"; input0 to input4 were found,
    // and input6 onward were never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
