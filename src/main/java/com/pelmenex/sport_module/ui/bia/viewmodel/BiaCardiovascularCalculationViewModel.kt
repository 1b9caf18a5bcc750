/*
 * Backs the cardiovascular calculation screen. It fetches past body measurements, publishes the
 * latest entry along with its waist and hip values as integers, and uploads twelve measurement
 * strings through the model. It also loads and saves questionnaire answers in LitePal, keyed by
 * the current user's uid and question index. Each operation reports only through its own LiveData;
 * no state is shared between them.
 */
package com.pelmenex.sport_module.ui.bia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelmenex.data_link.bia.AnthropometricsResponse
import com.pelmenex.data_link.bia.TB_bia_answer
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.sport_module.ui.bia.model.BiaCardiovascularCalculationModel

import org.litepal.crud.DataSupport
import org.litepal.crud.callback.FindMultiCallback

class BiaCardiovascularCalculationViewModel : ViewModel() {

    private val mModel = BiaCardiovascularCalculationModel()

    val showLoadingDialogLiveData by lazy { MutableLiveData<Boolean>() }

    // 上传成功与否
    val uploadAnthropometricsLiveData by lazy { MutableLiveData<Boolean>() }

    // 体测数据，里面包含有腰臀数据
    val anthropometricsLiveData by lazy { MutableLiveData<AnthropometricsResponse.Data>() }

    val waistLiveData by lazy { MutableLiveData<Int>() }

    val hipLiveData by lazy { MutableLiveData<Int>() }

    /**
     * 获取过去的身体围度测量数据，取最后一条，并单独发布其中的腰臀数据
     */
    fun getAnthropometrics() {
        showLoadingDialogLiveData.value = true

        mModel.fetchAnthropometrics(object : BiaCardiovascularCalculationModel.FetchAnthropometricsCallback {
            override fun onFetchAnthropometrics(response: AnthropometricsResponse) {
                val list = response?.data
                if (!list.isNullOrEmpty()) {
                    // The last element of the list is taken as the most recent measurement.
                    val data = list.last()
                    anthropometricsLiveData.postValue(data)
                    // Converting through toFloat().toInt() truncates toward zero, so a waist of
                    // 81.7 is published as 81.
                    data.waist?.let { waist -> waistLiveData.postValue(waist.toFloat().toInt()) }
                    data.hips?.let { hips -> hipLiveData.postValue(hips.toFloat().toInt()) }
                }
                // The loading flag is cleared whether or not the list had data.
                showLoadingDialogLiveData.postValue(false)
            }
        })
    }

    /**
     * 上传12项围度数据，有些可能未输入
     */
    fun uploadAnthropometrics(waist: String, hips: String, chest: String, neck: String, armR: String,
                              armL: String, wristR: String, wristL: String, thighR: String,
                              thighL: String, calfR: String, calfL: String) {
        mModel.pushAnthropometrics(waist, hips, chest, neck, armR, armL, wristR, wristL, thighR,
                thighL, calfR, calfL, object : BiaCardiovascularCalculationModel.PushAnthropometricsCallback {
            override fun onPushAnthropometrics(result: Boolean) {
                // The model's boolean result is posted unchanged; observers distinguish success
                // from failure only by this value.
                uploadAnthropometricsLiveData.postValue(result)
            }

        })
    }

    // 问卷答题数据
    val answersLiveData by lazy { MutableLiveData<List<TB_bia_answer>>() }

    /**
     * 展示已保存的问卷答题
     */
    fun showLocalAnswer() {
        // Rows are filtered by the current uid, matched as a string. The async result is published
        // with setValue inside the listener.
        DataSupport.where("uid=?", UserConfig.instance.newUID.toString())
                .findAsync(TB_bia_answer::class.java)
                .listen(object : FindMultiCallback {
                    override fun <T : Any?> onFinish(t: MutableList<T>?) {
                        // The cast assumes LitePal returned a non-null list of TB_bia_answer.
                        answersLiveData.value = t as List<TB_bia_answer>
                    }
                })
    }

    /**
     * 保存答案，问题索引为2到7
     */
    fun saveAnswers(sportsIndex: Int,
                    smokeIndex: Int, alcoholIndex: Int, hypertensionIndex: Int,
                    diabetesIndex: Int, hyperthyroidIndex: Int) {

        (2..7).forEach {
            // Writes one row per question index from 2 to 7. saveOrUpdate updates the row matching
            // uid and question_index if one exists, otherwise it inserts, so saving again replaces
            // the previous answers instead of duplicating them.
            val answer = TB_bia_answer()
            answer.uid = UserConfig.instance.newUID
            answer.question_index = it
            when (it) {
                2 -> answer.answer_index = sportsIndex
                3 -> answer.answer_index = smokeIndex
                4 -> answer.answer_index = alcoholIndex
                5 -> answer.answer_index = hypertensionIndex
                6 -> answer.answer_index = diabetesIndex
                7 -> answer.answer_index = hyperthyroidIndex
            }
            answer.saveOrUpdate("uid=? and question_index=?", answer.uid.toString(), it.toString())
        }

    }

}
