/*
 * Declares the wallet and rewards endpoints as Retrofit suspend functions, so each must be called
 * from a coroutine and a failed request surfaces as a thrown exception, not as a response object.
 * Paths have no leading slash, so Retrofit appends them to the path of whichever base URL the
 * service is created on.
 */
package com.pelmenex.my_module.network

import com.pelmenex.data_link.BlocksBean
import com.pelmenex.data_link.wallet.WalletAddressResponse
import com.pelmenex.data_link.wallet.WalletBindResponse
import com.pelmenex.data_link.wallet.WalletPercentageResponse
import com.pelmenex.data_link.wallet.WalletRequest
import com.pelmenex.data_link.wallet.WalletRewardRequest
import com.pelmenex.data_link.wallet.WalletVerifyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The wallet API (address, bind code) on MyRetrofitClient.getWalletAPIRetrofit(), and the blocks
 * and rewards summary on MyRetrofitClient.getBlocksRetrofit().
 */
interface EvoService {

    @POST("address/add")
    suspend fun addWalletAddress(@Body request: WalletRequest): WalletAddressResponse

    @POST("address/remove")
    suspend fun removeWalletAddress(@Body request: WalletRequest): WalletAddressResponse

    @POST("address/update")
    suspend fun updateWalletAddress(@Body request: WalletRequest): WalletAddressResponse

    @POST("address/fetch")
    suspend fun fetchWalletAddress(@Body request: WalletRequest): WalletAddressResponse

    /**
     * Same request body as the address calls but its own response type.
     */
    @POST("address/verify")
    suspend fun verifyWalletAddress(@Body request: WalletRequest): WalletVerifyResponse

    @POST("bind")
    suspend fun bindWallet(@Body request: WalletRequest): WalletBindResponse

    @POST("unbind")
    suspend fun unBindWallet(@Body request: WalletRequest): WalletBindResponse

    /**
     * The one call with WalletRewardRequest; it returns the blocks summary directly.
     */
    @POST("rewards")
    suspend fun getBlocksAndReword(@Body request: WalletRewardRequest): BlocksBean

    /**
     * The only GET here, with no body.
     */
    @GET("percentage")
    suspend fun getWalletPercentage(): WalletPercentageResponse
}
