/*
 * Hosts the Sport tab's top bar, a one-page pager holding SportDataFragment and a right-hand
 * drawer of health screens. It shares SportHomeViewModel with SportDataFragment by scoping it to
 * the activity. Reminder texts from that ViewModel and ErrorTipEvent posts from EventBus both
 * write to the same tip line. The view binding, the LiveData observer and the EventBus
 * registration all live between onViewCreated and onDestroyView. The top bar is refreshed on every
 * resume, so date and weather change after returning from another screen.
 */
package com.pelmenex.sport_module.Fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.data_link.Tb_weather
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.Fragment.data.SportDataFragment
import com.pelmenex.sport_module.Fragment.data.mvp.SportHomeViewModel
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.SportModuleHomeRightMenuItemBinding
import com.pelmenex.sport_module.databinding.SportModuleSportFragmentBinding
import com.pelmenex.sport_module.model.ActiveTodayModelImpl
import com.pelmenex.sport_module.pojo.ErrorTipEvent
import com.pelmenex.sport_module.ui.apg.activity.ApgActivity
import com.pelmenex.sport_module.ui.aqi.activity.AirQualityIndexActivity
import com.pelmenex.sport_module.ui.bia.m_activity.BiaHistoryReportActivity
import com.pelmenex.sport_module.ui.guardian.GuardianNotificationActivity
import com.pelmenex.sport_module.ui.sleep.ApneaInfoActivity
import com.pelmenex.sport_module.ui.sleep.SleepInfoActivity
import com.pelmenex.sport_module.ui.stepfeedback.StepFeedbackActivity
import com.pelmenex.sport_module.ui.stress.activity.StressActivity
import com.pelmenex.sport_module.ui.temper.ui.TemperActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.crud.DataSupport

/**
 * The Sport tab: a top bar (date, weather), the page of home cards and a right-hand menu of the
 * health screens. The tip line shows sync progress and reminders.
 */
class SportFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * late callbacks must use _binding with a null check.
     */
    private var _binding: SportModuleSportFragmentBinding? = null
    private val binding get() = _binding!!

    /** One row of the right-hand menu: its title and the screen it opens. */
    private class MenuEntry(val title: Int, val open: () -> Intent)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SportModuleSportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guide panels and the tip start hidden; the tip only appears through showTip.
        binding.guideCl.visibility = View.GONE
        binding.guideActiveCl.visibility = View.GONE
        binding.errorTipTv.visibility = View.GONE
        // The pager has exactly one page. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT that page is
        // resumed while it is current, so SportDataFragment.onResume runs its refresh work.
        binding.sportVp.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 1
            override fun getItem(position: Int): Fragment = SportDataFragment()
        }
        // The drawer sits at the END edge; the plus icon opens it and the close button closes it.
        binding.topBar.plusIcon.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.END) }
        binding.closeMenuBtn.setOnClickListener { binding.drawerLayout.closeDrawer(GravityCompat.END) }
        setupMenu()

        // ViewModelProvider is keyed on the activity, so this is the same instance
        // SportDataFragment uses.
        val viewModel = ViewModelProvider(requireActivity())[SportHomeViewModel::class.java]
        viewModel.reminderLiveData.observe(viewLifecycleOwner) { holder ->
            val text = holder.getShowingTexts().firstOrNull()
            // Only the first showing text is used. It is skipped while the tip is already visible,
            // so a reminder never replaces a sync line that ErrorTipEvent put there.
            if (text != null && binding.errorTipTv.visibility != View.VISIBLE) {
                binding.errorTipTv.showTip(text, true)
            }
        }
        // Paired with the unregister in onDestroyView, so each view registers exactly once.
        // Registering the same subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not once, so the date rolls over and newly stored weather shows.
        showTopBar()
    }

    override fun onDestroyView() {
        // Unregistering before _binding is cleared keeps new tip events from arriving for a view
        // that no longer exists.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        _binding = null
    }

    /** Today's date and the stored weather of the user. */
    private fun showTopBar() {
        binding.topBar.data.text = DateUtil().getY_M_D()
        // Takes the first Tb_weather row whose uid matches the current user. When there is none,
        // the weather view keeps whatever it showed before.
        val weather = DataSupport.where("uid=?", UserConfig.getInstance().newUID.toString()).findFirst(Tb_weather::class.java)
        if (weather != null) {
            binding.topBar.weatherValue.setValueAndUnit(weather.temp.toString(), getString(R.string.sport_module_centigrade))
        }
    }

    /**
     * Delivered on the main thread because the handler writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorTipEvent(event: ErrorTipEvent) {
        // A result (type 0) goes away by itself; a progress line stays until the next one.
        _binding?.errorTipTv?.showTip(event.msg, event.type == 0)
    }

    private fun setupMenu() {
        // The menu rows are built once per view. Each lambda builds its Intent only when tapped,
        // so data it reads is current at tap time.
        val context = requireContext()
        val entries = listOf(
                MenuEntry(R.string.guardian_notification_title) { Intent(context, GuardianNotificationActivity::class.java) },
                MenuEntry(R.string.aqi_title) { Intent(context, AirQualityIndexActivity::class.java) },
                MenuEntry(R.string.bia_title_text) { Intent(context, BiaHistoryReportActivity::class.java) },
                MenuEntry(R.string.apg_title_bar_text_1) { Intent(context, ApgActivity::class.java) },
                MenuEntry(R.string.stress_title_bar_text_1) { Intent(context, StressActivity::class.java) },
                MenuEntry(R.string.sport_module_spo2) { Intent().setClassName(context, SportDataFragment.SPO2_SCREEN) },
                MenuEntry(R.string.sport_module_temper) { Intent(context, TemperActivity::class.java) },
                MenuEntry(R.string.sport_module_sleep_activity) { Intent(context, SleepInfoActivity::class.java) },
                MenuEntry(R.string.sport_module_sleep_apnea) { Intent(context, ApneaInfoActivity::class.java) },
                MenuEntry(R.string.step_feedback_title_txt) {
                    // Step feedback compares the watch's count of today with the user's own count.
                    val today = DateUtil()
                    // Sums today's hourly step values for the current user and device; for
                    // example, hourly values 300, 500 and 0 give 800, which is passed on as an
                    // Int.
                    val steps = ActiveTodayModelImpl().getAllData(UserConfig.getInstance().newUID, today.year,
                            today.month, today.day, UserConfig.getInstance().device, false).step_value_every_h.sum()
                    StepFeedbackActivity.newIntent(context, steps.toInt())
                }
        )
        // A plain list adapter over the fixed entries. Row positions equal list indices, which the
        // click listener relies on.
        binding.itemList.adapter = object : BaseAdapter() {
            override fun getCount(): Int = entries.size
            override fun getItem(position: Int): Any = entries[position]
            override fun getItemId(position: Int): Long = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A recycled row is rebound instead of inflated again; in both cases the title is
                // reset and the icon is hidden.
                val row = if (convertView != null) SportModuleHomeRightMenuItemBinding.bind(convertView)
                else SportModuleHomeRightMenuItemBinding.inflate(layoutInflater, parent, false)
                row.title.setText(entries[position].title)
                row.icon.visibility = View.GONE
                return row.root
            }
        }
        // Closes the drawer first, then starts the screen that the entry's lambda builds for the
        // same position.
        binding.itemList.setOnItemClickListener { _, _, position, _ ->
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            startActivity(entries[position].open())
        }
    }
}
