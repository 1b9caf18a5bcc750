/*
 * Holds typed references to the views of the air quality index screen, so callers read them as
 * fields instead of looking each one up by ID. The inflate methods build the tree from
 * R.layout.sport_module_activity_air_quality_index and pass its root to bind. bind finds the
 * eighteen child views in a fixed order. It either returns a filled instance or throws a
 * NullPointerException naming the first view it could not find. The constructor is private and
 * only bind calls it, so every public field is non-null once an instance exists, and getRoot
 * returns the ConstraintLayout the tree was bound on.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * Every public field is final and set once in the constructor, and the binding keeps no other
 * state, so an instance stays tied to the one view tree it was bound to.
 */
public final class SportModuleActivityAirQualityIndexBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to ConstraintLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAirQualityIndexMeasure;

  @NonNull
  public final ConstraintLayout clAirQualityIndexGenerate;

  @NonNull
  public final ConstraintLayout clAirQualityIndexIndoor;

  @NonNull
  public final ConstraintLayout clAirQualityIndexOutdoor;

  @NonNull
  public final ImageView ivAirQualityIndexLogo;

  @NonNull
  public final ImageView ivAirQualityIndexQuestion;

  @NonNull
  public final TextView tvAirQualityIndexCalendar;

  @NonNull
  public final TextView tvAirQualityIndexGenerate;

  @NonNull
  public final TextView tvAirQualityIndexGenerateDate;

  @NonNull
  public final TextView tvAirQualityIndexGenerateValue;

  @NonNull
  public final TextView tvAirQualityIndexIndoor;

  @NonNull
  public final TextView tvAirQualityIndexIndoorDate;

  @NonNull
  public final TextView tvAirQualityIndexIndoorValue;

  @NonNull
  public final TextView tvAirQualityIndexLogo;

  @NonNull
  public final TextView tvAirQualityIndexOutdoor;

  @NonNull
  public final TextView tvAirQualityIndexOutdoorDate;

  @NonNull
  public final TextView tvAirQualityIndexOutdoorValue;

  @NonNull
  public final View vLine1;

  /**
   * Private so that bind is the only path to an instance; it stores its arguments without checks
   * and relies on bind having already rejected every null lookup.
   */
  private SportModuleActivityAirQualityIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAirQualityIndexMeasure, @NonNull ConstraintLayout clAirQualityIndexGenerate,
      @NonNull ConstraintLayout clAirQualityIndexIndoor,
      @NonNull ConstraintLayout clAirQualityIndexOutdoor, @NonNull ImageView ivAirQualityIndexLogo,
      @NonNull ImageView ivAirQualityIndexQuestion, @NonNull TextView tvAirQualityIndexCalendar,
      @NonNull TextView tvAirQualityIndexGenerate, @NonNull TextView tvAirQualityIndexGenerateDate,
      @NonNull TextView tvAirQualityIndexGenerateValue, @NonNull TextView tvAirQualityIndexIndoor,
      @NonNull TextView tvAirQualityIndexIndoorDate,
      @NonNull TextView tvAirQualityIndexIndoorValue, @NonNull TextView tvAirQualityIndexLogo,
      @NonNull TextView tvAirQualityIndexOutdoor, @NonNull TextView tvAirQualityIndexOutdoorDate,
      @NonNull TextView tvAirQualityIndexOutdoorValue, @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnAirQualityIndexMeasure = btnAirQualityIndexMeasure;
    this.clAirQualityIndexGenerate = clAirQualityIndexGenerate;
    this.clAirQualityIndexIndoor = clAirQualityIndexIndoor;
    this.clAirQualityIndexOutdoor = clAirQualityIndexOutdoor;
    this.ivAirQualityIndexLogo = ivAirQualityIndexLogo;
    this.ivAirQualityIndexQuestion = ivAirQualityIndexQuestion;
    this.tvAirQualityIndexCalendar = tvAirQualityIndexCalendar;
    this.tvAirQualityIndexGenerate = tvAirQualityIndexGenerate;
    this.tvAirQualityIndexGenerateDate = tvAirQualityIndexGenerateDate;
    this.tvAirQualityIndexGenerateValue = tvAirQualityIndexGenerateValue;
    this.tvAirQualityIndexIndoor = tvAirQualityIndexIndoor;
    this.tvAirQualityIndexIndoorDate = tvAirQualityIndexIndoorDate;
    this.tvAirQualityIndexIndoorValue = tvAirQualityIndexIndoorValue;
    this.tvAirQualityIndexLogo = tvAirQualityIndexLogo;
    this.tvAirQualityIndexOutdoor = tvAirQualityIndexOutdoor;
    this.tvAirQualityIndexOutdoorDate = tvAirQualityIndexOutdoorDate;
    this.tvAirQualityIndexOutdoorValue = tvAirQualityIndexOutdoorValue;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View, which the language allows as a
   * covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not resolve the layout_ attributes of the root
   * against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static SportModuleActivityAirQualityIndexBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityAirQualityIndexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and inflate
    // returns the inflated root itself, which is the view bind needs; with true it would return
    // the parent instead.
    View root = inflater.inflate(R.layout.sport_module_activity_air_quality_index, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so a parent must be supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated; findViewById searches rootView itself and all of
   * its descendants for each ID.
   */
  @NonNull
  public static SportModuleActivityAirQualityIndexBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its field name recorded.
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the name of the view just
    // searched. For example, if tv_air_quality_index_calendar is absent, the block exits at the
    // seventh step and the message ends with tvAirQualityIndexCalendar, even when views later in
    // the order are also absent.
    missingId: {
      missingId = "btnAirQualityIndexMeasure";
      Button btnAirQualityIndexMeasure = rootView.findViewById(R.id.btn_air_quality_index_measure);
      if (btnAirQualityIndexMeasure == null) {
        break missingId;
      }

      missingId = "clAirQualityIndexGenerate";
      ConstraintLayout clAirQualityIndexGenerate = rootView.findViewById(R.id.cl_air_quality_index_generate);
      if (clAirQualityIndexGenerate == null) {
        break missingId;
      }

      missingId = "clAirQualityIndexIndoor";
      ConstraintLayout clAirQualityIndexIndoor = rootView.findViewById(R.id.cl_air_quality_index_indoor);
      if (clAirQualityIndexIndoor == null) {
        break missingId;
      }

      missingId = "clAirQualityIndexOutdoor";
      ConstraintLayout clAirQualityIndexOutdoor = rootView.findViewById(R.id.cl_air_quality_index_outdoor);
      if (clAirQualityIndexOutdoor == null) {
        break missingId;
      }

      missingId = "ivAirQualityIndexLogo";
      ImageView ivAirQualityIndexLogo = rootView.findViewById(R.id.iv_air_quality_index_logo);
      if (ivAirQualityIndexLogo == null) {
        break missingId;
      }

      missingId = "ivAirQualityIndexQuestion";
      ImageView ivAirQualityIndexQuestion = rootView.findViewById(R.id.iv_air_quality_index_question);
      if (ivAirQualityIndexQuestion == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexCalendar";
      TextView tvAirQualityIndexCalendar = rootView.findViewById(R.id.tv_air_quality_index_calendar);
      if (tvAirQualityIndexCalendar == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexGenerate";
      TextView tvAirQualityIndexGenerate = rootView.findViewById(R.id.tv_air_quality_index_generate);
      if (tvAirQualityIndexGenerate == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexGenerateDate";
      TextView tvAirQualityIndexGenerateDate = rootView.findViewById(R.id.tv_air_quality_index_generate_date);
      if (tvAirQualityIndexGenerateDate == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexGenerateValue";
      TextView tvAirQualityIndexGenerateValue = rootView.findViewById(R.id.tv_air_quality_index_generate_value);
      if (tvAirQualityIndexGenerateValue == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexIndoor";
      TextView tvAirQualityIndexIndoor = rootView.findViewById(R.id.tv_air_quality_index_indoor);
      if (tvAirQualityIndexIndoor == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexIndoorDate";
      TextView tvAirQualityIndexIndoorDate = rootView.findViewById(R.id.tv_air_quality_index_indoor_date);
      if (tvAirQualityIndexIndoorDate == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexIndoorValue";
      TextView tvAirQualityIndexIndoorValue = rootView.findViewById(R.id.tv_air_quality_index_indoor_value);
      if (tvAirQualityIndexIndoorValue == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexLogo";
      TextView tvAirQualityIndexLogo = rootView.findViewById(R.id.tv_air_quality_index_logo);
      if (tvAirQualityIndexLogo == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexOutdoor";
      TextView tvAirQualityIndexOutdoor = rootView.findViewById(R.id.tv_air_quality_index_outdoor);
      if (tvAirQualityIndexOutdoor == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexOutdoorDate";
      TextView tvAirQualityIndexOutdoorDate = rootView.findViewById(R.id.tv_air_quality_index_outdoor_date);
      if (tvAirQualityIndexOutdoorDate == null) {
        break missingId;
      }

      missingId = "tvAirQualityIndexOutdoorValue";
      TextView tvAirQualityIndexOutdoorValue = rootView.findViewById(R.id.tv_air_quality_index_outdoor_value);
      if (tvAirQualityIndexOutdoorValue == null) {
        break missingId;
      }

      missingId = "vLine1";
      View vLine1 = rootView.findViewById(R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast of rootView happens
      // only here, so a root of the wrong type is caught after the child checks pass.
      return new SportModuleActivityAirQualityIndexBinding((ConstraintLayout) rootView,
          btnAirQualityIndexMeasure, clAirQualityIndexGenerate, clAirQualityIndexIndoor,
          clAirQualityIndexOutdoor, ivAirQualityIndexLogo, ivAirQualityIndexQuestion,
          tvAirQualityIndexCalendar, tvAirQualityIndexGenerate, tvAirQualityIndexGenerateDate,
          tvAirQualityIndexGenerateValue, tvAirQualityIndexIndoor, tvAirQualityIndexIndoorDate,
          tvAirQualityIndexIndoorValue, tvAirQualityIndexLogo, tvAirQualityIndexOutdoor,
          tvAirQualityIndexOutdoorDate, tvAirQualityIndexOutdoorValue, vLine1);
    }
    // Reached only through a break; the message holds the camelCase field name, not the snake_case
    // resource ID that was searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
