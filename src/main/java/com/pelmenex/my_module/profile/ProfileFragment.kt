/*
 * Fills the My tab: onViewCreated hides the rows that have no screen, titles the others and wires
 * each one to an Activity or to the in-app web view. The header name is read again from the local
 * database whenever the tab is resumed or shown again.
 */
package com.pelmenex.my_module.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.my_module.R
import com.pelmenex.my_module.data.UserInfoEntity
import com.pelmenex.my_module.databinding.MyModuleFragmentProfileBinding
import com.pelmenex.my_module.setting.activity.AppSettingActivityV2
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.my_module.settingactivity.GoalSettingActivity
import com.pelmenex.my_module.settingactivity.PermissionSettingActivity
import com.pelmenex.my_module.subscription.SubscriptionActivity
import com.pelmenex.my_module.wallet.activity.WalletActivity
import org.litepal.crud.DataSupport

/**
 * The My tab of the main screen: the user's name and the menu rows that open the account screens
 * (goal, subscription, wallet, permission settings, settings, guide and help). The rows of the
 * social pages, bonus, products, linked platforms and feedback have no screen and stay hidden.
 */
class ProfileFragment : Fragment() {

    /**
     * Assigned in onCreateView; onHiddenChanged checks view first because touching this before the
     * first onCreateView would throw.
     */
    private lateinit var mBinding: MyModuleFragmentProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = MyModuleFragmentProfileBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.mineTitle.text = getString(R.string.my_profile_tab)
        // GONE views take no space, so the remaining rows close up; each hidden row's splitter is
        // in the list too, so no stray divider is left.
        listOf(
            mBinding.profileBonusView, mBinding.bonusSpliter,
            mBinding.profileFacebookView, mBinding.profileFacebookViewViva, mBinding.facebookSplitter,
            mBinding.profileTwitterView, mBinding.twitterSplitter,
            mBinding.profileYoutubeView, mBinding.youtubeSplitter,
            mBinding.profileLinkView, mBinding.profileLinkSplitter,
            mBinding.profileProductsView,
            mBinding.enterFeedback, mBinding.feedbackNewTxt, mBinding.feedbackRobot,
            mBinding.guideLayout, mBinding.editLabel, mBinding.imageToUserCenter
        ).forEach { it.visibility = View.GONE }

        mBinding.profileGoalSettingView.setTitle(getString(R.string.my_goal_title))
        mBinding.profileSubscriptionView.setTitle(getString(R.string.my_subscription))
        mBinding.profileWalletView.setTitle(getString(R.string.wallet_title))
        mBinding.nsPermissionSetting.setTitle(getString(R.string.my_module_app_background))
        mBinding.profileSettingView.setTitle(getString(R.string.setting_title))
        mBinding.profile101guideView.setTitle(getString(R.string.profile_101guide))
        mBinding.profileHelpView.setTitle(getString(R.string.my_profile_help))

        // Each row starts its screen with a bare Intent; without the GoalSettingViewStatus extra
        // the goal screen reads 0 and simply closes after saving.
        mBinding.profileGoalSettingView.setOnClickListener { open(GoalSettingActivity::class.java) }
        mBinding.profileSubscriptionView.setOnClickListener { open(SubscriptionActivity::class.java) }
        mBinding.profileWalletView.setOnClickListener { open(WalletActivity::class.java) }
        mBinding.nsPermissionSetting.setOnClickListener { open(PermissionSettingActivity::class.java) }
        mBinding.profileSettingView.setOnClickListener { open(AppSettingActivityV2::class.java) }
        mBinding.profile101guideView.setOnClickListener {
            // Both web rows go through openWeb, and the page title passed on is the same string as
            // the row's own title.
            openWeb(AppConfigUtil.GUIDE_URL, getString(R.string.profile_101guide))
        }
        mBinding.profileHelpView.setOnClickListener {
            openWeb(HELP_URL, getString(R.string.my_profile_help))
        }
    }

    override fun onResume() {
        super.onResume()
        showName()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so this repeats the refresh; the view
        // check skips calls made when no view exists.
        if (!hidden && view != null) {
            showName()
        }
    }

    /** The nickname, or the e-mail address when there is none; its first letter is the avatar. */
    private fun showName() {
        // LitePal query on the current uid; findFirst gives null when no row matches, and the
        // elvis below then starts from an empty name.
        val user = DataSupport.where("uid=?", UserConfig.getInstance().newUID.toString())
            .findFirst(UserInfoEntity::class.java)
        var name: String = user?.nickname ?: ""
        if (name.isEmpty()) {
            // The stored e-mail is used only when the nickname is null or empty; if it is missing
            // as well, the name stays empty.
            name = GlobalUserDataFetcher.getEmail(Utils.getApp()) ?: ""
        }
        mBinding.profileName.text = name
        // take(1) on an empty name yields an empty string, so the avatar goes blank instead of
        // throwing; a name of "runner" shows "R".
        mBinding.personPhotoMy.text = name.take(1).uppercase()
    }

    private fun open(cls: Class<out Activity>) {
        startActivity(Intent(requireActivity(), cls))
    }

    private fun openWeb(url: String, title: String) {
        val intent = Intent(requireActivity(), CustomWebViewActivity::class.java)
        // CustomWebViewActivity reads exactly these two keys and turns a missing one into an empty
        // string.
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    companion object {
        private const val HELP_URL = "https://help.example/hc/en-us"
    }
}
