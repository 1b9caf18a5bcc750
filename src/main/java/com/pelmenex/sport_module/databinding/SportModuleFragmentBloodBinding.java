/*
 * Holds typed references to the views of the blood layout, so callers can use them as fields
 * instead of looking each one up by ID. A binding is created either by inflate, which builds
 * R.layout.sport_module_fragment_blood and passes its root to bind, or by calling bind directly on
 * a view tree that already exists. bind looks up eighteen child IDs in a fixed order. It then
 * either passes them all to the private constructor or throws on the first one it cannot find.
 * Every field is final and set once, so views added or swapped in the tree afterwards never show
 * up in the binding.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.bloodview.DBloodChartView;
import com.pelmenex.sport_module.R;

/**
 * Callers get an instance only through inflate or bind, because the constructor is private; as a
 * result, every instance has passed bind's presence check for all eighteen views.
 */
public final class SportModuleFragmentBloodBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ScrollView because bind casts the root to that type;
   * getRoot is the only way to read it from outside.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bloodItemTip;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DBloodChartView hcvBloodchart;

  @NonNull
  public final ImageView ivBloodInformation;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final ListView sportModuleBloodlist;

  @NonNull
  public final LinearLayout sportModuleBptop;

  @NonNull
  public final ImageView sportModuleImageview;

  @NonNull
  public final ImageView sportModuleImageview2;

  @NonNull
  public final TextView sportModuleTextview;

  @NonNull
  public final TextView sportModuleTextview2;

  @NonNull
  public final ScrollView svBloodMain;

  @NonNull
  public final TextView tvBPdateCenter;

  @NonNull
  public final TextView tvBloodBPtime;

  @NonNull
  public final TextView tvBloodHight;

  @NonNull
  public final TextView tvBloodLostBP;

  @NonNull
  public final TextView tvBloodMeasurementFrequency;

  /**
   * Stores the references exactly as bind found them, with no checks of its own; bind is the only
   * caller, so the non-null annotations are backed by bind's lookups.
   */
  private SportModuleFragmentBloodBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bloodItemTip, @NonNull ConstraintLayout clContent,
      @NonNull DBloodChartView hcvBloodchart, @NonNull ImageView ivBloodInformation,
      @NonNull ImageView ivDataFrom, @NonNull ConstraintLayout rlTop,
      @NonNull ListView sportModuleBloodlist, @NonNull LinearLayout sportModuleBptop,
      @NonNull ImageView sportModuleImageview, @NonNull ImageView sportModuleImageview2,
      @NonNull TextView sportModuleTextview, @NonNull TextView sportModuleTextview2,
      @NonNull ScrollView svBloodMain, @NonNull TextView tvBPdateCenter,
      @NonNull TextView tvBloodBPtime, @NonNull TextView tvBloodHight,
      @NonNull TextView tvBloodLostBP, @NonNull TextView tvBloodMeasurementFrequency) {
    this.rootView = rootView;
    this.bloodItemTip = bloodItemTip;
    this.clContent = clContent;
    this.hcvBloodchart = hcvBloodchart;
    this.ivBloodInformation = ivBloodInformation;
    this.ivDataFrom = ivDataFrom;
    this.rlTop = rlTop;
    this.sportModuleBloodlist = sportModuleBloodlist;
    this.sportModuleBptop = sportModuleBptop;
    this.sportModuleImageview = sportModuleImageview;
    this.sportModuleImageview2 = sportModuleImageview2;
    this.sportModuleTextview = sportModuleTextview;
    this.sportModuleTextview2 = sportModuleTextview2;
    this.svBloodMain = svBloodMain;
    this.tvBPdateCenter = tvBPdateCenter;
    this.tvBloodBPtime = tvBloodBPtime;
    this.tvBloodHight = tvBloodHight;
    this.tvBloodLostBP = tvBloodLostBP;
    this.tvBloodMeasurementFrequency = tvBloodMeasurementFrequency;
  }

  /**
   * Returns the ScrollView that bind received, which is the view a fragment or activity attaches
   * or returns as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root gets no layout params from
   * any container.
   */
  @NonNull
  public static SportModuleFragmentBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static SportModuleFragmentBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater use the parent's layout params without
    // attaching; attaching is then done by hand so that bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.sport_module_fragment_blood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing ID throws after the root is already in parent.
    return bind(root);
  }

  /**
   * Binds an existing tree whose root is the ScrollView of this layout; a root of any other type
   * makes the cast at construction throw ClassCastException.
   */
  @NonNull
  public static SportModuleFragmentBloodBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each lookup records its id and field name before searching, so a break leaves name holding
    // the first view that was not found; the block's final statement is the return, so falling out
    // of it always means a lookup failed.
    missingId: {
      id = R.id.blood_item_tip;
      name = "bloodItemTip";
      // findViewById infers the target type from the assignment, so a view with this ID but of a
      // different class fails with ClassCastException rather than returning null.
      LinearLayout bloodItemTip = rootView.findViewById(id);
      if (bloodItemTip == null) {
        break missingId;
      }

      id = R.id.cl_content;
      name = "clContent";
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.hcv_bloodchart;
      name = "hcvBloodchart";
      // The chart is a custom view type, so the layout must declare exactly this class or a
      // subclass under hcv_bloodchart.
      DBloodChartView hcvBloodchart = rootView.findViewById(id);
      if (hcvBloodchart == null) {
        break missingId;
      }

      id = R.id.iv_blood_information;
      name = "ivBloodInformation";
      ImageView ivBloodInformation = rootView.findViewById(id);
      if (ivBloodInformation == null) {
        break missingId;
      }

      id = R.id.iv_data_from;
      name = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(id);
      if (ivDataFrom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      name = "rlTop";
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sport_module_bloodlist;
      name = "sportModuleBloodlist";
      ListView sportModuleBloodlist = rootView.findViewById(id);
      if (sportModuleBloodlist == null) {
        break missingId;
      }

      id = R.id.sport_module_bptop;
      name = "sportModuleBptop";
      LinearLayout sportModuleBptop = rootView.findViewById(id);
      if (sportModuleBptop == null) {
        break missingId;
      }

      id = R.id.sport_module_imageview;
      name = "sportModuleImageview";
      ImageView sportModuleImageview = rootView.findViewById(id);
      if (sportModuleImageview == null) {
        break missingId;
      }

      id = R.id.sport_module_imageview2;
      name = "sportModuleImageview2";
      ImageView sportModuleImageview2 = rootView.findViewById(id);
      if (sportModuleImageview2 == null) {
        break missingId;
      }

      id = R.id.sport_module_textview;
      name = "sportModuleTextview";
      TextView sportModuleTextview = rootView.findViewById(id);
      if (sportModuleTextview == null) {
        break missingId;
      }

      id = R.id.sport_module_textview2;
      name = "sportModuleTextview2";
      TextView sportModuleTextview2 = rootView.findViewById(id);
      if (sportModuleTextview2 == null) {
        break missingId;
      }

      id = R.id.sv_blood_main;
      name = "svBloodMain";
      ScrollView svBloodMain = rootView.findViewById(id);
      if (svBloodMain == null) {
        break missingId;
      }

      id = R.id.tv_BPdate_center;
      name = "tvBPdateCenter";
      TextView tvBPdateCenter = rootView.findViewById(id);
      if (tvBPdateCenter == null) {
        break missingId;
      }

      id = R.id.tv_blood_BPtime;
      name = "tvBloodBPtime";
      TextView tvBloodBPtime = rootView.findViewById(id);
      if (tvBloodBPtime == null) {
        break missingId;
      }

      id = R.id.tv_blood_hight;
      name = "tvBloodHight";
      TextView tvBloodHight = rootView.findViewById(id);
      if (tvBloodHight == null) {
        break missingId;
      }

      id = R.id.tv_blood_lostBP;
      name = "tvBloodLostBP";
      TextView tvBloodLostBP = rootView.findViewById(id);
      if (tvBloodLostBP == null) {
        break missingId;
      }

      id = R.id.tv_blood_measurement_frequency;
      name = "tvBloodMeasurementFrequency";
      TextView tvBloodMeasurementFrequency = rootView.findViewById(id);
      if (tvBloodMeasurementFrequency == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the root cast assumes the
      // layout's top-level element is a ScrollView.
      return new SportModuleFragmentBloodBinding((ScrollView) rootView, bloodItemTip, clContent,
          hcvBloodchart, ivBloodInformation, ivDataFrom, rlTop, sportModuleBloodlist,
          sportModuleBptop, sportModuleImageview, sportModuleImageview2, sportModuleTextview,
          sportModuleTextview2, svBloodMain, tvBPdateCenter, tvBloodBPtime, tvBloodHight,
          tvBloodLostBP, tvBloodMeasurementFrequency);
    }
    // For example, if tv_blood_hight is absent, the checks before it pass, name is "tvBloodHight",
    // and the message reads "Missing required view with ID: tvBloodHight"; later IDs are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
