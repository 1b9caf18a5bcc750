/*
 * Shows a temperature measurement screen with a looping three-frame animation while measurement
 * runs, then the reading in Celsius or Fahrenheit. The unit comes from the local device setting,
 * read once each time the view is created. It shares the activity-scoped MeasurementViewModel,
 * with isFinish driving the animation and measurementValue driving the text. initView must run
 * before initObserver, because the observers use the lateinit animation drawable.
 */
package com.pelmenex.sport_module.ui.measurement.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.lib_common.utils.Utils
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.SportModuleFragmentMeasureTemperatureBinding
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

class TemperatureMeasurementFragment : Fragment() {

    private lateinit var mBinding: SportModuleFragmentMeasureTemperatureBinding
    private lateinit var mViewModel: MeasurementViewModel

    private var isCentigrade = true

    private lateinit var mAnimationDrawable: AnimationDrawable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = SportModuleFragmentMeasureTemperatureBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(MeasurementViewModel::class.java)

        val device = DeviceUtils.localDeviceSetting()
        // temperature unit 0 means centigrade
        isCentigrade = device.tempUnit == 0

        initView()
        // If this ran before initView, the isFinish observer could touch mAnimationDrawable before
        // it is set and throw.
        initObserver()

        return mBinding.root
    }

    private fun initView() {
        // 获取动画资源
        val drawable = AnimationDrawable()
        // Each frame lasts 200 ms, so one cycle takes 600 ms, and with isOneShot false it loops
        // until stop() is called.
        drawable.addFrame(resources.getDrawable(R.mipmap.ic_measure_temperature_1), 200)
        drawable.addFrame(resources.getDrawable(R.mipmap.ic_measure_temperature_2), 200)
        drawable.addFrame(resources.getDrawable(R.mipmap.ic_measure_temperature_3), 200)
        drawable.isOneShot = false
        mAnimationDrawable = drawable

        mBinding.ivMeasuring.background = mAnimationDrawable
    }

    private fun initObserver() {
        mViewModel.isFinish.observe(viewLifecycleOwner, Observer {
            // LiveData delivers its latest value to a new observer, so a recreated view starts or
            // stops the animation to match the current state.
            if (it) {
                mAnimationDrawable.stop()
            } else {
                mAnimationDrawable.start()
            }
        })

        mViewModel.measurementValue.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.isNotEmpty()) {
                    if (isCentigrade) {
                        // The value is in hundredths of a degree, for example 3672 gives 36.72 and
                        // displays as "36.7℃". String.format uses the default locale, so the
                        // decimal separator can be a comma.
                        mBinding.tvMeasuring.text = String.format("%.1f℃", it[0] / 100f)
                    } else {
                        // The Celsius value is converted first, then formatted to one decimal like
                        // the Celsius branch.
                        val centigradeToFahrenheit = Utils.centigradeToFahrenheit(1f, false, it[0] / 100f)
                        mBinding.tvMeasuring.text = String.format("%.1f℉", centigradeToFahrenheit)
                    }
                }
            }
        })
    }

    companion object {
        fun newInstance(): Fragment {
            return TemperatureMeasurementFragment()
        }
    }
}
