/*
 * Binds the sport_module_item_bia_history layout: a ConstraintLayout Group, an ImageButton and
 * four TextViews under a ConstraintLayout root. The inflate overloads create the view tree and
 * pass it to bind. bind resolves each of the six views by ID in turn and returns a binding whose
 * fields are all non-null, or throws NullPointerException naming the first view that was missing.
 * Callers then change the item through these fields rather than calling findViewById again.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemBiaHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references, which the
   * layout XML lists, not this class.
   */
  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final ImageButton imgBtnOpen;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView txtVwDate;

  private SportModuleItemBiaHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group buttonGroup, @NonNull ImageButton imgBtnOpen,
      @NonNull TextView tvDeviceName, @NonNull TextView tvNoData, @NonNull TextView tvOpen,
      @NonNull TextView txtVwDate) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.imgBtnOpen = imgBtnOpen;
    this.tvDeviceName = tvDeviceName;
    this.tvNoData = tvNoData;
    this.tvOpen = tvOpen;
    this.txtVwDate = txtVwDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemBiaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the item detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemBiaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but left unattached; it is added only when
    // attachToParent is true, so true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_item_bia_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemBiaHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // The order of lookups decides which name is reported: button_group is checked first and
    // txtVwDate last.
    missingId: {
      id = R.id.button_group;
      Group buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        missingId = "buttonGroup";
        break missingId;
      }

      id = R.id.imgBtnOpen;
      // The generic findViewById call casts to ImageButton, so an element with this ID of another
      // class throws ClassCastException instead of returning null.
      ImageButton imgBtnOpen = rootView.findViewById(id);
      if (imgBtnOpen == null) {
        missingId = "imgBtnOpen";
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        missingId = "tvDeviceName";
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        missingId = "tvNoData";
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        missingId = "tvOpen";
        break missingId;
      }

      id = R.id.txtVwDate;
      TextView txtVwDate = rootView.findViewById(id);
      if (txtVwDate == null) {
        missingId = "txtVwDate";
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new SportModuleItemBiaHistoryBinding((ConstraintLayout) rootView, buttonGroup,
          imgBtnOpen, tvDeviceName, tvNoData, tvOpen, txtVwDate);
    }
    // For example, a layout without tv_open throws with a message ending in "tvOpen", after the
    // first four views were found and before txtVwDate is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
