/*
 * Gives typed access to the children of an inflated LinearLayout root, thirteen fields in all, one
 * of which is itself a binding wrapping a nested view. inflate builds the tree and hands its root
 * to bind. bind finds each child in a fixed order and throws a NullPointerException named after
 * the first one absent. For the reminder view, it delegates to SportModuleBroadcastBarBinding.bind
 * before continuing. The private constructor then stores everything in final fields for callers to
 * read, with the root reachable through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.SportDataProgressLayout;

public final class SportModuleHealthCardHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * calProgressBar, standProgressBar and stepProgressBar share the SportDataProgressLayout type
   * but use separate ids, each checked on its own.
   */
  @NonNull
  public final SportDataProgressLayout calProgressBar;

  @NonNull
  public final RelativeLayout dataRl;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final ImageView manPic;

  /**
   * Holds a binding object built from the view under the reminder id, not that view itself.
   */
  @NonNull
  public final SportModuleBroadcastBarBinding reminder;

  @NonNull
  public final TextView sportsTitle;

  @NonNull
  public final SportDataProgressLayout standProgressBar;

  @NonNull
  public final SportDataProgressLayout stepProgressBar;

  @NonNull
  public final ImageView stepProgressbarIcon;

  @NonNull
  public final TextView testSyncTv;

  /**
   * Only a reference is kept; no adapter or layout manager is set up here.
   */
  @NonNull
  public final RecyclerView traniningRcy;

  @NonNull
  public final TextView tvHealthy;

  /**
   * Receives the nested reminder binding already built, so constructing this holder does no
   * further lookups.
   */
  private SportModuleHealthCardHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bg, @NonNull SportDataProgressLayout calProgressBar,
      @NonNull RelativeLayout dataRl, @NonNull LinearLayout headLl, @NonNull ImageView manPic,
      @NonNull SportModuleBroadcastBarBinding reminder, @NonNull TextView sportsTitle,
      @NonNull SportDataProgressLayout standProgressBar,
      @NonNull SportDataProgressLayout stepProgressBar, @NonNull ImageView stepProgressbarIcon,
      @NonNull TextView testSyncTv, @NonNull RecyclerView traniningRcy, @NonNull TextView tvHealthy) {
    this.rootView = rootView;
    this.bg = bg;
    this.calProgressBar = calProgressBar;
    this.dataRl = dataRl;
    this.headLl = headLl;
    this.manPic = manPic;
    this.reminder = reminder;
    this.sportsTitle = sportsTitle;
    this.standProgressBar = standProgressBar;
    this.stepProgressBar = stepProgressBar;
    this.stepProgressbarIcon = stepProgressbarIcon;
    this.testSyncTv = testSyncTv;
    this.traniningRcy = traniningRcy;
    this.tvHealthy = tvHealthy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHealthCardHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHealthCardHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the new LinearLayout; attachment to parent follows
    // separately when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sport_module_health_card_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHealthCardHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // Lookups run in field order; the name of the first missing child is what the exception
    // reports.
    missingId: {
      id = R.id.bg;
      missingName = "bg";
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cal_progress_bar;
      missingName = "calProgressBar";
      SportDataProgressLayout calProgressBar = rootView.findViewById(id);
      if (calProgressBar == null) {
        break missingId;
      }

      id = R.id.data_rl;
      missingName = "dataRl";
      RelativeLayout dataRl = rootView.findViewById(id);
      if (dataRl == null) {
        break missingId;
      }

      id = R.id.head_ll;
      missingName = "headLl";
      LinearLayout headLl = rootView.findViewById(id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.man_pic;
      missingName = "manPic";
      ImageView manPic = rootView.findViewById(id);
      if (manPic == null) {
        break missingId;
      }

      id = R.id.reminder;
      missingName = "reminder";
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding's bind.
      View reminder = rootView.findViewById(id);
      if (reminder == null) {
        break missingId;
      }
      // Runs before sportsTitle and the later views are checked, so the nested binding is created
      // even if a later lookup then breaks out and the whole call throws; any exception from the
      // nested bind propagates out of this one.
      SportModuleBroadcastBarBinding binding_reminder = SportModuleBroadcastBarBinding.bind(reminder);

      id = R.id.sports_title;
      missingName = "sportsTitle";
      TextView sportsTitle = rootView.findViewById(id);
      if (sportsTitle == null) {
        break missingId;
      }

      id = R.id.stand_progress_bar;
      missingName = "standProgressBar";
      SportDataProgressLayout standProgressBar = rootView.findViewById(id);
      if (standProgressBar == null) {
        break missingId;
      }

      id = R.id.step_progress_bar;
      missingName = "stepProgressBar";
      SportDataProgressLayout stepProgressBar = rootView.findViewById(id);
      if (stepProgressBar == null) {
        break missingId;
      }

      id = R.id.step_progressbar_icon;
      missingName = "stepProgressbarIcon";
      ImageView stepProgressbarIcon = rootView.findViewById(id);
      if (stepProgressbarIcon == null) {
        break missingId;
      }

      id = R.id.test_sync_tv;
      missingName = "testSyncTv";
      TextView testSyncTv = rootView.findViewById(id);
      if (testSyncTv == null) {
        break missingId;
      }

      id = R.id.tranining_rcy;
      missingName = "traniningRcy";
      RecyclerView traniningRcy = rootView.findViewById(id);
      if (traniningRcy == null) {
        break missingId;
      }

      id = R.id.tv_healthy;
      missingName = "tvHealthy";
      TextView tvHealthy = rootView.findViewById(id);
      if (tvHealthy == null) {
        break missingId;
      }

      // Passes binding_reminder, not the reminder View, into the reminder field; the cast requires
      // the root to be a LinearLayout.
      return new SportModuleHealthCardHeadLayoutBinding((LinearLayout) rootView, bg,
          calProgressBar, dataRl, headLl, manPic, binding_reminder, sportsTitle, standProgressBar,
          stepProgressBar, stepProgressbarIcon, testSyncTv, traniningRcy, tvHealthy);
    }
    // If only tvHealthy is missing, all twelve earlier lookups and the nested bind run first, then
    // this throws with "Missing required view with ID: tvHealthy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
