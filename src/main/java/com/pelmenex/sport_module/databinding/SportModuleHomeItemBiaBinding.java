/*
 * Binds the sport_module_home_item_bia layout to five typed child views: a Group, an ImageView and
 * three TextViews. Both inflate overloads build the tree and end in bind, which looks up each
 * child by resource ID, throws on the first one missing, and otherwise builds the instance through
 * the private constructor. getRoot returns the ConstraintLayout passed in, so the caller must
 * attach it or pass a parent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemBiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private SportModuleHomeItemBiaBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView ivIcon, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.group = group;
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHomeItemBiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds getRoot() to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHomeItemBiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; attaching, when asked, follows as a
    // separate addView call.
    View root = inflater.inflate(R.layout.sport_module_home_item_bia, parent, false);
    // A null parent with a true flag fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHomeItemBiaBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // missingId is reassigned before each lookup, so the break label carries the name of the first
    // null result out of the block.
    missingId: {
      missingId = "group";
      Group group = (Group) rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitle1";
      TextView tvTitle1 = (TextView) rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new SportModuleHomeItemBiaBinding((ConstraintLayout) rootView, group, ivIcon, tvTime,
          tvTitle, tvTitle1);
    }
    // For example, with tv_title1 missing, the first four lookups pass and the message ends with
    // "tvTitle1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
