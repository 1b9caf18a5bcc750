/*
 * Binds the sport_module_activity_ecg_1 layout, a NestedScrollView whose content includes a
 * RecyclerView, custom IVEcgViewAnim and EcgChartView views, a Guideline, nested ConstraintLayout
 * and LinearLayout containers, and many image and text views. inflate creates the tree and passes
 * it to bind, which resolves twenty child views by ID in a fixed order before the private
 * constructor stores them with the root. A binding exists only when every lookup succeeds;
 * otherwise bind throws, naming the first absent field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.ecg.EcgChartView;
import com.pelmenex.sport_module.view.ecg.IVEcgViewAnim;

public final class SportModuleActivityEcg1Binding implements ViewBinding {
  /**
   * The root is a NestedScrollView here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView ecgChartsItems;

  @NonNull
  public final TextView ecgInfo1;

  @NonNull
  public final TextView ecgInfo3;

  @NonNull
  public final TextView ecgInfo4;

  @NonNull
  public final ImageView ecgSpeedPullDown;

  @NonNull
  public final TextView ecgSpeedText;

  @NonNull
  public final TextView ecgTimeTest;

  /**
   * A ConstraintLayout Guideline, which positions other views but draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivDataFrom;

  @NonNull
  public final ImageView ivEcgTurnDirection;

  /**
   * ivEcgView and ivEcgView1 have different classes, IVEcgViewAnim and EcgChartView, so they are
   * not interchangeable despite their similar names.
   */
  @NonNull
  public final IVEcgViewAnim ivEcgView;

  @NonNull
  public final EcgChartView ivEcgView1;

  @NonNull
  public final ImageView ivSubscription;

  /**
   * Inner ConstraintLayout found by ID inside the scroll view; it is a child, separate from the
   * root.
   */
  @NonNull
  public final ConstraintLayout rlTopEcg;

  /**
   * svMain is a LinearLayout child, not the scroll view; the NestedScrollView is the root held in
   * rootView.
   */
  @NonNull
  public final LinearLayout svMain;

  @NonNull
  public final ImageView toAiAnalysis;

  @NonNull
  public final ImageView toAnotherActivity;

  @NonNull
  public final TextView tvDateCenter;

  @NonNull
  public final TextView tvNoDataEcg;

  @NonNull
  public final TextView tvSubscriptionTip;

  private SportModuleActivityEcg1Binding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView ecgChartsItems, @NonNull TextView ecgInfo1, @NonNull TextView ecgInfo3,
      @NonNull TextView ecgInfo4, @NonNull ImageView ecgSpeedPullDown,
      @NonNull TextView ecgSpeedText, @NonNull TextView ecgTimeTest, @NonNull Guideline guideLine,
      @NonNull ImageView ivDataFrom, @NonNull ImageView ivEcgTurnDirection,
      @NonNull IVEcgViewAnim ivEcgView, @NonNull EcgChartView ivEcgView1,
      @NonNull ImageView ivSubscription, @NonNull ConstraintLayout rlTopEcg,
      @NonNull LinearLayout svMain, @NonNull ImageView toAiAnalysis,
      @NonNull ImageView toAnotherActivity, @NonNull TextView tvDateCenter,
      @NonNull TextView tvNoDataEcg, @NonNull TextView tvSubscriptionTip) {
    this.rootView = rootView;
    this.ecgChartsItems = ecgChartsItems;
    this.ecgInfo1 = ecgInfo1;
    this.ecgInfo3 = ecgInfo3;
    this.ecgInfo4 = ecgInfo4;
    this.ecgSpeedPullDown = ecgSpeedPullDown;
    this.ecgSpeedText = ecgSpeedText;
    this.ecgTimeTest = ecgTimeTest;
    this.guideLine = guideLine;
    this.ivDataFrom = ivDataFrom;
    this.ivEcgTurnDirection = ivEcgTurnDirection;
    this.ivEcgView = ivEcgView;
    this.ivEcgView1 = ivEcgView1;
    this.ivSubscription = ivSubscription;
    this.rlTopEcg = rlTopEcg;
    this.svMain = svMain;
    this.toAiAnalysis = toAiAnalysis;
    this.toAnotherActivity = toAnotherActivity;
    this.tvDateCenter = tvDateCenter;
    this.tvNoDataEcg = tvNoDataEcg;
    this.tvSubscriptionTip = tvSubscriptionTip;
  }

  /**
   * Returns the scroll view itself, so callers that set it as content get the whole scrolling
   * layout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityEcg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached, so parent only shapes layout parameters. The root is then added
   * to parent when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static SportModuleActivityEcg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_ecg_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty lookups run in declaration order and the first null ends the labeled block. For
   * example, if guide_line is absent after seven views were found, the message is "Missing
   * required view with ID: guideLine" and the twelve later lookups never run.
   */
  @NonNull
  public static SportModuleActivityEcg1Binding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ecgChartsItems";
      RecyclerView ecgChartsItems = rootView.findViewById(R.id.ecg_charts_items);
      if (ecgChartsItems == null) {
        break missingId;
      }

      missingId = "ecgInfo1";
      TextView ecgInfo1 = rootView.findViewById(R.id.ecg_info_1);
      if (ecgInfo1 == null) {
        break missingId;
      }

      missingId = "ecgInfo3";
      TextView ecgInfo3 = rootView.findViewById(R.id.ecg_info_3);
      if (ecgInfo3 == null) {
        break missingId;
      }

      missingId = "ecgInfo4";
      TextView ecgInfo4 = rootView.findViewById(R.id.ecg_info_4);
      if (ecgInfo4 == null) {
        break missingId;
      }

      missingId = "ecgSpeedPullDown";
      ImageView ecgSpeedPullDown = rootView.findViewById(R.id.ecg_speed_pull_down);
      if (ecgSpeedPullDown == null) {
        break missingId;
      }

      missingId = "ecgSpeedText";
      TextView ecgSpeedText = rootView.findViewById(R.id.ecg_speed_text);
      if (ecgSpeedText == null) {
        break missingId;
      }

      missingId = "ecgTimeTest";
      TextView ecgTimeTest = rootView.findViewById(R.id.ecg_time_test);
      if (ecgTimeTest == null) {
        break missingId;
      }

      missingId = "guideLine";
      Guideline guideLine = rootView.findViewById(R.id.guide_line);
      if (guideLine == null) {
        break missingId;
      }

      missingId = "ivDataFrom";
      ImageView ivDataFrom = rootView.findViewById(R.id.iv_data_from);
      if (ivDataFrom == null) {
        break missingId;
      }

      missingId = "ivEcgTurnDirection";
      ImageView ivEcgTurnDirection = rootView.findViewById(R.id.iv_ecg_turn_direction);
      if (ivEcgTurnDirection == null) {
        break missingId;
      }

      missingId = "ivEcgView";
      // findViewById infers IVEcgViewAnim from the assignment, so a view of another class under
      // this ID throws ClassCastException here rather than returning null.
      IVEcgViewAnim ivEcgView = rootView.findViewById(R.id.iv_ecg_view);
      if (ivEcgView == null) {
        break missingId;
      }

      missingId = "ivEcgView1";
      // Same ID scheme with a _1 suffix but a different class, EcgChartView; a type mismatch fails
      // at the implicit cast, not at the null check.
      EcgChartView ivEcgView1 = rootView.findViewById(R.id.iv_ecg_view_1);
      if (ivEcgView1 == null) {
        break missingId;
      }

      missingId = "ivSubscription";
      ImageView ivSubscription = rootView.findViewById(R.id.iv_subscription);
      if (ivSubscription == null) {
        break missingId;
      }

      missingId = "rlTopEcg";
      // Typed lookups apply to containers too: if rl_top_ecg names a view that is not a
      // ConstraintLayout, the assignment throws ClassCastException.
      ConstraintLayout rlTopEcg = rootView.findViewById(R.id.rl_top_ecg);
      if (rlTopEcg == null) {
        break missingId;
      }

      missingId = "svMain";
      LinearLayout svMain = rootView.findViewById(R.id.sv_main);
      if (svMain == null) {
        break missingId;
      }

      missingId = "toAiAnalysis";
      ImageView toAiAnalysis = rootView.findViewById(R.id.to_ai_analysis);
      if (toAiAnalysis == null) {
        break missingId;
      }

      missingId = "toAnotherActivity";
      ImageView toAnotherActivity = rootView.findViewById(R.id.to_another_activity);
      if (toAnotherActivity == null) {
        break missingId;
      }

      missingId = "tvDateCenter";
      TextView tvDateCenter = rootView.findViewById(R.id.tv_date_center);
      if (tvDateCenter == null) {
        break missingId;
      }

      missingId = "tvNoDataEcg";
      TextView tvNoDataEcg = rootView.findViewById(R.id.tv_no_data_ecg);
      if (tvNoDataEcg == null) {
        break missingId;
      }

      missingId = "tvSubscriptionTip";
      TextView tvSubscriptionTip = rootView.findViewById(R.id.tv_subscription_tip);
      if (tvSubscriptionTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the type TextView or
      // ImageView, so a swap would still compile but bind the wrong views.
      return new SportModuleActivityEcg1Binding((NestedScrollView) rootView, ecgChartsItems,
          ecgInfo1, ecgInfo3, ecgInfo4, ecgSpeedPullDown, ecgSpeedText, ecgTimeTest, guideLine,
          ivDataFrom, ivEcgTurnDirection, ivEcgView, ivEcgView1, ivSubscription, rlTopEcg, svMain,
          toAiAnalysis, toAnotherActivity, tvDateCenter, tvNoDataEcg, tvSubscriptionTip);
    }
    // Only reached through a break, so missingId holds the field name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
