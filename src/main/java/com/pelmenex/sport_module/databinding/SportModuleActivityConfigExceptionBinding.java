/*
 * Binds the sport_module_activity_config_exception layout by collecting a button, an image view
 * and six text views from its ConstraintLayout root. inflate produces the tree and delegates to
 * bind. bind looks up each view in a fixed order and either returns a fully populated binding or
 * throws naming the first missing field. The five tvAction fields are distinct views with separate
 * IDs, tv_action through tv_action4.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityConfigExceptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAgin;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvAction4;

  @NonNull
  public final TextView tvError;

  private SportModuleActivityConfigExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAgin, @NonNull ImageView ivError, @NonNull TextView tvAction,
      @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvAction3,
      @NonNull TextView tvAction4, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btAgin = btAgin;
    this.ivError = ivError;
    this.tvAction = tvAction;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAction4 = tvAction4;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityConfigExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater only for layout parameters. The explicit addView that follows
   * runs only when attachToParent is true, and then needs a non-null parent.
   */
  @NonNull
  public static SportModuleActivityConfigExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_config_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in declaration order. With tv_action2 absent, the four before it succeed,
   * the rest are skipped, and the message reads "Missing required view with ID: tvAction2".
   */
  @NonNull
  public static SportModuleActivityConfigExceptionBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "btAgin";
      Button btAgin = rootView.findViewById(R.id.bt_agin);
      if (btAgin == null) {
        break missingId;
      }

      missingId = "ivError";
      ImageView ivError = rootView.findViewById(R.id.iv_error);
      if (ivError == null) {
        break missingId;
      }

      missingId = "tvAction";
      TextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      missingId = "tvAction1";
      TextView tvAction1 = rootView.findViewById(R.id.tv_action1);
      if (tvAction1 == null) {
        break missingId;
      }

      missingId = "tvAction2";
      TextView tvAction2 = rootView.findViewById(R.id.tv_action2);
      if (tvAction2 == null) {
        break missingId;
      }

      missingId = "tvAction3";
      TextView tvAction3 = rootView.findViewById(R.id.tv_action3);
      if (tvAction3 == null) {
        break missingId;
      }

      missingId = "tvAction4";
      TextView tvAction4 = rootView.findViewById(R.id.tv_action4);
      if (tvAction4 == null) {
        break missingId;
      }

      missingId = "tvError";
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new SportModuleActivityConfigExceptionBinding((ConstraintLayout) rootView, btAgin,
          ivError, tvAction, tvAction1, tvAction2, tvAction3, tvAction4, tvError);
    }
    // Reached only through a break, so missingId always holds the name assigned just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
