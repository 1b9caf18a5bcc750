package com.pelmenex.my_module.network

import com.pelmenex.data_link.utils.AppConfigUtil
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit clients of my_module: the user service (sign-in, profile, goal, account), the
 * wallet API and the blocks (rewards) API. All of them hang under one base URL.
 */
object MyRetrofitClient {

    private val BASE_URL: String = AppConfigUtil.getRestBaseUrl("https://api.wearable.example/")

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun build(path: String): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL + path)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private val mUserRetrofit by lazy { build("") }
    private val mOldUserRetrofit by lazy { build("v1/") }
    private val mWalletRetrofit by lazy { build("wallet/") }
    private val mBlocksRetrofit by lazy { build("blocks/") }

    /** Current user service: one-time codes, login and account removal. */
    @JvmStatic
    fun getUserRetrofit(): Retrofit = mUserRetrofit

    /** Older user service: profile, goal and account details. */
    @JvmStatic
    fun getOldUserRetrofit(): Retrofit = mOldUserRetrofit

    @JvmStatic
    fun getWalletAPIRetrofit(): Retrofit = mWalletRetrofit

    @JvmStatic
    fun getBlocksRetrofit(): Retrofit = mBlocksRetrofit
}
