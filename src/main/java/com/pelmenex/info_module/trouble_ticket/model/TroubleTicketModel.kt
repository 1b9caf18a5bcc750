/*
 * Builds one HTTP client per instance and uses it to send trouble tickets as multipart form posts.
 * The client has 30-second connect and read timeouts and a logging interceptor. The constructor
 * must build mRetrofit before mService is created from it. submit copies the request's identifying
 * fields into headers and its mail fields into form parts, then returns the service's parsed
 * reply.
 */
package com.pelmenex.info_module.trouble_ticket.model

import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.data_link.touble_ticket.TroubleTicketRequest
import com.pelmenex.data_link.touble_ticket.TroubleTicketResponse
import com.pelmenex.info_module.trouble_ticket.api.NutralifeService
import com.pelmenex.my_module.utility.HttpLogUtils
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class TroubleTicketModel {

    private val mService: NutralifeService
    private val mRetrofit: Retrofit

    init {
        val logging: HttpLogUtils = HttpLogUtils()
        logging.setLevel(HttpLogUtils.Level.CUSTOM)
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .build()
        // getRestBaseUrl receives the literal URL as its argument, and Gson turns the response
        // body into a TroubleTicketResponse.
        mRetrofit = Retrofit.Builder()
            .baseUrl(AppConfigUtil.getRestBaseUrl("https://tickets.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        mService = mRetrofit.create(NutralifeService::class.java)
    }

    suspend fun submit(request: TroubleTicketRequest) : TroubleTicketResponse {
        // The header values come from the request's header fields, which the view model fills by
        // calling createHeader before submit.
        val headerMap = mutableMapOf<String, String>()
        headerMap["APIKEY"] = request.API_KEY
        headerMap["OSTYPE"] = request.OS_TYPE
        headerMap["OSVERSION"] = request.OS_VERSION
        headerMap["APPVERSION"] = request.APP_VERSION
        headerMap["APPNAME"] = request.APP_NAME

        // deviceToken is always sent as a fixed literal rather than taken from the request.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("mailContent", request.mailContent)
            .addFormDataPart("messageType", request.messageType)
            .addFormDataPart("mailTo", request.mailTo)
            .addFormDataPart("deviceToken", "empty")
            .addFormDataPart("deliveryType", request.deliveryType)
            .addFormDataPart("lang", request.lang)
            .build()
        // Suspends until the reply is parsed, so network or HTTP failures reach the caller as
        // exceptions.
        return mService.sendTroubleTicket(headerMap, requestBody)
    }
}
