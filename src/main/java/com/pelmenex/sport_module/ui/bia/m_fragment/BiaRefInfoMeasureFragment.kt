/*
 * Fragment that shows the reference details for one measured parameter: the hosting activity's
 * intent supplies the record, reference data, level, ideal value and chart flag. onCreateView
 * reads these extras and binds the views. onActivityCreated then calls initData, which relies on
 * those bound views and fields. When a chart is wanted and an ideal value exists, the user's
 * stored history is loaded off the main thread and handed to ChartInitializer. The host activity
 * must be a BaseActivity, because the title is set through it.
 */
package com.pelmenex.sport_module.ui.bia.m_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.bia.m_activity.InfoMeasureActivity
import com.pelmenex.sport_module.ui.bia.utils.ChartInitializer
import com.pelmenex.sport_module.ui.bia.widget.BiaViewScrollView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.crud.DataSupport
import kotlin.math.roundToInt

class BiaRefInfoMeasureFragment : Fragment() {

    /**
     * Reference data, level and ideal value all stay null when the extras are missing; initData
     * then hides the chart rows and skips the info text.
     */
    private var mRefData: BiaRefResponse.Data? = null
    private lateinit var tvInfoValue: TextView
    private lateinit var tvTip: TextView
    private var mLevel: Int? = null

    private lateinit var mChart: BiaViewScrollView
    private lateinit var tvValue: TextView
    private lateinit var tvDate: TextView
    private var mType: String? = null
    private var mHistoryData: TB_bia_history? = null
    private var mIdealValue: String? = null
    private var showChart: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.sport_module_bia_ref_info_measure, container, false)
        val intent = requireActivity().intent
        val intentExtras =
            intent.getSerializableExtra("DEFAULT_A") as? InfoMeasureActivity.IntentExtras
        mHistoryData = intentExtras?.historyData
        mRefData = intentExtras?.refData
        mLevel = intentExtras?.level
        mIdealValue = intentExtras?.idealValue
        // With no extras, the type and chart flag keep their field defaults (null and false).
        mType = intentExtras?.type ?: mType
        showChart = intentExtras?.showChart ?: showChart
        initTitleBar()
        initView(view)
        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    private fun initTitleBar() {
        (requireActivity() as BaseActivity).setTitleText(mRefData?.param ?: "")
    }

    private lateinit var tvTitle: TextView

    private fun initView(view: View) {
        mChart = view.findViewById(R.id.wvs_bia)
        tvValue = view.findViewById(R.id.tv_value)
        tvDate = view.findViewById(R.id.tv_date)
        tvInfoValue = view.findViewById(R.id.tv_info_value)
        tvTip = view.findViewById(R.id.tv_tip)
        tvTitle = view.findViewById(R.id.tv_title)

        // This is only a first pass; initData hides the chart again when no ideal value was
        // passed.
        if (showChart) mChart.visibility = View.VISIBLE else mChart.visibility = View.GONE
    }

    private fun initData() {
        // The value and date rows are hidden along with the chart, because only the chart callback
        // fills them.
        if (mIdealValue == null || !showChart) {
            mChart.visibility = View.GONE
            tvValue.visibility = View.GONE
            tvDate.visibility = View.GONE
        } else showChartValues()

        mRefData?.run {
            (requireActivity() as BaseActivity).setTitleText(param)
            tvInfoValue.text = infoValue
            // An empty tip hides the tip heading; tvTip itself is left as laid out.
            if (getTip(this).isEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTip.text = String.format("• %s", getTip(this))
            }
        }
    }

    /**
     * Maps the level to its tip text: LOW gives tipsLow, NORMAL gives tipsNormal, HIGH gives
     * tipsHigh, and a null or other level gives "".
     */
    private fun getTip(data: BiaRefResponse.Data): String {
        val tip = when (mLevel) {
            LOW -> {
                data.tipsLow
            }
            NORMAL -> {
                data.tipsNormal
            }
            HIGH -> {
                data.tipsHigh
            }
            else -> null
        }
        return tip ?: ""
    }

    private fun getSupplement(data: BiaRefResponse.Data): String {
        val supplement = when (mLevel) {
            LOW -> {
                data.supplementsLow
            }
            HIGH -> {
                data.supplementsHigh
            }
            else -> null
        }
        return supplement ?: ""
    }

    private fun showChartValues() {
        lifecycleScope.launch {
            // The 200 ms delay and the database query both run on Dispatchers.Default; the chart
            // is built back on the lifecycle scope's dispatcher.
            val biaHistoryList = withContext(Dispatchers.Default) {
                delay(200)
                val async = getBiaHistoryListAsync()
                async.await()
            }
            val chartInit = ChartInitializer(mChart, biaHistoryList, mRefData)
            chartInit.setType(mType)
            // A null ideal value or weight falls back to 100f; a non-numeric string makes toFloat
            // throw.
            chartInit.setIdealValue(mIdealValue?.toFloat() ?: 100f)
            chartInit.setIdealWeight(mHistoryData?.iw?.toFloat() ?: 100f)
            // Runs for each chart point the widget reports. Param "NAKE" (case-insensitive) shows
            // two decimals, so 72.456 reads "72.46" plus the unit; any other param rounds, so it
            // reads "72".
            chartInit.setChartCallback {
                tvDate.text = DateUtil(it.time, true).getY_M_D_H_M_S()
                val param = mRefData?.param ?: ""
                if (param.equals("NAKE", true)) {
                    tvValue.text = "${"%.2f".format(it.value)}${mChart.getUnit()}"
                } else {
                    tvValue.text = "${"%d".format(it.value.roundToInt())}${mChart.getUnit()}"
                }
            }
            chartInit.init()

        }
    }

    /**
     * Loads the current user's records ordered by time_stamp, and picks either the null or the
     * non-null combine_date set to match the shown record. The return type is Deferred, but
     * coroutineScope waits for its child, so the query has already finished when this returns.
     */
    suspend fun getBiaHistoryListAsync(): Deferred<List<TB_bia_history>> =
        coroutineScope {
            async {
                if (mHistoryData!!.combine_date == null) {
                    DataSupport.where("uid=? and combine_date is null", UserConfig.getInstance().newUID.toString())
                        .order("time_stamp")
                        .find(TB_bia_history::class.java)
                } else {
                    DataSupport.where("uid=? and combine_date is not null", UserConfig.getInstance().newUID.toString())
                        .order("time_stamp")
                        .find(TB_bia_history::class.java)
                }
            }

        }

    /**
     * Level codes expected in the intent extras and matched by getTip and getSupplement.
     */
    companion object {
        const val LOW = 0
        const val NORMAL = 1
        const val HIGH = 2
    }
}
