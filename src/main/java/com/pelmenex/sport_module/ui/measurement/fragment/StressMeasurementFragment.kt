/*
 * Shows a stress measurement screen: a countdown progress bar while measuring, then a numeric
 * stress score with an image and a text band. It gets a MeasurementViewModel from the activity's
 * ViewModelStore, so this fragment and any other component using that store share the same
 * progress, measurementValue and isFinish LiveData. Three observers, bound to the view lifecycle,
 * update the binding, so the binding must exist before they are registered.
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
import com.pelmenex.sport_module.databinding.SportModuleFragmentMeasureStressBinding
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

class StressMeasurementFragment : Fragment() {

    private lateinit var mBinding: SportModuleFragmentMeasureStressBinding
    private lateinit var mViewModel: MeasurementViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = SportModuleFragmentMeasureStressBinding.inflate(layoutInflater)
        // Scoping to the activity's viewModelStore instead of the fragment's lets the measurement
        // state outlive this fragment; NewInstanceFactory can only build a view model with a
        // no-argument constructor.
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(MeasurementViewModel::class.java)

        // Must run after mBinding is assigned, because every observer callback writes to the
        // binding.
        initObserver()

        return mBinding.root
    }

    private fun initObserver() {
        mViewModel.progress.observe(viewLifecycleOwner, Observer {
            mBinding.textHorizontalProgressBar.apply {
                // maxProgress is re-read on each update, and the label shows the time left, for
                // example max 60 and progress 15 gives "45 s".
                maxProgress = mViewModel.maxProgress
                progress = it
                setText("${maxProgress - it} s")
            }
        })

        mViewModel.measurementValue.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Null or empty arrays are ignored, which lets showMeasurementResult index element
                // 0 without a size check.
                if (it.isNotEmpty()) {
                    showMeasurementResult(it)
                }
            }
        })

        mViewModel.isFinish.observe(viewLifecycleOwner, Observer {
            // true swaps the measuring group and progress bar for the result container, and false
            // swaps them back, so the two views are never both visible.
            if (it) {
                mBinding.apply {
                    groupMeasuring.visibility = View.GONE
                    textHorizontalProgressBar.visibility = View.GONE
                    clResult.visibility = View.VISIBLE
                }
            } else {
                mBinding.apply {
                    groupMeasuring.visibility = View.VISIBLE
                    textHorizontalProgressBar.visibility = View.VISIBLE
                    clResult.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Only stress[0] is used, and the bands are inclusive: up to 25, 26–50, 51–74, 75–85, then
     * above 85. For example, 80 falls into the high-stress band, and any negative value lands in
     * the first band.
     */
    private fun showMeasurementResult(stress: IntArray) {
        mBinding.tvResult.text = "${stress[0]}"

        if (stress[0] <= 25) {
            mBinding.ivResult.setImageResource(R.mipmap.ic_measure_no_stress)
            mBinding.tvResultDesc.text = getString(R.string.stress_range_no_stress)
        } else if (stress[0] <= 50) {
            mBinding.ivResult.setImageResource(R.mipmap.ic_measure_some_stress)
            mBinding.tvResultDesc.text = getString(R.string.stress_range_some_stress)
        } else if (stress[0] <= 74) {
            mBinding.ivResult.setImageResource(R.mipmap.ic_measure_moderate_stress)
            mBinding.tvResultDesc.text = getString(R.string.stress_range_moderate_stress)
        } else if (stress[0] <= 85) {
            mBinding.ivResult.setImageResource(R.mipmap.ic_measure_high_stress)
            mBinding.tvResultDesc.text = getString(R.string.stress_range_high_stress)
        } else {
            mBinding.ivResult.setImageResource(R.mipmap.ic_measure_very_high_stress)
            mBinding.tvResultDesc.text = getString(R.string.stress_range_very_high_stress)
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return StressMeasurementFragment()
        }
    }
}
