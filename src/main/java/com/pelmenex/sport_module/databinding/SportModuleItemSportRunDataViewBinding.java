/*
 * Connects the run data row layout, rooted in a ConstraintLayout, to a divider view and to index,
 * pace and speed text views. inflate builds the row and passes its root to bind. bind looks up the
 * four children in a fixed order and returns the holder, or throws naming the first one it could
 * not find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleItemSportRunDataViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View under the id line, so only generic View operations are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSpeed;

  private SportModuleItemSportRunDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull TextView tvIndex, @NonNull TextView tvPace,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.line = line;
    this.tvIndex = tvIndex;
    this.tvPace = tvPace;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleItemSportRunDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleItemSportRunDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false makes the inflater return the
    // row root rather than the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_item_sport_run_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleItemSportRunDataViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated before each lookup. If both tv_pace and tv_speed are absent, the break
    // leaves it as tvPace, because the pace lookup runs first.
    missingId: {
      id = R.id.line;
      missingId = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_index;
      missingId = "tvIndex";
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      missingId = "tvPace";
      TextView tvPace = rootView.findViewById(id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      missingId = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new SportModuleItemSportRunDataViewBinding((ConstraintLayout) rootView, line, tvIndex,
          tvPace, tvSpeed);
    }
    // The exception carries only the field-style name, such as tvSpeed, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
