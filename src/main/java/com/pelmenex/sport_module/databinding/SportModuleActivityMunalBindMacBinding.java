/*
 * Binds the sport_module_activity_munal_bind_mac layout, whose ConstraintLayout root holds a
 * Button btBind, an EditText etMac and a TextView tvTitle. inflate builds the tree and delegates
 * to bind. bind finds the three children by ID and either returns an instance with every field set
 * or throws a NullPointerException naming the first view it did not find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityMunalBindMacBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBind;

  @NonNull
  public final EditText etMac;

  @NonNull
  public final TextView tvTitle;

  private SportModuleActivityMunalBindMacBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBind, @NonNull EditText etMac, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBind = btBind;
    this.etMac = etMac;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityMunalBindMacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityMunalBindMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind expects; the parent
    // only supplies layout params here, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.sport_module_activity_munal_bind_mac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityMunalBindMacBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run btBind, etMac, tvTitle in that order. If etMac is absent, the message reads
    // "Missing required view with ID: etMac" and tvTitle is never searched.
    missingId: {
      id = R.id.bt_bind;
      missingId = "btBind";
      Button btBind = rootView.findViewById(id);
      if (btBind == null) {
        break missingId;
      }

      id = R.id.et_mac;
      missingId = "etMac";
      EditText etMac = rootView.findViewById(id);
      if (etMac == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new SportModuleActivityMunalBindMacBinding((ConstraintLayout) rootView, btBind, etMac,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
