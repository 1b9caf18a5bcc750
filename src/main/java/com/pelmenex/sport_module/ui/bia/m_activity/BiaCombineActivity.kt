/*
 * Lets the user pick one stored TB_bia_history record close to a given time and hands it back to
 * the caller as the activity result. newIntent packs a date string and a combine flag. onCreate
 * sets up the title bar and the list, then initData runs checkoutBIADataList on the IO dispatcher
 * and either fills the adapter or shows a no-data message. Tapping a row marks it selected, puts
 * that row's record in the result Intent under BIA_COMBINE_DATA and finishes.
 */
package com.pelmenex.sport_module.ui.bia.m_activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityBiaCombineBinding
import com.pelmenex.sport_module.ui.bia.m_adapter.BiaCombineAdapter

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.litepal.crud.DataSupport

class BiaCombineActivity : BaseActivity() {

    private lateinit var mBinding: SportModuleActivityBiaCombineBinding
    private lateinit var mAdapter: BiaCombineAdapter

    companion object {

        /**
         * The date must be in the yyyyMMdd_HHmmss form that checkoutBIADataList parses, and a null
         * date yields an empty list. combineScales true lists only Leggera2 records, and false
         * lists every other device type.
         */
        internal fun newIntent(context: Context, date: String?, combineScales: Boolean): Intent {
            return Intent(context, BiaCombineActivity::class.java)
                .putExtra("DEFAULT_A", date)
                .putExtra("DEFAULT_B", combineScales)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityBiaCombineBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        initView()
        initData()
    }

    private fun initView() {
        initTitleBar()
        initRecyclerView()
    }

    private fun initTitleBar() {
        setTitleTextID(R.string.bia_title_text)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.bia_history_report_title_bg))
    }

    private fun initRecyclerView() {
        mAdapter = BiaCombineAdapter()
        // The new position is stored before the previous row is refreshed, so that refresh already
        // sees the updated selection.
        mAdapter.setOnItemClickListener { _, view, position ->
            val lastSelectedPosition = mAdapter.selectedPosition
            mAdapter.selectedPosition = position
            // Skips the refresh when the old selection lies outside the list, for example -1 with
            // five items.
            if (isPositionValid(lastSelectedPosition)) {
                mAdapter.notifyItemChanged(lastSelectedPosition)
            }
            val checkBox: CheckBox = view.findViewById(R.id.cb_date)
            checkBox.isChecked = true
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("BIA_COMBINE_DATA", mAdapter.data[position] as Serializable)
            intent.putExtras(bundle)
            // Only a tap sets a result, so leaving with back gives the caller Android's default
            // canceled result.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        val rv: RecyclerView = mBinding.recyclerView
        rv.adapter = mAdapter
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private fun initData() {
        // The adapter or the empty message is updated on the lifecycle scope's main dispatcher,
        // and the coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val list = checkoutBIADataList()
            if (list.isNotEmpty()) {
                mAdapter.setNewData(list)
            } else {
                val tv: TextView = mBinding.tvDescription
                tv.text = getString(R.string.bia_combine_no_data)
                mBinding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a LitePal where array whose first element is the SQL condition. The remaining
     * elements fill its placeholders in order: user id, upper time bound, lower time bound.
     */
    private suspend fun checkoutBIADataList(): List<TB_bia_history> =
        withContext(Dispatchers.IO) {
            intent.getStringExtra("DEFAULT_A")?.let { currentTime ->
                val whereParams: MutableList<String> = mutableListOf()
                val conditionBuilder: StringBuilder = java.lang.StringBuilder()
                conditionBuilder.append("uid=? and time_stamp<? and time_stamp>=? and devtype ")
                // A missing flag counts as true, and false turns the clause into devtype not in.
                val isCombined: Boolean = intent.getBooleanExtra("DEFAULT_B", true)
                if (!isCombined) {
                    conditionBuilder.append("not")
                }
                conditionBuilder.append(" in (\"Leggera2\")")
                whereParams.add(conditionBuilder.toString())
                whereParams.add(UserConfig.instance.newUID.toString())
                val currentMillis: Long =
                    DateUtil.parse(currentTime, DateUtil.DateFormater.yyyyMMdd_HHmmss).timestamp
                // records within 10 minutes before or after the given time
                whereParams.add((currentMillis + 600000L).toString())
                // For a parsed time T this keeps T-600000 <= time_stamp < T+600000. The upper
                // bound is added first because it fills the time_stamp<? placeholder.
                whereParams.add((currentMillis - 600000L).toString())
                return@withContext DataSupport.where(*whereParams.toTypedArray())
                    .find(TB_bia_history::class.java)
            }
            return@withContext mutableListOf()
        }

    private fun isPositionValid(position: Int): Boolean {
        return position in 0 until mAdapter.data.size
    }
}
