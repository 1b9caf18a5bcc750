package com.pelmenex.my_module.settingactivity.util

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import com.pelmenex.my_module.R

/**
 * The phone makers' own screens where an app is allowed to start itself and run in the background
 * (auto-start and protected-app lists). whiteListMatters looks for the ones this phone has and
 * leads the user to the first.
 */
class IntentWrapper(val intent: Intent) {

    private fun resolves(activity: Activity): Boolean =
        activity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null

    companion object {

        private fun component(pkg: String, cls: String) =
            IntentWrapper(Intent().setComponent(ComponentName(pkg, cls)))

        private val WRAPPERS = listOf(
            component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            component("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            component("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            component("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
            component("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"),
            component("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            component("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity")
        )

        /**
         * Returns the whitelist screens found on this phone; when there is one, a dialog explains it
         * and opens it.
         */
        @JvmStatic
        fun whiteListMatters(activity: Activity): List<IntentWrapper> {
            val found = WRAPPERS.filter { it.resolves(activity) }
            if (found.isNotEmpty()) {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.my_module_app_background)
                    .setMessage(R.string.my_module_app_background_setting_des_7)
                    .setPositiveButton(R.string.sport_module_ok) { _, _ ->
                        try {
                            activity.startActivity(found.first().intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    .setNegativeButton(R.string.sport_module_cancel, null)
                    .show()
            }
            return found
        }
    }
}
