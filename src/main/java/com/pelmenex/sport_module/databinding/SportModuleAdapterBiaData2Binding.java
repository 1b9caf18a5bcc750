/*
 * Collects the nine child views of the sport_module_adapter_bia_data_2 layout, under a
 * RelativeLayout root, into a holder with public final fields. Callers obtain an instance only
 * through inflate or bind, and both routes end in bind's ordered lookups. The holder is built only
 * if all nine children are found; otherwise bind throws a NullPointerException that names the
 * first absent field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SportModuleAdapterBiaData2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library; the cirImage element must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CircleImageView cirImage;

  /**
   * A LinearLayout here, unlike the RelativeLayout field of the same name in the bia_data_1
   * holder. The id_ll element in this layout must match this type, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout idLl;

  @NonNull
  public final ImageView ivIdeal;

  @NonNull
  public final LinearLayout llValueSecondary;

  /**
   * Bound as a ProgressBar; the element with the progressbar ID must be one or a subclass.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvValueSecondary;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleExpand;

  private SportModuleAdapterBiaData2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cirImage, @NonNull LinearLayout idLl, @NonNull ImageView ivIdeal,
      @NonNull LinearLayout llValueSecondary, @NonNull ProgressBar progressbar,
      @NonNull TextView tvValueSecondary, @NonNull TextView txtCount, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleExpand) {
    this.rootView = rootView;
    this.cirImage = cirImage;
    this.idLl = idLl;
    this.ivIdeal = ivIdeal;
    this.llValueSecondary = llValueSecondary;
    this.progressbar = progressbar;
    this.tvValueSecondary = tvValueSecondary;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
    this.txtTitleExpand = txtTitleExpand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleAdapterBiaData2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is left to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleAdapterBiaData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the view handed to bind is the layout root. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_adapter_bia_data_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleAdapterBiaData2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Each step sets missingId before searching, so a break carries the name of the failed lookup.
    // For example, if only progressbar is missing, the first four lookups pass and the thrown
    // message ends with "progressbar".
    missingId: {
      id = R.id.cirImage;
      missingId = "cirImage";
      CircleImageView cirImage = rootView.findViewById(id);
      if (cirImage == null) {
        break missingId;
      }

      id = R.id.id_ll;
      missingId = "idLl";
      LinearLayout idLl = rootView.findViewById(id);
      if (idLl == null) {
        break missingId;
      }

      id = R.id.iv_ideal;
      missingId = "ivIdeal";
      ImageView ivIdeal = rootView.findViewById(id);
      if (ivIdeal == null) {
        break missingId;
      }

      id = R.id.ll_value_secondary;
      missingId = "llValueSecondary";
      LinearLayout llValueSecondary = rootView.findViewById(id);
      if (llValueSecondary == null) {
        break missingId;
      }

      id = R.id.progressbar;
      missingId = "progressbar";
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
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

      // The root is cast unchecked to RelativeLayout; a different root class throws
      // ClassCastException at this point.
      return new SportModuleAdapterBiaData2Binding((RelativeLayout) rootView, cirImage, idLl,
          ivIdeal, llValueSecondary, progressbar, tvValueSecondary, txtCount, txtTitle,
          txtTitleExpand);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
