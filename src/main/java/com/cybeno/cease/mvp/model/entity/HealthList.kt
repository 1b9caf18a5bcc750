/*
 * Holds one day's questionnaire for a user, with the database's last update time.
 */
package com.cybeno.cease.mvp.model.entity

/**
 * @param healthList  list
 * @param date  数据日期
 * @param  lastDataTime  数据库上次更新时间
 */
data class HealthList(
        val uid: Long,
        val date: String,
        val healthList: MutableList<HealthInfo>,
        val lastDataTime: String?,
        var isLoadingInHistory:Boolean=false
) {
    /**
     * currentSelect is the 1-based id of the checked choice, as the adapter assigns; 0 leaves none
     * checked.
     */
    class HealthInfo(
            val title: String,
            val radioList: List<String>,
            var currentSelect: Int = 0,
            val hasResultInfo: Boolean = false,
            val classType:String?=null
    )
}
