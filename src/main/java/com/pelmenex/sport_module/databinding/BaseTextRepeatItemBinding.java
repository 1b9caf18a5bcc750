/*
 * Ties the views of the base_text_repeat_item layout to typed fields: one CheckBox and two
 * TextViews under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * performs the three lookups in order and builds the binding only when all three succeed, so no
 * public field is ever null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class BaseTextRepeatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so its checked state can be read and set directly through this field.
   */
  @NonNull
  public final CheckBox bloodItemImg;

  @NonNull
  public final TextView bloodItemText;

  @NonNull
  public final TextView bloodTimeContentTxt;

  private BaseTextRepeatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bloodItemImg, @NonNull TextView bloodItemText,
      @NonNull TextView bloodTimeContentTxt) {
    this.rootView = rootView;
    this.bloodItemImg = bloodItemImg;
    this.bloodItemText = bloodItemText;
    this.bloodTimeContentTxt = bloodTimeContentTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTextRepeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTextRepeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below; when a parent is passed, inflating against it lets
    // the root keep its XML layout parameters.
    View root = inflater.inflate(R.layout.base_text_repeat_item, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTextRepeatItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup that fails jumps past the return to the throw, so at most one missing view is
    // reported per call.
    missingId: {
      missingId = "bloodItemImg";
      CheckBox bloodItemImg = rootView.findViewById(R.id.blood_item_img);
      if (bloodItemImg == null) {
        break missingId;
      }

      missingId = "bloodItemText";
      TextView bloodItemText = rootView.findViewById(R.id.blood_item_text);
      if (bloodItemText == null) {
        break missingId;
      }

      missingId = "bloodTimeContentTxt";
      TextView bloodTimeContentTxt = rootView.findViewById(R.id.blood_time_content_txt);
      if (bloodTimeContentTxt == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaseTextRepeatItemBinding((ConstraintLayout) rootView, bloodItemImg, bloodItemText,
          bloodTimeContentTxt);
    }
    // For example, a root missing blood_item_text produces "Missing required view with ID:
    // bloodItemText"; blood_time_content_txt is then never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
