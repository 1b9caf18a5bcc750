/*
 * Binds the my_module_fragment_profile layout, whose root is a RelativeLayout, to one final field
 * per required view: LinearLayouts, TextViews, ImageViews, a ScrollView, a nested RelativeLayout,
 * and the module's NewSelectinfoView, SelectinfoView and SelectinfoRightView widgets. inflate
 * creates the tree and passes its root to bind. bind looks up every view by ID in alphabetical
 * order of the field names and stops at the first one missing, throwing a NullPointerException
 * that names it. A binding is therefore either fully populated or never created, and callers can
 * read any field without a null check.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.NewSelectinfoView;
import com.pelmenex.my_module.widget.SelectinfoRightView;
import com.pelmenex.my_module.widget.SelectinfoView;

public final class MyModuleFragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the view it receives to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The LinearLayout fields here are plain containers found by ID; the binding sets no properties
   * on them and only hands out the references.
   */
  @NonNull
  public final LinearLayout bonusSpliter;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final LinearLayout enterFeedback;

  @NonNull
  public final LinearLayout facebookSplitter;

  @NonNull
  public final TextView feedbackNewTxt;

  @NonNull
  public final ImageView feedbackRobot;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final ImageView guideRobotImg;

  @NonNull
  public final ImageView imageToUserCenter;

  @NonNull
  public final ScrollView mineScrollMenu;

  @NonNull
  public final TextView mineTitle;

  /**
   * The NewSelectinfoView fields need the view under each ID to be that exact widget class or a
   * subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final NewSelectinfoView nsPermissionSetting;

  @NonNull
  public final TextView personPhotoMy;

  @NonNull
  public final NewSelectinfoView profile101guideView;

  @NonNull
  public final NewSelectinfoView profileBonusView;

  @NonNull
  public final NewSelectinfoView profileFacebookView;

  /**
   * Typed as SelectinfoView while profileFacebookView is a NewSelectinfoView, so the two IDs must
   * map to views of those different classes in the layout.
   */
  @NonNull
  public final SelectinfoView profileFacebookViewViva;

  /**
   * A RelativeLayout found below the root by its own ID; it is stored apart from rootView.
   */
  @NonNull
  public final RelativeLayout profileFragmentContent;

  @NonNull
  public final NewSelectinfoView profileGoalSettingView;

  /**
   * The only field typed as SelectinfoRightView, looked up from profile_help_view.
   */
  @NonNull
  public final SelectinfoRightView profileHelpView;

  @NonNull
  public final LinearLayout profileLinkSplitter;

  @NonNull
  public final NewSelectinfoView profileLinkView;

  @NonNull
  public final TextView profileMore;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final NewSelectinfoView profileProductsView;

  @NonNull
  public final NewSelectinfoView profileSettingView;

  @NonNull
  public final NewSelectinfoView profileSubscriptionView;

  /**
   * profileTwitterView and profileYoutubeView are SelectinfoView, unlike the NewSelectinfoView
   * entries around them.
   */
  @NonNull
  public final SelectinfoView profileTwitterView;

  @NonNull
  public final NewSelectinfoView profileWalletView;

  @NonNull
  public final SelectinfoView profileYoutubeView;

  @NonNull
  public final LinearLayout titlebarLayout;

  @NonNull
  public final LinearLayout twitterSplitter;

  @NonNull
  public final LinearLayout walletSplitter;

  @NonNull
  public final LinearLayout youtubeSplitter;

  /**
   * Private, so every instance comes from bind after each argument has been found; the parameter
   * order follows the alphabetical field order used by the lookups.
   */
  private MyModuleFragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bonusSpliter, @NonNull TextView editLabel,
      @NonNull LinearLayout enterFeedback, @NonNull LinearLayout facebookSplitter,
      @NonNull TextView feedbackNewTxt, @NonNull ImageView feedbackRobot,
      @NonNull LinearLayout guideLayout, @NonNull ImageView guideRobotImg,
      @NonNull ImageView imageToUserCenter, @NonNull ScrollView mineScrollMenu,
      @NonNull TextView mineTitle, @NonNull NewSelectinfoView nsPermissionSetting,
      @NonNull TextView personPhotoMy, @NonNull NewSelectinfoView profile101guideView,
      @NonNull NewSelectinfoView profileBonusView, @NonNull NewSelectinfoView profileFacebookView,
      @NonNull SelectinfoView profileFacebookViewViva, @NonNull RelativeLayout profileFragmentContent,
      @NonNull NewSelectinfoView profileGoalSettingView, @NonNull SelectinfoRightView profileHelpView,
      @NonNull LinearLayout profileLinkSplitter, @NonNull NewSelectinfoView profileLinkView,
      @NonNull TextView profileMore, @NonNull TextView profileName,
      @NonNull NewSelectinfoView profileProductsView, @NonNull NewSelectinfoView profileSettingView,
      @NonNull NewSelectinfoView profileSubscriptionView, @NonNull SelectinfoView profileTwitterView,
      @NonNull NewSelectinfoView profileWalletView, @NonNull SelectinfoView profileYoutubeView,
      @NonNull LinearLayout titlebarLayout, @NonNull LinearLayout twitterSplitter,
      @NonNull LinearLayout walletSplitter, @NonNull LinearLayout youtubeSplitter) {
    this.rootView = rootView;
    this.bonusSpliter = bonusSpliter;
    this.editLabel = editLabel;
    this.enterFeedback = enterFeedback;
    this.facebookSplitter = facebookSplitter;
    this.feedbackNewTxt = feedbackNewTxt;
    this.feedbackRobot = feedbackRobot;
    this.guideLayout = guideLayout;
    this.guideRobotImg = guideRobotImg;
    this.imageToUserCenter = imageToUserCenter;
    this.mineScrollMenu = mineScrollMenu;
    this.mineTitle = mineTitle;
    this.nsPermissionSetting = nsPermissionSetting;
    this.personPhotoMy = personPhotoMy;
    this.profile101guideView = profile101guideView;
    this.profileBonusView = profileBonusView;
    this.profileFacebookView = profileFacebookView;
    this.profileFacebookViewViva = profileFacebookViewViva;
    this.profileFragmentContent = profileFragmentContent;
    this.profileGoalSettingView = profileGoalSettingView;
    this.profileHelpView = profileHelpView;
    this.profileLinkSplitter = profileLinkSplitter;
    this.profileLinkView = profileLinkView;
    this.profileMore = profileMore;
    this.profileName = profileName;
    this.profileProductsView = profileProductsView;
    this.profileSettingView = profileSettingView;
    this.profileSubscriptionView = profileSubscriptionView;
    this.profileTwitterView = profileTwitterView;
    this.profileWalletView = profileWalletView;
    this.profileYoutubeView = profileYoutubeView;
    this.titlebarLayout = titlebarLayout;
    this.twitterSplitter = twitterSplitter;
    this.walletSplitter = walletSplitter;
    this.youtubeSplitter = youtubeSplitter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not passed to LayoutInflater.inflate; the parent only supplies layout
   * parameters, and the root is added with addView afterwards. This means parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static MyModuleFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw with missingId already
    // naming the view. The lookups run in field order, so if both edit_label and youtube_splitter
    // were absent, the message would name editLabel.
    missingId: {
      id = R.id.bonus_spliter;
      missingId = "bonusSpliter";
      LinearLayout bonusSpliter = rootView.findViewById(id);
      if (bonusSpliter == null) {
        break missingId;
      }

      id = R.id.edit_label;
      missingId = "editLabel";
      TextView editLabel = rootView.findViewById(id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.enter_feedback;
      missingId = "enterFeedback";
      LinearLayout enterFeedback = rootView.findViewById(id);
      if (enterFeedback == null) {
        break missingId;
      }

      id = R.id.facebook_splitter;
      missingId = "facebookSplitter";
      LinearLayout facebookSplitter = rootView.findViewById(id);
      if (facebookSplitter == null) {
        break missingId;
      }

      id = R.id.feedback_new_txt;
      missingId = "feedbackNewTxt";
      TextView feedbackNewTxt = rootView.findViewById(id);
      if (feedbackNewTxt == null) {
        break missingId;
      }

      id = R.id.feedback_robot;
      missingId = "feedbackRobot";
      ImageView feedbackRobot = rootView.findViewById(id);
      if (feedbackRobot == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      missingId = "guideLayout";
      LinearLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guide_robot_img;
      missingId = "guideRobotImg";
      ImageView guideRobotImg = rootView.findViewById(id);
      if (guideRobotImg == null) {
        break missingId;
      }

      id = R.id.image_to_user_center;
      missingId = "imageToUserCenter";
      ImageView imageToUserCenter = rootView.findViewById(id);
      if (imageToUserCenter == null) {
        break missingId;
      }

      id = R.id.mine_scroll_menu;
      missingId = "mineScrollMenu";
      // Assigning the result to a ScrollView requires the view under mine_scroll_menu to be a
      // ScrollView; any other class fails with ClassCastException before the null check.
      ScrollView mineScrollMenu = rootView.findViewById(id);
      if (mineScrollMenu == null) {
        break missingId;
      }

      id = R.id.mine_title;
      missingId = "mineTitle";
      TextView mineTitle = rootView.findViewById(id);
      if (mineTitle == null) {
        break missingId;
      }

      id = R.id.ns_permission_setting;
      missingId = "nsPermissionSetting";
      NewSelectinfoView nsPermissionSetting = rootView.findViewById(id);
      if (nsPermissionSetting == null) {
        break missingId;
      }

      id = R.id.person_photo_my;
      missingId = "personPhotoMy";
      TextView personPhotoMy = rootView.findViewById(id);
      if (personPhotoMy == null) {
        break missingId;
      }

      id = R.id.profile_101guide_view;
      missingId = "profile101guideView";
      // The field name profile101guideView is taken from the ID profile_101guide_view, with the
      // digits kept as they are.
      NewSelectinfoView profile101guideView = rootView.findViewById(id);
      if (profile101guideView == null) {
        break missingId;
      }

      id = R.id.profile_bonus_view;
      missingId = "profileBonusView";
      NewSelectinfoView profileBonusView = rootView.findViewById(id);
      if (profileBonusView == null) {
        break missingId;
      }

      id = R.id.profile_facebook_view;
      missingId = "profileFacebookView";
      NewSelectinfoView profileFacebookView = rootView.findViewById(id);
      if (profileFacebookView == null) {
        break missingId;
      }

      id = R.id.profile_facebook_view_viva;
      missingId = "profileFacebookViewViva";
      // Typed as SelectinfoView, so the view under profile_facebook_view_viva must be that class
      // even though its neighbour uses NewSelectinfoView.
      SelectinfoView profileFacebookViewViva = rootView.findViewById(id);
      if (profileFacebookViewViva == null) {
        break missingId;
      }

      id = R.id.profile_fragment_content;
      missingId = "profileFragmentContent";
      // This lookup searches the tree under rootView, so the result is whatever view carries
      // profile_fragment_content, typed as RelativeLayout.
      RelativeLayout profileFragmentContent = rootView.findViewById(id);
      if (profileFragmentContent == null) {
        break missingId;
      }

      id = R.id.profile_goal_setting_view;
      missingId = "profileGoalSettingView";
      NewSelectinfoView profileGoalSettingView = rootView.findViewById(id);
      if (profileGoalSettingView == null) {
        break missingId;
      }

      id = R.id.profile_help_view;
      missingId = "profileHelpView";
      // Assigned to SelectinfoRightView; a view of another class under profile_help_view causes a
      // ClassCastException here.
      SelectinfoRightView profileHelpView = rootView.findViewById(id);
      if (profileHelpView == null) {
        break missingId;
      }

      id = R.id.profile_link_splitter;
      missingId = "profileLinkSplitter";
      LinearLayout profileLinkSplitter = rootView.findViewById(id);
      if (profileLinkSplitter == null) {
        break missingId;
      }

      id = R.id.profile_link_view;
      missingId = "profileLinkView";
      NewSelectinfoView profileLinkView = rootView.findViewById(id);
      if (profileLinkView == null) {
        break missingId;
      }

      id = R.id.profile_more;
      missingId = "profileMore";
      TextView profileMore = rootView.findViewById(id);
      if (profileMore == null) {
        break missingId;
      }

      id = R.id.profile_name;
      missingId = "profileName";
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_products_view;
      missingId = "profileProductsView";
      NewSelectinfoView profileProductsView = rootView.findViewById(id);
      if (profileProductsView == null) {
        break missingId;
      }

      id = R.id.profile_setting_view;
      missingId = "profileSettingView";
      NewSelectinfoView profileSettingView = rootView.findViewById(id);
      if (profileSettingView == null) {
        break missingId;
      }

      id = R.id.profile_subscription_view;
      missingId = "profileSubscriptionView";
      NewSelectinfoView profileSubscriptionView = rootView.findViewById(id);
      if (profileSubscriptionView == null) {
        break missingId;
      }

      id = R.id.profile_twitter_view;
      missingId = "profileTwitterView";
      SelectinfoView profileTwitterView = rootView.findViewById(id);
      if (profileTwitterView == null) {
        break missingId;
      }

      id = R.id.profile_wallet_view;
      missingId = "profileWalletView";
      NewSelectinfoView profileWalletView = rootView.findViewById(id);
      if (profileWalletView == null) {
        break missingId;
      }

      id = R.id.profile_youtube_view;
      missingId = "profileYoutubeView";
      SelectinfoView profileYoutubeView = rootView.findViewById(id);
      if (profileYoutubeView == null) {
        break missingId;
      }

      id = R.id.titlebar_layout;
      missingId = "titlebarLayout";
      LinearLayout titlebarLayout = rootView.findViewById(id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = R.id.twitter_splitter;
      missingId = "twitterSplitter";
      LinearLayout twitterSplitter = rootView.findViewById(id);
      if (twitterSplitter == null) {
        break missingId;
      }

      id = R.id.wallet_splitter;
      missingId = "walletSplitter";
      LinearLayout walletSplitter = rootView.findViewById(id);
      if (walletSplitter == null) {
        break missingId;
      }

      id = R.id.youtube_splitter;
      missingId = "youtubeSplitter";
      LinearLayout youtubeSplitter = rootView.findViewById(id);
      if (youtubeSplitter == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; all other references
      // were checked non-null above.
      return new MyModuleFragmentProfileBinding((RelativeLayout) rootView, bonusSpliter, editLabel,
          enterFeedback, facebookSplitter, feedbackNewTxt, feedbackRobot, guideLayout,
          guideRobotImg, imageToUserCenter, mineScrollMenu, mineTitle, nsPermissionSetting,
          personPhotoMy, profile101guideView, profileBonusView, profileFacebookView,
          profileFacebookViewViva, profileFragmentContent, profileGoalSettingView, profileHelpView,
          profileLinkSplitter, profileLinkView, profileMore, profileName, profileProductsView,
          profileSettingView, profileSubscriptionView, profileTwitterView, profileWalletView,
          profileYoutubeView, titlebarLayout, twitterSplitter, walletSplitter, youtubeSplitter);
    }
    // Reached only by a break, and missingId holds the field name of the first lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
