package com.pelmenex.data_link.eventbus

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.AppManger
import com.pelmenex.data_link.user_pre.UserGuideManager
import com.pelmenex.data_link.utils.PreferenceUtility
import org.greenrobot.eventbus.EventBus

/**
 * Posted when the user signs out.
 */
class LogOutEventBus {
    companion object {
        /**
         * Ends the session: forgets the signed-in uid and the login step, tells the subscribers,
         * and closes the open screens (the caller opens the login screen next).
         */
        @JvmStatic
        fun userLogOut() {
            UserGuideManager.clear()
            PreferenceUtility(Utils.getApp()).removeValueWithKey("uid")
            EventBus.getDefault().post(LogOutEventBus())
            AppManger.getAppManager().finishAllActivity()
        }
    }
}
