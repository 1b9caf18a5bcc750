/*
 * Backs the BIA result screen: showBIAData loads the stored record for a date through the model,
 * publishes it, then uses the record's sex and the system language to fetch reference values.
 * Ideal values and help text are fetched separately into their own LiveData. mBiaLiveData is the
 * shared state that the other methods read and edit: saveCVR and saveWeight write it to the
 * database, and combineOtherBIAData swaps in a merged record while keeping a clone of the previous
 * one in mOtherBiaLiveData. unCombine only works after a combine, because it restores that clone.
 */
package com.pelmenex.sport_module.ui.bia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.CloneUtils
import com.pelmenex.data_link.bia.BiaHelpResponse
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.device_module.device_setting.language.LanguageUtil
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.BiaDataItem
import com.pelmenex.sport_module.ui.bia.model.BiaBioCheckModel
import com.pelmenex.sport_module.ui.bia.utils.BiaCombineUtil

class BiaBioCheckViewModel : ViewModel() {
    private val mModel = BiaBioCheckModel()

    val showLoadingDialogLiveData by lazy { MutableLiveData<Boolean>() }

    private val mBiaLiveData = MutableLiveData<TB_bia_history>()
    private val mOtherBiaLiveData = MutableLiveData<TB_bia_history>()

    // 这里分别是自己的和合并后的数据， 随时切换

    val biaLiveData: LiveData<TB_bia_history>
        get() = mBiaLiveData

    val otherBiaLiveData: LiveData<TB_bia_history> get() = mOtherBiaLiveData

    // BIA参考值数据
    val biaRefLiveData by lazy { MutableLiveData<BiaRefResponse>() }

    /**
     * 查看BIA数据，参数为检测数据的日期
     */
    fun showBIAData(date: String?) {
        if (date.isNullOrEmpty()) {
            return
        }
        // The record is set with setValue, so this callback must run on the main thread. Reference
        // values are only requested after a record exists, because they depend on its sex field.
        mModel.checkoutBIAData(date, object : BiaBioCheckModel.Callback<TB_bia_history> {
            override fun onResult(result: TB_bia_history) {
                mBiaLiveData.value = result
                showBIARefValues(result.sex)
            }
        })
    }

    // 按性别和系统语言获取BIA参考值
    private fun showBIARefValues(sex: String?) {
        val language = LanguageUtil.getSystemLanguage()
        // If sex or language is missing, no loading flag is raised and biaRefLiveData keeps its
        // previous value.
        if (sex.isNullOrEmpty() || language.isNullOrEmpty()) {
            return
        }
        // The flag is raised synchronously here and cleared with postValue only inside the result
        // callback, so the dialog stays up until a result arrives.
        showLoadingDialogLiveData.value = true
        mModel.fetchBIARefValues(sex, language, object : BiaBioCheckModel.Callback<BiaRefResponse> {
            override fun onResult(result: BiaRefResponse) {
                biaRefLiveData.postValue(result)
                showLoadingDialogLiveData.postValue(false)
            }
        })
    }

    val idealBiaLiveData by lazy { MutableLiveData<TB_bia_history>() }

    fun showIdealBIAData() {
        mModel.fetchIdealBIAData(object : BiaBioCheckModel.Callback<TB_bia_history> {
            override fun onResult(result: TB_bia_history) {
                idealBiaLiveData.postValue(result)
            }
        })
    }

    val biaHelpLiveData by lazy { MutableLiveData<BiaHelpResponse.Data>() }

    fun getBIAHelp() {
        val language = LanguageUtil.getSystemLanguage()
        if (language.isNullOrEmpty()){
            return
        }
        mModel.fetchBIAHelp(language, object : BiaBioCheckModel.Callback<BiaHelpResponse>{
            override fun onResult(result: BiaHelpResponse) {
                // Only the first help entry is published. Null is posted when data is null or
                // empty, so observers must handle null.
                biaHelpLiveData.postValue(result.data?.firstOrNull())
            }
        })
    }

    val biaDataItems by lazy { MutableLiveData<List<BiaDataItem>>() }

    /**
     * Expects a zero-padded two-digit month and returns an abbreviation with a trailing space, so
     * it can be prepended to a day. For example, "03" gives "Mar ", while "3" or "13" gives "".
     */
    fun getMonth(substring: String) = when (substring) {
        "01" -> "Jan "
        "02" -> "Feb "
        "03" -> "Mar "
        "04" -> "Apr "
        "05" -> "May "
        "06" -> "Jun "
        "07" -> "Jul "
        "08" -> "Aug "
        "09" -> "Sep "
        "10" -> "Oct "
        "11" -> "Nov "
        "12" -> "Dec "
        else -> ""
    }

    /**
     * 更新当前数据的CVR并保存到数据库
     */
    fun saveCVR(cvr: Int?) {
        // Does nothing when no record is loaded. The held object is edited in place and persisted
        // by id; the LiveData value is not reassigned, so observers are not notified.
        mBiaLiveData.value?.let {
            it.cvr = cvr
            it.update(it.id)
        }
    }

    fun saveWeight(weight: Float?, date: String) {
        mBiaLiveData.value?.let {
            // A null weight keeps the old w, but w_update_date is still overwritten with the given
            // date.
            it.w = weight?.toString() ?: it.w
            it.w_update_date = date
            it.update(it.id)
        }
    }

    // BIA对比合并数据的服务类
    private var mCombineUtil = BiaCombineUtil()

    fun combineOtherBIAData(tbBiaHistory: TB_bia_history, other: TB_bia_history) {
        val combined = mCombineUtil.combineOtherBIAData(tbBiaHistory, other)
        combined.save()
        // 这里不论是否已经组合过都可以设置
        mOtherBiaLiveData.value = CloneUtils.deepClone(mBiaLiveData.value, TB_bia_history::class.java)
        mBiaLiveData.value = combined
    }

    /**
     * 取消组合
     * 当前mBiaLiveData对应的对象为组合对象，mOtherBiaLiveData对应的对象为原对象
     */
    fun unCombine() {
        // Restores only when the current record carries a combine_date and a saved original
        // exists. mOtherBiaLiveData is left as is.
        if (mBiaLiveData.value?.combine_date == null || mOtherBiaLiveData.value == null) {
            return
        }
        mBiaLiveData.value = mOtherBiaLiveData.value
    }

    /**
     * 返回Android和Gynoid两项ref数据，Android在前，Gynoid在后；
     * 缺少任一项时返回两个空数据。
     */
    fun getGenderRefData(): List<BiaRefResponse.Data> {
        val refData = biaRefLiveData.value?.data
        if (refData.isNullOrEmpty()){
            return ArrayList()
        }
        var male: BiaRefResponse.Data? = null
        var female: BiaRefResponse.Data? = null
        val data = mutableListOf<BiaRefResponse.Data>()
        // If several entries share a param, the last one wins. For example, two "Android" entries
        // leave male pointing at the second.
        refData.forEach {
            when(it.param){
                "Android" -> male = it
                "Gynoid" -> female = it
            }
        }
        return if (male != null && female != null){
            data.add(0, male!!)
            data.add(1, female!!)
            data
        }else{
            listOf(BiaRefResponse.Data(), BiaRefResponse.Data())
        }
    }

}
