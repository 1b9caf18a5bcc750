/*
 * Binds the cardiovascular-calculation layout to typed fields. inflate builds the view tree from
 * R.layout.sport_module_bia_cardiovascular_calculation and hands its root to bind, which looks up
 * each required child by id and then passes them all to the private constructor. bind is the only
 * path to an instance, so every field of a binding holds a non-null view. The shared state is only
 * these final references, set once and never reassigned. A lookup that finds nothing ends bind
 * with a NullPointerException naming the field, and a root that is not a NestedScrollView fails
 * the cast.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * Holds the layout root plus eighteen RadioButtons, one Button, six NumberPickers and six
 * RadioGroups, all found beneath that root.
 */
public final class SportModuleBiaCardiovascularCalculationBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and reached through getRoot; bind gets it by casting the view it
   * was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each a-numbered button is looked up by an id spelled exactly like its field, and the binding
   * gives the digits no meaning of its own.
   */
  @NonNull
  public final RadioButton a11;

  @NonNull
  public final RadioButton a12;

  @NonNull
  public final RadioButton a13;

  @NonNull
  public final RadioButton a14;

  @NonNull
  public final RadioButton a15;

  @NonNull
  public final RadioButton a16;

  @NonNull
  public final RadioButton a21;

  @NonNull
  public final RadioButton a22;

  @NonNull
  public final RadioButton a31;

  @NonNull
  public final RadioButton a32;

  @NonNull
  public final RadioButton a33;

  @NonNull
  public final RadioButton a34;

  @NonNull
  public final RadioButton a41;

  @NonNull
  public final RadioButton a42;

  @NonNull
  public final RadioButton a51;

  @NonNull
  public final RadioButton a52;

  @NonNull
  public final RadioButton a61;

  @NonNull
  public final RadioButton a62;

  @NonNull
  public final Button btnSave;

  /**
   * The hip and waist pickers come in Cm, Ft and Unit triples; nothing in this class sets their
   * ranges, values or listeners.
   */
  @NonNull
  public final NumberPicker npHipCm;

  @NonNull
  public final NumberPicker npHipFt;

  @NonNull
  public final NumberPicker npHipUnit;

  @NonNull
  public final NumberPicker npWaistCm;

  @NonNull
  public final NumberPicker npWaistFt;

  @NonNull
  public final NumberPicker npWaistUnit;

  /**
   * Nothing here reads or sets which button in a group is checked; the binding only holds the
   * references.
   */
  @NonNull
  public final RadioGroup radioGroupAlcohol;

  @NonNull
  public final RadioGroup radioGroupDiabetes;

  @NonNull
  public final RadioGroup radioGroupHypertension;

  @NonNull
  public final RadioGroup radioGroupHyperthyroid;

  @NonNull
  public final RadioGroup radioGroupSmoke;

  @NonNull
  public final RadioGroup radioGroupSports;

  /**
   * Private, so only bind can build an instance, and each argument has already passed a null check
   * before it arrives; the parameter order must match the single call in bind.
   */
  private SportModuleBiaCardiovascularCalculationBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton a11, @NonNull RadioButton a12, @NonNull RadioButton a13,
      @NonNull RadioButton a14, @NonNull RadioButton a15, @NonNull RadioButton a16,
      @NonNull RadioButton a21, @NonNull RadioButton a22, @NonNull RadioButton a31,
      @NonNull RadioButton a32, @NonNull RadioButton a33, @NonNull RadioButton a34,
      @NonNull RadioButton a41, @NonNull RadioButton a42, @NonNull RadioButton a51,
      @NonNull RadioButton a52, @NonNull RadioButton a61, @NonNull RadioButton a62,
      @NonNull Button btnSave, @NonNull NumberPicker npHipCm, @NonNull NumberPicker npHipFt,
      @NonNull NumberPicker npHipUnit, @NonNull NumberPicker npWaistCm,
      @NonNull NumberPicker npWaistFt, @NonNull NumberPicker npWaistUnit,
      @NonNull RadioGroup radioGroupAlcohol, @NonNull RadioGroup radioGroupDiabetes,
      @NonNull RadioGroup radioGroupHypertension, @NonNull RadioGroup radioGroupHyperthyroid,
      @NonNull RadioGroup radioGroupSmoke, @NonNull RadioGroup radioGroupSports) {
    this.rootView = rootView;
    this.a11 = a11;
    this.a12 = a12;
    this.a13 = a13;
    this.a14 = a14;
    this.a15 = a15;
    this.a16 = a16;
    this.a21 = a21;
    this.a22 = a22;
    this.a31 = a31;
    this.a32 = a32;
    this.a33 = a33;
    this.a34 = a34;
    this.a41 = a41;
    this.a42 = a42;
    this.a51 = a51;
    this.a52 = a52;
    this.a61 = a61;
    this.a62 = a62;
    this.btnSave = btnSave;
    this.npHipCm = npHipCm;
    this.npHipFt = npHipFt;
    this.npHipUnit = npHipUnit;
    this.npWaistCm = npWaistCm;
    this.npWaistFt = npWaistFt;
    this.npWaistUnit = npWaistUnit;
    this.radioGroupAlcohol = radioGroupAlcohol;
    this.radioGroupDiabetes = radioGroupDiabetes;
    this.radioGroupHypertension = radioGroupHypertension;
    this.radioGroupHyperthyroid = radioGroupHyperthyroid;
    this.radioGroupSmoke = radioGroupSmoke;
    this.radioGroupSports = radioGroupSports;
  }

  /**
   * Declares NestedScrollView rather than View, a covariant return that the ViewBinding interface
   * allows, so callers can use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout attributes have no parent LayoutParams to
   * become, and a caller that later adds the view must supply them.
   */
  @NonNull
  public static SportModuleBiaCardiovascularCalculationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleBiaCardiovascularCalculationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build the root's LayoutParams from the parent's type,
    // but with attachToRoot false, so the returned view is the layout's own root and not parent;
    // any attaching is done by hand below.
    View root = inflater.inflate(R.layout.sport_module_bia_cardiovascular_calculation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root in both branches, so the lookups search only this layout's tree
    // and not the rest of parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; findViewById searches rootView and its descendants,
   * so each id may sit at any depth.
   */
  @NonNull
  public static SportModuleBiaCardiovascularCalculationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each failed check breaks to the end of this labeled block, skipping the return and reaching
    // the throw; missingId is set before each lookup so it names the view that failed. Example: if
    // a11 through a22 are present but a31 is absent, the message ends in a31, and later views such
    // as btnSave are never looked up.
    missingId: {
      missingId = "a11";
      // The cast is not checked against the layout: a view with this id but of another type throws
      // ClassCastException, not the NullPointerException below.
      RadioButton a11 = (RadioButton) rootView.findViewById(R.id.a11);
      if (a11 == null) {
        break missingId;
      }

      missingId = "a12";
      RadioButton a12 = (RadioButton) rootView.findViewById(R.id.a12);
      if (a12 == null) {
        break missingId;
      }

      missingId = "a13";
      RadioButton a13 = (RadioButton) rootView.findViewById(R.id.a13);
      if (a13 == null) {
        break missingId;
      }

      missingId = "a14";
      RadioButton a14 = (RadioButton) rootView.findViewById(R.id.a14);
      if (a14 == null) {
        break missingId;
      }

      missingId = "a15";
      RadioButton a15 = (RadioButton) rootView.findViewById(R.id.a15);
      if (a15 == null) {
        break missingId;
      }

      missingId = "a16";
      RadioButton a16 = (RadioButton) rootView.findViewById(R.id.a16);
      if (a16 == null) {
        break missingId;
      }

      missingId = "a21";
      RadioButton a21 = (RadioButton) rootView.findViewById(R.id.a21);
      if (a21 == null) {
        break missingId;
      }

      missingId = "a22";
      RadioButton a22 = (RadioButton) rootView.findViewById(R.id.a22);
      if (a22 == null) {
        break missingId;
      }

      missingId = "a31";
      RadioButton a31 = (RadioButton) rootView.findViewById(R.id.a31);
      if (a31 == null) {
        break missingId;
      }

      missingId = "a32";
      RadioButton a32 = (RadioButton) rootView.findViewById(R.id.a32);
      if (a32 == null) {
        break missingId;
      }

      missingId = "a33";
      RadioButton a33 = (RadioButton) rootView.findViewById(R.id.a33);
      if (a33 == null) {
        break missingId;
      }

      missingId = "a34";
      RadioButton a34 = (RadioButton) rootView.findViewById(R.id.a34);
      if (a34 == null) {
        break missingId;
      }

      missingId = "a41";
      RadioButton a41 = (RadioButton) rootView.findViewById(R.id.a41);
      if (a41 == null) {
        break missingId;
      }

      missingId = "a42";
      RadioButton a42 = (RadioButton) rootView.findViewById(R.id.a42);
      if (a42 == null) {
        break missingId;
      }

      missingId = "a51";
      RadioButton a51 = (RadioButton) rootView.findViewById(R.id.a51);
      if (a51 == null) {
        break missingId;
      }

      missingId = "a52";
      RadioButton a52 = (RadioButton) rootView.findViewById(R.id.a52);
      if (a52 == null) {
        break missingId;
      }

      missingId = "a61";
      RadioButton a61 = (RadioButton) rootView.findViewById(R.id.a61);
      if (a61 == null) {
        break missingId;
      }

      missingId = "a62";
      RadioButton a62 = (RadioButton) rootView.findViewById(R.id.a62);
      if (a62 == null) {
        break missingId;
      }

      missingId = "btnSave";
      Button btnSave = (Button) rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      // The pickers are looked up hip before waist, and Cm, Ft, Unit within each; this order
      // decides which name is reported when several are absent.
      missingId = "npHipCm";
      NumberPicker npHipCm = (NumberPicker) rootView.findViewById(R.id.npHipCm);
      if (npHipCm == null) {
        break missingId;
      }

      missingId = "npHipFt";
      NumberPicker npHipFt = (NumberPicker) rootView.findViewById(R.id.npHipFt);
      if (npHipFt == null) {
        break missingId;
      }

      missingId = "npHipUnit";
      NumberPicker npHipUnit = (NumberPicker) rootView.findViewById(R.id.npHipUnit);
      if (npHipUnit == null) {
        break missingId;
      }

      missingId = "npWaistCm";
      NumberPicker npWaistCm = (NumberPicker) rootView.findViewById(R.id.npWaistCm);
      if (npWaistCm == null) {
        break missingId;
      }

      missingId = "npWaistFt";
      NumberPicker npWaistFt = (NumberPicker) rootView.findViewById(R.id.npWaistFt);
      if (npWaistFt == null) {
        break missingId;
      }

      missingId = "npWaistUnit";
      NumberPicker npWaistUnit = (NumberPicker) rootView.findViewById(R.id.npWaistUnit);
      if (npWaistUnit == null) {
        break missingId;
      }

      missingId = "radioGroupAlcohol";
      RadioGroup radioGroupAlcohol = (RadioGroup) rootView.findViewById(R.id.radioGroupAlcohol);
      if (radioGroupAlcohol == null) {
        break missingId;
      }

      missingId = "radioGroupDiabetes";
      RadioGroup radioGroupDiabetes = (RadioGroup) rootView.findViewById(R.id.radioGroupDiabetes);
      if (radioGroupDiabetes == null) {
        break missingId;
      }

      missingId = "radioGroupHypertension";
      RadioGroup radioGroupHypertension = (RadioGroup) rootView.findViewById(R.id.radioGroupHypertension);
      if (radioGroupHypertension == null) {
        break missingId;
      }

      missingId = "radioGroupHyperthyroid";
      RadioGroup radioGroupHyperthyroid = (RadioGroup) rootView.findViewById(R.id.radioGroupHyperthyroid);
      if (radioGroupHyperthyroid == null) {
        break missingId;
      }

      missingId = "radioGroupSmoke";
      RadioGroup radioGroupSmoke = (RadioGroup) rootView.findViewById(R.id.radioGroupSmoke);
      if (radioGroupSmoke == null) {
        break missingId;
      }

      missingId = "radioGroupSports";
      RadioGroup radioGroupSports = (RadioGroup) rootView.findViewById(R.id.radioGroupSports);
      if (radioGroupSports == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeeded; the cast requires the layout root to be a
      // NestedScrollView.
      return new SportModuleBiaCardiovascularCalculationBinding((NestedScrollView) rootView, a11,
          a12, a13, a14, a15, a16, a21, a22, a31, a32, a33, a34, a41, a42, a51, a52, a61, a62,
          btnSave, npHipCm, npHipFt, npHipUnit, npWaistCm, npWaistFt, npWaistUnit, radioGroupAlcohol,
          radioGroupDiabetes, radioGroupHypertension, radioGroupHyperthyroid, radioGroupSmoke,
          radioGroupSports);
    }
    // Reached only through a break; for an absent smoke group the message is "Missing required
    // view with ID: radioGroupSmoke".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
