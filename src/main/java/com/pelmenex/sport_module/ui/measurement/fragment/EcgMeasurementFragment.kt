/*
 * Runs the ECG measurement screen as three layouts (guide, progress and result), each set by one
 * method that sets the visibility of the same group of views. It shares the activity-scoped
 * MeasurementViewModel. isFinish false returns to the guide and true shows the result. The first
 * progress value after either one switches to the progress layout. mShowProgress records that
 * switch so it happens once per measurement, not on every tick. The guide is applied before
 * observers are added, so the screen starts in guide state.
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
import com.pelmenex.sport_module.databinding.SportModuleFragmentMeasureEcgBinding
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

class EcgMeasurementFragment: Fragment() {

    companion object {
        fun newInstance(): Fragment {
            return EcgMeasurementFragment()
        }
    }

    private lateinit var mBinding: SportModuleFragmentMeasureEcgBinding

    private lateinit var mViewModel: MeasurementViewModel

    /**
     * Set only by the three show methods: true only while the progress layout is up.
     */
    private var mShowProgress: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SportModuleFragmentMeasureEcgBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(MeasurementViewModel::class.java)
        showGuide()
        initObserver()
        return mBinding.root
    }

    private fun initObserver() {
        mViewModel.progress.observe(this, Observer {
            if (!mShowProgress) {
                showProgress()
            }
            mBinding.textHorizontalProgressBar.apply {
                maxProgress = mViewModel.maxProgress
                progress = it
                // Countdown is maximum minus current, e.g. 30 and 25 shows "5 s".
                val remainTime = (maxProgress - it).toString()
                setText("$remainTime s")
            }
        })

        mViewModel.isFinish.observe(this, Observer {
            if (it) {
                showResult()
            }else {
                // Going back to the guide clears mShowProgress, so the next progress value brings
                // the progress layout back.
                showGuide()
            }
        })
    }

    private fun showGuide() {
        mShowProgress = false
        mBinding.apply {
            groupResult.visibility = View.GONE
            ivMeasuring.visibility = View.VISIBLE
            tvMeasuringTip.visibility = View.VISIBLE
            progress.visibility = View.GONE
            textHorizontalProgressBar.visibility = View.GONE
            tvMeasuringTip.text = getString(R.string.measurement_ecg_tip)
        }
    }

    private fun showProgress() {
        mShowProgress = true
        mBinding.apply {
            groupResult.visibility = View.GONE
            // INVISIBLE keeps the image's layout space, so the views placed around it do not shift
            // while it is hidden.
            ivMeasuring.visibility = View.INVISIBLE
            tvMeasuringTip.visibility = View.VISIBLE
            progress.visibility = View.VISIBLE
            textHorizontalProgressBar.visibility = View.VISIBLE
            tvMeasuringTip.text = getString(R.string.measurement_ecg_tip)
        }
    }

    private fun showResult() {
        mShowProgress = false
        mBinding.apply {
            groupResult.visibility = View.VISIBLE
            ivMeasuring.visibility = View.INVISIBLE
            tvMeasuringTip.visibility = View.INVISIBLE
            // The tip is hidden and only groupResult is shown, without touching the tip text set
            // earlier.
            progress.visibility = View.GONE
            textHorizontalProgressBar.visibility = View.GONE
        }
    }

}
