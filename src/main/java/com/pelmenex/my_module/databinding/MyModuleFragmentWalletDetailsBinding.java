/*
 * Holds typed references to the views of the wallet details screen, whose root is a
 * NestedScrollView. A caller gets an instance from one of the inflate overloads, which build the
 * layout and pass its root to bind, or calls bind directly on a view tree it already has. bind
 * looks up all fourteen child views by ID in a fixed order. It either returns a fully populated
 * instance or throws, so a returned object never holds a null field. getRoot hands back the scroll
 * view for the caller to place on screen.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.wallet.widget.ScanEditLayout;

public final class MyModuleFragmentWalletDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as NestedScrollView so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Filled by bind from address_scan_edit_layout; bind fails before construction if that view is
   * absent, so this field is never null.
   */
  @NonNull
  public final ScanEditLayout addressScanEditLayout;

  @NonNull
  public final ScanEditLayout bindCodeScanEditLayout;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivVscData;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBindCode;

  @NonNull
  public final TextView tvBindCodeTip1;

  @NonNull
  public final TextView tvBindCodeTip2;

  @NonNull
  public final TextView tvBindCodeTip3;

  @NonNull
  public final TextView tvBindCodeTitle;

  @NonNull
  public final TextView tvSupport;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private MyModuleFragmentWalletDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ScanEditLayout addressScanEditLayout, @NonNull ScanEditLayout bindCodeScanEditLayout,
      @NonNull Button btnBind, @NonNull Button btnUnbind, @NonNull View divider,
      @NonNull ImageView ivVscData, @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvBindCode, @NonNull TextView tvBindCodeTip1,
      @NonNull TextView tvBindCodeTip2, @NonNull TextView tvBindCodeTip3,
      @NonNull TextView tvBindCodeTitle, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.addressScanEditLayout = addressScanEditLayout;
    this.bindCodeScanEditLayout = bindCodeScanEditLayout;
    this.btnBind = btnBind;
    this.btnUnbind = btnUnbind;
    this.divider = divider;
    this.ivVscData = ivVscData;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBindCode = tvBindCode;
    this.tvBindCodeTip1 = tvBindCodeTip1;
    this.tvBindCodeTip2 = tvBindCodeTip2;
    this.tvBindCodeTip3 = tvBindCodeTip3;
    this.tvBindCodeTitle = tvBindCodeTitle;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFragmentWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleFragmentWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout parameters, and attaching
    // happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_fragment_wallet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFragmentWalletDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    // Set before each lookup so that, when a lookup returns null and the block is left, it names
    // exactly the view that failed. For example, if btn_unbind is absent, the first three lookups
    // succeed and the message ends with btnUnbind.
    String missingId;
    missingId: {
      id = R.id.address_scan_edit_layout;
      missingId = "addressScanEditLayout";
      // findViewById searches rootView and its descendants; if the view with this ID is of another
      // class, the assignment throws ClassCastException instead of reaching the null check.
      ScanEditLayout addressScanEditLayout = rootView.findViewById(id);
      if (addressScanEditLayout == null) {
        break missingId;
      }

      id = R.id.bind_code_scan_edit_layout;
      missingId = "bindCodeScanEditLayout";
      ScanEditLayout bindCodeScanEditLayout = rootView.findViewById(id);
      if (bindCodeScanEditLayout == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      missingId = "btnBind";
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      missingId = "btnUnbind";
      Button btnUnbind = rootView.findViewById(id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_vsc_data;
      missingId = "ivVscData";
      ImageView ivVscData = rootView.findViewById(id);
      if (ivVscData == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      missingId = "tvAddressTitle";
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_code;
      missingId = "tvBindCode";
      TextView tvBindCode = rootView.findViewById(id);
      if (tvBindCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_code_tip1;
      missingId = "tvBindCodeTip1";
      TextView tvBindCodeTip1 = rootView.findViewById(id);
      if (tvBindCodeTip1 == null) {
        break missingId;
      }

      id = R.id.tv_bind_code_tip2;
      missingId = "tvBindCodeTip2";
      TextView tvBindCodeTip2 = rootView.findViewById(id);
      if (tvBindCodeTip2 == null) {
        break missingId;
      }

      id = R.id.tv_bind_code_tip3;
      missingId = "tvBindCodeTip3";
      TextView tvBindCodeTip3 = rootView.findViewById(id);
      if (tvBindCodeTip3 == null) {
        break missingId;
      }

      id = R.id.tv_bind_code_title;
      missingId = "tvBindCodeTitle";
      TextView tvBindCodeTitle = rootView.findViewById(id);
      if (tvBindCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_support;
      missingId = "tvSupport";
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new MyModuleFragmentWalletDetailsBinding((NestedScrollView) rootView,
          addressScanEditLayout, bindCodeScanEditLayout, btnBind, btnUnbind, divider, ivVscData,
          tvAddress, tvAddressTitle, tvBindCode, tvBindCodeTip1, tvBindCodeTip2, tvBindCodeTip3,
          tvBindCodeTitle, tvSupport);
    }
    // Only reachable through a break, so missingId always names the failed lookup; the message
    // carries the field name, not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
