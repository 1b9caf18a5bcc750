/*
 * Binds the sport_module_activity_question layout, a FrameLayout root containing a single
 * ListView, lvDatas. inflate builds the tree and calls bind. bind returns a binding only when
 * lvDatas is found, and otherwise throws a NullPointerException naming it.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvDatas;

  private SportModuleActivityQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvDatas) {
    this.rootView = rootView;
    this.lvDatas = lvDatas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.sport_module_activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single lookup, any break here always leaves missingId as "lvDatas".
    missingId: {
      id = R.id.lv_datas;
      missingId = "lvDatas";
      ListView lvDatas = rootView.findViewById(id);
      if (lvDatas == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout.
      return new SportModuleActivityQuestionBinding((FrameLayout) rootView, lvDatas);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
