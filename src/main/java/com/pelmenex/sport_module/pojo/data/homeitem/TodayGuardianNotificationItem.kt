/*
 * Shows a guardian-notification card whose unread marker reflects whether the current user has
 * unread notifications stored. The card belongs only to a bound VYVO band, and refreshItem removes
 * it when that stops being true.
 */
package com.pelmenex.sport_module.pojo.data.homeitem

import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.guardian.TB_guardian_notification
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.sport_module.Fragment.data.HealthAdapter
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.data.BaseTraningItem

import org.litepal.crud.DataSupport

class TodayGuardianNotificationItem : BaseTodayItem() {
    override fun getItemType(): Int = BaseTraningItem.UI_TYPE_TODAY_GUARDIAN

    override fun isNecessary(): Boolean {
        return BluetoothOperation.isBind() && BluetoothDeviceInfoProvider.isVYVOBand()
    }

    override fun refreshItem(healthAdapter: HealthAdapter, event: Int) {
        if (event == HealthDataEventBus.UPDATE_GUARDIAN_NOTIFICATION) {
            // The loop runs over a copy because remove() changes the adapter's own list, and
            // removing while looping over that list directly would fail.
            val data = ArrayList(healthAdapter.data)
            for (item in data) {
                if (item is TodayGuardianNotificationItem) {
                    if (isNecessary()) {
                        // The index is looked up in the live list, so it stays correct after
                        // earlier removals.
                        healthAdapter.notifyHealthItemChanged(healthAdapter.data.indexOf(item))
                    } else {
                        healthAdapter.remove(healthAdapter.data.indexOf(item))
                    }
                }
            }
        }
    }

    override fun showItemData(helper: BaseViewHolder) {
        // The existence check runs synchronously during binding: the dot is visible if any row for
        // this uid has read_state 0.
        if(DataSupport.isExist(TB_guardian_notification::class.java,
                        "uid=? and read_state=0",UserConfig.getInstance().newUID.toString())){
            helper.setVisible(R.id.v_unread,true)
        }  else {
            helper.setVisible(R.id.v_unread,false)
        }
    }
}
