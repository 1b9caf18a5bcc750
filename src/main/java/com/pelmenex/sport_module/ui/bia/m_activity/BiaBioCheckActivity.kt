/*
 * Shows the BIA body-check screen and gates it on the current user's subscription state. ACTIVE or
 * EXPIRING users get BiaBioCheckFragment plus report and share buttons in the title bar. INACTIVE
 * and EXPIRED users get a message instead. The report button passes BiaBioCheckViewModel data to
 * BiaReportActivity through a sticky EventBus event.
 */
package com.pelmenex.sport_module.ui.bia.m_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.lib_common.views.TitleBar
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.bia.BiaDataItemsEvent
import com.pelmenex.sport_module.ui.bia.m_fragment.BiaBioCheckFragment
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaBioCheckViewModel
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils
import org.greenrobot.eventbus.EventBus

class BiaBioCheckActivity : BaseActivity() {

    /**
     * Set in onCreate before initTitleBar reads it, since it decides whether the title actions are
     * added.
     */
    private var isSubscribe = false
    private var isSharing = false

    private lateinit var mViewModel: BiaBioCheckViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.sport_module_activity_bia)

        //判断订阅状态
        val state = UserSubscriptionManager.getSubscriptionState(UserConfig.getInstance().newUID)
        isSubscribe = state == SubscriptionEnum.ACTIVE || state == SubscriptionEnum.EXPIRING

        if (state == SubscriptionEnum.INACTIVE) {
            val tvNoSubscription = findViewById<TextView>(R.id.tv_no_subscription)
            tvNoSubscription.visibility = View.VISIBLE
            tvNoSubscription.text = getString(R.string.bia_subscription_not_subscribed)
        }
        else if (state == SubscriptionEnum.EXPIRED) {
            val tvNoSubscription = findViewById<TextView>(R.id.tv_no_subscription)
            tvNoSubscription.visibility = View.VISIBLE
            tvNoSubscription.text = getString(R.string.bia_subscription_expired)
        }

        // Runs before mViewModel is assigned; the title listeners read mViewModel only when
        // clicked, and onCreate has assigned it by then.
        initTitleBar()

        mViewModel = ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())[BiaBioCheckViewModel::class.java]

        if (isSubscribe) {
            // The fragment goes into R.id.main, tagged with this activity's class name.
            supportFragmentManager.beginTransaction()
                .add(R.id.main, BiaBioCheckFragment(), BiaBioCheckActivity::class.java.name)
                .commit()
        }
    }

    private fun initTitleBar() {
        setTitleTextID(R.string.bia_title_text)
        setLeftBackTo()
        setTitleBarBG(this.resources.getColor(R.color.bia_bio_check_title_bg))

        if (isSubscribe) {
            setRightImg(R.mipmap.ic_bia_report_pdf, object : TitleBar.ActionOnclickListener {
                override fun onclick() {
                    // The event is built from whatever the view model holds at click time.
                    // cvrWeight is null when biaLiveData has no value.
                    val event = BiaDataItemsEvent(mViewModel.biaDataItems.value)
                    event.genderRef = mViewModel.getGenderRefData()
                    event.cvrWeight = (mViewModel.biaLiveData.value as TB_bia_history?)?.w
                    // Posted sticky so that BiaReportActivity, started next, still receives the
                    // event after it registers.
                    EventBus.getDefault().postSticky(event)
                    val intent = BiaReportActivity.newIntent(this@BiaBioCheckActivity)
                    startActivity(intent)
                }
            })
            titleBar.addAction(1, object : TitleBar.ImageAction(R.mipmap.share) {
                override fun performAction(view: View?) {
                    // isSharing blocks a second share until shareScreenView returns.
                    if (isSharing) return

                    isSharing = true

                    val fragments = supportFragmentManager.fragments as MutableList
                    if (fragments.isNotEmpty()) {
                        // Captures the view of the first fragment the fragment manager holds.
                        ScreenLongShareUtils.shareScreenView(this@BiaBioCheckActivity, supportFragmentManager.fragments[0].requireView())
                    }

                    isSharing = false
                }
            })
        }
    }

    companion object {
        /**
         * The date travels under the "BIA_DATA_DATE" extra.
         */
        internal fun newIntent(context: Context, regDate: String): Intent {
            return Intent(context, BiaBioCheckActivity::class.java)
                .putExtra("BIA_DATA_DATE", regDate)
        }
    }

}
