/*
 * Wraps the user network calls for a login flow: sending and verifying a one-time password,
 * fetching the profile and goal, saving the profile locally and uploading account info. The OTP
 * calls go through the new UserService and are turned into suspend functions, while the profile,
 * goal and account calls go through the old service with Retrofit callbacks. The numbered comments
 * give the order of the steps: send the OTP, verify it, then fetch the user info and save it.
 */
package com.pelmenex.my_module.login

import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.pelmenex.data_link.login.OtpSendRequest
import com.pelmenex.data_link.login.OtpSendResponse
import com.pelmenex.data_link.login.OtpVerifyRequest
import com.pelmenex.data_link.login.OtpVerifyResponse
import com.pelmenex.my_module.data.UserInfoEntity
import com.pelmenex.my_module.model.request.UploadAccountInfoRequest
import com.pelmenex.my_module.model.response.Goal
import com.pelmenex.my_module.model.response.ReturnCode
import com.pelmenex.my_module.model.response.UserInfo
import com.pelmenex.my_module.network.UserService
import com.pelmenex.my_module.network.createOldUserService
import com.pelmenex.my_module.network.createUserService

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginModel {

    /**
     * Both services are built on first use only, so constructing a LoginModel does no network
     * setup.
     */
    private val mUserService: UserService by lazy { createUserService() }
    private val mOldUserService: UserService by lazy { createOldUserService() }

    /**
     * Bridges the RxJava call into a coroutine: an emitted response resumes the caller with it,
     * and any error resumes it with null, so callers must treat null as a failed send. The request
     * runs on the io scheduler.
     */
    suspend fun sendOneTimePwd(email: String): OtpSendResponse? = suspendCancellableCoroutine { cont ->
        //1 Send OTP via Email
        val appName = AppUtils.getAppName()
        val otpSendRequest = OtpSendRequest(email, appName)
        mUserService.sendOneTimePwd(otpSendRequest).subscribeOn(Schedulers.io())
                .subscribe(object : Observer<OtpSendResponse> {
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {
                        // Cancelling the calling coroutine disposes the subscription, so the HTTP
                        // call is dropped instead of resuming a cancelled continuation.
                        cont.invokeOnCancellation { d.dispose() }
                    }

                    override fun onNext(t: OtpSendResponse) {
                        //step1 ==> Success can receive this http response
                        cont.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        cont.resume(null)
                    }
                })
    }

    /**
     * Uses the same bridge as sendOneTimePwd: null means the request errored, while any received
     * response is returned as it is, whatever it contains.
     */
    suspend fun verifyOneTimePwd(email: String, otp: String): OtpVerifyResponse? = suspendCancellableCoroutine { cont ->
        //2 Send the OTP code to verify it and get the login result
        val otpVerifyRequest = OtpVerifyRequest(email, otp)
        mUserService.verifyOneTimePwd(otpVerifyRequest).subscribeOn(Schedulers.io())
                .subscribe(object : Observer<OtpVerifyResponse> {
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {
                        cont.invokeOnCancellation { d.dispose() }
                    }

                    override fun onNext(t: OtpVerifyResponse) {
                        //Success can receive this http response
                        cont.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        cont.resume(null)
                    }
                })
    }

    /**
     * The Boolean is true whenever the server answered, including non-2xx status codes, so callers
     * must still check the response; false with a null response means the call itself failed.
     */
    fun requestUserInfo(uid: Long, callback: (Boolean, response: Response<UserInfo>?) -> Unit) {
        //3 Get user info
        mOldUserService.userInfo(uid).enqueue(object : Callback<UserInfo> {

            override fun onFailure(call: Call<UserInfo>, t: Throwable) {
                callback(false, null)
            }

            override fun onResponse(call: Call<UserInfo>, response: Response<UserInfo>) {
                callback(true, response)
            }
        })
    }

    fun saveUserInfo(src: UserInfo) {
        //4 Save userInfo
        with(UserInfoEntity()) {
            uid = src.uid
            gender = src.gender
            height = src.height
            weight = src.weight
            birthday = src.birthday
            nickname = src.nickname
            portrait_url = src.portrait_url
            // Matches an existing record through the uid=? condition bound to src.uid, so saving
            // the same user again targets the record with that uid.
            saveOrUpdate("uid=?", "${src.uid}")
        }
    }

    fun postAccountInfo(request: UploadAccountInfoRequest) {
        mOldUserService.updateAccountInfo(request).enqueue(object : Callback<ReturnCode> {
            override fun onFailure(call: Call<ReturnCode>, t: Throwable) {
                Log.i("LoginActivityV2", "upload account info - failure")
            }

            override fun onResponse(call: Call<ReturnCode>, response: Response<ReturnCode>) {
                // Only logs the outcome; with retCode 0 this logs "upload account info,
                // retCode:0", and a missing body logs null in its place.
                Log.i("LoginActivityV2", String.format("upload account info, retCode:%d", response.body()?.retCode))
            }
        })
    }

    /**
     * Reports the same way as requestUserInfo: true for any server answer, and false with null
     * when the call fails.
     */
    fun requestGoal(uid: Long, callback: (Boolean, response: Response<Goal>?) -> Unit) {
        mOldUserService.getGoal(uid).enqueue(object : Callback<Goal> {
            override fun onFailure(call: Call<Goal>, t: Throwable) {
                callback(false, null)
            }

            override fun onResponse(call: Call<Goal>, response: Response<Goal>) {
                callback(true, response)
            }
        })
    }
}
