/*
 * Looks up the views of the sport_module_sport_fragment layout by id once and keeps them in final
 * fields, so callers can use them without searching again. The inflate overloads inflate that
 * layout, optionally add it to a parent, and pass the root to bind. bind is the only path into the
 * private constructor. It checks the fourteen ids in a fixed order and throws on the first one it
 * cannot find. The root must be a DrawerLayout, because bind casts it to that type.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.ErrorTipTextView2;
import com.pelmenex.sport_module.view.NoScrollViewPager;

public final class SportModuleSportFragmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView closeMenuBtn;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ErrorTipTextView2 errorTipTv;

  @NonNull
  public final LinearLayout guideActiveCl;

  @NonNull
  public final RelativeLayout guideCl;

  @NonNull
  public final ListView itemList;

  @NonNull
  public final ImageView pullDownArrow;

  @NonNull
  public final ConstraintLayout rightMenu;

  @NonNull
  public final ConstraintLayout rootBg;

  @NonNull
  public final NoScrollViewPager sportVp;

  @NonNull
  public final RelativeLayout top1;

  @NonNull
  public final View top2;

  @NonNull
  public final SportModuleTopBarBinding topBar;

  @NonNull
  public final ImageView upArrow;

  private SportModuleSportFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView closeMenuBtn, @NonNull DrawerLayout drawerLayout,
      @NonNull ErrorTipTextView2 errorTipTv, @NonNull LinearLayout guideActiveCl,
      @NonNull RelativeLayout guideCl, @NonNull ListView itemList,
      @NonNull ImageView pullDownArrow, @NonNull ConstraintLayout rightMenu,
      @NonNull ConstraintLayout rootBg, @NonNull NoScrollViewPager sportVp,
      @NonNull RelativeLayout top1, @NonNull View top2,
      @NonNull SportModuleTopBarBinding topBar, @NonNull ImageView upArrow) {
    this.rootView = rootView;
    this.closeMenuBtn = closeMenuBtn;
    this.drawerLayout = drawerLayout;
    this.errorTipTv = errorTipTv;
    this.guideActiveCl = guideActiveCl;
    this.guideCl = guideCl;
    this.itemList = itemList;
    this.pullDownArrow = pullDownArrow;
    this.rightMenu = rightMenu;
    this.rootBg = rootBg;
    this.sportVp = sportVp;
    this.top1 = top1;
    this.top2 = top2;
    this.topBar = topBar;
    this.upArrow = upArrow;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attaching is
    // deferred to the next step, so inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.sport_module_sport_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSportFragmentBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; a failed lookup leaves the block with
    // break, and this name goes into the exception message.
    String missingId;
    // Any break jumps past the return to the throw, so the return is reached only when every
    // lookup succeeded.
    missingId: {
      missingId = "closeMenuBtn";
      ImageView closeMenuBtn = rootView.findViewById(R.id.close_menu_btn);
      if (closeMenuBtn == null) {
        break missingId;
      }

      missingId = "drawerLayout";
      // findViewById also checks the view it is called on, so this lookup succeeds if the root
      // DrawerLayout itself carries drawer_layout.
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "errorTipTv";
      ErrorTipTextView2 errorTipTv = rootView.findViewById(R.id.error_tip_tv);
      if (errorTipTv == null) {
        break missingId;
      }

      missingId = "guideActiveCl";
      LinearLayout guideActiveCl = rootView.findViewById(R.id.guide_active_cl);
      if (guideActiveCl == null) {
        break missingId;
      }

      missingId = "guideCl";
      RelativeLayout guideCl = rootView.findViewById(R.id.guide_cl);
      if (guideCl == null) {
        break missingId;
      }

      missingId = "itemList";
      ListView itemList = rootView.findViewById(R.id.item_list);
      if (itemList == null) {
        break missingId;
      }

      missingId = "pullDownArrow";
      ImageView pullDownArrow = rootView.findViewById(R.id.pull_down_arrow);
      if (pullDownArrow == null) {
        break missingId;
      }

      missingId = "rightMenu";
      ConstraintLayout rightMenu = rootView.findViewById(R.id.right_menu);
      if (rightMenu == null) {
        break missingId;
      }

      missingId = "rootBg";
      ConstraintLayout rootBg = rootView.findViewById(R.id.root_bg);
      if (rootBg == null) {
        break missingId;
      }

      missingId = "sportVp";
      NoScrollViewPager sportVp = rootView.findViewById(R.id.sport_vp);
      if (sportVp == null) {
        break missingId;
      }

      missingId = "top1";
      RelativeLayout top1 = rootView.findViewById(R.id.top1);
      if (top1 == null) {
        break missingId;
      }

      missingId = "top2";
      View top2 = rootView.findViewById(R.id.top2);
      if (top2 == null) {
        break missingId;
      }

      missingId = "topBar";
      // Looked up as a plain View and wrapped only after the null check, so a missing top_bar is
      // reported as topBar and the nested bind never receives null.
      View topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      SportModuleTopBarBinding bindingTopBar = SportModuleTopBarBinding.bind(topBar);

      missingId = "upArrow";
      ImageView upArrow = rootView.findViewById(R.id.up_arrow);
      if (upArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DrawerLayout, even when every id was found.
      return new SportModuleSportFragmentBinding((DrawerLayout) rootView, closeMenuBtn,
          drawerLayout, errorTipTv, guideActiveCl, guideCl, itemList, pullDownArrow, rightMenu,
          rootBg, sportVp, top1, top2, bindingTopBar, upArrow);
    }
    // Only the first missing id in check order is reported. For example, if close_menu_btn exists
    // but drawer_layout does not, the message ends with "drawerLayout" and the later ids are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
