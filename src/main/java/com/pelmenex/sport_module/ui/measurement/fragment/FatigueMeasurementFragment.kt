/*
 * Shows the fatigue measurement screen, driven by a MeasurementViewModel shared through the host
 * activity's ViewModelStore. onCreateView inflates the binding, fetches the view model and
 * registers observers. From then on the view model's progress, measurementValue and isFinish
 * LiveData push a countdown, the first reading and the switch between the measuring and result
 * layouts into the views.
 */
package com.pelmenex.sport_module.ui.measurement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.sport_module.databinding.SportModuleFragmentMeasureFatigueBinding
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

/**
 * 疲劳测量
 */
class FatigueMeasurementFragment : Fragment() {
    private lateinit var mBinding: SportModuleFragmentMeasureFatigueBinding
    private lateinit var mViewModel: MeasurementViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SportModuleFragmentMeasureFatigueBinding.inflate(layoutInflater)
        // Scoping to the activity's store means fragments of the same activity that ask this way
        // share one instance, and so one measurement state.
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(MeasurementViewModel::class.java)
        initObserver()
        return mBinding.root
    }

    private fun initObserver() {
        mViewModel.progress.observe(this, Observer {
            mBinding.textHorizontalProgressBar.apply {
                maxProgress = mViewModel.maxProgress
                progress = it
                // Shows remaining seconds, not elapsed: with maxProgress 60 and progress 15 the
                // label reads "45 s".
                setText("${maxProgress - it} s")
            }
        })
        mViewModel.measurementValue.observe(this, Observer {
            // A null or empty value is ignored, so the last shown result stays; only the first
            // element is displayed.
            if (it != null && it.isNotEmpty()) {
                mBinding.tvResult.text = "${it[0]}"
            }
        })
        mViewModel.isFinish.observe(this, Observer {
            // Both branches set the same three views to opposite states, so either layout is fully
            // restored whichever way the flag flips.
            if (it) {
                mBinding.groupMeasuring.visibility = View.GONE
                mBinding.textHorizontalProgressBar.visibility = View.GONE
                mBinding.groupResult.visibility = View.VISIBLE
            } else {
                mBinding.groupMeasuring.visibility = View.VISIBLE
                mBinding.textHorizontalProgressBar.visibility = View.VISIBLE
                mBinding.groupResult.visibility = View.GONE
            }
        })
    }

    companion object {
        fun newInstance(): Fragment {
            return FatigueMeasurementFragment()
        }
    }
}
