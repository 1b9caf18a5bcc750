package com.pelmenex.data_link

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.consts.AppKeyConst

/**
 * Opens screens of other modules by class name, since data_link cannot name their classes.
 */
object RouteUtils {

    const val MAIN_ACTIVITY = "com.pelmenex.healthy.MainActivity"
    const val BLOOD_SETTING_ACTIVITY = "com.pelmenex.sport_module.ui.measurement.activity.CalibrationActivity"
    const val CAPTURE_ACTIVITY = "com.pelmenex.healthy.CaptureActivity"

    /**
     * Starts the main screen as a new task, closing every other screen.
     */
    @JvmStatic
    fun startAPPMainActivitry() {
        val app = Utils.getApp()
        val intent = Intent().setClassName(app, MAIN_ACTIVITY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        app.startActivity(intent)
    }

    /**
     * Returns from a measurement to the running main screen, closing the screens above it.
     */
    @JvmStatic
    fun startAPPMainActivityFromMeasurement(activity: Activity) {
        val intent = Intent().setClassName(activity, MAIN_ACTIVITY)
        intent.putExtra(AppKeyConst.FROM_MEASUREMENT, true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * Opens the blood pressure calibration screen.
     */
    @JvmStatic
    fun startBloodSettingActivity() {
        val app = Utils.getApp()
        val intent = Intent().setClassName(app, BLOOD_SETTING_ACTIVITY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }

    /**
     * Opens the QR code scanner; it returns RESULT_OK with the scanned text in the "DEFAULT_A"
     * extra to the fragment's onActivityResult.
     */
    @JvmStatic
    fun startCaptureActivityForResult(fragment: Fragment, requestCode: Int) {
        val intent = Intent().setClassName(fragment.requireContext(), CAPTURE_ACTIVITY)
        fragment.startActivityForResult(intent, requestCode)
    }
}
