/*
 * Shows the heart-rate measurement screen: a pulsing heart image, the current reading and a
 * countdown bar, all driven by a MeasurementViewModel shared through the host activity's
 * ViewModelStore. onCreateView inflates the binding, fetches the view model, then wires the click
 * listener and the observers. When isFinish is false the pulse starts and the bar is hidden.
 * Progress updates make the bar visible again and fill it. When isFinish is true the pulse stops
 * and the bar is marked finished, after which a tap on the bar can open the main activity.
 */
package com.pelmenex.sport_module.ui.measurement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.SportModuleFragmentMeasureHeartRateBinding
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

/**
 * 心率测量
 */
class HeartRateMeasurementFragment : Fragment() {
    private lateinit var mBinding: SportModuleFragmentMeasureHeartRateBinding
    private lateinit var mViewModel: MeasurementViewModel
    /**
     * Pulses the heart about its center between full size and 80%, 500 ms each way. Reverse repeat
     * makes one shrink-and-grow cycle last one second, repeating until cleared.
     */
    private val mScaleAnimation = ScaleAnimation(
        1F,
        0.8F,
        1F,
        0.8F,
        ScaleAnimation.RELATIVE_TO_SELF,
        0.5F,
        ScaleAnimation.RELATIVE_TO_SELF,
        0.5F
    ).apply {
        duration = 500
        repeatCount = ScaleAnimation.INFINITE
        repeatMode = ScaleAnimation.REVERSE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SportModuleFragmentMeasureHeartRateBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(MeasurementViewModel::class.java)
        initListener()
        initObserver()
        return mBinding.root
    }

    private fun initListener() {
        mBinding.textHorizontalProgressBar.setOnClickListener {
            // Navigation only happens once progress equals maxProgress; for instance the finish
            // branch sets progress to 100, which allows the tap when maxProgress is 100.
            if (mBinding.textHorizontalProgressBar.progress == mBinding.textHorizontalProgressBar.maxProgress) {
                RouteUtils.startAPPMainActivityFromMeasurement(requireActivity())
            }
        }
    }

    private fun initObserver() {
        mViewModel.progress.observe(this, Observer {
            mBinding.textHorizontalProgressBar.apply {
                // The bar is hidden when a measurement starts, so the first progress update after
                // that makes it visible again.
                if (this.visibility == View.GONE) {
                    this.visibility = View.VISIBLE
                }
                maxProgress = mViewModel.maxProgress
                progress = it
                // Counts down: maxProgress 30 and progress 10 show "20 s".
                setText("${maxProgress - it} s")
            }
        })
        mViewModel.measurementValue.observe(this, Observer {
            // Null or empty values are skipped, leaving the placeholder or the previous reading on
            // screen.
            if (it != null && it.isNotEmpty()) {
                mBinding.tvValue.text = "${it[0]}"
            }
        })
        mViewModel.isFinish.observe(this, Observer { isFinish ->
            if (isFinish) {
                mBinding.ivHeart.run {
                    // Stops the infinite pulse and sets the view's scale properties back to 1.
                    clearAnimation()
                    scaleX = 1F
                    scaleY = 1F
                }
                mBinding.textHorizontalProgressBar.apply {
                    progress = 100
                    setText(getString(R.string.measurement_finish))
                }
            } else {
                mBinding.ivHeart.startAnimation(mScaleAnimation)
                // Replaces any earlier reading with the placeholder text until measurementValue
                // delivers a new value.
                mBinding.tvValue.text = getString(R.string.measurement_reading)
                mBinding.textHorizontalProgressBar.visibility = View.GONE
            }
        })
    }

    companion object {
        fun newInstance(): Fragment {
            return HeartRateMeasurementFragment()
        }
    }
}
