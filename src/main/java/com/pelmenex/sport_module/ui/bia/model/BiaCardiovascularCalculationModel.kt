/*
 * Wraps three network calls for the current user's anthropometric measurements and BIA answers,
 * each keyed by UserConfig's newUID, and passes the outcome to the small callback interfaces
 * declared at the bottom. Both fetch methods cast the client's untyped result to the expected
 * response type and call back only on success; a failed request triggers no callback at all. The
 * push method reports either outcome as a boolean.
 */
package com.pelmenex.sport_module.ui.bia.model

import com.pelmenex.data_link.bia.AnthropometricsResponse
import com.pelmenex.data_link.bia.BiaUserAnswerResponse
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback

class BiaCardiovascularCalculationModel {

    fun fetchAnthropometrics(callback: FetchAnthropometricsCallback) {
        NetFactory.getInstance()
                .getClient(object : MyCallback<Any> {
                    override fun onSuccess(t: Any?) {
                        // The client result is typed Any, so it is cast here before being handed
                        // to the caller.
                        callback.onFetchAnthropometrics(t as AnthropometricsResponse)
                    }

                    // Nothing is called back on failure, so a caller waiting on
                    // onFetchAnthropometrics gets no signal.
                    override fun onFail(e: Throwable?) {
                    }
                })
                .getAnthropometrics(UserConfig.instance.newUID.toString())
    }

    /**
     * All twelve measurements travel as strings, unchanged, and are forwarded in this same order
     * after the uid, so argument order must match putAnthropometrics.
     */
    fun pushAnthropometrics(waist: String, hips: String, chest: String, neck: String,
                            armR: String, armL: String, wristR: String, wristL: String,
                            thighR: String, thighL: String, calfR: String,
                            calfL: String, callback: PushAnthropometricsCallback) {
        NetFactory.getInstance()
                .getClient(object : MyCallback<Any> {
                    override fun onSuccess(t: Any?) {
                        // Any successful response counts as true, whatever its body holds.
                        callback.onPushAnthropometrics(true)
                    }

                    override fun onFail(e: Throwable?) {
                        callback.onPushAnthropometrics(false)
                    }
                })
                .putAnthropometrics(UserConfig.instance.newUID.toString(),
                        waist, hips, chest, neck, armR, armL, wristR, wristL, thighR, thighL, calfR, calfL)
    }

    fun fetchBIAUserAnswers(callback: FetchBIAUserAnswersCallback) {
        NetFactory.getInstance()
                .getClient(object : MyCallback<Any> {
                    override fun onFail(e: Throwable?) {
                    }

                    override fun onSuccess(t: Any?) {
                        // As with anthropometrics, only success reaches the callback, after a cast
                        // from Any.
                        callback.onFetchBIAUseranswers(t as BiaUserAnswerResponse)
                    }
                })
                .getBIAUserAnswers(UserConfig.instance.newUID.toString())
    }

    interface FetchAnthropometricsCallback {
        fun onFetchAnthropometrics(response: AnthropometricsResponse)
    }

    interface PushAnthropometricsCallback {
        fun onPushAnthropometrics(result: Boolean)
    }

    interface FetchBIAUserAnswersCallback {
        fun onFetchBIAUseranswers(response: BiaUserAnswerResponse)
    }
}
