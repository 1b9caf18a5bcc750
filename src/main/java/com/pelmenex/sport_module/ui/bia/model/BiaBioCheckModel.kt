/*
 * Loads bioimpedance (BIA) records for the current user from two sources: the network client from
 * NetFactory and the local LitePal table of TB_bia_history. The three network methods call the
 * matching endpoint with the user's newUID and pass the reply through the nested Callback.
 * checkoutBIAData queries the local table asynchronously instead. In every method the caller's
 * callback runs only on success with non-null data, so callers receive nothing on a network
 * failure or a missing result.
 */
package com.pelmenex.sport_module.ui.bia.model

import com.pelmenex.data_link.bia.BiaHelpResponse
import com.pelmenex.data_link.bia.BiaIdealResponse
import com.pelmenex.data_link.bia.BiaRefResponse
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback

import org.litepal.crud.DataSupport
import org.litepal.crud.callback.FindCallback

class BiaBioCheckModel {

    /**
     * Builds a TB_bia_history from the ideal-values response so the ideal record can be handled
     * like a measured one. Every measurement field is stored as text, so a numeric 62.5 becomes
     * "62.5".
     */
    fun fetchIdealBIAData(callback: Callback<TB_bia_history>) {
        NetFactory.getInstance().getClient(object : MyCallback<BiaIdealResponse> {
            override fun onSuccess(response: BiaIdealResponse) {
                // A response with null data ends here without calling the callback.
                response.data?.let {
                    val idealBIA = TB_bia_history()
                    // The safe call keeps a missing uid as null instead of converting it.
                    idealBIA.uid = it.uid?.toLong()
                    idealBIA.devtype = it.devtype
                    idealBIA.sex = it.sex
                    idealBIA.age = it.age
                    idealBIA.h = it.h
                    idealBIA.w = it.w.toString() + ""
                    idealBIA.rs = it.rs.toString() + ""
                    idealBIA.xs = it.xs.toString() + ""
                    idealBIA.rp = it.rp.toString() + ""
                    idealBIA.xp = it.xp.toString() + ""
                    idealBIA.tbw = it.tbw.toString() + ""
                    idealBIA.icw = it.icw.toString() + ""
                    idealBIA.ecw = it.ecw.toString() + ""
                    idealBIA.fm = it.fm.toString() + ""
                    idealBIA.ffm = it.ffm.toString() + ""
                    idealBIA.bcm = it.bcm.toString() + ""
                    idealBIA.ecm = it.ecm.toString() + ""
                    idealBIA.icm = it.icm.toString() + ""
                    idealBIA.bmi = it.bmi.toString() + ""
                    idealBIA.bcmi = it.bcmi.toString() + ""
                    idealBIA.bmr = it.bmr.toString() + ""
                    idealBIA.fp = it.fp.toString() + ""
                    idealBIA.nak = it.nak.toString() + ""
                    idealBIA.iw = it.iw.toString() + ""
                    idealBIA.vscr = it.vscr.toString() + ""
                    idealBIA.ffms = it.ffms.toString() + ""
                    idealBIA.sklt = it.sklt.toString() + ""
                    callback.onResult(idealBIA)
                }
            }

            override fun onFail(e: Throwable) {

            }
        }).getIdealBia(UserConfig.instance.newUID.toString() + "")
    }

    /**
     * Passes the whole reference response through unchanged, with gender and language forwarded as
     * request parameters next to the uid.
     */
    fun fetchBIARefValues(gender: String, language: String, callback: Callback<BiaRefResponse>) {
        NetFactory.getInstance().getClient(object : MyCallback<BiaRefResponse> {
            override fun onSuccess(response: BiaRefResponse) {
                callback.onResult(response)
            }

            override fun onFail(e: Throwable) {

            }
        }).getRefBia(UserConfig.instance.newUID.toString() + "", gender, language)
    }

    /**
     * Help content depends only on language; unlike the other requests it sends no uid.
     */
    fun fetchBIAHelp(language: String, callback: Callback<BiaHelpResponse>) {
        NetFactory.getInstance().getClient(object : MyCallback<BiaHelpResponse> {
            override fun onSuccess(response: BiaHelpResponse) {
                callback.onResult(response)
            }

            override fun onFail(e: Throwable) {

            }
        }).getBIAHelp(language)
    }

    /**
     * Finds the current user's record that was either registered or combined on the given date
     * string, so both raw and merged entries match.
     */
    fun checkoutBIAData(date: String, callback: Callback<TB_bia_history>) {
        val whereParam = arrayOf(
            "uid=? and (reg_date=? or combine_date=?)",
            UserConfig.instance.newUID.toString() + "",
            date,
            date
        )

        // The spread operator passes the where clause followed by its three bound values.
        DataSupport.where(*whereParam)
            .findFirstAsync(TB_bia_history::class.java)
            .listen(object : FindCallback {
                // If no row matches, t is null and the callback is not called.
                override fun <T> onFinish(t: T?) {
                    if (t != null) {
                        val bia = t as TB_bia_history
                        callback.onResult(bia)
                    }
                }
            })
    }

    /**
     * Single-method listener that every fetch in this class uses to deliver its result.
     */
    interface Callback<T> {
        fun onResult(result: T)
    }
}
