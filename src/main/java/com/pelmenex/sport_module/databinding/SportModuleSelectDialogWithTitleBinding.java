/*
 * Wraps a layout with a LinearLayout root, a divider View and four TextViews, exposing them as
 * final fields. inflate builds the tree and passes it to bind, which checks every id in field
 * order and throws on the first one it cannot find, so a returned holder never has a null field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleSelectDialogWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updatePopCancel;

  @NonNull
  public final TextView updatePopOk;

  private SportModuleSelectDialogWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivLine, @NonNull TextView title, @NonNull TextView updateMessage,
      @NonNull TextView updatePopCancel, @NonNull TextView updatePopOk) {
    this.rootView = rootView;
    this.bottomDivLine = bottomDivLine;
    this.title = title;
    this.updateMessage = updateMessage;
    this.updatePopCancel = updatePopCancel;
    this.updatePopOk = updatePopOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSelectDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation applies no parent layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSelectDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it instead, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_select_dialog_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSelectDialogWithTitleBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    // A failed check breaks here with missingId still holding that field's name; if
    // update_pop_cancel is absent, three earlier lookups pass and the message ends in
    // updatePopCancel.
    missingId: {
      missingId = "bottomDivLine";
      View bottomDivLine = rootView.findViewById(R.id.bottom_div_line);
      if (bottomDivLine == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "updateMessage";
      TextView updateMessage = rootView.findViewById(R.id.update_message);
      if (updateMessage == null) {
        break missingId;
      }

      missingId = "updatePopCancel";
      TextView updatePopCancel = rootView.findViewById(R.id.update_pop_cancel);
      if (updatePopCancel == null) {
        break missingId;
      }

      missingId = "updatePopOk";
      TextView updatePopOk = rootView.findViewById(R.id.update_pop_ok);
      if (updatePopOk == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a tree with another top view type throws
      // ClassCastException instead of the missing-view error.
      return new SportModuleSelectDialogWithTitleBinding((LinearLayout) rootView, bottomDivLine,
          title, updateMessage, updatePopCancel, updatePopOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
