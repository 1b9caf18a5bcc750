/*
 * Hosts two HealthProfileFragment pages in a tabbed ViewPager, with a toolbar calendar, an info
 * popup and a colored status ring. onCreate creates the date holders, then onCreateView runs
 * initView, which binds views and registers calendar callbacks on the shared CalendarShowHandler,
 * and then initData, which builds the tabs. Calendar day picks, month arrows and calendar opening
 * are forwarded to whichever HealthProfileFragment is the current page, resolved through tabInfo
 * by the ViewPager's current index. The public update methods let callers push calendar dots, the
 * status ring and tab update times back into this screen, and getDateUtil exposes the selected
 * day.
 */
package com.cybeno.cease.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.pelmenex.data_link.eventbus.DevicePageSwitch
import com.pelmenex.lib_common.CustomPopWindow
import com.pelmenex.lib_common.base.BaseFragment
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.MyCycleView
import com.pelmenex.lib_common.views.calendar.CalendarShowHandler
import com.pelmenex.lib_common.views.calendar.HistoryCalendar
import com.cybeno.cease.R
import com.cybeno.cease.adapter.CeaseFragmentPagerAdapter
import com.cybeno.cease.mvp.model.entity.TabInfo
import org.greenrobot.eventbus.EventBus

class CeaseFragment : BaseFragment(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

    private var tabLayout: TabLayout? = null
    private var viewpager: ViewPager? = null
    private var currentTab: TabLayout.Tab? = null
    /**
     * Selected calendar day. Written only by the calendar result callback and returned as the same
     * object by getDateUtil.
     */
    private lateinit var dateUtil: DateUtil
    /**
     * Month already handled for calendar dots; overwritten from pointDateUtil when updatePoint
     * receives null.
     */
    private lateinit var currentDateUtil: DateUtil
    /**
     * Null until the calendar label is first clicked; once set, clicks in the same month as
     * currentDateUtil skip the reload request.
     */
    private var pointDateUtil: DateUtil? = null
    /**
     * Index matches the ViewPager page index; every callback casts the entry's fragment to
     * HealthProfileFragment.
     */
    private val tabInfo = ArrayList<TabInfo>()
    private lateinit var tvCalendar:TextView
    private lateinit var myCycleView: MyCycleView
    private lateinit var llStatus:LinearLayout
    private lateinit var tvResult:TextView
    private lateinit var tvLastTime:TextView
    // Status ring colors, one per answer of the first health question.
    private val colors = intArrayOf(R.color.cease_status_1, R.color.cease_status_2, R.color.cease_status_3,
            R.color.cease_status_4, R.color.cease_status_5, R.color.cease_status_6)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onCreateView, so the lateinit holders exist before any listener set
        // in initView can read them.
        dateUtil = DateUtil()
        currentDateUtil = DateUtil()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cease, container, false)
        // Must run before initData, which reads tabLayout and viewpager assigned in initView;
        // otherwise tabLayout!! there would throw.
        initView(view)
        initData()
        return view
    }

    private fun initView(view:View) {
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        tvCalendar = view.findViewById(R.id.tv_calendar_show)
        myCycleView = view.findViewById(R.id.MyCycleView)
        tvCalendar = view.findViewById(R.id.tv_calendar_show)
        llStatus = view.findViewById(R.id.ll_status)
        tvResult = view.findViewById(R.id.tv_result)
        tvLastTime = view.findViewById(R.id.tv_last_time)
        // Formatting with an empty argument gives the label shown for today, matching the today
        // case in the calendar callback.
        tvCalendar.text = String.format(resources.getString(R.string.sport_module_sleep_sync_time), "")
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar as Toolbar)
        val back: ImageView = toolbar.findViewById(R.id.back)
        val ivInfo: ImageView = toolbar.findViewById(R.id.iv_info)
        tabLayout = view.findViewById(R.id.tabLayout)
        viewpager = view.findViewById(R.id.viewpager)
        initCalendar()
        back.setOnClickListener {
            // Navigation is left to whoever subscribes to DevicePageSwitch on the default bus.
            EventBus.getDefault().post(DevicePageSwitch("CEASE_PAGE_FIRST"))
        }
        tvCalendar.setOnClickListener {
            // The calendar is shown first, then the visible page is asked to load the month of
            // dateUtil unless pointDateUtil is in currentDateUtil's month.
            CalendarShowHandler.getInstance().showCalendar(tvCalendar)
            if (pointDateUtil != null && pointDateUtil!!.isSameMonth(currentDateUtil.month, currentDateUtil.year)) {
                return@setOnClickListener
            }
            if (pointDateUtil == null) {
                pointDateUtil = DateUtil()
            }
            (tabInfo[viewpager!!.currentItem].fragment as HealthProfileFragment).onCalendarClick(dateUtil.year,dateUtil.month)   //切换月份 healthprofile页面去查询数据
        }
        ivInfo.setOnClickListener {
            val contentView: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.fragment_cease_first, null, false)
            val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(contentView)
                    .size(-1,-2)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .create()
            val btnLookMore: Button = contentView.findViewById(R.id.button_skip)
            val btnLookDetail: Button = contentView.findViewById(R.id.bt_webview)
            val ivBack: ImageView = contentView.findViewById(R.id.iv_back)
            ivBack.setOnClickListener {
                // The popup reuses a layout that has a skip button; it is hidden below and the
                // back icon shown instead.
                popWindow.dissmiss()
            }
            btnLookDetail.setOnClickListener {
                val intent = Intent(mContext, CeaseWebViewActivity::class.java)
                startActivity(intent)
            }
            btnLookMore.visibility = View.GONE
            ivBack.visibility = View.VISIBLE
            popWindow.showAtLocation(ivInfo,Gravity.CENTER , 0, 0)
        }
    }

    private fun initCalendar() {
        // Ignores a pick on the day already held in dateUtil; otherwise stores the new timestamp,
        // relabels the button (today's label or a Y_M_D date) and notifies the visible page.
        var callBack = object : CalendarShowHandler.CallBack{
            override fun onResult(year: Int, month: Int, day: Int) {
                val date_util = DateUtil(year, month, day)
                if (date_util.isSameDay(dateUtil.unixTimestamp, true)){
                    return
                }
                dateUtil.unixTimestamp = date_util.unixTimestamp
                if (date_util.isToday){
                    tvCalendar.text = String.format(resources.getString(R.string.sport_module_sleep_sync_time), "")
                }else{
                    tvCalendar.text = date_util.getY_M_D()
                }
                setCalendarClick()
            }
        }
        var buttonClickCallBack = object : CalendarShowHandler.ButtonClickCallBack{
            // Both month arrows pass the newly shown year and month to the current page so it can
            // load that month's data.
            override fun onLeftClick(year: Int, month: Int) {
                (tabInfo[viewpager!!.currentItem].fragment as HealthProfileFragment).onCalendarClick(year, month)
            }
            override fun onRightClick(year: Int, month: Int) {
                (tabInfo[viewpager!!.currentItem].fragment as HealthProfileFragment).onCalendarClick(year, month)
            }
        }
        CalendarShowHandler.getInstance().setRoundColor(ContextCompat.getColor(mContext,R.color.color_FF004f))
        // These callbacks live on a singleton, so onDestroy calls reset on it.
        CalendarShowHandler.getInstance().setCallBack(callBack)
        CalendarShowHandler.getInstance().setButtonClickCallBack(buttonClickCallBack)
    }

    private fun setCalendarClick() {
        (tabInfo[viewpager!!.currentItem].fragment as HealthProfileFragment).onCalendarSelect()
    }

    private fun initData() {
        val HealthProfileFragment1 = HealthProfileFragment.newInstance("Self Report")
        val HealthProfileFragment2 = HealthProfileFragment.newInstance("Health Profile")
        val tabInfoName1 = getString(R.string.sport_module_cease_tab_1)
        val tabInfoName2 = getString(R.string.sport_module_cease_tab_2)
        val tab1Info = TabInfo(tabInfoName1,"Last Update 24 June 2020",HealthProfileFragment1)
        val tab2Info = TabInfo(tabInfoName2,"Last Update 24 June 2020",HealthProfileFragment2)
        // tabInfo survives view recreation on the same instance, so this guard stops duplicate
        // tabs; the two fragments just created are then unused.
        if (tabInfo.isEmpty()) {
            tabInfo.add(tab1Info)
            tabInfo.add(tab2Info)
        }
        val adapter = CeaseFragmentPagerAdapter(childFragmentManager,mContext,tabInfo)
        viewpager?.adapter = adapter
        tabLayout?.setupWithViewPager(viewpager)
        tabLayout?.tabMode = TabLayout.MODE_FIXED
        tabLayout?.addOnTabSelectedListener(this)
        // Tab 0 starts with the drawable onTabSelected applies and the others with the one
        // onTabUnselected applies. Each custom view is tagged with its TabInfo's hashCode so
        // updateTabText can match it.
        for (i in 0 until tabLayout!!.tabCount) {
            val tab = tabLayout?.getTabAt(i)
            if (i == 0) {
                tab?.customView = adapter.getTabView(i)
                tab?.customView?.setBackgroundResource(R.drawable.cease_bg_border_unselect)
                tab?.customView?.tag = tabInfo[i].hashCode()
                currentTab = tab
            } else {
                tab?.customView = adapter.getTabView(i)
                tab?.customView?.tag = tabInfo[i].hashCode()
                tab?.customView?.setBackgroundResource(R.drawable.cease_bg_border_select)
            }
        }
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                (tabInfo[viewpager!!.currentItem].fragment as HealthProfileFragment).onTabSelect()
            }

        })
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Restores the unselected look.
        tab?.customView?.setBackgroundResource(R.drawable.cease_bg_border_select)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // currentTab is only recorded here and in initData.
        tab?.customView?.setBackgroundResource(R.drawable.cease_bg_border_unselect)
        currentTab = tab
    }

    override fun onDestroy() {
        super.onDestroy()
        CalendarShowHandler.getInstance().reset()
    }

    companion object {
        fun newInstance() = CeaseFragment()
    }

    fun updatePoint(info:List<String>?){
        if (info==null){
            // Null means no data for the month: currentDateUtil takes pointDateUtil's time, which
            // requires an earlier calendar label click to have created pointDateUtil.
            currentDateUtil.unixTimestamp = pointDateUtil!!.unixTimestamp
            return
        }
        val mapDatePoint = HashMap<String, HistoryCalendar.ShowLeveTag>()
        val color = ContextCompat.getColor(mContext,R.color.color_000000)
        // Each date string is parsed with dFyyyyMMdd and stored under the original string as a
        // black tag; an empty list pushes an empty map.
        for (date in info){
            val mTag = HistoryCalendar.ShowLeveTag()
            mTag.color = color
            val dateUtil = DateUtil.parse(date, DateUtil.DateFormater.dFyyyyMMdd)
            mTag.unix_time = dateUtil.unixTimestamp
            mapDatePoint[date] = mTag
        }
        CalendarShowHandler.getInstance().updateDataPoints(mapDatePoint)
    }

    fun updateStatus(index:Int, result:String?, updateTime:String){
        // -1 hides the status block; any other index selects from colors, so it must be 0..5, e.g.
        // 2 gives cease_status_3.
        if (index==-1){
            llStatus.visibility= View.GONE
        }else{
            llStatus.visibility= View.VISIBLE
            myCycleView.setColor(ContextCompat.getColor(mContext,colors[index]))
            tvResult.text=result
            tvLastTime.text = String.format(getString(R.string.cease_last_update),updateTime)
        }
    }

    fun updateTabText(updateTime: String?) {
        // The same time goes to every tab whose view tag still matches its TabInfo hash; null or
        // empty hides the text but keeps its space.
        for (i in 0 until tabLayout!!.tabCount) {
            val tab = tabLayout?.getTabAt(i)
            if (tab?.customView?.tag == tabInfo[i].hashCode()){
                val tvTime= tab.customView?.findViewById<TextView>(R.id.tv_time)
                if (updateTime == null || updateTime.isEmpty()) {
                    tvTime?.visibility = View.INVISIBLE
                } else {
                    tvTime?.text = String.format(getString(R.string.cease_last_update), updateTime)
                    tvTime?.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Returns the live holder that the calendar callback mutates, not a snapshot.
     */
    fun getDateUtil()  = dateUtil


}
