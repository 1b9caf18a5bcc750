/*
 * Shows one profile type's health questionnaire items in a RecyclerView and relays the presenter's
 * results to the enclosing CeaseFragment. Loads start from onActivityCreated, the footer update
 * button, onCalendarSelect or onTabSelect, each passing the parent's current date to
 * HealthPresenter. Results come back through onNetSuccess or showAllData, which rebuild
 * healthInfoList, the list the adapter shares. Radio picks travel from the adapter to
 * presenter.setItemValue, and showItemData then patches the single row. The parent fragment must
 * be a CeaseFragment, because the date, status, tab text and calendar points are all read from or
 * sent to it by cast.
 */
package com.cybeno.cease.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmenex.data_link.cease.CeaseHistoryDayBean
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.cybeno.cease.R
import com.cybeno.cease.adapter.MyCeaseRecycleViewAdapter
import com.cybeno.cease.mvp.contract.HealthContract
import com.cybeno.cease.mvp.model.entity.HealthList
import com.cybeno.cease.mvp.presenter.HealthPresenter

class HealthProfileFragment : Fragment(), HealthContract.IHealthView,
    MyCeaseRecycleViewAdapter.OnRadioButtonSelect {

    /**
     * Stays null when no arguments were set; the adapter then receives an empty string instead.
     */
    private var profileType: String? = null
    private lateinit var views: View
    private lateinit var rvHealth: RecyclerView
    private lateinit var mContext: Context
    private lateinit var presenter: HealthPresenter
    private lateinit var progressBar: ProgressBar
    private lateinit var loadingDialog: LoadingDialog
    /**
     * The adapter holds this same instance, so the fragment changes its contents in place and then
     * notifies the adapter rather than replacing the list.
     */
    private lateinit var healthInfoList: MutableList<HealthList.HealthInfo>
    /**
     * Holds the full list from the last network result, including the item that refreshUi hides
     * for Self Report.
     */
    private lateinit var healthInfoListAll: MutableList<HealthList.HealthInfo>
    /**
     * Set to true only by onTabSelect; while it is true, onNetSuccess skips the parent's status
     * and tab-text updates.
     */
    private var isEmptyLoading = false
    private lateinit var adapter: MyCeaseRecycleViewAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileType = it.getString(ARG_PROFILE_TYPE)
        }
        // Both lists must exist before onCreateView, because initView hands healthInfoList to the
        // adapter.
        healthInfoList = ArrayList()
        healthInfoListAll = ArrayList()
        presenter = HealthPresenter(this, profileType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        views = inflater.inflate(R.layout.fragment_health_profile, container, false)
        initView()
        return views
    }

    private fun initView() {
        rvHealth = views.findViewById(R.id.health_rec)
        progressBar = views.findViewById(R.id.progressBar)
        adapter = MyCeaseRecycleViewAdapter(mContext, healthInfoList, profileType ?: "")
        rvHealth.setAdapter(adapter)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvHealth.layoutManager = layoutManager
        adapter.openLoadAnimation(1)
        adapter.setOnRadioButtonSelectListener(this)
        val footView = LayoutInflater.from(mContext)
            .inflate(R.layout.sease_health_recyclerview_foot_view, null)
        adapter.setFooterView(footView)
        // A manual refresh counts as a full load, so isEmptyLoading is reset before requesting the
        // parent's current date.
        footView.findViewById<Button>(R.id.bt_update).setOnClickListener {
            isEmptyLoading = false
            presenter.updateData(parentDate.yyyyMMddDate)
        }
        presenter.initData()
        loadingDialog = LoadingDialog(mContext)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isEmptyLoading = false
        // This runs after onCreateView, so the adapter and loadingDialog already exist when
        // results arrive.
        presenter.getData(isEmptyLoading, parentDate.yyyyMMddDate)
    }

    override fun showAllData(healthInfoLists: List<HealthList.HealthInfo>) {
        refreshUi(healthInfoLists)
    }

    override fun showItemData(position: Int, healthInfo: HealthList.HealthInfo) {
        // The position comes from the presenter and must index the displayed list; only that row
        // is redrawn.
        healthInfoList[position] = healthInfo
        adapter.notifyItemChanged(position)
    }

    override fun showProgressBar() {
        // The check keeps repeated progress calls from showing the dialog twice.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    override fun disMissProgressBar() {
        loadingDialog.dismiss()
    }

    override fun onError(status: Int, message: String) {
    }

    /**
     * Status 1 and 0 both store the list and update the parent, but only status 0 redraws the
     * RecyclerView. A null lastDataTime clears the tab text and skips updateStatus.
     */
    override fun onNetSuccess(status: Int, healthInfoLists: HealthList?) {
        if (status == 1) {
            if (healthInfoLists != null) {
                healthInfoListAll.clear()
                healthInfoListAll.addAll(healthInfoLists.healthList)
                if (!isEmptyLoading) {
                    if (healthInfoLists.lastDataTime != null) {
                        updateStatus(healthInfoLists.lastDataTime)
                        updateTabText(healthInfoLists.lastDataTime)
                    } else {
                        updateTabText(null)
                    }
                }
            }
        } else if (status == 0) {
            if (healthInfoLists != null) {
                healthInfoListAll.clear()
                healthInfoListAll.addAll(healthInfoLists.healthList)
                if (!isEmptyLoading) {
                    if (healthInfoLists.lastDataTime != null) {
                        updateStatus(healthInfoLists.lastDataTime)
                        // updateStatus runs before refreshUi below, so for Health Profile it still
                        // reads the rows shown before this result.
                        updateTabText(healthInfoLists.lastDataTime)
                    } else {
                        updateTabText(null)
                    }
                }
                refreshUi(healthInfoLists.healthList, healthInfoLists.isLoadingInHistory)
            }
        }
    }

    override fun drawPoint(list: CeaseHistoryDayBean) {
        (parentFragment as CeaseFragment).updatePoint(list.data)
    }

    override fun onSelectListener(currentItem: Int?, whichRadioButton: Int) {
        presenter.setItemValue(currentItem, whichRadioButton)
    }

    /**
     * For Self Report the last item is dropped from display, so ten items from the server show as
     * nine. For other types, a history load resets the first item's selection to 0.
     */
    private fun refreshUi(healthInfo: List<HealthList.HealthInfo>, isLoadingHistory: Boolean = false) {
        if (PROFILE_TYPE_SELF == profileType) {
            val list = healthInfo.toMutableList()
            val healthInfoList1: MutableList<HealthList.HealthInfo> = ArrayList()
            list.removeAt(list.size - 1) //移除最后一项
            healthInfoList1.addAll(list)
            healthInfoList.clear()
            healthInfoList.addAll(list)
            adapter.notifyDataSetChanged()
        } else {
            healthInfoList.clear()
            if (isLoadingHistory && healthInfo.isNotEmpty()) {
                healthInfo[0].currentSelect = 0
            }
            healthInfoList.addAll(healthInfo)
            adapter.notifyDataSetChanged()
        }
    }

    fun onCalendarSelect() {
        isEmptyLoading = false
        presenter.getData(isEmptyLoading, parentDate.yyyyMMddDate)
    }

    fun onCalendarClick(year: Int, month: Int) {
        presenter.getDrawPointInfo(year, month)
    }

    private fun updateStatus(lastTime: String) {
        var currentSelect: Int
        if (PROFILE_TYPE_HEALTH == profileType) {
            // Selections are stored 1-based with 0 meaning none. For example, currentSelect 3
            // becomes index 2 and sends radioList[2], while 0 becomes -1 and sends null text.
            currentSelect = healthInfoList[0].currentSelect - 1
            if (currentSelect == -1) {
                (parentFragment as CeaseFragment).updateStatus(
                    currentSelect,
                    null,
                    lastTime
                )
            } else {
                (parentFragment as CeaseFragment).updateStatus(
                    currentSelect,
                    healthInfoList[0].radioList[currentSelect] as String,
                    lastTime
                )
            }
        } else if (PROFILE_TYPE_SELF == profileType) {
            // Only an exact ten-item result is used; its tenth item, index 9, is the one refreshUi
            // hides from the list.
            if (healthInfoListAll.size != 10) return
            currentSelect = healthInfoListAll[9].currentSelect - 1
            if (currentSelect == -1) {
                (parentFragment as CeaseFragment).updateStatus(
                    currentSelect,
                    null,
                    lastTime
                )
            } else {
                (parentFragment as CeaseFragment).updateStatus(
                    currentSelect,
                    healthInfoListAll[9].radioList[currentSelect] as String, lastTime
                )
            }
        }
    }

    private fun updateTabText(updateTime: String?) {
        (parentFragment as CeaseFragment).updateTabText(updateTime)
    }

    fun onTabSelect() {
        // A tab switch reloads the data but suppresses the parent's status and tab-text updates
        // for this response.
        isEmptyLoading = true
        presenter.getData(isEmptyLoading, parentDate.yyyyMMddDate)
    }

    /**
     * This is read from the parent on each access, so every request uses whichever date the parent
     * currently holds.
     */
    private val parentDate: DateUtil
        get() = (parentFragment as CeaseFragment).getDateUtil()

    companion object {
        private const val ARG_PROFILE_TYPE = "ProfileType"
        private const val PROFILE_TYPE_HEALTH = "Health Profile"
        private const val PROFILE_TYPE_SELF = "Self Report"

        // The type is stored in arguments so that onCreate can read it back when the fragment is
        // recreated.
        fun newInstance(param: String): HealthProfileFragment {
            val fragment = HealthProfileFragment()
            val args = Bundle()
            args.putString(ARG_PROFILE_TYPE, param)
            fragment.arguments = args
            return fragment
        }
    }
}
