/*
 * Shows one BIA history record, chosen by a date taken from the host activity's intent, using a
 * view model shared at activity scope. onCreateView binds the views, then the listeners, then the
 * LiveData observers, and only then asks the view model to load the record, help texts and ideal
 * values. Each LiveData update runs the matching refresh methods, which read the view model's
 * current values and rewrite the gender, dates, device icons, CVR gauge, weight and data rows.
 * Buttons open other screens for a result, and onActivityResult saves the returned value through
 * the view model and then calls the same refresh methods again.
 */
package com.pelmenex.sport_module.ui.bia.m_fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.pelmenex.data_link.bia.BiaHelpResponse
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.lib_common.utils.MeasureTransform
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_activity.BiaCardiovascularCalculationActivity
import com.pelmenex.sport_module.ui.bia.m_activity.BiaCombineActivity
import com.pelmenex.sport_module.ui.bia.m_activity.BiaHelpActivity
import com.pelmenex.sport_module.ui.bia.m_activity.InfoMeasureActivity
import com.pelmenex.sport_module.ui.bia.m_adapter.BiaDataAdapter
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaBioCheckViewModel

import kotlin.math.max

class BiaBioCheckFragment : Fragment() {
    /**
     * Set to true only when the current record has a combine_date. It decides what the combine
     * checkbox does, whether a second date is shown and how device types are parsed.
     */
    private var mCombination = false
    private var mViewModel: BiaBioCheckViewModel? = null
    private var rvBioData: RecyclerView? = null
    private var btnUpdate: Button? = null
    private var btnHeart: Button? = null
    private var imgBtnCvr: ImageButton? = null
    private var biaDataAdapter: BiaDataAdapter? = null
    private var cbUnit: CheckBox? = null
    lateinit var sekBrIndicator: SeekBar
    private var tvDate: TextView? = null
    private var tvOtherDate: TextView? = null
    private var ivGender: ImageView? = null
    private var tvGender: TextView? = null
    private var cbCombine: CheckBox? = null
    /**
     * Pixel width of the first row's indicator, measured once and passed to the adapter. Zero
     * means it has not been measured yet.
     */
    private var mTempWidth = 0
    /**
     * Risk band from refreshCVR: 0 low, 1 medium, 2 high. It is passed to InfoMeasureActivity when
     * the CVR info button is tapped.
     */
    private var mCvrLevel = 0
    private var txtCount: TextView? = null
    private var txtVwW: TextView? = null
    private var txtVwUpdatedAt: TextView? = null
    private var tvHeart: TextView? = null
    lateinit var rlHeart: RelativeLayout
    private var ivUnit: ImageView? = null
    private var ivCombine: ImageView? = null
    private var mLoadingDialog: LoadingDialog? = null
    private var mDate: String? = null
    private var ivWatch: ImageView? = null
    private var ivScales: ImageView? = null
    private var tvCvrClick: TextView? = null
    override  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so every fragment of that activity gets the same instance and
        // the same LiveData.
        mViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BiaBioCheckViewModel::class.java)
        val it = requireActivity().intent
        // Can be null. It is passed on unchanged to showBIAData and BiaCombineActivity.
        mDate = it.getStringExtra("BIA_DATA_DATE")
        mLoadingDialog = LoadingDialog(context!!)
        val view = inflater.inflate(R.layout.sport_module_bia_bio_check, container, false)
        // Views must be bound first, because the listener and observer setup dereferences them
        // with !!.
        initView(view)
        initListener()
        initObserver()
        initData()
        return view
    }

    private fun initView(view: View) {
        tvDate = view.findViewById(R.id.tv_date)
        tvOtherDate = view.findViewById(R.id.tv_other_date)
        ivGender = view.findViewById(R.id.iv_gender)
        ivWatch = view.findViewById(R.id.iv_watch)
        ivScales = view.findViewById(R.id.iv_scales)
        tvGender = view.findViewById(R.id.tv_gender)
        rvBioData = view.findViewById(R.id.rvBioData)
        btnUpdate = view.findViewById(R.id.btnUpdate)
        rlHeart = view.findViewById(R.id.rlHeart)
        tvHeart = view.findViewById(R.id.tvHeart)
        btnHeart = view.findViewById(R.id.btnHeart)
        imgBtnCvr = view.findViewById(R.id.imgBtn_cvr)
        tvCvrClick = view.findViewById(R.id.tv_cvr_click)
        cbUnit = view.findViewById(R.id.cbUnit)
        cbCombine = view.findViewById(R.id.cbCombine)
        ivUnit = view.findViewById(R.id.iv_unit)
        ivCombine = view.findViewById(R.id.iv_combine)
        sekBrIndicator = view.findViewById(R.id.sekBrIndicator)
        txtCount = view.findViewById(R.id.txtCount)
        txtVwW = view.findViewById(R.id.txtVwW)
        txtVwUpdatedAt = view.findViewById(R.id.txtVwUpdatedAt)
        // A range of 100 lets the CVR score of 0 to 8 map onto whole-number progress in
        // refreshCVR.
        sekBrIndicator.max = 100
        initRecyclerView()
    }

    private fun initRecyclerView() {
        biaDataAdapter = BiaDataAdapter(requireActivity(), ArrayList())
        rvBioData!!.adapter = biaDataAdapter
        rvBioData!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    private fun initListener() {
        tvGender!!.setOnClickListener { startGenderHelpActivity() }
        // The !! on w throws if the record has not loaded yet or has no weight, so this button
        // depends on biaLiveData already holding a value.
        btnUpdate!!.setOnClickListener {
            startActivityForResult(
                    BiaCardiovascularCalculationActivity.newWeightUpdateIntent(
                            context!!,
                            mViewModel!!.biaLiveData.value?.w!!
                    ),
                    WEIGHT_CODE
            )
        }
        // Both xs and bmi go through !!, so a missing value throws here instead of opening the
        // calculation screen.
        btnHeart!!.setOnClickListener {
            startActivityForResult(
                    BiaCardiovascularCalculationActivity.newBiaDepthAnalysisIntent(
                            context!!,
                            mViewModel!!.biaLiveData.value?.xs!!,
                            mViewModel!!.biaLiveData.value?.bmi!!
                    ),
                    DEPTH_ANALYSIS_CODE
            )
        }
        imgBtnCvr!!.setOnClickListener {
            if (mViewModel!!.biaRefLiveData.value != null) {
                // Every reference entry whose param matches CVR, ignoring case, starts its own
                // activity. A list holding two such entries opens two screens.
                val list = mViewModel!!.biaRefLiveData.value!!.data!!
                for (refData in list) {
                    if (refData.param.equals("CVR", ignoreCase = true)) {
                        startActivity(
                                InfoMeasureActivity.newIntent(
                                        requireContext(),
                                        InfoMeasureActivity.IntentExtras().also {
                                            it.refData = refData
                                            it.level = mCvrLevel
                                        }
                                )
                        )
                    }
                }
            }
        }
        // Both branches relabel the box and rebuild the rows, because refreshAdapter reads
        // isChecked to choose the unit string.
        cbUnit!!.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                buttonView.text = getString(R.string.bia_percent)
                refreshAdapter()
            } else {
                buttonView.text = getString(R.string.bia_kilogram_per_litre)
                refreshAdapter()
            }
        }
        // When already combined, a tap undoes the combination at once. Otherwise
        // BiaCombineActivity decides, and its result is handled under COMBINE_CODE. The last
        // argument is false only when the current devtype equals the scales type string, and it is
        // true when no record is loaded.
        cbCombine!!.setOnClickListener {
            if (mCombination) {
                changeCombination(false)
                mViewModel!!.unCombine()
            } else {
                startActivityForResult(
                        BiaCombineActivity.newIntent(
                                requireContext(),
                                mDate,
                                mViewModel!!.biaLiveData.value?.devtype != "Leggera2"
                        ),
                        COMBINE_CODE
                )
            }
        }
        // The help text picked always matches the unit label that the checkbox is showing.
        ivUnit!!.setOnClickListener {
            if (cbUnit!!.isChecked) {
                startHelpActivity(getString(R.string.bia_percent), mViewModel!!.biaHelpLiveData.value?.percent)
            } else {
                startHelpActivity(getString(R.string.bia_kilogram_per_litre), mViewModel!!.biaHelpLiveData.value?.kg_l)
            }
        }
        // Shows help for the result while combined and help for combining while not combined,
        // matching the label set by changeCombination.
        ivCombine!!.setOnClickListener {
            if (mCombination) {
                startHelpActivity(getString(R.string.bia_result), mViewModel!!.biaHelpLiveData.value?.result)
            } else {
                startHelpActivity(getString(R.string.bia_combine), mViewModel!!.biaHelpLiveData.value?.combine)
            }
        }
    }

    private fun initObserver() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, while
        // the view model keeps its data.
        mViewModel!!.showLoadingDialogLiveData.observe(viewLifecycleOwner, Observer { show ->
            if (show) {
                mLoadingDialog!!.show()
            } else {
                mLoadingDialog!!.dismiss()
            }
        })
        mViewModel!!.biaLiveData.observe(viewLifecycleOwner, Observer { tb_bia_history: TB_bia_history ->
            mCombination = tb_bia_history.combine_date != null
            refreshGender()
            refreshDate()
            refreshDevType()
            refreshCVR()
            refreshWeight()
        })
        // The ideal data and the reference data both rebuild the rows, because refreshAdapter
        // reads all three LiveData values at once.
        mViewModel!!.idealBiaLiveData.observe(viewLifecycleOwner, Observer<TB_bia_history> { refreshAdapter() })
        mViewModel!!.biaRefLiveData.observe(viewLifecycleOwner, Observer<BiaRefResponse> { refreshAdapter() })
        // Only the ideal help text goes to the adapter. The other help fields are read when a help
        // icon is tapped.
        mViewModel!!.biaHelpLiveData.observe(viewLifecycleOwner, Observer { tbBiaHelp: BiaHelpResponse.Data ->
            biaDataAdapter!!.setIdealHelp(tbBiaHelp.ideal)
        })
    }

    private fun refreshGender() {
        if (mViewModel!!.biaLiveData.value != null) {
            val sex = mViewModel!!.biaLiveData.value!!.sex
            if (sex != null) {
                // "M" selects the android image and label. Any other non-null value selects
                // gynoid, and a null sex leaves both views as they were.
                if (sex == "M") {
                    ivGender!!.setImageResource(R.mipmap.ic_apg_android)
                    tvGender!!.text = getString(R.string.bia_android)
                } else {
                    ivGender!!.setImageResource(R.mipmap.ic_apg_gynoid)
                    tvGender!!.text = getString(R.string.bia_gyniod)
                }
            }
        }
    }

    private fun refreshDate() {
        mViewModel!!.biaLiveData.value?.let { value ->
            if (mCombination) {
                tvDate?.text = value.reg_date
                tvOtherDate?.text = value.other_date
                // The combine controls are hidden while combined and the other record is missing.
                // Nothing here shows them again.
                if (mViewModel!!.otherBiaLiveData.value == null) {
                    ivCombine!!.visibility = View.GONE
                    cbCombine!!.visibility = View.GONE
                }
            } else {
                tvDate?.text = value.reg_date
                tvOtherDate?.text = ""
            }
        }
    }

    private fun refreshDevType() {
        val devType = mViewModel!!.biaLiveData.value?.devtype
        if (mCombination) {
            // A combined record's devtype is a comma-separated list. The scales icon takes the
            // first item equal to the scales type, and the watch icon takes the first item that
            // differs from it.
            var devTypes = devType?.split(",")
            if (devTypes != null && devTypes.isNotEmpty()) {

                for (devTypeItem in devTypes) {
                    // hasOnClickListeners keeps any listener already attached, including one set
                    // earlier by the non-combined branch, so a later item does not replace it.
                    if (devTypeItem == "Leggera2" && !ivScales!!.hasOnClickListeners()) {
                        ivScales!!.visibility = View.VISIBLE
                        ivScales!!.setOnClickListener { v: View? -> showPopupWindow(v, devTypeItem) }
                    } else if (devTypeItem != "Leggera2") {
                        if (!ivWatch!!.hasOnClickListeners()) {
                            ivWatch!!.visibility = View.VISIBLE
                            ivWatch!!.setOnClickListener { v: View? -> showPopupWindow(v, devTypeItem) }
                        }
                    }
                }
            }
        } else {
            // A single record shows exactly one icon. The other icon's listener is cleared, so a
            // later combined refresh can attach a new one.
            if ("Leggera2" == devType) {
                ivScales!!.visibility = View.VISIBLE
                ivWatch!!.visibility = View.GONE
                ivScales!!.setOnClickListener { v: View? -> showPopupWindow(v, devType) }
                ivWatch!!.setOnClickListener(null)
            } else {
                ivWatch!!.visibility = View.VISIBLE
                ivScales!!.visibility = View.GONE
                ivWatch!!.setOnClickListener { v: View? -> showPopupWindow(v, devType) }
                ivScales!!.setOnClickListener(null)
            }
        }
    }

    private fun initData() {
        // The record loads by date. Its arrival on biaLiveData then drives every refresh through
        // the observers.
        mViewModel!!.showBIAData(mDate)
        mViewModel!!.getBIAHelp()
        mViewModel!!.showIdealBIAData()
    }

    private fun refreshAdapter() {
        val tb_bia_history = mViewModel!!.biaLiveData.value
        val ideaRefData = mViewModel!!.idealBiaLiveData.value
        val idealDataEntity = mViewModel!!.biaRefLiveData.value
        // A checked box sends "percentage" and an unchecked box sends "Kg". Neither string is
        // empty, so only a missing history record stops the refresh.
        val unit = if (cbUnit!!.isChecked) "percentage" else "Kg"
        if (unit.isNotEmpty() && tb_bia_history != null) {
            // Rows are not laid out on the first pass, so both widths can read 0. The call retries
            // after 200 ms and keeps retrying while the measured width stays 0 and a record
            // exists. In the meantime the rows are built with a width of 0.
            if (mTempWidth == 0) {
                mTempWidth = max(
                        biaDataAdapter!!.getViewByPosition(
                                rvBioData, 0,
                                R.id.sekBrIndicator
                        )?.width ?: 0,
                        biaDataAdapter!!.getViewByPosition(
                                rvBioData, 0,
                                R.id.progressbar
                        )?.width ?: 0
                )
                tvDate!!.postDelayed({ refreshAdapter() }, 200)
            }
            biaDataAdapter!!.setData(
                    tb_bia_history,
                    ideaRefData,
                    idealDataEntity,
                    unit,
                    mTempWidth
            )
            // The built rows are published on the shared view model so that other observers in the
            // same activity can use them.
            mViewModel!!.biaDataItems.value =
                    biaDataAdapter!!.data
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            DEPTH_ANALYSIS_CODE -> {
                //心血管评估计算返回
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing extra counts as a score of 0.
                    val cvr = data.getIntExtra("BIA_CVR", 0)
                    mViewModel!!.saveCVR(cvr) //保存新的CVR
                    refreshWeight()
                    refreshAdapter()
                    refreshCVR()
                }
            }
            WEIGHT_CODE -> {
                //体重更新计算返回
                if (resultCode == Activity.RESULT_OK) {
                    // A null intent saves a null weight. Otherwise the double extra is narrowed to
                    // a float, and a missing key gives 0.0.
                    val weight =
                            if (data != null) data.getDoubleExtra("BIA_DATA_WEIGHT", 0.0)
                                .toFloat() else null
                    // Timestamp saved with the weight. refreshWeight shows it only when the
                    // record's w_update_date carries it.
                    val currentTime = DateUtil().y_M_D_H_M_S
                    mViewModel!!.saveWeight(weight, currentTime) //保存新的 weight
                    refreshWeight()
                    refreshAdapter()
                }
            }
            COMBINE_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The cast expects the extra to be present. The record it holds is merged with
                    // the current one, and the current one must be non-null here.
                    val tb_bia_history =
                            data.getSerializableExtra("BIA_COMBINE_DATA") as TB_bia_history
                    mViewModel!!.combineOtherBIAData(
                            mViewModel!!.biaLiveData.value!!,
                            tb_bia_history
                    )
                    changeCombination(true)
                } else {
                    // A cancelled or empty result puts the label back to combine. mCombination
                    // itself changes only when a new record arrives on biaLiveData.
                    changeCombination(false)
                }
            }
        }
    }

    private fun refreshCVR() {
        val cvr = mViewModel!!.biaLiveData.value?.cvr
        // With no score, the gauge is hidden and the button invites a first assessment. A score
        // outside 0 to 8 leaves every view unchanged.
        if (cvr == null) {
            rlHeart.visibility = View.GONE
            tvHeart!!.visibility = View.VISIBLE
            tvCvrClick!!.visibility = View.VISIBLE
            btnHeart!!.background = ContextCompat.getDrawable(btnHeart!!.context, R.drawable.sport_module_bia_btn_bg_shape_2)
            btnHeart!!.text = getString(R.string.bia_proceed)
        } else if (cvr in 0..8) {
            // For example, a cvr of 3 gives 3 / 8 * 100 = 37.5, which toInt truncates to a
            // progress of 37.
            val progress = (cvr / 8f * sekBrIndicator.max).toInt() //计算Progress
            val count:String
            // Bands: 0 to 2 is low (level 0), 3 to 5 is medium (level 1), and 6 to 8 is high
            // (level 2). Each string is formatted with the score and the maximum of 8.
            if (cvr == 0) {
                count = resources.getString(R.string.bia_low_risk, cvr, 8)
                mCvrLevel = 0
            } else if (cvr <= 2) {
                count = resources.getString(R.string.bia_low_risk, cvr, 8)
                mCvrLevel = 0
            } else if (3 <= cvr && 5 >= cvr) {
                count = resources.getString(R.string.bia_medium_risk, cvr, 8)
                mCvrLevel = 1
            } else {
                count = resources.getString(R.string.bia_high_risk, cvr, 8)
                mCvrLevel = 2
            }
            txtCount!!.text = count
            rlHeart.visibility = View.VISIBLE
            tvHeart!!.visibility = View.GONE
            tvCvrClick!!.visibility = View.GONE
            btnHeart!!.background = ContextCompat.getDrawable(btnHeart!!.context, R.drawable.sport_module_bia_btn_bg_shape)
            btnHeart!!.text = getString(R.string.bia_update_assessment)
            sekBrIndicator.progress = progress
        }
    }

    private fun refreshWeight() {
        val w: Float
        // A missing weight is shown as 0.
        w = if (mViewModel!!.biaLiveData.value?.w != null) {
            mViewModel!!.biaLiveData.value!!.w!!.toFloat()
        } else {
            0.0f
        }
        var updatedAt:String? = null
        if (mViewModel!!.biaLiveData.value != null) {
            // The weight-update date is preferred, and the registration date is used when none is
            // stored.
            updatedAt = mViewModel!!.biaLiveData.value!!.let { if (it.w_update_date != null) it.w_update_date else it.reg_date }
        }
        if (updatedAt != null) {
            // The weight is treated as kilograms. It is converted with kg2Lbs only when the user
            // prefers imperial units.
            txtVwW!!.text =
                    if (GlobalUserDataFetcher.getPreferredMeasureUnit(context) === EnumMeasureUnit.Imperial) getString(
                            R.string.bia_your_weight_value_lbs,
                            MeasureTransform.kg2Lbs(w)
                    ) else getString(
                            R.string.bia_your_weight_value_kg,
                            w
                    )
            // Characters 5 to 6 are taken as the month and 8 to 9 as the day, which fits a
            // four-digit-year year-month-day string with separators. A shorter string throws
            // StringIndexOutOfBoundsException.
            txtVwUpdatedAt!!.text = getString(
                    R.string.bia_your_weight_date,
                    mViewModel!!.getMonth(updatedAt.substring(5, 7)),
                    updatedAt.substring(8, 10)
            )
        }
    }

    private fun startHelpActivity(name: String, description: String?) {
        startActivity(BiaHelpActivity.newIntent(context!!, name, description))
    }

    /**
     * 跳转至性别帮助页面
     */
    private fun startGenderHelpActivity() {
        val refData: List<BiaRefResponse.Data> = mViewModel!!.getGenderRefData()
        val intentExtras = InfoMeasureActivity.IntentExtras()
        // The list must hold at least two entries. Index 0 is the android reference and index 1 is
        // the gynoid reference.
        intentExtras.androidRef = refData[0]
        intentExtras.gynoidRef = refData[1]
        startActivity(InfoMeasureActivity.newIntent(context!!, intentExtras))
    }

    private fun showPopupWindow(v: View?, content: String?) {
        // Nothing is shown for a missing anchor or for null or empty text.
        if (v == null || content == null || content.isEmpty()) return
        val popupWindow = PopupWindow(context)
        popupWindow.width = DensityUtil.dip2px(context, 88f)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val contentView =
                LayoutInflater.from(context).inflate(R.layout.sport_module_popupwindow_data_form, null)
        val tv_value = contentView.findViewById<TextView>(R.id.tv_value)
        tv_value.setBackgroundResource(R.drawable.data_from_bg_red)
        tv_value.setTextColor(Color.parseColor("#D7592F"))
        tv_value.text = content
        popupWindow.contentView = contentView
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = false
        // Focusable lets a touch outside or a back press dismiss the popup, even though outside
        // touches are not passed through.
        popupWindow.isFocusable = true
        // An x offset of the anchor width minus 88 dp lines up the 88 dp popup's right edge with
        // the anchor's right edge. The popup sits 10 px below the anchor.
        popupWindow.showAsDropDown(v, -SizeUtils.dp2px(88f) + v.width, 10)
    }

    /**
     * Only the checkbox label changes. The click behaviour still follows mCombination, which comes
     * from the record.
     */
    private fun changeCombination(flag: Boolean) {
        if (flag) {
            cbCombine!!.text = getString(R.string.bia_uncombine)
        } else {
            cbCombine!!.text = getString(R.string.bia_combine)
        }
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell apart which launched screen returned.
         */
        const val DEPTH_ANALYSIS_CODE = 1 //深度分析代码
        const val WEIGHT_CODE = 2 //更新体重代码
        const val COMBINE_CODE = 3 //合并结果
    }
}
