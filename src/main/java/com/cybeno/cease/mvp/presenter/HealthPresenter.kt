/*
 * Presenter for one questionnaire type: it builds the answer list, lets the view change each
 * item's selection, loads a day's answers, uploads them and fetches calendar marks. initData must
 * run first, because it fills the shared list that getData, setItemValue, updateData and
 * isMatchNoData read or change. getData reads the local database first and goes to the network
 * only when the first item has no selection. Results reach the view on the main thread, with code
 * 0 for loading and 1 for uploading.
 */
package com.cybeno.cease.mvp.presenter

import com.blankj.utilcode.util.ToastUtils
import com.pelmenex.data_link.cease.CeaseHistoryDayBean
import com.pelmenex.data_link.cease.CeaseUserResponse
import com.pelmenex.data_link.sport_data.ReturnCode
import com.cybeno.cease.R
import com.cybeno.cease.mvp.contract.HealthContract
import com.cybeno.cease.mvp.model.HealthModel
import com.cybeno.cease.mvp.model.entity.HealthList
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 功能描述：
 *  1. 初始化数据
 *  2. 设置数据
 *  3. 展示数据
 *
 */
class HealthPresenter {

    /**
     * Created on first access, so a presenter built and never used makes no model.
     */
    private val iModel: HealthModel by lazy { HealthModel() }
    private var iView: HealthContract.IHealthView? = null
    /**
     * Holds the items shown on screen; reading it before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: MutableList<HealthList.HealthInfo>
    private var type: String? = null

    /**
     * With this constructor iView and type stay null, so every view callback is skipped through
     * the safe calls and type is passed to the model as null.
     */
    constructor()

    constructor(iView: HealthContract.IHealthView, type: String?){
        this.iView = iView
        this.type = type
    }

    /**
     * 初始化列表数据并展示
     */
    fun initData() {
        // Keeps the model's list so later selections mutate the same objects the view displays.
        list = iModel.initData(type)
        iView?.showAllData(list)
    }

    /**
     * 设置item的value
     */
    fun setItemValue(currentItem: Int?, whichRadioButton: Int) {
      // A null position is ignored; a position outside the list throws IndexOutOfBoundsException.
      if (currentItem != null) {
        // 当前项位当前value
        list[currentItem].currentSelect = whichRadioButton
        iView?.showItemData(currentItem, list[currentItem])
      }
    }


    /**
     * 获取每日数据
     */
    fun getData(isEmptyLoading: Boolean, date: String) {
        // Emits a single HealthList built from the database and completes, running on an io
        // thread.
        val observableDb = Observable
            .create(ObservableOnSubscribe<HealthList> {
                it.onNext(iModel.getHealthListByDb(type, date, list))
                it.onComplete()
            })
            .subscribeOn(Schedulers.io())

        // Only the first item decides: currentSelect above 0 means the day is already filled, so
        // the database result passes through unchanged; 0 or less triggers a request.
        val observableNet = observableDb.flatMap {
            // 当前数据有数据
            if(it.healthList[0].currentSelect > 0){
                Observable.just(it)
            }else{
                // The request runs on io, while the nearer subscribeOn(main) makes the progress
                // bar show on the main thread; processing then moves back to io for database work.
                iModel.getData(type, list, date)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { iView?.showProgressBar() }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate { iView?.disMissProgressBar() }
                    .observeOn(Schedulers.io())
                    .map { request ->
                        // 当前值
                        val healthList: HealthList
                       // A non-zero return code discards the response and rebuilds the list from
                       // the database.
                       if(request.returnCode != 0){
                           // 如果数据失败则从数据库中获取
                           healthList = iModel.getHealthListByDb(type, date, list)
                       }else{
                           val ceaseUserResponse: CeaseUserResponse = request.data.answer
                           // Without tips, setList gets -1 and dates come from the answer; with
                           // tips, q1, fillin_date and tips.date are used and the extra true flag
                           // is set. Both branches save the answer to the database.
                           if(request.data.tips == null){
                               val healthInfo = iModel.setList(type, ceaseUserResponse!!, list, -1)
                               val date = ceaseUserResponse.date
                               var updateDate = ceaseUserResponse.updateDate
                               healthList = HealthList(ceaseUserResponse.uid, date, healthInfo, updateDate)
                               iModel.saveToDb(type, ceaseUserResponse, true)
                           }else{
                               val ceaseAnswerTips = request.data.tips
                               val healthInfo = iModel.setList(type, ceaseUserResponse!!, list, ceaseAnswerTips.q1)
                               val date = ceaseAnswerTips.fillin_date
                               var updateDate = ceaseAnswerTips.date
                               healthList = HealthList(ceaseUserResponse.uid, date, healthInfo, updateDate, true)
                               iModel.saveToDb(type, ceaseUserResponse, true)
                           }
                       }

                        healthList
                    }
            }
        }

        // isEmptyLoading 时只读取数据库
        val observableMerge = (if (isEmptyLoading) observableDb else observableNet)
            .observeOn(AndroidSchedulers.mainThread())

        // Both paths end here; any error, including a failed request, is passed to the view as its
        // message with code 0.
        observableMerge.subscribe(object: Observer<HealthList>{

            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: HealthList) {//展示数据
                iView?.onNetSuccess(0, t)
            }

            override fun onError(e: Throwable) {//展示错误信息
                iView?.onError(0, "${e.message}")

            }

        })

    }

    /**
     * 上传数据
     */
    fun updateData(date: String) {
        // Nothing is uploaded while a required item is still 0; only a toast is shown.
        if(isMatchNoData()){
            ToastUtils.showShort(R.string.device_module_guardian_enter_correctly)
            return
        }
        iModel.uploadData(type, list, date)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { iView?.showProgressBar() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                iView?.disMissProgressBar() }
            .doOnNext { param: ReturnCode ->
                if (param.returnCode == 0)
                    ToastUtils.showShort(R.string.succeed)
                else
                    ToastUtils.showShort(param.returnCode.toString())
            }
            .observeOn(Schedulers.io())
            .map {
                // The list is reread from the database after every upload result, success or not,
                // and shown with code 1.
                iModel.getHealthListByDb(type, date, list)
            }
            .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程进行数据展示
            .subscribe(object : Observer<HealthList> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(data: HealthList) {
                    iView?.onNetSuccess(1, data)
                }

                override fun onError(throwable: Throwable) {
                    ToastUtils.showShort(throwable.message)
                    iView?.onError(1, "${throwable.message}")
                }

                override fun onComplete() {}

            })
    }

    /**
     * 判断是否有未填写的项（Self Report：除最后一项外有一项是0；其他类型：有一项是0）
     * @return 有未填写的项时返回 true
     */
    private fun isMatchNoData(): Boolean {

        /**
         * Self Report 不判断最后一项
         */
        if(type == "Self Report"){
            // For Self Report the last item is optional: with 5 items only indices 0 to 3 must be
            // non-zero.
            for ((index, item) in list.withIndex()) {
                if(index < list.size - 1){
                    if(item.currentSelect == 0){
                        // 只要有一项是0，则需要不上传数据，并且弹出提示
                        return true
                    }

                }
            }
        }else{
            // Returning from inside forEach exits isMatchNoData itself, at the first item that is
            // 0.
            list.forEach { item ->
                if (item.currentSelect == 0) {
                    return true //只要有一项是0，则不上传数据
                }
            }
        }
        return false
    }

    /**
     * Loads the days of the given month that have records, so the view can draw a point for each.
     */
    fun getDrawPointInfo(year: Int, month: Int) {
        iModel
            .getHistoryDays(year, month)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                iView?.showProgressBar()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { iView?.disMissProgressBar() }
            .map { ceaseHistoryList -> ceaseHistoryList }
            .onErrorReturn { iModel.getLocalHistoryDay() } //错误直接返回本地的数据
            .subscribe(object : Observer<CeaseHistoryDayBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(ceaseHistoryDayBean: CeaseHistoryDayBean) {
                    iView?.drawPoint(ceaseHistoryDayBean)
                }

                override fun onError(throwable: Throwable) {
                    ToastUtils.showShort(throwable.message.toString())
                }

                override fun onComplete() {}

            })
    }
}
