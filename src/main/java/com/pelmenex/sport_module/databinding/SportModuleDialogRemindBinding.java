/*
 * Holds typed references to the two TextViews of the sport_module_dialog_remind layout, which is
 * rooted at a ConstraintLayout. The inflate overloads build the view tree and pass it to bind.
 * bind looks up contentMsg and then contentMsgTitle, and returns an instance only when both exist.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleDialogRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final TextView contentMsgTitle;

  private SportModuleDialogRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentMsg, @NonNull TextView contentMsgTitle) {
    this.rootView = rootView;
    this.contentMsg = contentMsg;
    this.contentMsgTitle = contentMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root that it must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done afterwards, so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.sport_module_dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDialogRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // If both TextViews are absent, only contentMsg is reported, because the first failed lookup
    // breaks out of the block.
    missingId: {
      missingId = "contentMsg";
      TextView contentMsg = rootView.findViewById(R.id.content_msg);
      if (contentMsg == null) {
        break missingId;
      }

      missingId = "contentMsgTitle";
      TextView contentMsgTitle = rootView.findViewById(R.id.content_msg_title);
      if (contentMsgTitle == null) {
        break missingId;
      }

      return new SportModuleDialogRemindBinding((ConstraintLayout) rootView, contentMsg,
          contentMsgTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
