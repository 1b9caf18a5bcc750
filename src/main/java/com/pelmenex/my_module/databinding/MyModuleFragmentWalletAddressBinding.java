/*
 * Binds the my_module_fragment_wallet_address layout, rooted in a NestedScrollView, to typed
 * fields for a Button, a divider View, a ScanEditLayout and four TextViews. inflate builds the
 * tree and passes its root to bind. bind finds btn_save, divider, scan_edit_layout,
 * tv_address_tip1, tv_address_tip2, tv_address_title and tv_support in that order. It returns a
 * binding only if all are present, otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.wallet.widget.ScanEditLayout;

public final class MyModuleFragmentWalletAddressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Typed only as View, so any widget class under the divider ID passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Declared as ScanEditLayout; bind fails with ClassCastException if the view under
   * scan_edit_layout is another class.
   */
  @NonNull
  public final ScanEditLayout scanEditLayout;

  @NonNull
  public final TextView tvAddressTip1;

  @NonNull
  public final TextView tvAddressTip2;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvSupport;

  /**
   * Private, so a binding exists only after bind has confirmed every argument is non-null.
   */
  private MyModuleFragmentWalletAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSave, @NonNull View divider, @NonNull ScanEditLayout scanEditLayout,
      @NonNull TextView tvAddressTip1, @NonNull TextView tvAddressTip2,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider = divider;
    this.scanEditLayout = scanEditLayout;
    this.tvAddressTip1 = tvAddressTip1;
    this.tvAddressTip2 = tvAddressTip2;
    this.tvAddressTitle = tvAddressTitle;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFragmentWalletAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. When attachToParent is true, this method adds it
   * with addView, which requires a non-null parent.
   */
  @NonNull
  public static MyModuleFragmentWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_fragment_wallet_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFragmentWalletAddressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each block records id and missingId before searching, so a break leaves missingId set to the
    // absent view's field name. For example, a layout without tv_support passes the first six
    // checks and then throws "Missing required view with ID: tvSupport".
    missingId: {
      id = R.id.btn_save;
      missingId = "btnSave";
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.scan_edit_layout;
      missingId = "scanEditLayout";
      ScanEditLayout scanEditLayout = rootView.findViewById(id);
      if (scanEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_tip1;
      missingId = "tvAddressTip1";
      TextView tvAddressTip1 = rootView.findViewById(id);
      if (tvAddressTip1 == null) {
        break missingId;
      }

      id = R.id.tv_address_tip2;
      missingId = "tvAddressTip2";
      TextView tvAddressTip2 = rootView.findViewById(id);
      if (tvAddressTip2 == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      missingId = "tvAddressTitle";
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_support;
      missingId = "tvSupport";
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; another root class throws
      // ClassCastException here.
      return new MyModuleFragmentWalletAddressBinding((NestedScrollView) rootView, btnSave, divider,
          scanEditLayout, tvAddressTip1, tvAddressTip2, tvAddressTitle, tvSupport);
    }
    // Only a break reaches this line, so a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
