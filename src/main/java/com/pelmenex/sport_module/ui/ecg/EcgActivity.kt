package com.pelmenex.sport_module.ui.ecg

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.FileIOUtils
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.ecg.EcgViewDataBean
import com.pelmenex.data_link.ecg.ModuleRouterEcgService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.device_module.common.route.EcgRouteProvider
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityEcg1Binding
import com.pelmenex.sport_module.service.DataNetService
import com.pelmenex.sport_module.ui.bia.m_activity.NoSubscriptionActivity
import com.pelmenex.sport_module.ui.ecg.ai.EcgAiAnalysisResultActivity
import com.pelmenex.sport_module.ui.measurement.MeasureButton

/**
 * Today's ECG recordings of the current watch, newest first. The highlighted recording's samples
 * are drawn on the chart and, with a subscription, sent for the AI analysis that the AI button
 * shows. Without a subscription the AI button opens the no-subscription page. On a connected VYVO
 * band a measure button starts the ECG measurement.
 */
class EcgActivity : BaseActivity() {

    private lateinit var mBinding: SportModuleActivityEcg1Binding
    private val mAdapter = EcgAdapter()

    /** Position of the recording on the chart; the adapter calls back on every bind of it. */
    private var mShown = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityEcg1Binding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.heart_top))
        setTitleTextID(R.string.sport_module_page_ecg_2)

        mBinding.tvDateCenter.text = DateUtil().y_M_D
        mBinding.toAnotherActivity.setOnClickListener { startActivity(Intent(this, EcgInfoActivity::class.java)) }
        mBinding.toAiAnalysis.setOnClickListener {
            if (isSubscribed()) startActivity(Intent(this, EcgAiAnalysisResultActivity::class.java))
            else startActivity(NoSubscriptionActivity.newIntent(this, 7))
        }
        showSubscription()

        mAdapter.setOnEcgClickListener { position -> if (position != mShown) showRecording(position) }
        mBinding.ecgChartsItems.adapter = mAdapter
        val list = ModuleRouterEcgService.getInstance().ecgViewDataFromDB(UserConfig.getInstance().newUID,
                UserConfig.getInstance().device, DateUtil().zeroTime)
        mBinding.tvNoDataEcg.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        mAdapter.setNewData(list)
        MeasureButton(this, 7)
    }

    private fun isSubscribed(): Boolean {
        val state = UserSubscriptionManager.getSubscriptionState(UserConfig.getInstance().newUID)
        return state == SubscriptionEnum.ACTIVE || state == SubscriptionEnum.EXPIRING
    }

    private fun showSubscription() {
        val uid = UserConfig.getInstance().newUID
        val (icon, tip) = when (UserSubscriptionManager.getSubscriptionState(uid)) {
            SubscriptionEnum.ACTIVE -> R.mipmap.ic_bia_subscription_green to getString(R.string.bia_subscription_active)
            SubscriptionEnum.EXPIRING -> R.mipmap.ic_bia_subscription_yellow to getString(R.string.bia_subscription_expiring,
                    DateUtil(UserSubscriptionManager.getSubscriptionExpirationTime(uid), true).y_M_D)
            SubscriptionEnum.EXPIRED -> R.mipmap.ic_bia_subscription_red to getString(R.string.bia_subscription_expired)
            else -> R.mipmap.ic_bia_subscription_grey to getString(R.string.bia_subscription_not_subscribed)
        }
        mBinding.ivSubscription.setImageResource(icon)
        mBinding.tvSubscriptionTip.text = tip
    }

    /** Draws the recording's file (one sample a line) and asks for its analysis when subscribed. */
    private fun showRecording(position: Int) {
        val item: EcgViewDataBean = mAdapter.getItem(position) ?: return
        mShown = position
        val uid = UserConfig.getInstance().newUID
        val data = FileIOUtils.readFile2String(EcgRouteProvider.recordingFile(uid, item.data_from, item.unixTime)) ?: ""
        mBinding.ivEcgView1.samples = data.lines().mapNotNull { it.trim().toIntOrNull() }
        mBinding.ecgTimeTest.text = DateUtil(item.unixTime, true).getHHmmDate()
        if (!isSubscribed()) return
        // The result page shows the analysis held last, so another recording's analysis is dropped.
        EcgDataHolder.getInstance().ekgAnalysisResult = null
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent(DataNetService.Analyse_Ecg_Action)
                .putExtra(DataNetService.Analyse_Ecg_Action_USERID, uid.toString())
                .putExtra(DataNetService.Analyse_Ecg_Action_RECORDER_NAME, item.data_from)
                .putExtra(DataNetService.Analyse_Ecg_Action_RECORDER_VERSION, ModuleRouteDeviceInfoService.getInstance().deviceVersion)
                .putExtra(DataNetService.Analyse_Ecg_Action_DATA, data))
    }
}
