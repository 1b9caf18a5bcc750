/*
 * Binds the coin layout to four text views held in final fields. Inflation goes through bind,
 * which finds the views in a fixed order under the root. It builds the binding only when all four
 * are present; otherwise it throws, naming the first missing one. The root is kept privately and
 * handed out through getRoot typed as ConstraintLayout.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityWalletCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCoinSum;

  @NonNull
  public final TextView tvCoinUnit;

  @NonNull
  public final TextView tvLastBlock;

  @NonNull
  public final TextView tvLastToken;

  private MyModuleActivityWalletCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCoinSum, @NonNull TextView tvCoinUnit, @NonNull TextView tvLastBlock,
      @NonNull TextView tvLastToken) {
    this.rootView = rootView;
    this.tvCoinSum = tvCoinSum;
    this.tvCoinUnit = tvCoinUnit;
    this.tvLastBlock = tvLastBlock;
    this.tvLastToken = tvLastToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityWalletCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_activity_wallet_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityWalletCoinBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // Lookups run in field order and stop at the first absent view; for example, if tv_coin_sum
    // exists but tv_coin_unit does not, the break leaves name as "tvCoinUnit" and the last two
    // views are never searched.
    missingId: {
      id = R.id.tv_coin_sum;
      name = "tvCoinSum";
      TextView tvCoinSum = rootView.findViewById(id);
      if (tvCoinSum == null) {
        break missingId;
      }

      id = R.id.tv_coin_unit;
      name = "tvCoinUnit";
      TextView tvCoinUnit = rootView.findViewById(id);
      if (tvCoinUnit == null) {
        break missingId;
      }

      id = R.id.tv_last_block;
      name = "tvLastBlock";
      TextView tvLastBlock = rootView.findViewById(id);
      if (tvLastBlock == null) {
        break missingId;
      }

      id = R.id.tv_last_token;
      name = "tvLastToken";
      TextView tvLastToken = rootView.findViewById(id);
      if (tvLastToken == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MyModuleActivityWalletCoinBinding((ConstraintLayout) rootView, tvCoinSum,
          tvCoinUnit, tvLastBlock, tvLastToken);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
