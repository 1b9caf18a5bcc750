/*
 * Drives the account-deletion screen: it requests a one-time code by email, keeps the code the
 * user types in mPassword, and then deletes the account using the stored user email and that code.
 * Results reach the screen only through LiveData (toasts, the loading dialog and the code-sent
 * state) and through the callback passed to logoff. The IO coroutines publish with postValue, but
 * logoff sets the loading flag with value, so it must be called on the main thread.
 */
package com.pelmenex.my_module.logoff

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.my_module.R
import com.pelmenex.my_module.utility.TextValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoffViewModel: ViewModel() {

    val toastLiveData by lazy { MutableLiveData<String>() }
    val showLoadingDialogLiveData by lazy { MutableLiveData<Boolean>() }
    /** true once a code has been mailed; the server checks the code when the account is deleted */
    val emailCodeLiveData by lazy { MutableLiveData<Boolean?>() }
    private val mModel by lazy { LogoffModel() }
    /** the code the user typed from the mail */
    var mPassword: String = ""

    /**
     * An address that fails checkEmail causes nothing at all: no request is sent and no LiveData
     * changes. When the request fails, the value posted is null, not false.
     */
    fun sendEmailCode(email: String) {
        if (checkEmail(email)) {
            viewModelScope.launch(Dispatchers.IO) {
                val response = mModel.sendOneTimePwd(email)
                if (response?.result == true) {
                    emailCodeLiveData.postValue(true)
                } else emailCodeLiveData.postValue(null)
            }
        }
    }

    /**
     * swipeToNext runs on the main thread only after the server accepts the code. On any other
     * outcome the loading dialog is closed, and a toast follows only if a request was actually
     * sent.
     */
    fun logoff(swipeToNext: (() -> Unit)?) {
        showLoadingDialogLiveData.value = true
        val email = GlobalUserDataFetcher.getEmail(Utils.getApp())
        val otp = mPassword
        if (checkEmail(email) && otp.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                val response = mModel.logoff(email, otp)
                showLoadingDialogLiveData.postValue(false)
                if (response?.result == true) {
                    withContext(Dispatchers.Main) { swipeToNext?.invoke() }
                } else {
                    // an answer that refuses is a wrong code; no answer is a network error
                    toastLiveData.postValue(
                        if (response != null) Utils.getApp().getString(R.string.email_verification_error_code)
                        else Utils.getApp().getString(
                            R.string.unkown_error,
                            "network error"
                        )
                    )
                }
            }
        } else {
            showLoadingDialogLiveData.value = false
        }
    }

    /**
     * Either an email or a phone number is accepted, and an empty string is rejected before the
     * validators run.
     */
    private fun checkEmail(email: String): Boolean {
        if (TextUtils.isEmpty(email)) {
            return false
        }
        return TextValidator.isEmail(email) || TextValidator.isPhoneNumber(email)
    }

}
