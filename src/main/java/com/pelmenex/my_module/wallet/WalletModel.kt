/*
 * Builds wallet and reward requests and sends them through Retrofit services as suspend calls,
 * returning the decoded responses to the caller. Each wallet call stamps a WalletRequest with the
 * stored uid and the current time in seconds, then applies the matching create...Signature step
 * before handing it to the shared EvoService; verifyWalletAddress sends its request without such a
 * step. Block and reward data go through a separate blocks Retrofit with a request keyed by email
 * and device MAC instead of the uid.
 */
package com.pelmenex.my_module.wallet

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.BlocksBean
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.wallet.WalletAddressResponse
import com.pelmenex.data_link.wallet.WalletBindResponse
import com.pelmenex.data_link.wallet.WalletPercentageResponse
import com.pelmenex.data_link.wallet.WalletRequest
import com.pelmenex.data_link.wallet.WalletRewardRequest
import com.pelmenex.data_link.wallet.WalletVerifyResponse
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.my_module.network.EvoService
import com.pelmenex.my_module.network.MyRetrofitClient

import retrofit2.Retrofit

class WalletModel {

    private val mRetrofit: Retrofit
    private val mService: EvoService
    /**
     * Read once at construction, so every request from this instance carries the uid that was
     * current then.
     */
    private val mUid: Long

    init {
        mRetrofit = MyRetrofitClient.getWalletAPIRetrofit()
        mService = mRetrofit.create(EvoService::class.java)
        mUid = UserConfig.getInstance().newUID
    }

    suspend fun addWalletAddress(address: String): WalletAddressResponse {
        val request = WalletRequest(
            uid = mUid,
            req_time = System.currentTimeMillis() / 1000,
            wallet_address = address).createAddSignature()
        return mService.addWalletAddress(request)
    }

    suspend fun removeWalletAddress(address: String): WalletAddressResponse {
        val request = WalletRequest(mUid, System.currentTimeMillis() / 1000, wallet_address = address)
            .createRemoveSignature()
        return mService.removeWalletAddress(request)
    }

    suspend fun updateWalletAddress(address: String): WalletAddressResponse {
        val request = WalletRequest(mUid, System.currentTimeMillis() / 1000, wallet_address = address)
            .createUpdateSignature()
        return mService.updateWalletAddress(request)
    }

    suspend fun fetchWalletAddress(): WalletAddressResponse {
        val request = WalletRequest(mUid, System.currentTimeMillis() / 1000)
            .createFetchSignature()
        return mService.fetchWalletAddress(request)
    }

    suspend fun verifyWalletAddress(address: String): WalletVerifyResponse {
        val request = WalletRequest(mUid, System.currentTimeMillis() / 1000, wallet_address = address)
        return mService.verifyWalletAddress(request)
    }

    suspend fun bindWallet(address: String, bindCode: String): WalletBindResponse {
        val request = WalletRequest(mUid, System.currentTimeMillis() / 1000, wallet_address = address, bind_code = bindCode)
            .createBindSignature()
        return mService.bindWallet(request)
    }

    suspend fun unBindWallet(address: String, bindCode: String): WalletBindResponse {
        val request = WalletRequest(mUid, System.currentTimeMillis() / 1000, wallet_address = address, bind_code = bindCode)
            .createUnbindSignature()
        return mService.unBindWallet(request)
    }

    suspend fun fetchBlocks(): BlocksBean {
        val app = Utils.getApp()
        val email = GlobalUserDataFetcher.getEmail(app)
        // Colons are stripped from the device address, so a value like AA:BB:CC becomes AABBCC.
        val mac = ModuleRouteDeviceInfoService.getInstance().deviceAddress.replace(":","")
        val dateUtil = DateUtil()
        // Both bounds come from one DateUtil: to is read after a one-day shift forward, and start
        // after a further eight-day shift back, so the order of these calls sets the window.
        dateUtil.addDay(1)
        val to = dateUtil.unixTimestamp
        dateUtil.addDay(-8)
        val start = dateUtil.unixTimestamp

        val request = WalletRewardRequest(
            from = start,
            to = to,
            email = email,
            mac = mac
        ).createSignature()

        // A new service is created from the blocks Retrofit on every call rather than reusing
        // mService.
        return MyRetrofitClient.getBlocksRetrofit().create(
            EvoService::class.java
        ).getBlocksAndReword(request)
    }

    suspend fun fetchWalletPercentage(): WalletPercentageResponse {
        return mService.getWalletPercentage()
    }

}
