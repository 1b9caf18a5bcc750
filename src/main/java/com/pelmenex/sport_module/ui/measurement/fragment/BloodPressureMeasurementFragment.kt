/*
 * Drives a blood pressure measurement screen through four states (calibration prompt, guide, live
 * progress, result) by toggling view visibility. The start state comes from stored calibration
 * values. Afterwards it is driven by two LiveData streams of a MeasurementViewModel shared with
 * the host activity. Progress ticks switch the screen to the progress state and update a
 * countdown. A true finish flag shows the result, classified by BloodRule against a lazily built
 * BloodBean. A false flag goes back to the start state.
 */
package com.pelmenex.sport_module.ui.measurement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.pelmenex.data_link.RouteUtils
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.SportModuleFragmentMeasureBloodPressureBinding
import com.pelmenex.sport_module.ui.base.BloodBean
import com.pelmenex.sport_module.ui.blood.BloodRule
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel
import com.pelmenex.sport_module.util.SPUtils

class BloodPressureMeasurementFragment : Fragment() {

    companion object {
        /**
         * 获取实例
         */
        fun newInstance(): Fragment {
            return BloodPressureMeasurementFragment()
        }
    }

    private lateinit var mViewModel: MeasurementViewModel

    private lateinit var mBinding: SportModuleFragmentMeasureBloodPressureBinding
    /**
     * True only while the progress screen is shown, so showProgress runs on the first tick of a
     * run and not on every tick. Each other state resets it.
     */
    private var mShowProgress = false

    private val mRule = BloodRule()
    /**
     * Built by mRule.initRule() on first access, which happens only when a result is classified.
     */
    private val mBloodBean: BloodBean by lazy { mRule.initRule() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SportModuleFragmentMeasureBloodPressureBinding.inflate(layoutInflater)
        // Scoped to the activity's viewModelStore, so every fragment of that activity using this
        // provider gets the same MeasurementViewModel instance and its progress and finish state.
        mViewModel = ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(MeasurementViewModel::class.java)

        initView()
        initObserver()

        return mBinding.root
    }

    private fun initView() {
        // Both stored values default to 0 when absent, so calibration counts as present only when
        // both are nonzero.
        val onesbp = SPUtils.getInt("bloodhistory", context, "Onesbp_lb", 0)
        val onedbp = SPUtils.getInt("bloodhistory", context, "Onedbp_lb", 0)
        if (onesbp != 0 && onedbp != 0) {
            //hasCalibrated
            showGuide()
        } else {
            //无校准信息，显示跳转校准页
            showCalibrate()
        }
    }

    private fun initObserver() {

        mViewModel.progress.observe(this) {
            if (!mShowProgress) {
                showProgress()
            }

            mBinding.textHorizontalProgressBar.apply {
                //设置最大值
                maxProgress = mViewModel.maxProgress
                progress = it
                //剩余秒数
                setText("${maxProgress - it} s")
            }
        }

        mViewModel.isFinish.observe(this) {
            if (it) {
                showResult()
            } else {
                // A false finish state (a new session) returns to the guide screen, or to the
                // calibration prompt while no calibration is stored.
                initView()
            }
        }
    }

    private fun showCalibrate() {
        mShowProgress = false

        mBinding.groupCalibrate.visibility = View.VISIBLE
        mBinding.groupResult.visibility = View.GONE

        mBinding.ivMeasuring.visibility = View.INVISIBLE
        mBinding.tvMeasuringTip.visibility = View.INVISIBLE
        mBinding.progress.visibility = View.GONE
        mBinding.textHorizontalProgressBar.visibility = View.GONE

        mBinding.btnOk.setOnClickListener {
            // Leaves this screen for the calibration settings activity. When it comes back,
            // initView is not re-run here, so the guide appears only after a later false finish
            // value.
            RouteUtils.startBloodSettingActivity()
        }
    }

    private fun showGuide() {
        mShowProgress = false

        mBinding.groupCalibrate.visibility = View.GONE
        mBinding.groupResult.visibility = View.GONE

        mBinding.ivMeasuring.visibility = View.VISIBLE
        mBinding.tvMeasuringTip.visibility = View.VISIBLE
        mBinding.progress.visibility = View.GONE
        mBinding.textHorizontalProgressBar.visibility = View.GONE

        mBinding.tvMeasuringTip.text = getString(R.string.measurement_spo2_tip1)
    }

    private fun showProgress() {
        mShowProgress = true
        mBinding.groupCalibrate.visibility = View.GONE
        mBinding.groupResult.visibility = View.GONE

        mBinding.ivMeasuring.visibility = View.INVISIBLE
        mBinding.tvMeasuringTip.visibility = View.VISIBLE
        mBinding.progress.visibility = View.VISIBLE
        mBinding.textHorizontalProgressBar.visibility = View.VISIBLE

        mBinding.tvMeasuringTip.setText(R.string.measurement_spo2_tip2)
    }

    private fun showResult() {
        mShowProgress = false

        mBinding.groupCalibrate.visibility = View.GONE
        mBinding.groupResult.visibility = View.VISIBLE

        mBinding.ivMeasuring.visibility = View.INVISIBLE
        mBinding.tvMeasuringTip.visibility = View.INVISIBLE
        mBinding.progress.visibility = View.GONE
        mBinding.textHorizontalProgressBar.visibility = View.GONE

        //局部变量，便于 smart cast
        val value = mViewModel.measurementValue.value
        // A null or empty list leaves the result texts as they were.
        if (value != null && value.isNotEmpty()) {
            // The first element is read as onesbp and the second as onedbp, the same pair kept in
            // preferences for calibration.
            val onesbp: Int = value[0]
            val onedbp: Int = value[1]

            //获取现在血压状态
            val result = mRule.bloodFilter(mBloodBean, onesbp, onedbp)

            mBinding.tvResultDesc.text = result
            mBinding.tvResult.text = getString(R.string.measurement_blood_pressure_result, onesbp, onedbp)
        }
    }
}
