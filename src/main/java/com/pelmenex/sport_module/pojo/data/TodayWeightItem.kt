/*
 * Picks the current user's newest weight, once when the card is built, from two tables: the newest
 * body-composition record that has a weight, and the newest scale reading. It then shows that
 * weight with its date. A scale reading is copied into a body-composition record, so showItemData
 * only has to read one shape. The card is listed when a weight exists or the scale manager reports
 * a scale for the user, so it can appear showing only the no-data label.
 */
package com.pelmenex.sport_module.pojo.data

import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.weight.ScaleBodyFat
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.Fragment.data.HealthAdapter
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem
import org.litepal.crud.DataSupport

/**
 * The newest weight of the user (from the body-composition records and the scale's readings),
 * listed when a scale is bound or a weight is stored.
 */
class TodayWeightItem : BaseTodayItem() {

    /**
     * Rows with a null weight are skipped, so an older record that has a weight can be chosen over
     * a newer one that does not.
     */
    private val record: TB_bia_history? = DataSupport
            .where("uid=? and w is not null", UserConfig.getInstance().newUID.toString())
            .order("time_stamp desc")
            .findFirst(TB_bia_history::class.java)

    private val reading: ScaleBodyFat? = DataSupport.where("uid=?", UserConfig.getInstance().newUID.toString())
            .order("time desc").findFirst(ScaleBodyFat::class.java)

    /** The newer of the two, as a record: its weight and time (ms). */
    private val latest: TB_bia_history? = if (reading != null && reading.time >= (record?.time_stamp ?: 0)) {
        // On equal times the scale reading wins. With no record, the reading is compared against
        // 0. Its weight goes into w as text, like a record's, so both sources are parsed the same
        // way later.
        TB_bia_history().also { it.w = reading.weight.toString(); it.time_stamp = reading.time }
    } else record

    override fun getItemType(): Int = BaseTraningItem.UI_TYPE_TODAY_WEIGHT

    override fun isNecessary(): Boolean =
            latest != null || LFScaleManager.getInstance().isExistLFScale(UserConfig.getInstance().newUID)

    override fun refreshItem(adapter: HealthAdapter, code: Int) {
    }

    override fun showItemData(helper: BaseViewHolder) {
        // A missing or unparsable weight gives null, and a null weight or one of 0 or below shows
        // the no-data label.
        val weight = latest?.w?.toFloatOrNull()
        val hasData = weight != null && weight > 0
        helper.setVisible(R.id.tv_no_data, !hasData)
        helper.setVisible(R.id.tv_value, hasData)
        helper.setVisible(R.id.tv_value_unit, hasData)
        helper.setVisible(R.id.tv_time, hasData)
        helper.setVisible(R.id.wvml_weight_cahrt, false)
        if (hasData) {
            // The weight is shown to one decimal place, so 72.46 shows as 72.5. The format uses
            // the default locale, so the decimal separator can vary.
            helper.setText(R.id.tv_value, String.format("%.1f", weight))
            helper.setText(R.id.tv_value_unit, R.string.my_module_unit_kg)
            latest?.time_stamp?.let {
                helper.setText(R.id.tv_time, DateUtil(it, false).getY_M_D())
            }
        }
    }
}
