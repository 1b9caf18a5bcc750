/*
 * Shows the Sport home cards and keeps them in step with the watch and the server. Cards come from
 * SportHomeViewModel, shared with SportFragment through the activity, whose healthRefreshLiveData
 * replaces the adapter list. A pull, or the sync reminder event, downloads history and may start a
 * watch sync; SyncDataEvent then reports progress and its end clears the spinner. Other EventBus
 * events refresh cards, show reminder dialogs or store guardian alarms. Which cards may show comes
 * first from the stored config or an all-visible fallback, then from the server.
 */
package com.pelmenex.sport_module.Fragment.data

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pelmenex.data_link.HealthVisibleBean
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.eventbus.FcmMeasurementRemindEvent
import com.pelmenex.data_link.eventbus.FcmSubscriptionRemindEvent
import com.pelmenex.data_link.eventbus.FcmSyncDataRemindEvent
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.eventbus.SyncDataEvent
import com.pelmenex.data_link.guardian.GuardianAlarmHistory
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.common.route.DeviceRouteProvider
import com.pelmenex.lib_common.utils.PrefUtil
import com.pelmenex.sport_module.Fragment.data.mvp.SportHomeViewModel
import com.pelmenex.sport_module.databinding.SportModuleSportDataFragmentBinding
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import com.pelmenex.sport_module.pojo.data.BaseTraningItem
import com.pelmenex.sport_module.pojo.data.homeitem.TodayItem
import com.pelmenex.sport_module.service.DataNetService
import com.pelmenex.sport_module.ui.apg.activity.ApgActivity
import com.pelmenex.sport_module.ui.aqi.activity.AirQualityIndexActivity
import com.pelmenex.sport_module.ui.bia.m_activity.BiaHistoryReportActivity
import com.pelmenex.sport_module.ui.bia.m_activity.NoSubscriptionActivity
import com.pelmenex.sport_module.ui.blood.BloodInfoActivity
import com.pelmenex.sport_module.ui.ecg.EcgActivity
import com.pelmenex.sport_module.ui.fatigue.FatigueInfoActivity
import com.pelmenex.sport_module.ui.guardian.GuardianNotificationActivity
import com.pelmenex.sport_module.ui.heart.HeartActivity
import com.pelmenex.sport_module.ui.heart.RespiratoryActivity
import com.pelmenex.sport_module.ui.stress.activity.StressActivity
import com.pelmenex.sport_module.ui.temper.ui.TemperActivity
import com.pelmenex.sport_module.view.MeasurementRemindDialog
import com.pelmenex.sport_module.view.SubscriptionRemindDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The data page of the Sport tab: the home cards over pull-to-refresh. A pull syncs the watch
 * and the server; a card's tap opens its screen.
 */
class SportDataFragment : Fragment() {

    /**
     * Only set while the view exists; EventBus and network callbacks test _binding before using
     * views.
     */
    private var _binding: SportModuleSportDataFragmentBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: SportHomeViewModel
    private lateinit var adapter: HealthAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SportModuleSportDataFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // startService can throw, for example when the app is not allowed to start a service from
        // the background. The error is printed and the page is still built.
        val context = requireContext()
        // The sync service runs while the app shows its Sport page.
        try {
            context.startService(Intent(context, DataNetService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The same activity-scoped instance SportFragment reads reminders from.
        viewModel = ViewModelProvider(requireActivity())[SportHomeViewModel::class.java]
        // The card config is set before any card list is requested, so the first build already has
        // a config; fetchHealthVisible may replace it later.
        viewModel.healthVisibleBean = loadHealthVisible(context)
        fetchHealthVisible(context)

        // Starts empty; the list is filled only by healthRefreshLiveData.
        adapter = HealthAdapter(mutableListOf())
        binding.sportModuleSwipeTarget.layoutManager = LinearLayoutManager(context)
        binding.sportModuleSwipeTarget.adapter = adapter
        // getOrNull ignores a tap on a position that is no longer in the list.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data.getOrNull(position)
            if (item != null) openScreen(item)
        }
        // Each emission replaces the whole list with a mutable copy, so the adapter never shares
        // the ViewModel's list.
        viewModel.healthRefreshLiveData.observe(viewLifecycleOwner) { items ->
            adapter.setNewData(items.toMutableList())
        }
        // Pull-to-refresh goes through sync; the spinner stays until sync or SyncDataEvent turns
        // it off.
        binding.refreshLayout.setOnRefreshListener {
            sync(context)
        }
        // Unregistered in onDestroyView, so events are only handled while the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume: rebuild the cards, show any reminder, sync settings, then download
        // history.
        viewModel.updateHomeContentDetailData()
        viewModel.showReminder()
        viewModel.syncSetting()
        viewModel.downloadHistoryData(requireContext())
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        _binding = null
    }

    /** Syncs the watch (when connected) and the server, then redraws the cards. */
    private fun sync(context: Context) {
        // History download runs on every sync, whether or not a watch is connected.
        viewModel.downloadHistoryData(context)
        // Only starts a watch sync when connected and none is running, so a second pull does not
        // start another.
        if (BluetoothOperation.isConnected() && !CommandOperation.isSync()) {
            // The sync's progress and end come back as SyncDataEvent (MTK and ProtoBuf watches;
            // the others send their history without one). Its end uploads what it stored.
            CommandOperation.syncDeviceData()
        }
        // When a watch sync is running, this block is skipped and the spinner stays on until
        // onSyncDataEvent sees isStop.
        if (!CommandOperation.isSync()) {
            viewModel.uploadHistoryData(context)
            viewModel.updateHomeContentDetailData()
            binding.refreshLayout.setRefreshing(false)
        }
    }

    /** The hourly sync reminder (alarm or its notification) while the app is open: syncs as a pull does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncDataRemind(event: FcmSyncDataRemindEvent) {
        // Returns early when the view is gone, no watch is connected or a sync is already running,
        // so the reminder never starts a second sync.
        if (_binding == null || !BluetoothOperation.isConnected() || CommandOperation.isSync()) return
        // Shows the spinner by hand, since no pull gesture started it.
        binding.refreshLayout.setRefreshing(true)
        sync(requireContext())
    }

    /** A reminder to measure, for a connected band. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeasurementRemind(event: FcmMeasurementRemindEvent) {
        // Nothing shows when no watch is connected or the fragment has no activity.
        if (BluetoothOperation.isConnected()) MeasurementRemindDialog(activity ?: return).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionRemind(event: FcmSubscriptionRemindEvent) {
        // A detached fragment has no activity, and then no dialog is shown.
        SubscriptionRemindDialog(activity ?: return).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncDataEvent(event: SyncDataEvent) {
        // The context is null after detach, and then the event is dropped.
        val context = context ?: return
        viewModel.showProgress(context, event)
        // Only the final event redraws the cards and stops the spinner; earlier events only update
        // progress.
        if (event.isStop) {
            viewModel.updateHomeContentDetailData()
            _binding?.refreshLayout?.setRefreshing(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHealthDataEvent(event: HealthDataEventBus) {
        // After onDestroyView the adapter still exists but the event is dropped.
        if (_binding == null) return
        // Each card refreshes its own rows, then the list is read again from the stored data.
        adapter.refreshItems(event.code)
        viewModel.updateHomeContentDetailData()
    }

    /** The guardian alarms the watch kept (asked for on open) go to the notification list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuardianHistory(event: GuardianAlarmHistory) {
        // A detached fragment drops the history rather than saving it.
        val context = context ?: return
        viewModel.saveGuardianHistory(event, context)
    }

    /** The screen each card opens. */
    private fun openScreen(item: TodayItem) {
        // Types with no mapping give null and open nothing here, including MEASUREMENT_FREQUENCY
        // and MOOD; SPO2 also gives null and is opened below.
        val context = requireContext()
        val screen: Class<*>? = when (item.itemType) {
            BaseTraningItem.UI_TYPE_TODAY_GUARDIAN -> GuardianNotificationActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_AQI -> AirQualityIndexActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_SLEEP -> com.pelmenex.sport_module.ui.sleep.SleepShowActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_Heart -> HeartActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_WEIGHT -> com.pelmenex.sport_module.ui.weight.WeightShowActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_Fatigue -> FatigueInfoActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_ECG -> EcgActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_Respiratory -> RespiratoryActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_Blood -> BloodInfoActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_TEMPER -> TemperActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_STRESS -> StressActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_APG -> ApgActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_BIA -> BiaHistoryReportActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_VITA -> com.pelmenex.sport_module.ui.vita.VitaActivity::class.java
            BaseTraningItem.UI_TYPE_TODAY_AF -> {
                // AF results need a subscription; without one the AF notice is shown.
                val state = UserSubscriptionManager.getSubscriptionState(UserConfig.getInstance().newUID)
                // Only INACTIVE and EXPIRED states open the notice.
                if (state == SubscriptionEnum.INACTIVE || state == SubscriptionEnum.EXPIRED) {
                    startActivity(Intent(context, NoSubscriptionActivity::class.java).putExtra("DEFAULT_A", 11))
                }
                // Null, so the generic start below does not run for AF.
                null
            }
            else -> null
        }
        // Runs for mapped types; the SpO2 check below cannot match those, so at most one screen
        // starts.
        if (screen != null) startActivity(Intent(context, screen))
        // The SpO2 screen is named, so this page does not wait for it to build.
        if (item.itemType == BaseTraningItem.UI_TYPE_TODAY_SPO2) startActivity(Intent().setClassName(context, SPO2_SCREEN))
    }

    /**
     * Uses the config stored in the database; when there is none, it parses ALL_VISIBLE.
     */
    private fun loadHealthVisible(context: Context): HealthVisibleBean.DataBean {
        return ModuleRouteDeviceInfoService.getInstance().healthConfigFromDB
                ?: Gson().fromJson(ALL_VISIBLE, HealthVisibleBean.DataBean::class.java)
    }

    /** The server's card list for the user; kept for the next start. */
    private fun fetchHealthVisible(context: Context) {
        // The callback may run after the fragment is gone, so it keeps the application context
        // rather than the fragment's.
        val appContext = context.applicationContext
        NetFactory.getInstance().getClient(object : MyCallback<HealthVisibleBean.DataBean> {
            override fun onSuccess(bean: HealthVisibleBean.DataBean?) {
                // A null answer leaves both the stored and the shown config unchanged.
                if (bean == null) return
                // The server's answer is saved as JSON under KEY_HEALTH_CONFIG even when the view
                // is gone.
                PrefUtil.save(appContext, DeviceRouteProvider.KEY_HEALTH_CONFIG, Gson().toJson(bean))
                // Only when the view still exists is the ViewModel's config replaced and the cards
                // rebuilt.
                if (_binding != null) {
                    viewModel.healthVisibleBean = bean
                    viewModel.updateHomeContentDetailData()
                }
            }

            // A failure keeps the config already in the ViewModel.
            override fun onFail(e: Throwable?) {
            }
        }).getHealthVisible(UserConfig.getInstance().newUID.toString())
    }

    companion object {
        /**
         * Also used by SportFragment's menu, so both places open the SpO2 screen by this class
         * name.
         */
        const val SPO2_SCREEN = "com.pelmenex.sport_module.ui.spo2.Spo2Activity"

        /** Until the server has answered, every card may show. */
        private const val ALL_VISIBLE = "{\"energy\":1,\"ecg\":1,\"bp\":1,\"af\":1,\"spo2\":1,\"temperature\":1," +
                "\"mood\":1,\"br\":1,\"apg\":1,\"stress\":1,\"bia\":1}"
    }
}
