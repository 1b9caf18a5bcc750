/*
 * Binds the ECG speed layout: a title, five image views, five plain views and five text views,
 * each kept in a final field. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up all sixteen children by ID in declaration order and builds the instance only
 * when every one is present. Callers then read the public fields and getRoot instead of searching
 * the view tree themselves.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleEcgSpeedWithTitleBinding implements ViewBinding {
  /**
   * Root of the inflated layout as a ConstraintLayout; the public fields below are views that bind
   * found by searching from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img20;

  @NonNull
  public final ImageView img25;

  @NonNull
  public final ImageView img40;

  @NonNull
  public final ImageView img5;

  /**
   * The line fields are typed as plain View, so bind stores them without a cast and accepts any
   * view type under those IDs.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView mv10Text1;

  @NonNull
  public final TextView mv20Text1;

  @NonNull
  public final TextView mv25Text1;

  @NonNull
  public final TextView mv40Text1;

  @NonNull
  public final TextView mv5Text1;

  @NonNull
  public final TextView title;

  private SportModuleEcgSpeedWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img10, @NonNull ImageView img20, @NonNull ImageView img25,
      @NonNull ImageView img40, @NonNull ImageView img5, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull TextView mv10Text1,
      @NonNull TextView mv20Text1, @NonNull TextView mv25Text1, @NonNull TextView mv40Text1,
      @NonNull TextView mv5Text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.img10 = img10;
    this.img20 = img20;
    this.img25 = img25;
    this.img40 = img40;
    this.img5 = img5;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.mv10Text1 = mv10Text1;
    this.mv20Text1 = mv20Text1;
    this.mv25Text1 = mv25Text1;
    this.mv40Text1 = mv40Text1;
    this.mv5Text1 = mv5Text1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleEcgSpeedWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleEcgSpeedWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params, because attachToRoot is
    // false here. Attachment happens in the addView call, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_ecg_speed_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleEcgSpeedWithTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup missingId is set to the field name, and a null result breaks out of this
    // labeled block to the throw after it. Lookups run in field order, so if img20 and title were
    // both absent the message would name img20.
    missingId: {
      missingId = "img10";
      ImageView img10 = (ImageView) rootView.findViewById(R.id.img_10);
      if (img10 == null) {
        break missingId;
      }

      missingId = "img20";
      ImageView img20 = (ImageView) rootView.findViewById(R.id.img_20);
      if (img20 == null) {
        break missingId;
      }

      missingId = "img25";
      // Field name and resource ID differ here: the field is img25 but the ID is img_2_5. A
      // missing view is reported as img25, so the layout must be searched for img_2_5.
      ImageView img25 = (ImageView) rootView.findViewById(R.id.img_2_5);
      if (img25 == null) {
        break missingId;
      }

      missingId = "img40";
      ImageView img40 = (ImageView) rootView.findViewById(R.id.img_40);
      if (img40 == null) {
        break missingId;
      }

      missingId = "img5";
      ImageView img5 = (ImageView) rootView.findViewById(R.id.img_5);
      if (img5 == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "line3";
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "line4";
      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      missingId = "line5";
      View line5 = rootView.findViewById(R.id.line5);
      if (line5 == null) {
        break missingId;
      }

      missingId = "mv10Text1";
      TextView mv10Text1 = (TextView) rootView.findViewById(R.id.mv_10_text1);
      if (mv10Text1 == null) {
        break missingId;
      }

      missingId = "mv20Text1";
      TextView mv20Text1 = (TextView) rootView.findViewById(R.id.mv_20_text1);
      if (mv20Text1 == null) {
        break missingId;
      }

      missingId = "mv25Text1";
      // Same naming gap as img25: the ID is mv_2_5_text1 while the message would name mv25Text1.
      TextView mv25Text1 = (TextView) rootView.findViewById(R.id.mv_2_5_text1);
      if (mv25Text1 == null) {
        break missingId;
      }

      missingId = "mv40Text1";
      TextView mv40Text1 = (TextView) rootView.findViewById(R.id.mv_40_text1);
      if (mv40Text1 == null) {
        break missingId;
      }

      missingId = "mv5Text1";
      TextView mv5Text1 = (TextView) rootView.findViewById(R.id.mv_5_text1);
      if (mv5Text1 == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded. The root cast throws ClassCastException
      // when the layout's top element is not a ConstraintLayout.
      return new SportModuleEcgSpeedWithTitleBinding((ConstraintLayout) rootView, img10, img20,
          img25, img40, img5, line1, line2, line3, line4, line5, mv10Text1, mv20Text1, mv25Text1,
          mv40Text1, mv5Text1, title);
    }
    // Throws NullPointerException with the last name recorded before the break, such as "Missing
    // required view with ID: line3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
