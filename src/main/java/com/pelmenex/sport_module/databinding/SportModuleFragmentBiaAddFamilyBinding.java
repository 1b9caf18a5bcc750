/*
 * Binds the add-family layout by keeping its five LSettingItem views and its ConstraintLayout root
 * in final fields. inflate produces the root and passes it to bind. bind finds each item by ID and
 * either returns a complete instance or throws, naming the first absent one.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.common.view.LSettingItem;
import com.pelmenex.sport_module.R;

public final class SportModuleFragmentBiaAddFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LSettingItem birthday;

  @NonNull
  public final LSettingItem gender;

  @NonNull
  public final LSettingItem height;

  @NonNull
  public final LSettingItem remark;

  @NonNull
  public final LSettingItem weight;

  private SportModuleFragmentBiaAddFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LSettingItem birthday, @NonNull LSettingItem gender, @NonNull LSettingItem height,
      @NonNull LSettingItem remark, @NonNull LSettingItem weight) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.gender = gender;
    this.height = height;
    this.remark = remark;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleFragmentBiaAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleFragmentBiaAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the inflated root itself. With
    // attachToParent true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.sport_module_fragment_bia_add_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleFragmentBiaAddFamilyBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name, looks the view up and casts it to LSettingItem. A null
    // result breaks to the throw, while a view of another type under the same ID throws
    // ClassCastException instead. Example: with remark and weight both absent, the message names
    // remark, the earlier of the two.
    missingId: {
      missingId = "birthday";
      LSettingItem birthday = (LSettingItem) rootView.findViewById(R.id.birthday);
      if (birthday == null) {
        break missingId;
      }

      missingId = "gender";
      LSettingItem gender = (LSettingItem) rootView.findViewById(R.id.gender);
      if (gender == null) {
        break missingId;
      }

      missingId = "height";
      LSettingItem height = (LSettingItem) rootView.findViewById(R.id.height);
      if (height == null) {
        break missingId;
      }

      missingId = "remark";
      LSettingItem remark = (LSettingItem) rootView.findViewById(R.id.remark);
      if (remark == null) {
        break missingId;
      }

      missingId = "weight";
      LSettingItem weight = (LSettingItem) rootView.findViewById(R.id.weight);
      if (weight == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new SportModuleFragmentBiaAddFamilyBinding((ConstraintLayout) rootView, birthday,
          gender, height, remark, weight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
