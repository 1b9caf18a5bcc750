/*
 * Gives direct access to the six views of the guardian notification item: four TextViews
 * (tvContent, tvDeviceName, tvTime, tvTitle) and two plain Views (divider, vUnread). inflate
 * creates the tree from sport_module_item_guardian_notificaition, using the parent only for layout
 * parameters, and bind resolves each child by id in a fixed order. A binding is built only when
 * all six lookups succeed, so every public field is non-null for the object's lifetime.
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

public final class SportModuleItemGuardianNotificaitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider and vUnread are typed as plain View, so they expose only View methods; callers needing
   * a subclass must cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vUnread;

  private SportModuleItemGuardianNotificaitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvContent, @NonNull TextView tvDeviceName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vUnread) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvDeviceName = tvDeviceName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemGuardianNotificaitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemGuardianNotificaitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_item_guardian_notificaition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemGuardianNotificaitionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // Lookups follow field order: divider, tvContent, tvDeviceName, tvTime, tvTitle, vUnread. For
    // example, if only tv_title is missing, the first four succeed and the exception names
    // "tvTitle".
    missingId: {
      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vUnread";
      View vUnread = rootView.findViewById(R.id.v_unread);
      if (vUnread == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters. Swapping two TextViews would
      // still compile but would wire the wrong views.
      return new SportModuleItemGuardianNotificaitionBinding((ConstraintLayout) rootView, divider,
          tvContent, tvDeviceName, tvTime, tvTitle, vUnread);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
