/*
 * Binds the bind code fragment layout, whose root is a NestedScrollView, to seven child views: a
 * Button, a plain View, a ScanEditLayout and four TextViews. Both inflate overloads hand the new
 * tree to bind. bind resolves the seven IDs in declaration order and calls the private constructor
 * only when all exist. A missing child makes bind throw NullPointerException naming that field, so
 * no binding is ever built with a null view.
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

public final class MyModuleFragmentBindCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBind;

  /**
   * Typed only as View, so the divider ID matches any view class.
   */
  @NonNull
  public final View divider;

  /**
   * The view under scan_edit_layout must be a ScanEditLayout or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ScanEditLayout scanEditLayout;

  @NonNull
  public final TextView tvBindCodeTip1;

  @NonNull
  public final TextView tvBindCodeTip2;

  @NonNull
  public final TextView tvBindCodeTitle;

  @NonNull
  public final TextView tvSupport;

  private MyModuleFragmentBindCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnBind, @NonNull View divider, @NonNull ScanEditLayout scanEditLayout,
      @NonNull TextView tvBindCodeTip1, @NonNull TextView tvBindCodeTip2,
      @NonNull TextView tvBindCodeTitle, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.divider = divider;
    this.scanEditLayout = scanEditLayout;
    this.tvBindCodeTip1 = tvBindCodeTip1;
    this.tvBindCodeTip2 = tvBindCodeTip2;
    this.tvBindCodeTitle = tvBindCodeTitle;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFragmentBindCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleFragmentBindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root, so bind always receives the NestedScrollView
    // rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_fragment_bind_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFragmentBindCodeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // Seven lookups run in order; if btnBind, divider and scanEditLayout are found but
    // tv_bind_code_tip1 is not, the break leaves name as "tvBindCodeTip1" and the last three IDs
    // are skipped.
    missingId: {
      id = R.id.btn_bind;
      name = "btnBind";
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.divider;
      name = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.scan_edit_layout;
      name = "scanEditLayout";
      ScanEditLayout scanEditLayout = rootView.findViewById(id);
      if (scanEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_bind_code_tip1;
      name = "tvBindCodeTip1";
      TextView tvBindCodeTip1 = rootView.findViewById(id);
      if (tvBindCodeTip1 == null) {
        break missingId;
      }

      id = R.id.tv_bind_code_tip2;
      name = "tvBindCodeTip2";
      TextView tvBindCodeTip2 = rootView.findViewById(id);
      if (tvBindCodeTip2 == null) {
        break missingId;
      }

      id = R.id.tv_bind_code_title;
      name = "tvBindCodeTitle";
      TextView tvBindCodeTitle = rootView.findViewById(id);
      if (tvBindCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_support;
      name = "tvSupport";
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new MyModuleFragmentBindCodeBinding((NestedScrollView) rootView, btnBind, divider,
          scanEditLayout, tvBindCodeTip1, tvBindCodeTip2, tvBindCodeTitle, tvSupport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
