/*
 * Holds the measurement screen's progress, finish flag and latest reading as LiveData, and hands
 * out read-only views so that only the setters here can write them. Each setter assigns value
 * directly, so it must be called on the main thread.
 */
package com.pelmenex.sport_module.ui.measurement.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MeasurementViewModel : ViewModel() {

    private val mProgress = MutableLiveData<Int>()
    private val mIsFinish = MutableLiveData<Boolean>()
    private val mValue = MutableLiveData<IntArray>()

    /**
     * A plain field that is not published through LiveData; setProgress does not read it.
     */
    var maxProgress = 100

    val progress: LiveData<Int>
        get() = mProgress

    val measurementValue: LiveData<IntArray>
        get() = mValue

    val isFinish: LiveData<Boolean>
        get() = mIsFinish

    fun setProgress(progress: Int) {
        // Values outside 0..100, such as -1 or 101, are dropped, so observers keep the last
        // progress that was published.
        if (progress in 0..100) {
            mProgress.value = progress
        }
    }

    fun setFinishState(isFinish: Boolean) {
        mIsFinish.value = isFinish
    }

    /**
     * Publishes [value] only when it is non-empty and its first entry is positive.
     */
    fun setMeasurementValue(value: IntArray) {
        if (value.isNotEmpty() && value[0] > 0) {
            mValue.value = value
        }
    }
}
