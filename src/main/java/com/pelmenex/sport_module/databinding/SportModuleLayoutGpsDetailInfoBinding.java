/*
 * Wraps the GPS detail info layout, whose root is a LinearLayout, and exposes its child views as
 * typed final fields so callers skip repeated lookups. Both inflate overloads inflate the layout
 * without attaching it and pass the root to bind. bind resolves each child by ID in a fixed order
 * and stops at the first one it cannot find. The rl_show2 child is wrapped in its own
 * SportModuleLayoutGpsR1DetailInfoBinding, so its calorie and times views are reached through that
 * nested binding.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;
import com.pelmenex.sport_module.view.WithUnitText;

public final class SportModuleLayoutGpsDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataRl;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView devTypeImg;

  @NonNull
  public final ImageView devTypeImg2;

  @NonNull
  public final ImageView devTypeSportImg;

  @NonNull
  public final WithUnitText distanceTv;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView enterBtn;

  @NonNull
  public final LinearLayout gpsAdapterLay;

  @NonNull
  public final RelativeLayout rlShow1;

  /**
   * Nested binding for the rl_show2 subtree; its calorieTv and tvTimes fields are the only typed
   * route to those views from here.
   */
  @NonNull
  public final SportModuleLayoutGpsR1DetailInfoBinding rlShow2;

  @NonNull
  public final MyTextView time;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * present.
   */
  private SportModuleLayoutGpsDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataRl, @NonNull TextView date, @NonNull ImageView devTypeImg,
      @NonNull ImageView devTypeImg2, @NonNull ImageView devTypeSportImg,
      @NonNull WithUnitText distanceTv, @NonNull View divideLine, @NonNull ImageView enterBtn,
      @NonNull LinearLayout gpsAdapterLay, @NonNull RelativeLayout rlShow1,
      @NonNull SportModuleLayoutGpsR1DetailInfoBinding rlShow2, @NonNull MyTextView time) {
    this.rootView = rootView;
    this.dataRl = dataRl;
    this.date = date;
    this.devTypeImg = devTypeImg;
    this.devTypeImg2 = devTypeImg2;
    this.devTypeSportImg = devTypeSportImg;
    this.distanceTv = distanceTv;
    this.divideLine = divideLine;
    this.enterBtn = enterBtn;
    this.gpsAdapterLay = gpsAdapterLay;
    this.rlShow1 = rlShow1;
    this.rlShow2 = rlShow2;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutGpsDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutGpsDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, so
    // bind receives the right view; passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.sport_module_layout_gps_detail_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller that asks to attach must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutGpsDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step stores its field name before the lookup, so a break leaves missingName on the
    // first absent view; if both date and time are missing, the message names only "date".
    missingId: {
      id = R.id.data_rl;
      missingName = "dataRl";
      RelativeLayout dataRl = rootView.findViewById(id);
      if (dataRl == null) {
        break missingId;
      }

      id = R.id.date;
      missingName = "date";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dev_type_img;
      missingName = "devTypeImg";
      ImageView devTypeImg = rootView.findViewById(id);
      if (devTypeImg == null) {
        break missingId;
      }

      id = R.id.dev_type_img2;
      missingName = "devTypeImg2";
      ImageView devTypeImg2 = rootView.findViewById(id);
      if (devTypeImg2 == null) {
        break missingId;
      }

      id = R.id.dev_type_sport_img;
      missingName = "devTypeSportImg";
      ImageView devTypeSportImg = rootView.findViewById(id);
      if (devTypeSportImg == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      missingName = "distanceTv";
      WithUnitText distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      missingName = "divideLine";
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.enter_btn;
      missingName = "enterBtn";
      ImageView enterBtn = rootView.findViewById(id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.gps_adapter_lay;
      missingName = "gpsAdapterLay";
      LinearLayout gpsAdapterLay = rootView.findViewById(id);
      if (gpsAdapterLay == null) {
        break missingId;
      }

      id = R.id.rl_show1;
      missingName = "rlShow1";
      RelativeLayout rlShow1 = rootView.findViewById(id);
      if (rlShow1 == null) {
        break missingId;
      }

      id = R.id.rl_show2;
      missingName = "rlShow2";
      // Found as a plain View and handed to the nested bind, which checks its own two children and
      // throws with their names before the time lookup runs.
      View rlShow2 = rootView.findViewById(id);
      if (rlShow2 == null) {
        break missingId;
      }
      SportModuleLayoutGpsR1DetailInfoBinding binding_rlShow2 = SportModuleLayoutGpsR1DetailInfoBinding.bind(rlShow2);

      id = R.id.time;
      missingName = "time";
      MyTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here even
      // when every child was found.
      return new SportModuleLayoutGpsDetailInfoBinding((LinearLayout) rootView, dataRl, date,
          devTypeImg, devTypeImg2, devTypeSportImg, distanceTv, divideLine, enterBtn, gpsAdapterLay,
          rlShow1, binding_rlShow2, time);
    }
    // Reached only through a break, and the message carries the field name rather than the numeric
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
