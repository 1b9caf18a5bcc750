/*
 * Checks whether the server still has a bound wallet and keeps the locally stored wallet status in
 * step. A non-null bindCode stores status 1 and returns. Otherwise, if the stored status was 1,
 * the user is warned and a WalletChangedEvent is posted, and then status 0 is stored. If the fetch
 * or the dialog step throws, the error is logged and the stored status is left unchanged.
 */
package com.pelmenex.healthy

import android.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.AppManger
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.my_module.wallet.WalletModel
import com.pelmenex.my_module.wallet.event.WalletChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun walletWorker() {
    // 获取当前钱包的状态。
    try {
        //先获取服务器钱包地址
        val response = WalletModel().fetchWalletAddress()
        val address = response.data?.address
        val bindCode = response.data?.bindCode
        // Only bindCode decides the branch. A response with null data also lands in the else
        // branch.
        if (bindCode != null) {
            // 服务器正常，绑定的hub钱包存在
            GlobalDataUpdater.setWalletStatus(Utils.getApp(), 1)
            return
        } else {
            //服务器正常，绑定的hub钱包不存在, 弹框提示用户，并且发送 eventbus事件让钱包fragment刷新
            val lastStatus: Int = GlobalUserDataFetcher.getWalletStatus(Utils.getApp())
            // The alert appears only on a change from 1. If the stored status is already 0 or any
            // other value, no dialog is shown and the status is simply rewritten to 0.
            if (lastStatus == 1) {
                // 状态有变化，之前是已绑定代表着钱包解绑了~
                withContext(Dispatchers.Main) {
                    AlertDialog.Builder(AppManger.getAppManager().currentActivity())
                        .setMessage("Please note: Your wallet address has been unbound from the Hub console.")
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.sport_module_ok,
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()

                    // 发布事件
                    val eventData = WalletChangedEvent(
                        bindCode = bindCode,
                        address = address
                    )
                    // bindCode is always null in this branch, while address may still hold the
                    // server's value.
                    EventBus.getDefault().post(eventData)
                }
            }
        }
    } catch (e: Exception) {
        LogUtils.e(e.message)
        // Returning here skips the write below, so a failed request never overwrites the stored
        // status with 0.
        return
    }

    // This point is reached only after a successful request that returned no bindCode.
    try {
        //成功请求且服务器无绑定钱包，本地保存 0 表示为服务器无钱包数据
        GlobalDataUpdater.setWalletStatus(Utils.getApp(), 0)
    } catch (e: Exception) {
        LogUtils.e(e.message)
    }
}
