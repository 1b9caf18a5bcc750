/*
 * Gives typed, final references to the views of the my_module_activity_newprofile_category layout,
 * so callers can reach them without doing their own lookups. Both inflate overloads build the view
 * tree from that resource and hand its root to bind. bind finds fifteen child views by ID and
 * passes them to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Because every reference is set only once, a binding stays tied to the tree it was
 * built from.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

/**
 * Instances can only be created through bind, because the constructor is private, so no field of
 * an existing binding is ever null.
 */
public final class MyModuleActivityNewprofileCategoryBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so a root that is not a LinearLayout makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birthdayImg;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final ImageView heightImg;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView heightValue;

  /**
   * Declared as TextView to match the widget under horizontal_line. findViewById casts to the
   * declared type, so changing that widget's class in the layout alone makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView horizontalLine;

  @NonNull
  public final TextView verticalLine;

  @NonNull
  public final ImageView weightImg;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightValue;

  private MyModuleActivityNewprofileCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView birthdayImg, @NonNull TextView birthdayLabel,
      @NonNull TextView birthdayValue, @NonNull Button btnNext, @NonNull ImageView genderImg,
      @NonNull TextView genderLabel, @NonNull TextView genderValue, @NonNull ImageView heightImg,
      @NonNull TextView heightLabel, @NonNull TextView heightValue,
      @NonNull TextView horizontalLine, @NonNull TextView verticalLine, @NonNull ImageView weightImg,
      @NonNull TextView weightLabel, @NonNull TextView weightValue) {
    // There are no null checks here because bind calls this only after every lookup has succeeded.
    this.rootView = rootView;
    this.birthdayImg = birthdayImg;
    this.birthdayLabel = birthdayLabel;
    this.birthdayValue = birthdayValue;
    this.btnNext = btnNext;
    this.genderImg = genderImg;
    this.genderLabel = genderLabel;
    this.genderValue = genderValue;
    this.heightImg = heightImg;
    this.heightLabel = heightLabel;
    this.heightValue = heightValue;
    this.horizontalLine = horizontalLine;
    this.verticalLine = verticalLine;
    this.weightImg = weightImg;
    this.weightLabel = weightLabel;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityNewprofileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is detached and the caller must add
    // it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityNewprofileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent;
    // a non-null parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.my_module_activity_newprofile_category, parent, false);
    // Attaching happens after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityNewprofileCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingName;
    // A failed lookup breaks out of this block, which skips the return and reaches the throw
    // below.
    missingId: {
      // Lookups run in alphabetical field order. For example, if btn_next and weight_value are
      // both absent, the first three lookups succeed and the error names btnNext.
      id = R.id.birthday_img;
      missingName = "birthdayImg";
      ImageView birthdayImg = rootView.findViewById(id);
      if (birthdayImg == null) {
        break missingId;
      }

      id = R.id.birthday_label;
      missingName = "birthdayLabel";
      TextView birthdayLabel = rootView.findViewById(id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.birthday_value;
      missingName = "birthdayValue";
      TextView birthdayValue = rootView.findViewById(id);
      if (birthdayValue == null) {
        break missingId;
      }

      id = R.id.btn_next;
      missingName = "btnNext";
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.gender_img;
      missingName = "genderImg";
      ImageView genderImg = rootView.findViewById(id);
      if (genderImg == null) {
        break missingId;
      }

      id = R.id.gender_label;
      missingName = "genderLabel";
      TextView genderLabel = rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_value;
      missingName = "genderValue";
      TextView genderValue = rootView.findViewById(id);
      if (genderValue == null) {
        break missingId;
      }

      id = R.id.height_img;
      missingName = "heightImg";
      ImageView heightImg = rootView.findViewById(id);
      if (heightImg == null) {
        break missingId;
      }

      id = R.id.height_label;
      missingName = "heightLabel";
      TextView heightLabel = rootView.findViewById(id);
      if (heightLabel == null) {
        break missingId;
      }

      id = R.id.height_value;
      missingName = "heightValue";
      TextView heightValue = rootView.findViewById(id);
      if (heightValue == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      missingName = "horizontalLine";
      TextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      missingName = "verticalLine";
      TextView verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.weight_img;
      missingName = "weightImg";
      ImageView weightImg = rootView.findViewById(id);
      if (weightImg == null) {
        break missingId;
      }

      id = R.id.weight_label;
      missingName = "weightLabel";
      TextView weightLabel = rootView.findViewById(id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.weight_value;
      missingName = "weightValue";
      TextView weightValue = rootView.findViewById(id);
      if (weightValue == null) {
        break missingId;
      }

      return new MyModuleActivityNewprofileCategoryBinding((LinearLayout) rootView, birthdayImg,
          birthdayLabel, birthdayValue, btnNext, genderImg, genderLabel, genderValue, heightImg,
          heightLabel, heightValue, horizontalLine, verticalLine, weightImg, weightLabel,
          weightValue);
    }
    // Reports the field name rather than the numeric ID, for example "Missing required view with
    // ID: genderImg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
