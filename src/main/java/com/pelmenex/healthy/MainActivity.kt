/*
 * Builds five tab buttons from arrays indexed by the TAB_* constants and switches pages through
 * one FragmentManager, where each page lives under a string tag. selectTab records the tab and
 * marks its button, then showPage hides the other fragments and shows or lazily adds the tab's
 * page. The Cease tab maps to whichever of three tags mCeasePage holds; a preference sets it at
 * start and DevicePageSwitch events change it later.
 */
package com.pelmenex.healthy

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.cybeno.cease.ui.CeaseFirstFragment
import com.cybeno.cease.ui.CeaseFragment
import com.cybeno.cease.ui.CeaseSencondFragment
import com.pelmenex.data_link.consts.AppKeyConst
import com.pelmenex.data_link.eventbus.DevicePageSwitch
import com.pelmenex.device_module.DeviceFragment
import com.pelmenex.data_link.eventbus.FcmSyncDataRemindEvent
import com.pelmenex.healthy.databinding.ActivityMainBinding
import com.pelmenex.healthy.fcm.FcmDialogMaker
import com.pelmenex.healthy.fcm.FcmReceiveEvent
import com.pelmenex.healthy.fcm.FcmReceiveHandler
import com.pelmenex.healthy.view.ImageBtn
import com.pelmenex.info_module.InfoFragment
import com.pelmenex.lib_common.utils.PrefUtil
import com.pelmenex.my_module.profile.ProfileFragment
import com.pelmenex.my_module.subscription.SubscriptionActivity
import com.pelmenex.sport_module.Fragment.SportFragment
import com.pelmenex.sport_module.ui.guardian.GuardianNotificationActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: five tabs (Sport, Device, Cease, Info, My) whose pages are shown and hidden in
 * fl_tab_container. It takes a tapped push (the sticky FcmReceiveEvent) and the reminder
 * notifications' FROM_* extras, and it switches the Cease tab's three pages on DevicePageSwitch.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityMainBinding
    /**
     * Its order is the tab index, so it must stay aligned with the TAB_* constants and the icon
     * and label arrays.
     */
    private lateinit var mTabs: List<ImageBtn>
    /**
     * Stays -1 until the first selectTab; it is saved under KEY_TAB for recreation.
     */
    private var mCurrentTab = -1
    /**
     * Holds one of the three CEASE_PAGE_* values, which serve both as fragment tags and as
     * DevicePageSwitch actions.
     */
    private var mCeasePage = CEASE_PAGE_FIRST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Position 0 is TAB_SPORT through position 4, TAB_MY; the icons and labels below follow
        // the same order.
        mTabs = listOf(mBinding.buttonSport, mBinding.buttonDevice, mBinding.buttonCease, mBinding.buttonInfo, mBinding.buttonMy)
        val icons = intArrayOf(
            android.R.drawable.ic_menu_compass,
            android.R.drawable.ic_menu_manage,
            android.R.drawable.ic_menu_agenda,
            android.R.drawable.ic_menu_info_details,
            android.R.drawable.ic_menu_myplaces
        )
        val labels = intArrayOf(
            R.string.main_tab_sport, R.string.main_tab_device, R.string.main_tab_cease,
            R.string.main_tab_info, R.string.main_tab_my
        )
        mTabs.forEachIndexed { index, button ->
            button.setImageResource(icons[index])
            button.setText(labels[index])
            button.setOnClickListener { selectTab(index) }
        }
        // The cease tab opens on the detail page once the intro was gone through.
        mCeasePage = if (PrefUtil.getBoolean(Utils.getApp(), "CEASE_IS_NOT_FIRST", false)) {
            CEASE_PAGE_DETAIL
        } else {
            CEASE_PAGE_FIRST
        }

        // After recreation the FragmentManager has restored the pages under their tags, so the
        // saved tab's page is found and shown, not added twice.
        selectTab(savedInstanceState?.getInt(KEY_TAB, TAB_SPORT) ?: TAB_SPORT)
        // Registered after the first page is chosen; a pending sticky FcmReceiveEvent is delivered
        // during this call.
        EventBus.getDefault().register(this)
        // Only a fresh start reads the intent, so recreation does not repeat the launch intent's
        // navigation.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest intent.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, mCurrentTab)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The notification extras: guardian opens the guardian notifications, subscription the
     * subscription page; a measurement return or reminder, or a sync reminder, goes to the Sport
     * tab; low battery to the Device tab.
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        // Only the first matching extra acts: an intent carrying both the guardian and measurement
        // flags opens just the guardian screen.
        when {
            intent.getBooleanExtra(AppKeyConst.FROM_GUARDIAN_NOTIFICATION, false) ->
                startActivity(Intent(this, GuardianNotificationActivity::class.java))
            intent.getBooleanExtra(AppKeyConst.FROM_SUBSCRIPTION_REMIND_NOTIFICATION, false) ->
                startActivity(Intent(this, SubscriptionActivity::class.java))
            intent.getBooleanExtra(AppKeyConst.FROM_MEASUREMENT_REMIND_NOTIFICATION, false) -> {
                selectTab(TAB_SPORT)
                FcmDialogMaker.instance.showMeasurementRemindDialog()
            }
            intent.getBooleanExtra(AppKeyConst.FROM_SYNC_DATA_REMIND_NOTIFICATION, false) -> {
                selectTab(TAB_SPORT)
                // The event is not sticky, so it reaches only subscribers registered when it is
                // posted.
                EventBus.getDefault().post(FcmSyncDataRemindEvent())
            }
            intent.getBooleanExtra(AppKeyConst.FROM_LOW_BATTERY_REMIND_NOTIFICATION, false) ->
                selectTab(TAB_DEVICE)
            intent.getBooleanExtra(AppKeyConst.FROM_MEASUREMENT, false) ->
                selectTab(TAB_SPORT)
        }
    }

    /** A tapped push, turned into an event by LoadingActivity. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFcmReceiveEvent(event: FcmReceiveEvent) {
        // Events with other keys stay sticky and are left untouched.
        if (event.key == "FCM_NOTIFY") {
            // Removed before handling so that a later registration, as after recreation, does not
            // deliver it again.
            EventBus.getDefault().removeStickyEvent(event)
            FcmReceiveHandler.receiveFcmMessage(this, event.data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDevicePageSwitch(event: DevicePageSwitch) {
        when (event.action) {
            // Actions other than the three page tags are ignored.
            CEASE_PAGE_FIRST, CEASE_PAGE_SECOND, CEASE_PAGE_DETAIL -> {
                mCeasePage = event.action
                // When another tab is showing, only mCeasePage changes, and the new page appears
                // the next time the Cease tab is chosen.
                if (mCurrentTab == TAB_CEASE) {
                    showPage(TAB_CEASE)
                }
            }
        }
    }

    private fun selectTab(index: Int) {
        mCurrentTab = index
        // Exactly the chosen button is marked selected.
        mTabs.forEachIndexed { i, button -> button.isSelected = i == index }
        showPage(index)
    }

    /** Hides every page but the one of the tab, which is added on first use. */
    private fun showPage(tab: Int) {
        val tag = pageTag(tab)
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Every fragment under another tag is hidden, including Cease pages from earlier
        // mCeasePage values. Switching from CEASE_PAGE_FIRST to CEASE_PAGE_SECOND hides the first
        // page, which stays in the manager, and adds the second.
        fm.fragments.forEach {
            if (it.tag != tag && !it.isHidden) {
                transaction.hide(it)
            }
        }
        if (tag != null) {
            val page = fm.findFragmentByTag(tag)
            if (page == null) {
                createPage(tag)?.let { transaction.add(R.id.fl_tab_container, it, tag) }
            } else {
                transaction.show(page)
            }
        }
        // Commits even after the state is saved, as for an event arriving in the background,
        // accepting that this change may then be lost.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Any index other than 0, 2, 3 or 4, including TAB_DEVICE and the initial -1, maps to
     * "DEVICE".
     */
    private fun pageTag(tab: Int): String? = when (tab) {
        TAB_SPORT -> "SPORT"
        TAB_CEASE -> mCeasePage
        TAB_INFO -> "INFO"
        TAB_MY -> "MY"
        else -> "DEVICE"
    }

    /**
     * A tag it does not know yields no page, so showPage then only hides.
     */
    private fun createPage(tag: String): Fragment? = when (tag) {
        CEASE_PAGE_FIRST -> CeaseFirstFragment.newInstance()
        CEASE_PAGE_SECOND -> CeaseSencondFragment.newInstance()
        CEASE_PAGE_DETAIL -> CeaseFragment.newInstance()
        "SPORT" -> SportFragment()
        "INFO" -> InfoFragment.instance
        "MY" -> ProfileFragment()
        "DEVICE" -> DeviceFragment()
        else -> null
    }

    companion object {
        const val TAB_SPORT = 0
        const val TAB_DEVICE = 1
        const val TAB_CEASE = 2
        const val TAB_INFO = 3
        const val TAB_MY = 4
        private const val KEY_TAB = "MAIN_TAB"
        /**
         * These values double as fragment tags and as the DevicePageSwitch actions that
         * onDevicePageSwitch accepts.
         */
        private const val CEASE_PAGE_FIRST = "CEASE_PAGE_FIRST"
        private const val CEASE_PAGE_SECOND = "CEASE_PAGE_SECOND"
        private const val CEASE_PAGE_DETAIL = "CEASE_PAGE_DETAIL"
    }
}
