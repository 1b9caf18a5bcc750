/*
 * Shows one measurement screen that switches between three view states: a guide, a running
 * countdown and a result. It shares a MeasurementViewModel scoped to the host activity, so the
 * progress and isFinish values posted there drive the layout. The first progress value after a
 * guide or result moves the screen into the countdown state, and isFinish then moves it to the
 * result (true) or back to the guide (false).
 */
package com.pelmenex.sport_module.ui.measurement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.SportModuleFragmentMeasureApgBinding
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

class ApgMeasurementFragment : Fragment() {

    private lateinit var mViewModel: MeasurementViewModel
    private lateinit var mBinding: SportModuleFragmentMeasureApgBinding

    /**
     * Set only by the three show methods, so showProgress runs once per countdown instead of on
     * every progress tick.
     */
    private var mShowProgress = false

    companion object {
        fun newInstance(): Fragment {
            return ApgMeasurementFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SportModuleFragmentMeasureApgBinding.inflate(layoutInflater)
        // Scoped to the activity's store, so this fragment gets the same instance as anything else
        // using that activity; NewInstanceFactory needs a no-argument constructor.
        mViewModel =
            ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(MeasurementViewModel::class.java)
        // Guide is the starting state; the observers below may replace it once LiveData delivers
        // its current values.
        showGuide()
        initObserver()
        return mBinding.root
    }

    private fun initObserver() {
        mViewModel.progress.observe(viewLifecycleOwner, Observer {
            if (!mShowProgress) {
                showProgress()
            }
            mBinding.textHorizontalProgressBar.apply {
                maxProgress = mViewModel.maxProgress
                progress = it
                // Shows remaining seconds, e.g. maxProgress 60 and progress 15 gives "45 s".
                setText("${maxProgress - it} s")
            }
        })
        mViewModel.isFinish.observe(viewLifecycleOwner, Observer {
            if (it) {
                showResult()
            } else {
                showGuide()
            }
        })
    }

    private fun showGuide() {
        mShowProgress = false
        mBinding.groupResult.visibility = View.GONE
        mBinding.ivMeasuring.visibility = View.VISIBLE
        mBinding.tvMeasuringTip.visibility = View.VISIBLE
        mBinding.progress.visibility = View.GONE
        mBinding.textHorizontalProgressBar.visibility = View.GONE
        mBinding.tvMeasuringTip.text = getString(R.string.measurement_spo2_tip1)
    }

    private fun showProgress() {
        mShowProgress = true
        mBinding.groupResult.visibility = View.GONE
        // INVISIBLE keeps the image's space in the layout, unlike GONE.
        mBinding.ivMeasuring.visibility = View.INVISIBLE
        mBinding.tvMeasuringTip.visibility = View.VISIBLE
        mBinding.progress.visibility = View.VISIBLE
        mBinding.textHorizontalProgressBar.visibility = View.VISIBLE
        mBinding.tvMeasuringTip.text = getString(R.string.measurement_fatigue_tip)
    }

    private fun showResult() {
        mShowProgress = false
        mBinding.groupResult.visibility = View.VISIBLE
        mBinding.ivMeasuring.visibility = View.INVISIBLE
        mBinding.tvMeasuringTip.visibility = View.INVISIBLE
        mBinding.progress.visibility = View.GONE
        mBinding.textHorizontalProgressBar.visibility = View.GONE
    }
}
