/*
 * Declares the user endpoints in two call styles: the one-time-code and removal calls return
 * RxJava Observables, while the profile, goal and account calls return Retrofit Calls. The two
 * factories create this same interface on different Retrofit instances, so every method exists on
 * both, and the factory alone picks the base path a call goes to.
 */
package com.pelmenex.my_module.network

import com.pelmenex.data_link.login.OtpSendLogoffRequest
import com.pelmenex.data_link.login.OtpSendRequest
import com.pelmenex.data_link.login.OtpSendResponse
import com.pelmenex.data_link.login.OtpVerifyRequest
import com.pelmenex.data_link.login.OtpVerifyResponse
import com.pelmenex.my_module.model.request.UploadAccountInfoRequest
import com.pelmenex.my_module.model.response.Goal
import com.pelmenex.my_module.model.response.ReturnCode
import com.pelmenex.my_module.model.response.UserInfo
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user service. The one-time-code calls go to the current service (createUserService), the
 * profile, goal and account calls to the older one (createOldUserService).
 */
interface UserService {

    @POST("user/otp/send")
    fun sendOneTimePwd(@Body request: OtpSendRequest): Observable<OtpSendResponse>

    /**
     * Overloads the send path with the removal request body; the argument's static type picks the
     * overload, and both answer with OtpSendResponse.
     */
    @POST("user/otp/send")
    fun sendOneTimePwd(@Body request: OtpSendLogoffRequest): Observable<OtpSendResponse>

    @POST("user/otp/verify")
    fun verifyOneTimePwd(@Body request: OtpVerifyRequest): Observable<OtpVerifyResponse>

    @POST("user/logoff")
    fun logoff(@Body request: OtpVerifyRequest): Observable<OtpVerifyResponse>

    @GET("user/info")
    fun userInfo(@Query("uid") uid: Long): Call<UserInfo>

    /**
     * user/info and user/goal are each both read and written; only the HTTP method, GET with a uid
     * query or POST with a JSON body, tells the two apart.
     */
    @POST("user/info")
    fun updateUserInfo(@Body userInfo: UserInfo): Call<ReturnCode>

    @POST("user/account")
    fun updateAccountInfo(@Body request: UploadAccountInfoRequest): Call<ReturnCode>

    @GET("user/goal")
    fun getGoal(@Query("uid") uid: Long): Call<Goal>

    @POST("user/goal")
    fun updateGoal(@Body goal: Goal): Call<ReturnCode>
}

fun createUserService(): UserService =
    MyRetrofitClient.getUserRetrofit().create(UserService::class.java)

fun createOldUserService(): UserService =
    MyRetrofitClient.getOldUserRetrofit().create(UserService::class.java)
