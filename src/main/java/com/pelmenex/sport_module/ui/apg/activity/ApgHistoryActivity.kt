/*
 * Shows one saved APG measurement passed in through the launching intent. It fills in the date and
 * time, three numeric readings with progress bars and a heart-rate line, then a result section
 * picked from the record's value. onCreate inflates the binding, sets it as content and reads the
 * record before initView runs, because initView and initLevelView read both. The title bar's share
 * button passes the scroll view to ScreenLongShareUtils.
 */
package com.pelmenex.sport_module.ui.apg.activity

import android.os.Bundle
import com.pelmenex.data_link.apg.ApgData
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityApgHistoryBinding
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils

class ApgHistoryActivity : BaseActivity() {

    /**
     * Null until onCreate reads the extra; initView and initLevelView unwrap it with !!, so the
     * intent must carry a non-null ApgData under "APG_DATA".
     */
    private var mApgData: ApgData? = null
    private lateinit var mBinding: SportModuleActivityApgHistoryBinding
    /**
     * Set to true only while the shareScreenView call runs, so a click that arrives during that
     * call returns without starting a second share.
     */
    private var isSharing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityApgHistoryBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        // The key must match the one the sender used; if the extra is absent, the cast to ApgData?
        // yields null.
        mApgData = intent.getSerializableExtra("APG_DATA") as ApgData?
        initView()
    }

    private fun initView() {
        initTitleBar()
        // Both fields go through a string template, so a null date or time shows as the text
        // "null" rather than failing.
        mBinding.tvDate.text = "${mApgData?.measureDate} ${mApgData?.measureTime}"
        // 显示 ec，ae，rbv，bpm
        val ecStr = mApgData?.ec!!
        mBinding.layout_2.tvEc.text = ecStr
        mBinding.layout_2.pbEc.progress = ecStr.toInt()

        val aeStr = mApgData?.ae!!
        mBinding.layout_2.tvAe.text = aeStr
        mBinding.layout_2.pbAe.progress = aeStr.toInt()

        val msStr = mApgData?.rbv!!
        mBinding.layout_2.tvRbv.text = msStr
        mBinding.layout_2.pbRbv.progress = msStr.toInt()

        // The heart-rate line always formats the constant 80 into apg_result_text_4 and does not
        // read any field of the record.
        mBinding.layout_2.tvBpm.text = String.format(resources.getString(R.string.apg_result_text_4), 80)
        // Runs last, after the readings are filled, and reads the record's value field with its
        // own !! unwraps.
        initLevelView()
    }

    private fun initTitleBar() {
        setTitleTextID(R.string.apg_title_bar_text_3)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.apg_toolbar_bg))
        // setRightImg takes the icon and a click handler; return@setRightImg leaves only this
        // handler, not initTitleBar.
        setRightImg(R.mipmap.share){
            if (isSharing) {
                return@setRightImg
            }
            isSharing = true
            ScreenLongShareUtils.shareScreenView(this, mBinding.srollView)
            isSharing = false
        }
    }

    /**
     * Parses value as a float for the slider, then truncates it to an int to choose a level. For
     * example, "3.8" puts the slider at 3.8 and selects level 3 (concern).
     */
    private fun initLevelView() {
        // 显示范围
        val valueStr = mApgData!!.value!!
        val value = valueStr.toFloat()
        //change slider's value
        mBinding.apgSlider.setValue(value)
        // Each level from 1 to 7 sets the same five views: type, level and detail texts plus the
        // chart and circle images. toInt truncates toward zero, so any value from 1.0 up to just
        // under 2.0 counts as level 1.
        when (value.toInt()){
            //excellent
            1 ->
            {
                mBinding.layout_2.tvType.text = resources.getString(R.string.apg_result_text_6)
                mBinding.layout_2.tvLevel.text = resources.getString(R.string.apg_result_text_21)
                mBinding.layout_2.tvDetails. text = resources.getString(R.string.apg_result_text_28)
                mBinding.layout_2.ivChart.setImageResource(R.mipmap.ic_apg_history_excellent_chart)
                mBinding.layout_2.ivCircle.setImageResource(R.mipmap.ic_apg_history_excellent_circle)
            }
            //good
            2 ->
            {
                mBinding.layout_2.tvType.text = resources.getString(R.string.apg_result_text_7)
                mBinding.layout_2.tvLevel.text = resources.getString(R.string.apg_result_text_22)
                mBinding.layout_2.tvDetails. text = resources.getString(R.string.apg_result_text_29)
                mBinding.layout_2.ivChart.setImageResource(R.mipmap.ic_apg_history_good_chart)
                mBinding.layout_2.ivCircle.setImageResource(R.mipmap.ic_apg_history_good_circle)
            }
            //concern
            3 ->
            {
                mBinding.layout_2.tvType.text = resources.getString(R.string.apg_result_text_8)
                mBinding.layout_2.tvLevel.text = resources.getString(R.string.apg_result_text_23)
                mBinding.layout_2.tvDetails. text = resources.getString(R.string.apg_result_text_30)
                mBinding.layout_2.ivChart.setImageResource(R.mipmap.ic_apg_history_concern_chart)
                mBinding.layout_2.ivCircle.setImageResource(R.mipmap.ic_apg_history_concern_circle)
            }
            //warning
            4 ->
            {
                mBinding.layout_2.tvType.text = resources.getString(R.string.apg_result_text_9)
                mBinding.layout_2.tvLevel.text = resources.getString(R.string.apg_result_text_24)
                mBinding.layout_2.tvDetails. text = resources.getString(R.string.apg_result_text_31)
                mBinding.layout_2.ivChart.setImageResource(R.mipmap.ic_apg_history_warning_chart)
                mBinding.layout_2.ivCircle.setImageResource(R.mipmap.ic_apg_history_warning_circle)
            }
            //at risk
            5 ->
            {
                mBinding.layout_2.tvType.text = resources.getString(R.string.apg_result_text_10)
                mBinding.layout_2.tvLevel.text = resources.getString(R.string.apg_result_text_25)
                mBinding.layout_2.tvDetails. text = resources.getString(R.string.apg_result_text_32)
                mBinding.layout_2.ivChart.setImageResource(R.mipmap.ic_apg_history_at_risk_chart)
                mBinding.layout_2.ivCircle.setImageResource(R.mipmap.ic_apg_history_at_risk_circle)
            }
            //high
            6 ->
            {
                mBinding.layout_2.tvType.text = resources.getString(R.string.apg_result_text_11)
                mBinding.layout_2.tvLevel.text = resources.getString(R.string.apg_result_text_26)
                mBinding.layout_2.tvDetails. text = resources.getString(R.string.apg_result_text_33)
                mBinding.layout_2.ivChart.setImageResource(R.mipmap.ic_apg_history_high_chart)
                mBinding.layout_2.ivCircle.setImageResource(R.mipmap.ic_apg_history_high_circle)
            }
            //extreme
            7 ->
            {
                mBinding.layout_2.tvType.text = resources.getString(R.string.apg_result_text_12)
                mBinding.layout_2.tvLevel.text = resources.getString(R.string.apg_result_text_27)
                mBinding.layout_2.tvDetails. text = resources.getString(R.string.apg_result_text_34)
                mBinding.layout_2.ivChart.setImageResource(R.mipmap.ic_apg_history_extreme_chart)
                mBinding.layout_2.ivCircle.setImageResource(R.mipmap.ic_apg_history_extreme_circle)
            }
            //excellent default
            else ->
            {
                mBinding.layout_2.tvType.text = resources.getString(R.string.apg_result_text_6)
                mBinding.layout_2.tvLevel.text = resources.getString(R.string.apg_result_text_21)
                mBinding.layout_2.tvDetails. text = resources.getString(R.string.apg_result_text_28)
                mBinding.layout_2.ivChart.setImageResource(R.mipmap.ic_apg_history_excellent_chart)
                mBinding.layout_2.ivCircle.setImageResource(R.mipmap.ic_apg_history_excellent_circle)
            }
        }
    }
}
