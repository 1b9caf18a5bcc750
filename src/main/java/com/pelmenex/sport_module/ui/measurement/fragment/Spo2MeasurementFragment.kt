/*
 * Runs an SpO2 measurement screen whose state comes from a MeasurementViewModel, switching between
 * a guide layout, a live countdown and a finished result. onCreateView inflates the binding, gets
 * the view model, then wires one click listener and three LiveData observers. Those observers
 * drive showGuide, showValue and showResult, which only toggle visibility and set the mShowValue
 * flag. Once the bar is full, tapping it opens the main activity.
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
import com.pelmenex.sport_module.databinding.SportModuleFragmentMeasureSpo2Binding
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

class Spo2MeasurementFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment {
            return Spo2MeasurementFragment()
        }
    }

    private lateinit var mViewModel: MeasurementViewModel
    private lateinit var mBinding: SportModuleFragmentMeasureSpo2Binding
    /**
     * True only after showValue runs, so progress ticks switch the layout once rather than on
     * every update; showGuide and showResult clear it again.
     */
    private var mShowValue: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SportModuleFragmentMeasureSpo2Binding.inflate(layoutInflater)
        // Scoped to the activity's store, so this fragment gets the same instance as any other
        // caller using that store.
        mViewModel = ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(MeasurementViewModel::class.java)
        initListener()
        initObserver()
        return mBinding.root
    }

    private fun initListener() {
        mBinding.textHorizontalProgressBar.setOnClickListener {
            // Taps before progress reaches maxProgress are ignored.
            if (mBinding.textHorizontalProgressBar.progress == mBinding.textHorizontalProgressBar.maxProgress) {
                RouteUtils.startAPPMainActivityFromMeasurement(requireActivity())
            }
        }
    }

    private fun initObserver() {
        mViewModel.progress.observe(this) {
            if (!mShowValue) {
                showValue()
            }
            mBinding.textHorizontalProgressBar.apply {
                maxProgress = mViewModel.maxProgress
                progress = it
                // Label shows remaining seconds: with maxProgress 60 and progress 15 it reads "45
                // s".
                setText("${maxProgress - it} s")
            }
        }

        mViewModel.isFinish.observe(this) {
            if (it) {
                showResult()
            } else {
                showGuide()
            }
        }

        mViewModel.measurementValue.observe(this) {
            // Null or empty lists leave the previous text; only the first element is shown, as a
            // percentage.
            if (it != null && it.isNotEmpty()) {
                mBinding.tvResult.text = "${it[0]}%"
            }
        }
    }

    private fun showGuide() {
        mShowValue = false
        mBinding.groupMeasuring.visibility = View.VISIBLE
        mBinding.groupResult.visibility = View.GONE
        mBinding.textHorizontalProgressBar.visibility = View.GONE
    }

    private fun showValue() {
        mShowValue = true
        mBinding.groupMeasuring.visibility = View.GONE
        mBinding.groupResult.visibility = View.VISIBLE
        mBinding.tvResultTip.visibility = View.VISIBLE
        mBinding.textHorizontalProgressBar.visibility = View.VISIBLE
    }

    private fun showResult() {
        mShowValue = false
        mBinding.groupMeasuring.visibility = View.GONE
        mBinding.groupResult.visibility = View.VISIBLE
        mBinding.tvResultTip.text = ""
        mBinding.tvResultTip.visibility = View.GONE
        mBinding.textHorizontalProgressBar.apply {
            visibility = View.VISIBLE
            progress = 100
            setText(getString(R.string.measurement_finish))
        }
    }
}
