/*
 * Declares the view and model halves of a health questionnaire screen. The model builds item
 * lists, fills them from stored responses, saves and uploads them, and fetches history days as
 * RxJava Observables. The view shows progress, items, errors and calendar points from those
 * results.
 */
package com.cybeno.cease.mvp.contract

import com.pelmenex.data_link.cease.CeaseHistoryDayBean
import com.pelmenex.data_link.cease.CeaseUserRequest
import com.pelmenex.data_link.cease.CeaseUserResponse
import com.pelmenex.data_link.sport_data.ReturnCode
import com.cybeno.cease.mvp.model.entity.HealthList
import io.reactivex.Observable

interface HealthContract {

    interface IHealthView {
        fun showProgressBar()
        fun disMissProgressBar()
        fun onNetSuccess(position: Int, healthInfoLists: HealthList?)
        fun onError(position: Int, msg: String)
        fun showItemData(position: Int, healthInfo: HealthList.HealthInfo)
        fun showAllData(healthInfoLists: List<HealthList.HealthInfo>)
        fun drawPoint(it: CeaseHistoryDayBean)
    }

    interface IHealthModel {
        /**
         * Unlike getHistoryDays, this returns synchronously and may yield null.
         */
        fun getLocalHistoryDay(): CeaseHistoryDayBean?
        fun getHistoryDays(year: Int, month: Int): Observable<CeaseHistoryDayBean>

        fun getData(type: String?, healthInfoLists: MutableList<HealthList.HealthInfo>,day:String): Observable<CeaseUserRequest>

        fun initData(type: String?): MutableList<HealthList.HealthInfo>

        fun saveToDb(type: String?, ceaseUserRequest: CeaseUserResponse, isCurrent:Boolean)

        fun setList(type: String?, dbList: CeaseUserResponse, list: MutableList<HealthList.HealthInfo>,position:Int): MutableList<HealthList.HealthInfo>

        fun uploadData(type: String?, healthInfoLists: MutableList<HealthList.HealthInfo>,day:String): Observable<ReturnCode>

        /**
         * Returns a HealthList directly, while getData and uploadData hand back Observables.
         */
        fun getHealthListByDb(type: String?,day:String,healthInfoLists: MutableList<HealthList.HealthInfo>): HealthList

    }
}
