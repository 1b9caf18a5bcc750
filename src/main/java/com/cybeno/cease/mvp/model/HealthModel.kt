/*
 * Builds the "Health Profile" and "Self Report" questionnaires from string-array resources, and
 * moves the user's answers between those lists, the server and a local LitePal table with one row
 * per uid and date. Answers travel as a CeaseUserResponse: q1–q11 hold the health answers and
 * q12–q20 hold the self-report answers. On upload, uploadUserAnswer copies each item's
 * currentSelect into that object, sends it through CommonApi, and calls saveToDb only when the
 * server returns code 0. On load, getHealthListByDb reads the stored JSON, and setList copies its
 * fields back into currentSelect. The list given to setList must have the shape initData builds
 * for the same type.
 */
package com.cybeno.cease.mvp.model

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.TB_cease_info
import com.pelmenex.data_link.cease.CeaseHistoryDayBean
import com.pelmenex.data_link.cease.CeaseUserRequest
import com.pelmenex.data_link.cease.CeaseUserResponse
import com.pelmenex.data_link.sport_data.ReturnCode
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.commonapi.CommonApi
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.retrofit.RetrofitUtils
import com.cybeno.cease.R
import com.cybeno.cease.mvp.contract.HealthContract
import com.cybeno.cease.mvp.model.entity.HealthList
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.litepal.crud.DataSupport
import java.util.ArrayList

class HealthModel : HealthContract.IHealthModel {
    /**
     * Only the exact string "Health Profile" selects the health list; any other value, null
     * included, gets the self-report list.
     */
    override fun initData(type: String?): MutableList<HealthList.HealthInfo> {
        return if (type == "Health Profile") {
            getHealthData()
        } else {
            getSelfReportData()
        }
    }

    override fun uploadData(type: String?, healthInfoLists: MutableList<HealthList.HealthInfo>, date: String): Observable<ReturnCode> {
        return uploadUserAnswer(type, healthInfoLists, date)
    }

    /**
     * Only the date and the current uid reach the server here, so type and healthInfoLists do not
     * change the request.
     */
    override fun getData(type: String?, healthInfoLists: MutableList<HealthList.HealthInfo>, date: String): Observable<CeaseUserRequest> {
        return RetrofitUtils.createService(CommonApi::class.java).getUserAnswerConvid(UserConfig.getInstance().newUID.toString(), date)
    }

    /**
     * With no stored row for date, or no JSON saved for this type, every selection in list is
     * reset to 0 and lastDataTime is null. Otherwise the selections come from the stored JSON, and
     * lastDataTime is the row's updateDate.
     */
    override fun getHealthListByDb(type: String?, date: String, list: MutableList<HealthList.HealthInfo>): HealthList {
        val db = getByDb(date)
        return if (db != null) {
            val quenstion = if (type == "Health Profile") {
                db.healthQuestion
            } else {
                db.selfQuestion
            }
            if (quenstion == null) {
                HealthList(uid = UserConfig.getInstance().newUID, date = date, healthList = resetList(list), lastDataTime = null)
            } else {
                val dbList = GsonUtils.fromJson<CeaseUserResponse>(quenstion, CeaseUserResponse::class.java)
                // The last self-report item repeats health question 1, so a positive q1 from the
                // stored health JSON takes the place of q1 in the self-report JSON. Example: self
                // JSON q1 = 0 and health JSON q1 = 2 give list[9].currentSelect = 2; a health q1
                // of 0 leaves the self value as it is.
                if (type == "Self Report" && db.healthQuestion != null) {
                    val healthB = GsonUtils.fromJson<CeaseUserResponse>(db.healthQuestion, CeaseUserResponse::class.java)
                    if ((healthB != null) && healthB.q1 > 0) {
                        dbList.q1 = healthB.q1
                    }
                }
                // Passing q1 = -1 makes setList take q1 from dbList itself.
                val healthList = setList(type = type, dbList = dbList, list = list, q1 = -1)
                HealthList(dbList.uid, dbList.date, healthList = healthList, lastDataTime = db.updateDate)
            }
        } else {
            HealthList(uid = UserConfig.getInstance().newUID, date = date, healthList = resetList(list), lastDataTime = null)
        }
	}

	/**
	 * Builds eleven items only when the title array has at least 11 entries; otherwise the result
	 * is an empty list. The titles are read by fixed index 0–10, and items 3–5 and 8–11 share one
	 * option list.
	 */
	private fun getHealthData() = mutableListOf<HealthList.HealthInfo>().apply {
        val healthTitle = Utils.getApp().resources.getStringArray(R.array.cease_health_title)
        if (healthTitle.size >= 11) {
            val question1 = Utils.getApp().resources.getStringArray(R.array.cease_health_question1).toList()
            val question2 = Utils.getApp().resources.getStringArray(R.array.cease_health_question2).toList()
            //第3-5、8-11题共用的选项
            val question38 = Utils.getApp().resources.getStringArray(R.array.cease_health_question3_5__8_11).toList()
            val question6 = Utils.getApp().resources.getStringArray(R.array.cease_health_question6).toList()
            val question7 = Utils.getApp().resources.getStringArray(R.array.cease_health_question7).toList()
            // Only the first health question sets hasResultInfo = true.
            add(HealthList.HealthInfo(healthTitle[0], question1, hasResultInfo = true))
            add(HealthList.HealthInfo(healthTitle[1], question2))
            add(HealthList.HealthInfo(healthTitle[2], question38))
            add(HealthList.HealthInfo(healthTitle[3], question38))
            add(HealthList.HealthInfo(healthTitle[4], question38))
            add(HealthList.HealthInfo(healthTitle[5], question6))
            add(HealthList.HealthInfo(healthTitle[6], question7))
            add(HealthList.HealthInfo(healthTitle[7], question38))
            add(HealthList.HealthInfo(healthTitle[8], question38))
            add(HealthList.HealthInfo(healthTitle[9], question38))
            add(HealthList.HealthInfo(healthTitle[10], question38))
        }
    }

	/**
	 * Builds ten items only when the self title array has at least 9 entries, and an empty list
	 * otherwise. Three items carry a classType string from separate string resources. The last
	 * item reuses the title and options of health question 1, matching the q1 handling in
	 * getHealthListByDb and setList.
	 */
	private fun getSelfReportData() = mutableListOf<HealthList.HealthInfo>().apply {
		val selfTitle = Utils.getApp().resources.getStringArray(R.array.cease_self_title)
		val healthTitle = Utils.getApp().resources.getStringArray(R.array.cease_health_title)
		val healthQuestion1 = Utils.getApp().resources.getStringArray(R.array.cease_health_question1).toList()
		val pregnancy = Utils.getApp().resources.getString(R.string.cease_project_self_title_history)
		val contraception = Utils.getApp().resources.getString(R.string.cease_project_self_title_status)
		val diseases = Utils.getApp().resources.getString(R.string.cease_project_self_title_diseases)
		if (selfTitle.size >= 9) {
			val question1 = Utils.getApp().resources.getStringArray(R.array.cease_self_question1).toList()
			val question2 = Utils.getApp().resources.getStringArray(R.array.cease_self_question2).toList()
			val question3 = Utils.getApp().resources.getStringArray(R.array.cease_self_question3).toList()
			val question4 = Utils.getApp().resources.getStringArray(R.array.cease_self_question4).toList()
			val question5 = Utils.getApp().resources.getStringArray(R.array.cease_self_question5).toList()
			val question6_7 = Utils.getApp().resources.getStringArray(R.array.cease_self_question6_7).toList()
			val question8 = Utils.getApp().resources.getStringArray(R.array.cease_self_question8).toList()
			val question9 = Utils.getApp().resources.getStringArray(R.array.cease_self_question9).toList()
			add(HealthList.HealthInfo(selfTitle[0], question1, classType = pregnancy))
			add(HealthList.HealthInfo(selfTitle[1], question2))
			add(HealthList.HealthInfo(selfTitle[2], question3))
			add(HealthList.HealthInfo(selfTitle[3], question4))
			add(HealthList.HealthInfo(selfTitle[4], question5))
			add(HealthList.HealthInfo(selfTitle[5], question6_7, classType = contraception))
			add(HealthList.HealthInfo(selfTitle[6], question6_7))
			add(HealthList.HealthInfo(selfTitle[7], question8))
			add(HealthList.HealthInfo(selfTitle[8], question9, classType = diseases))
			add(HealthList.HealthInfo(healthTitle[0], healthQuestion1))
		}
	}

    /**
     * 将用户选择的数据上传至服务器
     * @param type String?
     * @param healthInfoLists MutableList<HealthList.HealthInfo>
     * @param date String
     * @return Observable<ReturnCode>
     */
    private fun uploadUserAnswer(type: String?, healthInfoLists: MutableList<HealthList.HealthInfo>, date: String): Observable<ReturnCode> {
        val healthAndSelf = CeaseUserResponse()
        // A list that is too short for its type returns Observable.never(), which emits no item,
        // no error and no completion. Nothing is sent and nothing is saved.
        if (healthInfoLists.size < 9 && type == "Self Report") {
            return Observable.never()
        }
        if (healthInfoLists.size < 11 && type == "Health Profile") {
            return Observable.never()
        }
        // Health items 0–10 map to q1–q11, and self-report items 0–8 map to q12–q20. The tenth
        // self-report item, which repeats health question 1, is not uploaded from this list.
        if (type == "Health Profile") {
            healthAndSelf.q1 = healthInfoLists[0].currentSelect
            healthAndSelf.q2 = healthInfoLists[1].currentSelect
            healthAndSelf.q3 = healthInfoLists[2].currentSelect
            healthAndSelf.q4 = healthInfoLists[3].currentSelect
            healthAndSelf.q5 = healthInfoLists[4].currentSelect
            healthAndSelf.q6 = healthInfoLists[5].currentSelect
            healthAndSelf.q7 = healthInfoLists[6].currentSelect
            healthAndSelf.q8 = healthInfoLists[7].currentSelect
            healthAndSelf.q9 = healthInfoLists[8].currentSelect
            healthAndSelf.q10 = healthInfoLists[9].currentSelect
            healthAndSelf.q11 = healthInfoLists[10].currentSelect
        } else if (type == "Self Report") {
            healthAndSelf.q12 = healthInfoLists[0].currentSelect
            healthAndSelf.q13 = healthInfoLists[1].currentSelect
            healthAndSelf.q14 = healthInfoLists[2].currentSelect
            healthAndSelf.q15 = healthInfoLists[3].currentSelect
            healthAndSelf.q16 = healthInfoLists[4].currentSelect
            healthAndSelf.q17 = healthInfoLists[5].currentSelect
            healthAndSelf.q18 = healthInfoLists[6].currentSelect
            healthAndSelf.q19 = healthInfoLists[7].currentSelect
            healthAndSelf.q20 = healthInfoLists[8].currentSelect
        }
        // The uid, the timestamp and the date are set for both types. updateDate later becomes the
        // row's updateDate and then lastDataTime in getHealthListByDb.
        healthAndSelf.uid = UserConfig.getInstance().newUID
        healthAndSelf.updateDate = DateUtil().getYyyyMMdd_HHmmssDate()
        healthAndSelf.date = date

        val jsonStr = GsonUtils.toJson(healthAndSelf)
        // The answers are sent as a JSON body with an explicit UTF-8 JSON media type.
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonStr)
        return RetrofitUtils.createService(CommonApi::class.java).putUserAnswerConvid(requestBody)
                .map {
                    if (it.returnCode == 0) {
                        saveToDb(type, healthAndSelf, false)
                    }
                    it
                }
    }

    /**
     * The whole JSON of ceaseUserRequest goes into the column for type, or into both columns when
     * saveAll is true. When saveAll is false and type is neither known string, no question column
     * is written, and only date, updateDate and uid reach the row. The row is inserted when none
     * exists for the current uid and ceaseUserRequest.date, and updated otherwise.
     */
    override fun saveToDb(type: String?, ceaseUserRequest: CeaseUserResponse, saveAll: Boolean) {
		val jsonStr = GsonUtils.toJson(ceaseUserRequest)
        val uid = UserConfig.getInstance().newUID.toString()
        // The uid is written into the where text, while the date is bound as a query parameter.
        var db = DataSupport.where("uid = $uid and date = ?", ceaseUserRequest.date).findFirst(TB_cease_info::class.java)
        if (db == null) {
            db = TB_cease_info()
            if (saveAll) {
                db.healthQuestion = jsonStr
                db.selfQuestion = jsonStr
            } else {
                if (type == "Health Profile") {
                    db.healthQuestion = jsonStr
                } else if (type == "Self Report") {
                    db.selfQuestion = jsonStr
                }
            }
            db.date = ceaseUserRequest.date
            db.updateDate = ceaseUserRequest.updateDate
            db.uid = uid
            db.save()
        } else {
            if (saveAll) {
                db.healthQuestion = jsonStr
                db.selfQuestion = jsonStr
            } else {
                if (type == "Health Profile") {
                    db.healthQuestion = jsonStr
                } else if (type == "Self Report") {
                    db.selfQuestion = jsonStr
                }
            }
            // On an existing row only the question columns and updateDate change; date and uid
            // keep their stored values.
            db.updateDate = ceaseUserRequest.updateDate
            // updateAll writes the changed fields to every row whose uid and date match the row
            // found above, so no second row is created for the same day.
            db.updateAll("uid = $uid and date = ?", db.date)
        }
    }

    /**
     * 查询数据库中是否已存在选择数据
     * @param date String
     * @return TB_cease_info?
     */
    private fun getByDb(date: String): TB_cease_info? {
        // Returns the first row for the current uid and the given date, or null when there is
        // none.
        val db = DataSupport.where("uid = ${UserConfig.getInstance().newUID}" + " and date = ?", date).findFirst(TB_cease_info::class.java)
        return if (db != null) db else null
    }

    /**
     * 获取服务器中当月的有数据的日期
     * @param year Int
     * @param month Int
     * @return Observable<CeaseHistoryDayBean>
     */
    override fun getHistoryDays(year: Int, month: Int): Observable<CeaseHistoryDayBean> {
        val uid = UserConfig.getInstance().newUID.toString()
        // Asks the server for the days in year and month that hold data for the current uid; the
        // local table is not consulted.
        return RetrofitUtils.createService(CommonApi::class.java).getHistoryDays(uid, year, month)
    }

    /**
     * 将数据库中或者服务器中的数据拿出做选择
     * @param type String?
     * @param dbList CeaseUserResponse
     * @param list MutableList<HealthList.HealthInfo>
     * @param q1 Int
     * @return MutableList<HealthList.HealthInfo>
     */
    override fun setList(type: String?, dbList: CeaseUserResponse, list: MutableList<HealthList.HealthInfo>, q1: Int): MutableList<HealthList.HealthInfo> {
        // Any q1 other than -1 replaces the stored q1. Example: q1 = 3 with dbList.q1 = 1 puts 3
        // into the health list[0], or into the self-report list[9]. A "Health Profile" list needs
        // at least 11 items, and a list of any other type needs at least 10, because the indices
        // are fixed.
        val dbListQ1 = dbList.q1
        val sq1 = if (q1 == -1) dbListQ1 else q1
        if (type == "Health Profile") {
            list[0].currentSelect = sq1
            list[1].currentSelect = dbList.q2
            list[2].currentSelect = dbList.q3
            list[3].currentSelect = dbList.q4
            list[4].currentSelect = dbList.q5
            list[5].currentSelect = dbList.q6
            list[6].currentSelect = dbList.q7
            list[7].currentSelect = dbList.q8
            list[8].currentSelect = dbList.q9
            list[9].currentSelect = dbList.q10
            list[10].currentSelect = dbList.q11
        } else {
            list[0].currentSelect = dbList.q12
            list[1].currentSelect = dbList.q13
            list[2].currentSelect = dbList.q14
            list[3].currentSelect = dbList.q15
            list[4].currentSelect = dbList.q16
            list[5].currentSelect = dbList.q17
            list[6].currentSelect = dbList.q18
            list[7].currentSelect = dbList.q19
            list[8].currentSelect = dbList.q20
            list[9].currentSelect = sq1
        }
        return list
    }

    /**
     * 重置所有选择
     * @param list MutableList<HealthList.HealthInfo>
     * @return MutableList<HealthList.HealthInfo>
     */
    private fun resetList(list: MutableList<HealthList.HealthInfo>) = list.onEach {
            it.currentSelect = 0
    }

    /**
     * Collects the date of every stored row for the current uid, in query order and across all
     * months, so the result can hold days the server was never told about. It is an empty list
     * when there are no rows.
     */
    override fun getLocalHistoryDay(): CeaseHistoryDayBean{
        val db = DataSupport.where("uid = ${UserConfig.getInstance().newUID} ").find(TB_cease_info::class.java)
        val historyDayBean = CeaseHistoryDayBean()
        val historyDayList = ArrayList<String>()
        db.forEach {
            historyDayList.add(it.date)
        }
        historyDayBean.data= historyDayList
        return historyDayBean
    }


}
