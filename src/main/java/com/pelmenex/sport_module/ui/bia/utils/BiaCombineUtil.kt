/*
 * Merges two BIA readings into a new TB_bia_history without modifying either input. Identity
 * fields such as uid, sex, age, height and reg_date come from currentData. The combine date and
 * timestamp are set to the current time. Each measurement is a 70/30 weighted average computed by
 * combineValue, and a Leggera2 currentData is swapped into the 30% slot.
 */
package com.pelmenex.sport_module.ui.bia.utils

import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.lib_common.date.DateUtil

import java.util.Locale

class BiaCombineUtil {

    fun combineOtherBIAData(currentData: TB_bia_history, otherData: TB_bia_history): TB_bia_history {
        // These are vars so the Leggera2 check below can swap them after the identity fields are
        // copied.
        var first = currentData
        var second = otherData

        val result = TB_bia_history()
        val dateUtil = DateUtil()
        result.reg_date = first.reg_date
        result.other_date = second.reg_date
        result.combine_date = dateUtil.y_M_D_H_M_S
        result.w_update_date = first.w_update_date
        result.time_stamp = dateUtil.timestamp
        result.uid = first.uid
        result.sex = first.sex
        result.age = first.age
        result.h = first.h
        // Concatenated before the swap, so currentData's device is always listed first, for
        // example "Leggera2,X".
        result.devtype = first.devtype + "," + second.devtype

        // Leggera2 readings always get the smaller weight
        if (first.devtype == "Leggera2") {
            first = otherData
            second = currentData
        }

        // Worked example: a weight of "70" and "60" gives 70*0.7 + 60*0.3 = 67, stored as "67.00".
        result.w = combineValue(first.w, second.w)
        result.rs = combineValue(first.rs, second.rs)
        result.xs = combineValue(first.xs, second.xs)
        result.rp = combineValue(first.rp, second.rp)
        result.xp = combineValue(first.xp, second.xp)
        result.tbw = combineValue(first.tbw, second.tbw)
        result.icw = combineValue(first.icw, second.icw)
        result.ecw = combineValue(first.ecw, second.ecw)
        result.fm = combineValue(first.fm, second.fm)
        result.ffm = combineValue(first.ffm, second.ffm)
        result.bcm = combineValue(first.bcm, second.bcm)
        result.icm = combineValue(first.icm, second.icm)
        result.ecm = combineValue(first.ecm, second.ecm)
        result.bcmi = combineValue(first.bcmi, second.bcmi)
        result.bmi = combineValue(first.bmi, second.bmi)
        result.bmr = combineValue(first.bmr, second.bmr)
        result.fp = combineValue(first.fp, second.fp)
        result.nak = combineValue(first.nak, second.nak)
        result.iw = combineValue(first.iw, second.iw)
        result.sklt = combineValue(first.sklt, second.sklt)
        result.ffms = combineValue(first.ffms, second.ffms)
        result.vscr = combineValue(first.vscr, second.vscr)
        result.cvr = -1

        return result
    }

    /**
     * Returns null when either side is null or empty, or when either string fails to parse as a
     * float. Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
     */
    private fun combineValue(first: String?, second: String?): String? {
        if (first.isNullOrEmpty() || second.isNullOrEmpty()) {
            return null
        }

        return try {
            val value = first.toFloat() * 0.7f + second.toFloat() * 0.3f
            String.format(Locale.ENGLISH, "%.2f", value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
