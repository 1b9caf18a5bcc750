/*
 * Wraps the LinearLayout root of the sport_module_r1_details_item layout and keeps direct
 * references to its seven TextViews. Both inflate methods inflate that layout and hand the root to
 * bind. bind looks up each child by id, throws at the first one that is absent, and otherwise
 * calls the private constructor. Since bind is the only caller of that constructor, every field of
 * a returned binding is non-null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleR1DetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView r1ItemAmazing;

  @NonNull
  public final TextView r1ItemBad;

  @NonNull
  public final TextView r1ItemExcellent;

  @NonNull
  public final TextView r1ItemGood;

  @NonNull
  public final TextView r1ItemSuperb;

  @NonNull
  public final TextView r1TipsMsg;

  @NonNull
  public final TextView riItemTitle;

  private SportModuleR1DetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView r1ItemAmazing, @NonNull TextView r1ItemBad,
      @NonNull TextView r1ItemExcellent, @NonNull TextView r1ItemGood,
      @NonNull TextView r1ItemSuperb, @NonNull TextView r1TipsMsg, @NonNull TextView riItemTitle) {
    this.rootView = rootView;
    this.r1ItemAmazing = r1ItemAmazing;
    this.r1ItemBad = r1ItemBad;
    this.r1ItemExcellent = r1ItemExcellent;
    this.r1ItemGood = r1ItemGood;
    this.r1ItemSuperb = r1ItemSuperb;
    this.r1TipsMsg = r1TipsMsg;
    this.riItemTitle = riItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleR1DetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleR1DetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and addView
    // below does the attaching, which throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.sport_module_r1_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleR1DetailsItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup stores the field name and breaks to the throw after the block, while full
    // success returns from inside it, so the throw runs only on failure. With r1ItemBad and
    // riItemTitle both absent, the message names r1ItemBad, the earlier lookup.
    missingId: {
      id = R.id.r1_item_amazing;
      TextView r1ItemAmazing = rootView.findViewById(id);
      if (r1ItemAmazing == null) {
        missingId = "r1ItemAmazing";
        break missingId;
      }

      id = R.id.r1_item_bad;
      TextView r1ItemBad = rootView.findViewById(id);
      if (r1ItemBad == null) {
        missingId = "r1ItemBad";
        break missingId;
      }

      id = R.id.r1_item_excellent;
      TextView r1ItemExcellent = rootView.findViewById(id);
      if (r1ItemExcellent == null) {
        missingId = "r1ItemExcellent";
        break missingId;
      }

      id = R.id.r1_item_good;
      TextView r1ItemGood = rootView.findViewById(id);
      if (r1ItemGood == null) {
        missingId = "r1ItemGood";
        break missingId;
      }

      id = R.id.r1_item_superb;
      TextView r1ItemSuperb = rootView.findViewById(id);
      if (r1ItemSuperb == null) {
        missingId = "r1ItemSuperb";
        break missingId;
      }

      id = R.id.r1_tips_msg;
      TextView r1TipsMsg = rootView.findViewById(id);
      if (r1TipsMsg == null) {
        missingId = "r1TipsMsg";
        break missingId;
      }

      id = R.id.ri_item_title;
      TextView riItemTitle = rootView.findViewById(id);
      if (riItemTitle == null) {
        missingId = "riItemTitle";
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException instead of the
      // missing-view message.
      return new SportModuleR1DetailsItemBinding((LinearLayout) rootView, r1ItemAmazing, r1ItemBad,
          r1ItemExcellent, r1ItemGood, r1ItemSuperb, r1TipsMsg, riItemTitle);
    }
    // Yields, for instance, "Missing required view with ID: r1ItemGood".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
