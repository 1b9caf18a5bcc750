/*
 * Binds each home card to its own layout by item type and lets each card draw itself. convert
 * hands the view holder to a BaseTodayItem's showItemData. refreshItems passes a data code to
 * every card together with this adapter, so a card can refresh its own rows. Items that are not
 * BaseTodayItem get their layout but are left undrawn.
 */
package com.pelmenex.sport_module.Fragment.data

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.data.BaseTraningItem
import com.pelmenex.sport_module.pojo.data.homeitem.BaseTodayItem
import com.pelmenex.sport_module.pojo.data.homeitem.TodayItem

/**
 * The cards of the Sport home page; each card fills its own layout.
 */
class HealthAdapter(data: MutableList<TodayItem>) : BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>(data) {

    /**
     * Registers 18 item types, each mapped to one layout; an item whose type is not listed here
     * has no layout.
     */
    init {
        addItemType(BaseTraningItem.UI_TYPE_TODAY_GUARDIAN, R.layout.sport_module_home_item_guardian_notification)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_AQI, R.layout.sport_module_home_item_aqi)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_MEASUREMENT_FREQUENCY, R.layout.sport_module_home_item_measurement_frequency)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_SLEEP, R.layout.sport_module_home_item_sleep)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_Heart, R.layout.sport_module_home_item_heart)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_WEIGHT, R.layout.sport_module_home_item_weight)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_Fatigue, R.layout.sport_module_home_item_fatigue)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_ECG, R.layout.sport_module_home_item_ecg)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_Respiratory, R.layout.sport_module_home_item_respiratory)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_Blood, R.layout.sport_module_home_item_blood)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_AF, R.layout.sport_module_home_item_af)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_VITA, R.layout.sport_module_home_item_vita)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_SPO2, R.layout.sport_module_home_item_spo2)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_TEMPER, R.layout.sport_module_home_item_temper)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_MOOD, R.layout.sport_module_home_item_mood)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_STRESS, R.layout.sport_module_home_item_stress)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_APG, R.layout.sport_module_home_item_apg)
        addItemType(BaseTraningItem.UI_TYPE_TODAY_BIA, R.layout.sport_module_home_item_bia)
    }

    /**
     * The cast skips items that are not BaseTodayItem, which leaves their row as the bare layout.
     */
    override fun convert(helper: BaseViewHolder, item: TodayItem) {
        (item as? BaseTodayItem)?.showItemData(helper)
    }

    /** Redraws the card at position (of the data list). */
    fun notifyHealthItemChanged(position: Int) {
        // Out-of-range positions are ignored; for example, -1 or data.size with 5 cards does
        // nothing.
        if (position >= 0 && position < data.size) {
            notifyItemChanged(position)
        }
    }

    /** Passes a data event to every card, which refreshes its own rows. */
    fun refreshItems(code: Int) {
        // Iterates a copy, so a card that changes the adapter's list inside refreshItem does not
        // break the loop.
        for (item in ArrayList(data)) {
            (item as? BaseTodayItem)?.refreshItem(this, code)
        }
    }
}
