/*
 * Drives a one-time-code login for an email address or phone number. It validates the account
 * text, asks LoginModel to send and then verify a code, and on success stores the email,
 * registration time, uid and coupon data before fetching the profile and health goal. Results
 * reach the UI only through three LiveData fields: emailCodeLiveData marks that a code was sent,
 * errorLiveData carries the ERROR_ codes, and enterLiveData carries 1, 2 or 3 depending on how far
 * the download chain got. sendEmailCode has to succeed before verifyEmailCode will call the
 * server.
 */
package com.pelmenex.my_module.login

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserGuideManager
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.data_link.utils.PreferenceUtility
import com.pelmenex.my_module.data.HealthGoalEntity
import com.pelmenex.my_module.model.request.UploadAccountInfoRequest
import com.pelmenex.my_module.utility.TextValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class LoginViewModel : ViewModel() {
    companion object {
        /**
         * Values posted to errorLiveData, which is shared by validation, code verification and
         * both downloads.
         */
        const val ERROR_EMAIL_EMPTY = 16
        const val ERROR_EMAIL = 17  //提示去验证格式
        const val ERROR_EMAIL_NOT_EXIST = 18
        const val ERROR_NET = 19
        const val ERROR_OTP_INVALID = 20   //验证码错误
    }

    /**
     * checkLoginInfo sets this directly with value, so that call has to run on the main thread;
     * background work uses postValue instead.
     */
    val errorLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Posts 1 when the profile request returns a nonzero retCode, 2 when the goal request does,
     * and 3 once the goal has been saved.
     */
    val enterLiveData by lazy { MutableLiveData<Int>() }
    //验证码已发出 (true); the server checks the code when it is verified
    val emailCodeLiveData by lazy { MutableLiveData<Boolean>() }
    private val mModel by lazy { LoginModel() }

    fun sendEmailCode(email: String) {
        // When validation fails, the error is already on errorLiveData and no request is made.
        if (checkLoginInfo(email)) {
            viewModelScope.launch(Dispatchers.IO) {
                val response = mModel.sendOneTimePwd(email)
                if (response != null && response.result) {
                    emailCodeLiveData.postValue(true)
                } else {
                    // Posting null rather than false also clears the gate that verifyEmailCode
                    // checks, so a failed resend blocks verification until a later send succeeds.
                    emailCodeLiveData.postValue(null)
                }
            }
        }
    }

    /**
     * 验证邮箱验证码
     */
    fun verifyEmailCode(email: String, code: String) {
        if (checkLoginInfo(email)) {
            // value lags behind a pending postValue, so a code sent moments ago may still read as
            // null here and be reported as ERROR_OTP_INVALID.
            if (emailCodeLiveData.value != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    val response = mModel.verifyOneTimePwd(email, code)
                    if (response != null && response.result) {
                        //保存邮箱
                        GlobalDataUpdater.setEmail(Utils.getApp(), email)
                        //获取注册时间 和 Uid
                        val userInfo = response.user_info
                        val uidStr = userInfo?.uid
                        val timeStr = userInfo?.lastUpdate
                        //保存注册时间
                        timeStr?.let {
                            GlobalDataUpdater.setRegisterTime(Utils.getApp(), it.toLong())
                        }
                        //保存登录成功
                        uidStr?.let {
                            UserGuideManager.setLoginOk(uidStr)
                            //保存uid
                            PreferenceUtility(Utils.getApp()).updateLongValueWithKey(
                                "uid", uidStr
                            )
                            UserSubscriptionManager.setCouponCode(uidStr, response.couponCode)    // 设置抵用码 设置抵用码失效时间
                            UserSubscriptionManager.setCouponExpirationDate(
                                uidStr,
                                response.expirationDate
                            )
                            // downloadUserInfo chains into downloadGoal, and updateAccountInfo
                            // starts right after without waiting for either.
                            downloadUserInfo(uidStr)
                            updateAccountInfo(uidStr)
                        }
                    } else {
                        //验证码错误; no response at all is a network failure
                        errorLiveData.postValue(if (response == null) ERROR_NET else ERROR_OTP_INVALID)
                    }
                }
            } else {
                //验证码错误
                errorLiveData.postValue(ERROR_OTP_INVALID)
            }
        }
    }


    /**
     * 判断账号格式是否正确
     */
    fun checkLoginInfo(email: String): Boolean {
        if (TextUtils.isEmpty(email)) {
            errorLiveData.value = ERROR_EMAIL_EMPTY
            return false
        }
        // Either form passes the check. For example, text that is neither a valid email nor a
        // phone number gives ERROR_EMAIL.
        if (!TextValidator.isEmail(email) && !TextValidator.isPhoneNumber(email)) {
            errorLiveData.value = ERROR_EMAIL
            return false
        }
        return true
    }

    private fun downloadUserInfo(uid: Long) {
        mModel.requestUserInfo(uid) { success, rsp ->
            if (success && rsp?.body() != null) {
                val userInfo = rsp.body()!!
                // The goal is fetched only on retCode 0, so enterLiveData 3 means both the profile
                // and the goal were stored.
                if (userInfo.retCode == 0) {
                    UserGuideManager.setProfileOk()
                    mModel.saveUserInfo(userInfo)
                    Log.i("LoginActivityV2", "download user info succeed")
                    downloadGoal(uid)
                } else {
                    enterLiveData.postValue(1)
                }
            } else {
                errorLiveData.postValue(ERROR_NET)
            }
        }
    }

    /**
     * 上传账号信息（国家、版本、机型等）
     */
    private fun updateAccountInfo(uid: Long) {
        val info = UploadAccountInfoRequest()
        var country = UserConfig.getInstance(Utils.getApp()).country
        if (TextUtils.isEmpty(country)) {
            // When no country is configured, the SIM's country ISO is used instead.
            country = (Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
        }
        // A failed package lookup is only logged, and the request still goes out without
        // app_version.
        try {
            info.app_version = Utils.getApp().packageManager.getPackageInfo(Utils.getApp().packageName, PackageManager.GET_CONFIGURATIONS).versionCode
        } catch (e: Exception) {
            Log.e("LoginActivityV2", e.message!!)
        }
        // Country stays unset when both sources are empty. Otherwise it is uppercased, so "de"
        // becomes "DE".
        if (!TextUtils.isEmpty(country))
            info.country = country.uppercase(Locale.getDefault())
        info.model = Build.MODEL
        info.brand = Build.BRAND
        info.sdk_version = Build.VERSION.RELEASE
        info.uid = uid
        // The result of this upload is not observed, so it never affects the LiveData fields.
        mModel.postAccountInfo(info)
    }

    private fun downloadGoal(uid: Long) {
        mModel.requestGoal(uid) { success, response ->
            if (success && response?.body() != null) {
                val body = response.body()!!
                if (body.retCode == 0) {
                    val healthGoal = HealthGoalEntity()
                    healthGoal.uid = body.uid
                    healthGoal.target_step = body.target_step
                    healthGoal.target_weight = body.target_weight
                    // The "uid=?" condition ties the stored row to this body's uid.
                    healthGoal.saveOrUpdate("uid=?", body.uid.toString())
                    UserGuideManager.setGoalOk()
                    // A failure while pushing the step and calorie targets to the device is only
                    // printed, so the goal download still posts 3.
                    try {
                        val userinfo = com.pelmenex.data_link.user_pre.UserInfo()
                        ModuleRouteDeviceInfoService.getInstance().updateTargetStep(healthGoal.target_step, userinfo.goalCaloria)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Log.i("LoginActivityV2", "download goal succeed")
                    enterLiveData.postValue(3)
                } else {
                    //retCode不为0
                    enterLiveData.postValue(2)
                }
            } else {
                //失败
                errorLiveData.postValue(ERROR_NET)
            }
        }
    }

}
