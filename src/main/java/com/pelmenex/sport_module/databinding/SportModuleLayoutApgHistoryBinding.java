/*
 * Gives typed, final references to the 26 child views of the sport_module_layout_apg_history
 * layout and to its ConstraintLayout root: two nested ConstraintLayouts, two ImageViews, three
 * ProgressBars, eighteen TextViews and one plain View. Control runs from either inflate overload
 * into bind. bind resolves the ids one at a time in a fixed order, stops at the first id absent
 * from the tree, and builds the binding only once all 26 are found. The instance holds no other
 * state; callers read the public fields and getRoot directly.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleLayoutApgHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ProgressBar pbAe;

  @NonNull
  public final ProgressBar pbEc;

  @NonNull
  public final ProgressBar pbRbv;

  @NonNull
  public final TextView tvAe;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRbv;

  @NonNull
  public final TextView tvText13;

  @NonNull
  public final TextView tvText14;

  @NonNull
  public final TextView tvText15;

  @NonNull
  public final TextView tvText16;

  @NonNull
  public final TextView tvText17;

  @NonNull
  public final TextView tvText18;

  @NonNull
  public final TextView tvText19;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText20;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  private SportModuleLayoutApgHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ImageView ivChart,
      @NonNull ImageView ivCircle, @NonNull ProgressBar pbAe, @NonNull ProgressBar pbEc,
      @NonNull ProgressBar pbRbv, @NonNull TextView tvAe, @NonNull TextView tvBpm,
      @NonNull TextView tvDetails, @NonNull TextView tvEc, @NonNull TextView tvLevel,
      @NonNull TextView tvRbv, @NonNull TextView tvText13, @NonNull TextView tvText14,
      @NonNull TextView tvText15, @NonNull TextView tvText16, @NonNull TextView tvText17,
      @NonNull TextView tvText18, @NonNull TextView tvText19, @NonNull TextView tvText2,
      @NonNull TextView tvText20, @NonNull TextView tvText3, @NonNull TextView tvText5,
      @NonNull TextView tvType, @NonNull View view) {
    // Only bind calls this constructor, and only after every lookup has returned non-null. The
    // fields are final, so a binding stays tied to the one view tree it was built from.
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.ivChart = ivChart;
    this.ivCircle = ivCircle;
    this.pbAe = pbAe;
    this.pbEc = pbEc;
    this.pbRbv = pbRbv;
    this.tvAe = tvAe;
    this.tvBpm = tvBpm;
    this.tvDetails = tvDetails;
    this.tvEc = tvEc;
    this.tvLevel = tvLevel;
    this.tvRbv = tvRbv;
    this.tvText13 = tvText13;
    this.tvText14 = tvText14;
    this.tvText15 = tvText15;
    this.tvText16 = tvText16;
    this.tvText17 = tvText17;
    this.tvText18 = tvText18;
    this.tvText19 = tvText19;
    this.tvText2 = tvText2;
    this.tvText20 = tvText20;
    this.tvText3 = tvText3;
    this.tvText5 = tvText5;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind. For the three-argument inflate with attachToParent
    // true, this is the child added to parent, not parent itself.
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutApgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleLayoutApgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent; parent, when given, only shapes the layout params of that root.
    View root = inflater.inflate(R.layout.sport_module_layout_apg_history, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView, after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutApgHistoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed check sets missingId and breaks out of this labeled block to the throw below it, so
    // the return inside is reached only when all lookups succeed. findViewById searches rootView
    // and its descendants, so each id may sit at any depth in the tree.
    missingId: {
      id = R.id.cl_1;
      // If the view carrying this id is not a ConstraintLayout, a ClassCastException is thrown
      // here rather than the missing-view error.
      ConstraintLayout cl1 = (ConstraintLayout) rootView.findViewById(id);
      if (cl1 == null) {
        missingId = "cl1";
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = (ConstraintLayout) rootView.findViewById(id);
      if (cl2 == null) {
        missingId = "cl2";
        break missingId;
      }

      id = R.id.iv_chart;
      ImageView ivChart = (ImageView) rootView.findViewById(id);
      if (ivChart == null) {
        missingId = "ivChart";
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = (ImageView) rootView.findViewById(id);
      if (ivCircle == null) {
        missingId = "ivCircle";
        break missingId;
      }

      id = R.id.pb_ae;
      ProgressBar pbAe = (ProgressBar) rootView.findViewById(id);
      if (pbAe == null) {
        missingId = "pbAe";
        break missingId;
      }

      id = R.id.pb_ec;
      ProgressBar pbEc = (ProgressBar) rootView.findViewById(id);
      if (pbEc == null) {
        missingId = "pbEc";
        break missingId;
      }

      id = R.id.pb_rbv;
      ProgressBar pbRbv = (ProgressBar) rootView.findViewById(id);
      if (pbRbv == null) {
        missingId = "pbRbv";
        break missingId;
      }

      id = R.id.tv_ae;
      TextView tvAe = (TextView) rootView.findViewById(id);
      if (tvAe == null) {
        missingId = "tvAe";
        break missingId;
      }

      id = R.id.tv_bpm;
      TextView tvBpm = (TextView) rootView.findViewById(id);
      if (tvBpm == null) {
        missingId = "tvBpm";
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = (TextView) rootView.findViewById(id);
      if (tvDetails == null) {
        missingId = "tvDetails";
        break missingId;
      }

      id = R.id.tv_ec;
      TextView tvEc = (TextView) rootView.findViewById(id);
      if (tvEc == null) {
        missingId = "tvEc";
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        missingId = "tvLevel";
        break missingId;
      }

      id = R.id.tv_rbv;
      TextView tvRbv = (TextView) rootView.findViewById(id);
      if (tvRbv == null) {
        missingId = "tvRbv";
        break missingId;
      }

      id = R.id.tv_text_13;
      TextView tvText13 = (TextView) rootView.findViewById(id);
      if (tvText13 == null) {
        missingId = "tvText13";
        break missingId;
      }

      id = R.id.tv_text_14;
      TextView tvText14 = (TextView) rootView.findViewById(id);
      if (tvText14 == null) {
        missingId = "tvText14";
        break missingId;
      }

      id = R.id.tv_text_15;
      TextView tvText15 = (TextView) rootView.findViewById(id);
      if (tvText15 == null) {
        missingId = "tvText15";
        break missingId;
      }

      id = R.id.tv_text_16;
      TextView tvText16 = (TextView) rootView.findViewById(id);
      if (tvText16 == null) {
        missingId = "tvText16";
        break missingId;
      }

      id = R.id.tv_text_17;
      TextView tvText17 = (TextView) rootView.findViewById(id);
      if (tvText17 == null) {
        missingId = "tvText17";
        break missingId;
      }

      id = R.id.tv_text_18;
      TextView tvText18 = (TextView) rootView.findViewById(id);
      if (tvText18 == null) {
        missingId = "tvText18";
        break missingId;
      }

      id = R.id.tv_text_19;
      TextView tvText19 = (TextView) rootView.findViewById(id);
      if (tvText19 == null) {
        missingId = "tvText19";
        break missingId;
      }

      // Lookups follow field order, not numeric order, so tvText2 is checked after tvText19. When
      // both tv_text_19 and tv_text_2 are missing, the error names tvText19.
      id = R.id.tv_text_2;
      TextView tvText2 = (TextView) rootView.findViewById(id);
      if (tvText2 == null) {
        missingId = "tvText2";
        break missingId;
      }

      id = R.id.tv_text_20;
      TextView tvText20 = (TextView) rootView.findViewById(id);
      if (tvText20 == null) {
        missingId = "tvText20";
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView tvText3 = (TextView) rootView.findViewById(id);
      if (tvText3 == null) {
        missingId = "tvText3";
        break missingId;
      }

      id = R.id.tv_text_5;
      TextView tvText5 = (TextView) rootView.findViewById(id);
      if (tvText5 == null) {
        missingId = "tvText5";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      id = R.id.view;
      // No cast is needed because the field is typed as plain View, so any view type carrying this
      // id is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // The root cast runs only after all 26 child lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SportModuleLayoutApgHistoryBinding((ConstraintLayout) rootView, cl1, cl2, ivChart,
          ivCircle, pbAe, pbEc, pbRbv, tvAe, tvBpm, tvDetails, tvEc, tvLevel, tvRbv, tvText13,
          tvText14, tvText15, tvText16, tvText17, tvText18, tvText19, tvText2, tvText20, tvText3,
          tvText5, tvType, view);
    }
    // Reached only through a break, so missingId is always set. The name appended is the field
    // name, for example tvText5 when R.id.tv_text_5 is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
