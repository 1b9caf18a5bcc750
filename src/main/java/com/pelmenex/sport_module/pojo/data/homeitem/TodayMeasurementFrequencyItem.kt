/*
 * Shows the device's measurement interval as minutes or hours on the health home list.
 * showItemData reads the local device setting on an io thread, turns it into a localized string,
 * and sets the text on the main thread. The item keeps the last subscription so that a rebind
 * cancels the earlier pipeline.
 */
package com.pelmenex.sport_module.pojo.data.homeitem

import android.widget.TextView

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.sport_module.Fragment.data.HealthAdapter
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.pojo.data.BaseTraningItem

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TodayMeasurementFrequencyItem : BaseTodayItem(){
    /**
     * Holds the current pipeline, set in onSubscribe. It belongs to this item, so only one read is
     * active at a time.
     */
    private var disposable: Disposable? = null

    override fun getItemType(): Int = BaseTraningItem.UI_TYPE_TODAY_MEASUREMENT_FREQUENCY

    override fun isNecessary(): Boolean {
        return BluetoothDeviceInfoProvider.isVYVOBand() || BluetoothDeviceInfoProvider.isP1EM()
                || BluetoothDeviceInfoProvider.isWatchLineSE()
    }

    override fun refreshItem(healthAdapter: HealthAdapter, event: Int) {
        if (event == HealthDataEventBus.UPDATE_MEASUREMENT_FREQUENCY){
            for (item in healthAdapter.data) {
                if (item is TodayMeasurementFrequencyItem) {
                    healthAdapter.notifyHealthItemChanged(healthAdapter.data.indexOf(item))
                }
            }

        }
    }

    override fun showItemData(helper: BaseViewHolder) {
        val tv_frequency = helper.getView<TextView>(R.id.home_item_measurement_frequency_value)
        // Cancelling the earlier pipeline stops a late result from writing into a TextView that
        // has since been rebound.
        disposable?.dispose()
         Observable.just("").subscribeOn(Schedulers.io())
                 .map {
                     val localMeasuredSetting = DeviceUtils.localDeviceSetting()
                     // frequency is divided down with integer division: for example, 1800 gives 30
                     // minutes and 0 hours, so the minute text shows 30, while 5400 gives 90
                     // minutes and 1 hour, so the hour text shows 1.
                     val secs = localMeasuredSetting.frequency/60 //获取分钟
                     val hours = secs/60  //获取小时
                     if(hours==0){
                         return@map  Utils.getApp().getString(R.string.measurement_frequency_minute,secs)
                     }else{
                         return@map  Utils.getApp().getString(R.string.measurement_frequency_hour,hours)
                     }
                 }.observeOn(AndroidSchedulers.mainThread())
                 .subscribe(object :Observer<String>{
                     override fun onSubscribe(d: Disposable) { disposable = d }

                     override fun onNext(t: String) {
                         tv_frequency.text =t
                     }

                     // An error leaves the previously shown frequency text unchanged.
                     override fun onError(e: Throwable) {}

                     override fun onComplete() {}

                 })

    }
}
