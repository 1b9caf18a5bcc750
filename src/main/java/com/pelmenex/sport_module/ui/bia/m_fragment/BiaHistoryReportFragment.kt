/*
 * Shows one user's BIA history for a chosen day, along with the subscription state, the number of
 * unarchived records and the user's name. The view model lives in the activity's store, and the
 * fragment only sends it requests and draws what its LiveData fields emit. onCreateView builds the
 * view model, loading dialog, date and binding first, then runs view setup, listeners, observers
 * and the first data requests in that order. The selected day in mDateUtil is shared by the
 * calendar callback and initData. The calendar is a singleton that is set up here and reset when
 * the view is destroyed.
 */
package com.pelmenex.sport_module.ui.bia.m_fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.lib_common.views.calendar.CalendarShowHandler
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleFragmentBiaHistoryReportBinding
import com.pelmenex.sport_module.ui.bia.m_activity.BiaInfoActivity
import com.pelmenex.sport_module.ui.bia.m_adapter.HistoryAdapter
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaHistoryReportViewModel

class BiaHistoryReportFragment : Fragment() {
    /**
     * The view model is taken from the activity's viewModelStore, so other fragments in the same
     * activity get this same instance. Writes such as currentFragment are visible to them.
     */
    private lateinit var mViewModel: BiaHistoryReportViewModel
    private lateinit var mLoadingDialog: LoadingDialog
    private lateinit var mBinding: SportModuleFragmentBiaHistoryReportBinding
    private var mPopupWindow: PopupWindow? = null

    /**
     * Holds the selected day. It is replaced only when the calendar reports a day different from
     * the current one.
     */
    private lateinit var mDateUtil: DateUtil

    private lateinit var mHistoryAdapter: HistoryAdapter
    /**
     * Read when the user popup is built, to decide which row gets the tick. Tapping a row in the
     * popup replaces it.
     */
    var mUid: Long = UserConfig.getInstance().newUID

    companion object {
        fun newInstance(): Fragment {
            return BiaHistoryReportFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // NewInstanceFactory builds the view model through its no-argument constructor.
        mViewModel = ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        )[BiaHistoryReportViewModel::class.java]
        mLoadingDialog = LoadingDialog(requireContext())
        mDateUtil = DateUtil()

        // The binding must exist before the init calls below, because each of them reads mBinding.
        mBinding = SportModuleFragmentBiaHistoryReportBinding.inflate(inflater, container, false)
        initView()
        initListener()
        // Observers are attached before initData sends its requests, so their results have a
        // listener to reach.
        initObserver()
        initData()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so it comes back after another screen in the activity
        // changes it. The host must be a BaseActivity, or the cast throws.
        initTitleBar()
    }

    private fun initView() {
        initCalendar()
        initRecyclerView()
        // Assigning paintFlags replaces every existing flag with underline alone.
        mBinding.tvUnarchivedTip.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    private fun initTitleBar() {
        (requireActivity() as BaseActivity).apply {
            setTitleTextID(R.string.bia_title_text)
            setRightVisible(false)
        }
    }

    private fun initCalendar() {
        CalendarShowHandler.getInstance().apply {
            setRoundColor(Color.parseColor("#D4572E"))
            setButtonClickCallBack(object : CalendarShowHandler.ButtonClickCallBack{
                override fun onLeftClick(
                    year: Int,
                    month: Int
                ) {
                    // The left and right arrows only move the displayed month. The markers for
                    // that month come back later through calendarPoint.
                    mViewModel.showPoint(year, month)
                }

                override fun onRightClick(
                    year: Int,
                    month: Int
                ) {
                    mViewModel.showPoint(year, month)
                }

            })
            setCallBack(object : CalendarShowHandler.CallBack{
                override fun onResult(
                    year: Int,
                    month: Int,
                    day: Int
                ) {
                    val dateUtil = DateUtil(year, month, day)
                    // Picking the day that is already selected returns here, so the list is not
                    // reloaded.
                    if (mDateUtil.isSameDay(dateUtil.timestamp, false)) return
                    mDateUtil = dateUtil
                    // If the picked day is today, the label shows the localized "today" text. Any
                    // other day shows its y_M_D string.
                    if (mDateUtil.isToday) {
                        mBinding.tvCalendar.text = getString(R.string.apg_today)
                    } else {
                        mBinding.tvCalendar.text = mDateUtil.y_M_D
                    }
                    // The list is requested by the date string, and the result arrives through
                    // biaHistoryReportList.
                    mViewModel.showBIADataList(mDateUtil.y_M_D)
                }

            })
        }
    }

    private fun initRecyclerView() {
        mHistoryAdapter = HistoryAdapter(requireActivity())
        mBinding.rvHistoryReport.apply {
            adapter = mHistoryAdapter
            // Nested scrolling is turned off for this list.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun initListener() {
        mBinding.tvCalendar.setOnClickListener {
            CalendarShowHandler.getInstance().showCalendar(it)
        }
        mBinding.ivBiaInformation.setOnClickListener {
            startActivity(Intent(requireContext(), BiaInfoActivity::class.java))
        }
        mBinding.tvUnarchivedTip.setOnClickListener {
            // Only publishes the archive fragment's simple class name to the shared view model.
            // Whatever observes currentFragment acts on it.
            mViewModel.currentFragment.value = BiaArchiveFragment::class.java.simpleName
        }
        mBinding.tvName.setOnClickListener {
            showPopupWindow(it)
        }
    }

    private fun initObserver() {
        mViewModel.loading.observe(this) {
            if (it) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.dismiss()
            }
        }
        mViewModel.calendarPoint.observe(this) {
            CalendarShowHandler.getInstance().updateDataPoints(it)
        }
        mViewModel.unarchiveList.observe(this) {
            // The count is passed as a string, so three unarchived records format the resource
            // with "3".
            mBinding.tvUnarchivedTip.text = getString(R.string.bia_unarchive_count, it.size.toString())
        }
        // The name shown belongs to the UserConfig UID, not mUid. If no member matches, the
        // previous text stays.
        mViewModel.familyList.observe(this) { user ->
            if (user.isNotEmpty()) {
                user.forEach {
                    if (it.uid == UserConfig.getInstance().newUID) {
                        mBinding.tvName.text = it.name
                    }
                }
            }
        }
        mViewModel.subscription.observe(this) {
            // The expiration time is read again on each emission. A value of 0 leaves dateStr
            // empty, and dateStr is used only by the EXPIRING text.
            val time = UserSubscriptionManager.getSubscriptionExpirationTime(
                UserConfig.instance.newUID
            )
            var dateStr = ""
            if (time != 0L) {
                dateStr = DateUtil(time, true).y_M_D
            }
            // A state that matches none of the four branches leaves the previous icon, text and
            // color in place.
            when (it) {
                SubscriptionEnum.INACTIVE.state -> {
                    mBinding.ivSubscription.setImageResource(R.mipmap.ic_bia_subscription_grey)
                    mBinding.tvSubscriptionTip.text = getString(R.string.bia_subscription_not_subscribed)
                    mBinding.tvSubscriptionTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.bia_line))
                }
                SubscriptionEnum.ACTIVE.state -> {
                    mBinding.ivSubscription.setImageResource(R.mipmap.ic_bia_subscription_green)
                    mBinding.tvSubscriptionTip.text = getString(R.string.bia_subscription_active)
                    mBinding.tvSubscriptionTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.bia_history_report_device_name))
                }
                SubscriptionEnum.EXPIRING.state -> {
                    mBinding.ivSubscription.setImageResource(R.mipmap.ic_bia_subscription_yellow)
                    mBinding.tvSubscriptionTip.text = getString(R.string.bia_subscription_expiring, dateStr)
                    mBinding.tvSubscriptionTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.bia_history_report_expiring))
                }
                SubscriptionEnum.EXPIRED.state -> {
                    mBinding.ivSubscription.setImageResource(R.mipmap.ic_bia_subscription_red)
                    mBinding.tvSubscriptionTip.text = getString(R.string.bia_subscription_expired)
                    mBinding.tvSubscriptionTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.bia_history_report_circle))
                }
            }
        }
        // An empty list hides the RecyclerView and shows the no-data text. The adapter receives
        // the list in both cases.
        mViewModel.biaHistoryReportList.observe(this) {
            if (it.isEmpty()) {
                mBinding.rvHistoryReport.visibility = View.GONE
                mBinding.tvNoData.visibility = View.VISIBLE
            } else {
                mBinding.rvHistoryReport.visibility = View.VISIBLE
                mBinding.tvNoData.visibility = View.GONE
            }
            mHistoryAdapter.setData(it)
        }
    }

    private fun initData() {
        mViewModel.getBIASubscription()
        // The first requests use mDateUtil as constructed in onCreateView, for the month markers,
        // the day's list, the unarchived count, the family and the subscription.
        mViewModel.showPoint(mDateUtil.year, mDateUtil.month)
        mViewModel.showBIADataList(mDateUtil.y_M_D)
        mViewModel.getUnArchivedDataList()
        mViewModel.getFamilyList_2()
    }

    private fun showPopupWindow(anchor: View) {
        // The popup is created once and reused. Its rows are rebuilt each time it opens.
        if (mPopupWindow == null) {
            mPopupWindow = PopupWindow(requireContext()).apply {
                width = ConvertUtils.dp2px(154F)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                contentView = LayoutInflater.from(requireContext()).inflate(R.layout.sport_module_popupwindow_user_view, null)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // With focus on and outside touch off, the popup takes input while it is open.
                isOutsideTouchable = false
                isFocusable = true
            }
        }
        mPopupWindow?.apply {
            val users: List<TB_WeightUser> = mViewModel.familyList.value ?: return
            if (users.isEmpty()) return
            val llUsers = contentView.findViewById<LinearLayout>(R.id.ll_users)
            // Clears the rows from the previous opening, so users are not added twice.
            llUsers.removeAllViews()
            for (user in users) {
                val layout = View.inflate(requireContext(), R.layout.sport_module_item_weight_user, null)
                val tvName = layout.findViewById<TextView>(R.id.tv_name)
                val tvIcon = layout.findViewById<TextView>(R.id.tv_icon)
                val clUser = layout.findViewById<View>(R.id.cl_user)
                val ivTick = layout.findViewById<View>(R.id.iv_tick)
                tvName.text = user.name
                // The icon view gets the full name, the same as the name view.
                tvIcon.text = user.name
                if (user.uid == mUid) {
                    ivTick.visibility = View.VISIBLE
                } else {
                    ivTick.visibility = View.INVISIBLE
                }
                clUser.setOnClickListener {
                    // Selecting a user only stores its uid and closes the popup. The tick moves
                    // the next time the popup opens.
                    mUid = user.uid
                    dismiss()
                }
                llUsers.addView(layout)
            }
            showAsDropDown(anchor)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The calendar singleton outlives this view, and the callbacks set in initCalendar capture
        // this fragment and its binding. It is reset when the view goes away.
        CalendarShowHandler.getInstance().reset()
    }
}
