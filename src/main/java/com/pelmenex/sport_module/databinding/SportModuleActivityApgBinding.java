/*
 * Holds typed references to the views of R.layout.sport_module_activity_apg, whose root is a
 * NestedScrollView. The layout holds the custom ApgSlider and a RecyclerView along with text,
 * image and layout views. inflate builds the tree and hands its root to bind, which looks up the
 * thirteen children in a fixed order. bind returns a filled instance or throws a
 * NullPointerException naming the first absent field. The binding only stores references and sets
 * no adapter, text or listener itself.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.apg.widget.ApgSlider;

public final class SportModuleActivityApgBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as ApgSlider so callers reach its own methods without a cast; findViewById's generic
   * result is cast at its assignment in bind, which throws ClassCastException if the view under
   * apg_slider has another type.
   */
  @NonNull
  public final ApgSlider apgSlider;

  @NonNull
  public final LinearLayout clPrimary;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final ImageView ivIntroduction;

  @NonNull
  public final ImageView ivSubscription;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * findViewById checks the root as well as its descendants, so this field and getRoot are the
   * same object if the root itself carries sroll_view.
   */
  @NonNull
  public final NestedScrollView srollView;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLatestTime;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSubscriptionTip;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private SportModuleActivityApgBinding(@NonNull NestedScrollView rootView,
      @NonNull ApgSlider apgSlider, @NonNull LinearLayout clPrimary,
      @NonNull ConstraintLayout clSubscription, @NonNull ImageView ivIntroduction,
      @NonNull ImageView ivSubscription, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView srollView, @NonNull TextView tvCalendar,
      @NonNull TextView tvDetails, @NonNull TextView tvIntroduction, @NonNull TextView tvLatestTime,
      @NonNull TextView tvModel, @NonNull TextView tvSubscriptionTip) {
    this.rootView = rootView;
    this.apgSlider = apgSlider;
    this.clPrimary = clPrimary;
    this.clSubscription = clSubscription;
    this.ivIntroduction = ivIntroduction;
    this.ivSubscription = ivSubscription;
    this.recyclerView = recyclerView;
    this.srollView = srollView;
    this.tvCalendar = tvCalendar;
    this.tvDetails = tvDetails;
    this.tvIntroduction = tvIntroduction;
    this.tvLatestTime = tvLatestTime;
    this.tvModel = tvModel;
    this.tvSubscriptionTip = tvSubscriptionTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityApgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityApgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated NestedScrollView itself, which bind
    // casts, rather than the parent.
    View root = inflater.inflate(R.layout.sport_module_activity_apg, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree; each lookup below searches rootView and its descendants.
   */
  @NonNull
  public static SportModuleActivityApgBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its field name recorded.
    String missingId;
    // There are thirteen lookups in field order, each recording its name first. For example, if
    // recycler_view and tv_model are both absent, the block leaves at the sixth step and the
    // message names recyclerView.
    missingId: {
      missingId = "apgSlider";
      ApgSlider apgSlider = rootView.findViewById(R.id.apg_slider);
      if (apgSlider == null) {
        break missingId;
      }

      missingId = "clPrimary";
      LinearLayout clPrimary = rootView.findViewById(R.id.cl_primary);
      if (clPrimary == null) {
        break missingId;
      }

      missingId = "clSubscription";
      ConstraintLayout clSubscription = rootView.findViewById(R.id.cl_subscription);
      if (clSubscription == null) {
        break missingId;
      }

      missingId = "ivIntroduction";
      ImageView ivIntroduction = rootView.findViewById(R.id.iv_introduction);
      if (ivIntroduction == null) {
        break missingId;
      }

      missingId = "ivSubscription";
      ImageView ivSubscription = rootView.findViewById(R.id.iv_subscription);
      if (ivSubscription == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "srollView";
      NestedScrollView srollView = rootView.findViewById(R.id.sroll_view);
      if (srollView == null) {
        break missingId;
      }

      missingId = "tvCalendar";
      TextView tvCalendar = rootView.findViewById(R.id.tv_calendar);
      if (tvCalendar == null) {
        break missingId;
      }

      missingId = "tvDetails";
      TextView tvDetails = rootView.findViewById(R.id.tv_details);
      if (tvDetails == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      missingId = "tvLatestTime";
      TextView tvLatestTime = rootView.findViewById(R.id.tv_latest_time);
      if (tvLatestTime == null) {
        break missingId;
      }

      missingId = "tvModel";
      TextView tvModel = rootView.findViewById(R.id.tv_model);
      if (tvModel == null) {
        break missingId;
      }

      missingId = "tvSubscriptionTip";
      TextView tvSubscriptionTip = rootView.findViewById(R.id.tv_subscription_tip);
      if (tvSubscriptionTip == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all thirteen lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new SportModuleActivityApgBinding((NestedScrollView) rootView, apgSlider, clPrimary,
          clSubscription, ivIntroduction, ivSubscription, recyclerView, srollView, tvCalendar,
          tvDetails, tvIntroduction, tvLatestTime, tvModel, tvSubscriptionTip);
    }
    // Reached only through a break, with missingId holding the camelCase field name rather than
    // the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
