/*
 * Switches the screen between three states (guide, progress and result), driven by a
 * MeasurementViewModel shared through the host activity's ViewModelStore. When a progress value
 * arrives, the first one switches the layout to the progress state, and each one updates the bar
 * with the remaining seconds. When isFinish emits true the result is shown; when it emits false
 * the guide is shown again. mShowProgress records whether the progress layout is already applied.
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
import com.pelmenex.sport_module.databinding.SportModuleFragmentMeasureBiaBinding
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

class BiaMeasurementFragment : Fragment() {
    companion object {
        fun newInstance(): Fragment {
            return BiaMeasurementFragment()
        }
    }

    private lateinit var mBinding: SportModuleFragmentMeasureBiaBinding

    private lateinit var mViewModel: MeasurementViewModel
    /**
     * Set only by showProgress and cleared by showGuide and showResult, so the first progress tick
     * after either of those switches the layout again.
     */
    private var mShowProgress = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SportModuleFragmentMeasureBiaBinding.inflate(layoutInflater)
        // Using the activity's store gives every fragment of that activity the same view model
        // instance; NewInstanceFactory needs MeasurementViewModel to have a no-argument
        // constructor.
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            MeasurementViewModel::class.java)
        // The guide is the starting layout; if the LiveData values already hold data, the
        // observers fire once started and replace it.
        showGuide()
        initObserver()
        return mBinding.root
    }

    private fun initObserver() {

        mViewModel.progress.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int) {
                if (!mShowProgress){
                    showProgress()
                }

                mBinding.textHorizontalProgressBar.let {
                    it.maxProgress = mViewModel.maxProgress
                    it.progress = t
                    // Shows the seconds left, e.g. maxProgress 30 and t 12 give "18 s".
                    it.setText("${it.maxProgress - t} s")
                }
            }

        })

        mViewModel.isFinish.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t){
                    // Progress is hidden here, so a later tick calls showProgress again.
                    showResult()
                }else{
                    showGuide()
                }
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
        mBinding.tvMeasuringTip.text = getString(R.string.measurement_bia_tip)
    }

    private fun showProgress() {
        mShowProgress = true
        mBinding.groupResult.visibility = View.GONE
        mBinding.ivMeasuring.visibility = View.INVISIBLE
        mBinding.tvMeasuringTip.visibility = View.VISIBLE
        mBinding.progress.visibility = View.VISIBLE
        mBinding.textHorizontalProgressBar.visibility = View.VISIBLE
        mBinding.tvMeasuringTip.text = getString(R.string.measurement_bia_tip)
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
