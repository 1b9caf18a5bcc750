/*
 * Supplies a reminder whose text is the location toast message and which is shown only while
 * Util.isLocationEnabled reports location as off.
 */
package com.pelmenex.sport_module.pojo.data.reminderitem

import com.blankj.utilcode.util.Utils
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.util.Util

class LocationReminder : BaseReminder() {


    override fun getText(): String {
        return Utils.getApp().getString(R.string.sport_module_message_toast)
    }

    override fun isShow(): Boolean {
        return !Util.isLocationEnabled(Utils.getApp())

    }
}
