/*
 * Binds a dialog layout with a LinearLayout root containing a divider View and four TextViews. The
 * inflate overloads build the layout and pass it to bind, which resolves the five children by ID
 * in declaration order. bind either returns an instance holding all of them or throws a
 * NullPointerException naming the first one missing. getRoot returns the root for the caller to
 * show.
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

public final class MyModuleSelectDialogWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under bottom_div_line.
   */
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

  private MyModuleSelectDialogWithTitleBinding(@NonNull LinearLayout rootView,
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
  public static MyModuleSelectDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleSelectDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here leaves attaching to the explicit addView below, which runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_select_dialog_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleSelectDialogWithTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.bottom_div_line;
      missingId = "bottomDivLine";
      View bottomDivLine = rootView.findViewById(id);
      if (bottomDivLine == null) {
        break missingId;
      }

      // R.id.title is looked up only inside rootView, so a view with the same ID elsewhere in the
      // window is not found here.
      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_message;
      missingId = "updateMessage";
      TextView updateMessage = rootView.findViewById(id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.update_pop_cancel;
      missingId = "updatePopCancel";
      TextView updatePopCancel = rootView.findViewById(id);
      if (updatePopCancel == null) {
        break missingId;
      }

      id = R.id.update_pop_ok;
      missingId = "updatePopOk";
      TextView updatePopOk = rootView.findViewById(id);
      if (updatePopOk == null) {
        break missingId;
      }

      // Only reached after all five lookups return non-null; the cast requires rootView to be a
      // LinearLayout.
      return new MyModuleSelectDialogWithTitleBinding((LinearLayout) rootView, bottomDivLine,
          title, updateMessage, updatePopCancel, updatePopOk);
    }
    // For example, with update_pop_ok as the only absent view, the first four lookups pass and the
    // message ends with updatePopOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
