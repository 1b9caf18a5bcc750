/*
 * Chooses the pulse-wave card's message from two lookups made when the card is built: a stored
 * session for today, and then RR data for today. isNecessary runs its own lookups over all time up
 * to now, so the card can be listed while today has nothing. In that case it shows the no-data
 * text.
 */
package com.pelmenex.sport_module.pojo.data

import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.HealthVisibleBean
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.Fragment.data.HealthAdapter
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem
import net.brirerel.models.db.RRiSequence
import net.brirerel.models.db.Session

/**
 * The pulse-wave ("Vita") card: whether today has a report, data to make one, or nothing.
 * Listed when the user has any pulse-wave session or RR data.
 */
class TodayVitaItem(private val bean: HealthVisibleBean.DataBean) : BaseTodayItem() {

    private val uid = UserConfig.getInstance().newUID
    private val today = DateUtil()
    /**
     * Both flags are fixed when the card is built, and refreshItem is empty, so data that arrives
     * later needs a new card.
     */
    private val hasReport = Session.hasDataFor(uid.toString(), today.dayStart, today.dayEnd)
    private val hasRR = RRiSequence.hasDataFor(uid, today.dayStart, today.dayEnd)

    override fun getItemType(): Int = BaseTraningItem.UI_TYPE_TODAY_VITA

    /**
     * Because the range starts at 0, any session or RR data up to the current moment lists the
     * card.
     */
    override fun isNecessary(): Boolean =
            Session.hasDataFor(uid.toString(), 0, System.currentTimeMillis())
                    || RRiSequence.hasDataFor(uid, 0, System.currentTimeMillis())

    override fun refreshItem(adapter: HealthAdapter, code: Int) {
    }

    override fun showItemData(helper: BaseViewHolder) {
        // A report takes priority over RR data: if today has both, the ready text is shown.
        val text = when {
            hasReport -> R.string.sport_vita_report_ready
            hasRR -> R.string.sport_vita_report_pending
            else -> R.string.sport_module_no_data_today
        }
        helper.setText(R.id.vita_home_msg, helper.itemView.context.getString(text))
    }
}
