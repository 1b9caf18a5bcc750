/*
 * Builds the rows of a permission status list. initData pairs each PermissionList group with a
 * title and description from string resources. initList turns such groups into PermissionBean
 * rows, with type 1 for granted and 0 otherwise. getDefaultListData accepts a list such as the one
 * getDefaultPermissionData returns. The power group is checked against PowerManager's
 * battery-optimisation exemption, and every other group through PermissionUtils.isGranted, which
 * needs all of the group's permissions.
 */
package com.pelmenex.my_module.mvp.model

import android.content.Context
import android.os.PowerManager
import com.blankj.utilcode.util.PermissionUtils
import com.pelmenex.lib_common.utils.AndroidVersionUtil
import com.pelmenex.my_module.R
import com.pelmenex.my_module.mvp.Constract
import com.pelmenex.my_module.mvp.PermissionList

class MyPermissionModel(private val context: Context) : Constract.PermissionModel {
    override fun getDefaultListData(list: List<PermissionResourceInfo>): List<PermissionBean> =
        initList(list)

    override fun getDefaultPermissionData(): List<PermissionResourceInfo> = initData()

    /**
     * 需要新添加对应的 权限时，在此进行添加，无需修改其他页面逻辑直接生效
     */
    private fun initData(): MutableList<PermissionResourceInfo> {
        val result = arrayListOf<PermissionResourceInfo>()

        val position1 = PermissionResourceInfo(
            getStrings(R.string.my_module_app_background_setting_title_1),
            getStrings(R.string.my_module_app_background_setting_des_1),
            PermissionList.LOCATION
        )
        val position2 = PermissionResourceInfo(
            getStrings(R.string.my_module_app_background_setting_title_3),
            getStrings(R.string.my_module_app_background_setting_des_3),
            PermissionList.PHONE
        )
        val position3 = PermissionResourceInfo(
            getStrings(R.string.my_module_app_background_setting_title_4),
            getStrings(R.string.my_module_app_background_setting_des_4),
            PermissionList.SMS
        )
        val position4 = PermissionResourceInfo(
            getStrings(R.string.my_module_app_background_setting_title_5),
            getStrings(R.string.my_module_app_background_setting_des_5),
            PermissionList.STORAGE
        )

        //Android 6.0 support
        val position5 = PermissionResourceInfo(
            getStrings(R.string.my_module_app_background_setting_title_6),
            getStrings(R.string.my_module_app_background_setting_des_6),
            PermissionList.POWERS_SERVICE
        )

        val position6 = PermissionResourceInfo(
            getStrings(R.string.my_module_app_background_setting_title_7),
            getStrings(R.string.my_module_app_background_setting_des_7),
            PermissionList.BACKGROUND
        )

        // The order of adds sets the row order: location, phone, SMS, storage, power, background.
        result.add(position1)
        result.add(position2)
        result.add(position3)
        result.add(position4)
        result.add(position5)
        result.add(position6)
        return result
    }

    private fun initList(permissionGroups: List<PermissionResourceInfo>): MutableList<PermissionBean> {
        val result = arrayListOf<PermissionBean>()

        permissionGroups.forEach {
            // Every row starts at type 0 and becomes 1 only when its check passes.
            val bean = PermissionBean(it.stringTitle, it.stringRes, 0)
            // == on lists compares contents, so any group holding exactly the one POWER_SERVICE
            // entry takes this branch.
            if (it.permissionGroup == PermissionList.POWERS_SERVICE) {
                if (isSupportPower()) {
                    bean.type = 1
                } else {
                    bean.type = 0
                }
            } else {
                val ss = it.permissionGroup.toTypedArray()
                // For example, PHONE on Android 8 and later holds four permissions; with only
                // three granted, type stays 0.
                if (PermissionUtils.isGranted(*ss)) {
                    bean.type = 1
                }
            }
            result.add(bean)
        }
        return result
    }

    private fun isSupportPower(): Boolean {
        // Below Android 6 this returns false, so the power row always shows 0 there.
        if (AndroidVersionUtil.hasAndroid6()) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // True when the app is exempt from battery optimisation.
            return powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }
        return false
    }

    private fun getStrings(res: Int): String {
        return context.getString(res)
    }
}
