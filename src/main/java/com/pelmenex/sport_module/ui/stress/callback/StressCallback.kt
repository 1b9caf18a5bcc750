/*
 * Declares the listener interfaces StressModel uses to report a download-and-save outcome and the
 * results of its two asynchronous database queries.
 */
package com.pelmenex.sport_module.ui.stress.callback

import com.pelmenex.data_link.stress.StressData
import com.pelmenex.lib_common.views.calendar.HistoryCalendar

interface StressCallback {

    /**
     * 保存数据结果
     */
    interface DatabaseSaveResult {
        fun onSaveResult(result: Boolean)
    }

    interface GetPointByStressResult {
        /**
         * Keys are day strings from DateUtil's y_M_D, one tag for each day that has records.
         */
        fun onSuccess(pointByStress: Map<String, HistoryCalendar.ShowLeveTag>)
    }

    interface GetDataListResult {
        fun onSuccess(dataList: List<StressData>)
    }

}
