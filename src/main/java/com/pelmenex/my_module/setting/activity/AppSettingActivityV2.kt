/*
 * Shows the app settings screen: a RecyclerView of four rows, each with its behaviour in its own
 * clickListener lambda, plus a sign-out button. onCreate must build the adapter before initData
 * fills the rows and hands them over. A tap at a given position runs the lambda of the item at
 * that index in mItemList. The units row toggles between metric and imperial, stores the choice
 * and redraws only its own row; the other rows open screens.
 */
package com.pelmenex.my_module.setting.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.enumtype.MeasureUnitManager
import com.pelmenex.data_link.eventbus.LogOutEventBus
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.login.activity.LoginActivityV2
import com.pelmenex.my_module.logoff.activity.LogoffActivity
import com.pelmenex.my_module.setting.adapter.AppSettingAdapter
import com.pelmenex.my_module.setting.adapter.AppSettingItem
import com.pelmenex.my_module.settingactivity.AboutActivity

class AppSettingActivityV2 : BaseActivity() {

    private val permissionItem = AppSettingItem("", null)

    /**重置登录密码*/
    private val resetPsdItem = AppSettingItem("", null)

    /**单位设置*/
    private val unitItem = AppSettingItem("", null)

    /**温度设置*/
    private val temperatureItem = AppSettingItem("", null)

    /**蓝牙日志*/
    private val bleLogItem = AppSettingItem("", null)

    /**应用更新*/
    private val appUpdateItem = AppSettingItem("", null)

    /**固件更新*/
    private val dfuHelperItem = AppSettingItem("", null)

    /**注销账号*/
    private val logoffItem = AppSettingItem("", null)

    /**关于我们*/
    private val aboutUsItem = AppSettingItem("", null)

    /**
     * Row positions index this list, so it must keep the same items in the same order as the data
     * given to the adapter.
     */
    private lateinit var mItemList: MutableList<AppSettingItem>

    private lateinit var mAdapter: AppSettingAdapter

    /**
     * Created in initData; every unit change is followed by save().
     */
    private lateinit var mUnitManager: MeasureUnitManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_module_activity_app_setting2)
        initTitleBar()
        // Must run before initData, which calls setNewData and setOnItemClickListener on the
        // lateinit mAdapter.
        initRecyclerView()
        initListener()
        initData()
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleText(getString(R.string.setting_title))
    }

    private fun initRecyclerView() {
        mAdapter = AppSettingAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@AppSettingActivityV2.mAdapter
            layoutManager = LinearLayoutManager(this@AppSettingActivityV2)
        }
    }

    private fun initListener() {
        findViewById<Button>(R.id.btnSignOut).setOnClickListener {
            // The logout event is posted before the login screen starts.
            LogOutEventBus.userLogOut()
            startActivity(Intent(this, LoginActivityV2::class.java))
        }
    }

    private fun initData() {
        mUnitManager = MeasureUnitManager()

        unitItem.apply {
            name = getString(R.string.unit_setting)
            // Only Imperial shows the imperial label; any other stored unit shows the metric one.
            message = if (mUnitManager.unit == EnumMeasureUnit.Imperial) {
                getString(R.string.unit_imperial)
            } else {
                getString(R.string.unit_metric)
            }
            clickListener = {
                setUnitOfMeasurement()
            }
        }
        logoffItem.apply {
            name = getString(R.string.setting_logoff)
            tip = getString(R.string.setting_logoff_tip)
            clickListener = { startLogoffActivity() }
        }
        aboutUsItem.apply {
            name = getString(R.string.about_us_title)
            clickListener = {
                startAboutActivity()
            }
        }
        dfuHelperItem.apply {
            name = getString(R.string.setting_firmware_helper)
            tip = getString(R.string.dfu_desc)
            clickListener = { startFirmwareUpdateActivity() }
        }
        // Positions are unit 0, firmware 1, logoff 2 and about 3.
        mItemList = mutableListOf<AppSettingItem>().apply {
            add(unitItem)
            add(dfuHelperItem)
            add(logoffItem)
            add(aboutUsItem)
        }
        mAdapter.setNewData(mItemList)
        // For example, a tap at position 2 runs logoffItem's lambda and opens LogoffActivity; a
        // row with a null clickListener does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            mItemList[position].clickListener?.invoke()
        }
    }

    private fun setUnitOfMeasurement() {
        // Any unit other than Metric switches to Metric, so the toggle only alternates between the
        // two.
        if (mUnitManager.unit == EnumMeasureUnit.Metric) {
            mUnitManager.unit = EnumMeasureUnit.Imperial
            unitItem.message = getString(R.string.unit_imperial)
        } else {
            mUnitManager.unit = EnumMeasureUnit.Metric
            unitItem.message = getString(R.string.unit_metric)
        }
        mUnitManager.save()
        // Redraws just the units row, index 0 in the current list, so its message shows the new
        // label.
        mAdapter.notifyItemChanged(mItemList.indexOf(unitItem))
    }

    /** 启动注销 */
    private fun startLogoffActivity() {
        startActivity(Intent(this, LogoffActivity::class.java))
    }

    /** 启动关于 */
    private fun startAboutActivity() {
        startActivity(Intent(this, AboutActivity::class.java))
    }

    /**
     * 启动固件更新界面
     */
    private fun startFirmwareUpdateActivity() {
            // Opens the screen by route path rather than by class, so the target must be
            // registered under exactly this string.
            ARouter.getInstance().build("/device/FirmwareUpgradeActivity").navigation()
    }

}
