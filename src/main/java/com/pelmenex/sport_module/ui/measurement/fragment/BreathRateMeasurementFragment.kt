/*
 * Runs the breath-rate measurement screen from a MeasurementViewModel shared at activity scope.
 * onCreateView inflates the binding, gets the view model, then wires the click listener and the
 * observers, which use the fragment itself as lifecycle owner. While isFinish is false the breath
 * icon pulses and the bar stays hidden. Each progress value shows the bar again with a seconds
 * countdown. Once finished, the pulse stops and the bar shows a finish label, and tapping it
 * navigates away only if the bar is full.
 */
package com.pelmenex.sport_module.ui.measurement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.SportModuleFragmentMeasureBreathRateBinding
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

class BreathRateMeasurementFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment {
            return BreathRateMeasurementFragment()
        }
    }

    private lateinit var mBinding: SportModuleFragmentMeasureBreathRateBinding
    private lateinit var mViewModel: MeasurementViewModel

    /**
     * Scales from full size to 80% around the view's centre; with REVERSE and INFINITE repeat each
     * 500 ms leg shrinks then grows, so one pulse takes 1 s and runs until clearAnimation is
     * called.
     */
    private val mScaleAnimation: ScaleAnimation =
        ScaleAnimation(
            1f,
            0.8f,
            1f,
            0.8f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            repeatCount = ScaleAnimation.INFINITE
            duration = 500
            repeatMode = ScaleAnimation.REVERSE
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SportModuleFragmentMeasureBreathRateBinding.inflate(layoutInflater)
        // Taking the activity's ViewModelStore makes this fragment share one MeasurementViewModel
        // with anything else using that activity's store; NewInstanceFactory needs a no-argument
        // constructor.
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(MeasurementViewModel::class.java)
        initListener()
        initObserver()
        return mBinding.root
    }

    private fun initListener() {
        mBinding.textHorizontalProgressBar.setOnClickListener {
            // Taps before the bar reaches its maximum do nothing.
            if (mBinding.textHorizontalProgressBar.progress == mBinding.textHorizontalProgressBar.maxProgress) {
                RouteUtils.startAPPMainActivityFromMeasurement(requireActivity())
            }
        }
    }

    private fun initObserver() {
        mViewModel.progress.observe(this, androidx.lifecycle.Observer {
            mBinding.textHorizontalProgressBar.apply {
                // The measuring branch of isFinish hides the bar, so the first progress value
                // after it makes the bar visible again.
                if (visibility == View.GONE) visibility = View.VISIBLE
                maxProgress = mViewModel.maxProgress
                progress = it
                // Remaining time is maximum minus current, e.g. maxProgress 30 and progress 12
                // shows "18 s".
                val remainTime = (maxProgress - it).toString()
                setText("$remainTime s")
            }
        })

        mViewModel.measurementValue.observe(this, androidx.lifecycle.Observer {
            // A null or empty list leaves the previous text in place; only the first element is
            // shown.
            if (it != null && it.isNotEmpty()) {
                mBinding.tvValue.text = it[0].toString()
            }
        })

        mViewModel.isFinish.observe(this, androidx.lifecycle.Observer {
            if (it) {
                // 检测完成
                mBinding.apply {
                    ivBreath.apply {
                        clearAnimation()
                        // Scale is set back to full size along with stopping the pulse, so the
                        // icon is not left at a shrunken size.
                        scaleX = 1f
                        scaleY = 1f
                    }
                    textHorizontalProgressBar.apply {
                        // The progress is set to a fixed 100, and the click listener navigates
                        // only when this equals maxProgress.
                        progress = 100
                        setText(getString(R.string.measurement_finish))
                    }
                }
            }else {
                // 检测中
                mBinding.apply {
                    // Each time measuring begins, the pulse restarts and the value shows a reading
                    // placeholder; the bar stays hidden until the next progress value.
                    ivBreath.startAnimation(mScaleAnimation)
                    tvValue.text = getString(R.string.measurement_reading)
                    textHorizontalProgressBar.visibility = View.GONE
                }
            }
        })

    }

}
