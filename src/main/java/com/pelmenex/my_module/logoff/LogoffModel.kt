/*
 * Turns the two RxJava user-service calls of the logoff flow into suspend functions: one mails a
 * one-time code, the other deletes the account after the server checks that code. Each call
 * subscribes on the IO scheduler and resumes the suspended caller with the first response emitted.
 * Any error becomes null, so callers never see an exception and treat null as failure.
 */
package com.pelmenex.my_module.logoff

import com.blankj.utilcode.util.AppUtils
import com.pelmenex.data_link.login.OtpSendLogoffRequest
import com.pelmenex.data_link.login.OtpSendResponse
import com.pelmenex.data_link.login.OtpVerifyRequest
import com.pelmenex.data_link.login.OtpVerifyResponse
import com.pelmenex.my_module.network.UserService
import com.pelmenex.my_module.network.createUserService
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LogoffModel {

    private val mUserService: UserService by lazy { createUserService() }

    /**
     * Cancelling the calling coroutine disposes the Rx subscription through the handler registered
     * in onSubscribe.
     */
    suspend fun sendOneTimePwd(email: String): OtpSendResponse? = suspendCancellableCoroutine{
        mUserService.sendOneTimePwd(OtpSendLogoffRequest(email, AppUtils.getAppName()))
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<OtpSendResponse> {
                override fun onSubscribe(d: Disposable) {
                    it.invokeOnCancellation { d.dispose() }
                }

                override fun onNext(response: OtpSendResponse) {
                    it.resume(response)
                }

                override fun onError(e: Throwable) {
                    // The error is not rethrown, so resuming with null is the only failure signal
                    // the view model receives.
                    it.resume(null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * This uses the same bridge as sendOneTimePwd and sends the email and the typed code together
     * in one request.
     */
    suspend fun logoff(email: String, otp: String): OtpVerifyResponse? = suspendCancellableCoroutine{
        mUserService.logoff(OtpVerifyRequest(email, otp))
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<OtpVerifyResponse> {
                override fun onSubscribe(d: Disposable) {
                    it.invokeOnCancellation { d.dispose() }
                }

                override fun onNext(response: OtpVerifyResponse) {
                    it.resume(response)
                }

                override fun onError(e: Throwable) {
                    it.resume(null)
                }

                override fun onComplete() {}
            })
    }

}
