/*
 * Exposes the eighteen child views of the sport_module_adapter_bia_data_1 layout as final fields
 * on a holder whose root is a RelativeLayout. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind searches the tree for each ID
 * in a fixed order and constructs the holder only when every search succeeds. A single missing
 * child aborts the whole binding with a NullPointerException that names that child's field, so a
 * partly filled holder is never returned.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SportModuleAdapterBiaData1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. The element with ID
   * cirImage must be that class or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView cirImage;

  /**
   * Typed as a RelativeLayout for this layout. The same field name is a LinearLayout in the
   * bia_data_2 holder, so each layout decides the type.
   */
  @NonNull
  public final RelativeLayout idLl;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivIdeal;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llValueSecondary;

  /**
   * Bound as a SeekBar, so the sekBrIndicator element must be a SeekBar or a subclass of it.
   */
  @NonNull
  public final SeekBar sekBrIndicator;

  @NonNull
  public final TextView tvCountLevel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueSecondary;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleExpand;

  @NonNull
  public final TextView vMax;

  @NonNull
  public final TextView vMax2;

  @NonNull
  public final TextView vMin;

  @NonNull
  public final TextView vMin2;

  /**
   * Typed as a plain View, so an element of any class with ID view matches.
   */
  @NonNull
  public final View view;

  /**
   * Private; it is reached only from bind, with all eighteen references already checked non-null.
   */
  private SportModuleAdapterBiaData1Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cirImage, @NonNull RelativeLayout idLl, @NonNull ImageView ivChart,
      @NonNull ImageView ivIdeal, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llValueSecondary, @NonNull SeekBar sekBrIndicator,
      @NonNull TextView tvCountLevel, @NonNull TextView tvValue, @NonNull TextView tvValueSecondary,
      @NonNull TextView txtCount, @NonNull TextView txtTitle, @NonNull TextView txtTitleExpand,
      @NonNull TextView vMax, @NonNull TextView vMax2, @NonNull TextView vMin,
      @NonNull TextView vMin2, @NonNull View view) {
    this.rootView = rootView;
    this.cirImage = cirImage;
    this.idLl = idLl;
    this.ivChart = ivChart;
    this.ivIdeal = ivIdeal;
    this.ivInfo = ivInfo;
    this.llValueSecondary = llValueSecondary;
    this.sekBrIndicator = sekBrIndicator;
    this.tvCountLevel = tvCountLevel;
    this.tvValue = tvValue;
    this.tvValueSecondary = tvValueSecondary;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
    this.txtTitleExpand = txtTitleExpand;
    this.vMax = vMax;
    this.vMax2 = vMax2;
    this.vMin = vMin;
    this.vMin2 = vMin2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call, and the covariant return type spares callers
    // a cast.
    return rootView;
  }

  @NonNull
  public static SportModuleAdapterBiaData1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes take effect only once the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdapterBiaData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build the root's layout
    // parameters while still returning the root itself. The manual addView below then does the
    // attaching, and it throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sport_module_adapter_bia_data_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdapterBiaData1Binding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      // findViewById checks rootView itself and all its descendants. If two elements share an ID,
      // only one of them is bound.
      id = R.id.cirImage;
      missingId = "cirImage";
      // Because findViewById is generic, a wrong element class fails right here with
      // ClassCastException rather than returning null.
      CircleImageView cirImage = rootView.findViewById(id);
      if (cirImage == null) {
        break missingId;
      }

      id = R.id.id_ll;
      missingId = "idLl";
      RelativeLayout idLl = rootView.findViewById(id);
      if (idLl == null) {
        break missingId;
      }

      id = R.id.iv_chart;
      missingId = "ivChart";
      ImageView ivChart = rootView.findViewById(id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.iv_ideal;
      missingId = "ivIdeal";
      ImageView ivIdeal = rootView.findViewById(id);
      if (ivIdeal == null) {
        break missingId;
      }

      id = R.id.iv_info;
      missingId = "ivInfo";
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_value_secondary;
      missingId = "llValueSecondary";
      LinearLayout llValueSecondary = rootView.findViewById(id);
      if (llValueSecondary == null) {
        break missingId;
      }

      id = R.id.sekBrIndicator;
      missingId = "sekBrIndicator";
      SeekBar sekBrIndicator = rootView.findViewById(id);
      if (sekBrIndicator == null) {
        break missingId;
      }

      id = R.id.tv_count_level;
      missingId = "tvCountLevel";
      TextView tvCountLevel = rootView.findViewById(id);
      if (tvCountLevel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_secondary;
      missingId = "tvValueSecondary";
      TextView tvValueSecondary = rootView.findViewById(id);
      if (tvValueSecondary == null) {
        break missingId;
      }

      id = R.id.txtCount;
      missingId = "txtCount";
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleExpand;
      missingId = "txtTitleExpand";
      TextView txtTitleExpand = rootView.findViewById(id);
      if (txtTitleExpand == null) {
        break missingId;
      }

      id = R.id.vMax;
      missingId = "vMax";
      TextView vMax = rootView.findViewById(id);
      if (vMax == null) {
        break missingId;
      }

      id = R.id.vMax2;
      missingId = "vMax2";
      TextView vMax2 = rootView.findViewById(id);
      if (vMax2 == null) {
        break missingId;
      }

      id = R.id.vMin;
      missingId = "vMin";
      TextView vMin = rootView.findViewById(id);
      if (vMin == null) {
        break missingId;
      }

      id = R.id.vMin2;
      missingId = "vMin2";
      TextView vMin2 = rootView.findViewById(id);
      if (vMin2 == null) {
        break missingId;
      }

      // This is the last of eighteen lookups. For example, a layout that lacks only vMin2 passes
      // sixteen lookups, then breaks with missingId "vMin2", and this lookup is never reached.
      id = R.id.view;
      missingId = "view";
      View view_ = rootView.findViewById(id);
      if (view_ == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException
      // even though every child was found.
      return new SportModuleAdapterBiaData1Binding((RelativeLayout) rootView, cirImage, idLl,
          ivChart, ivIdeal, ivInfo, llValueSecondary, sekBrIndicator, tvCountLevel, tvValue,
          tvValueSecondary, txtCount, txtTitle, txtTitleExpand, vMax, vMax2, vMin, vMin2, view_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
