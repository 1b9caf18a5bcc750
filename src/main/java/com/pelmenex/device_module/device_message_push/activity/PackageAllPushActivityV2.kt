/*
 * A settings screen that lists launchable apps and lets the user choose which ones are stored as
 * push sources in the TB_PushSoft table. On create it sets up the title bar and list, then loads
 * data. Loading reads the stored package names on the IO dispatcher, queries the package manager
 * for launcher activities and pre-checks those whose package is stored. Item taps flip the entry's
 * flag in mDataList, which the adapter displays. Saving is ignored until loading has finished. It
 * then inserts rows for checked packages that lack one, deletes rows for unchecked ones, returns
 * RESULT_OK and finishes.
 */
package com.pelmenex.device_module.device_message_push.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity
import com.pelmenex.device_module.common.sql.TB_PushSoft
import com.pelmenex.device_module.common.view.RecycleViewDivider
import com.pelmenex.device_module.device_message_push.adapter.AppPushInfoAdapterV2
import com.pelmenex.device_module.device_message_push.bean.AppInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.litepal.crud.DataSupport

/**
 * 消息推送设置
 */
class PackageAllPushActivityV2 : DeviceModuleBaseActivity() {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: AppPushInfoAdapterV2
    /**
     * This list is filled on the IO dispatcher by getAppInfo and handed to the adapter after
     * loading. The click listener and saveAndExit read and change the same list by position.
     */
    internal val mDataList = mutableListOf<AppInfo>()
    /**
     * This flag stays false until initData's finally block runs while the screen is started, so
     * saving cannot rewrite the table from a partly built list.
     */
    internal var mSaveable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_module_activity_package_all_push)
        initTitleBar()
        initRecyclerView()
        initData()
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleText(R.string.device_module_activity_msg_push)
        setRightText(getString(R.string.pelmenex_save),
            object : ActionOnclickListener {
                override fun onclick() {
                    // Taps on save before loading completes do nothing.
                    if (mSaveable) {
                        saveAndExit()
                    }
                }
            })
    }

    private fun initRecyclerView() {
        mRecyclerView = findViewById(R.id.recycler_view_activity_package_all_push)
        mAdapter = AppPushInfoAdapterV2()
        mRecyclerView.adapter = mAdapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView.layoutManager = layoutManager

        mRecyclerView.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.VERTICAL,
                ConvertUtils.dp2px(1.5f),
                0
            )
        )

        // The position indexes mDataList because that list is the one given to the adapter in
        // initData.
        mAdapter.setOnItemClickListener { _, _, position ->
            mDataList[position].check = !mDataList[position].check
            mAdapter.notifyItemChanged(position)
        }
    }

    private fun initData() {
        lifecycleScope.launchWhenStarted {
            try {
                withContext(Dispatchers.IO) {
                    var packageNameList = ArrayList<String>()
                    // Only the packageName column is loaded, and the names serve solely for
                    // membership tests in getAppInfo.
                    DataSupport.select("packageName").find(TB_PushSoft::class.java).forEach {
                        packageNameList.add(it.packageName)
                    }
                    getAppInfo(packageNameList)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                // The finally block runs on success, on an exception and on cancellation when the
                // screen is destroyed. The state check keeps a destroyed screen from touching the
                // adapter, while a failed query still leaves whatever was collected saveable.
                if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                    mSaveable = true
                    mAdapter.setNewData(mDataList)
                }
            }
        }
    }

    internal fun getAppInfo(packageNameList: List<String>) {
        val filter = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        // One entry is created per launcher activity, not per package.
        packageManager.queryIntentActivities(filter, 0).forEach {
            AppInfo().apply {
                appName = it.activityInfo.loadLabel(packageManager).toString()
                packageName = it.activityInfo.packageName
                appIcon = it.activityInfo.applicationInfo.loadIcon(packageManager)
                // For example, if the table holds a row for package a.b, the entry for a.b starts
                // checked.
                isCheck = packageNameList.contains(it.activityInfo.packageName)
                mDataList.add(this)
            }
        }
    }

    private fun saveAndExit() {
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.IO) {
                // For each entry: if checked and not yet stored, a row is inserted with a new UID.
                // If checked and already stored, it is left as is. If unchecked, every row with
                // that package name is deleted.
                mDataList.forEach {
                    if (it.isCheck) {
                        if (!DataSupport.isExist(TB_PushSoft::class.java, "packageName=?", it.packageName)) {
                            TB_PushSoft(UserConfig.instance.newUID.toString(), it.packageName, it.appName).save()
                        }
                    } else {
                        DataSupport.deleteAll(TB_PushSoft::class.java, "packageName=?", it.packageName)
                    }
                }
            }
            // This runs back on the main thread only after the IO block has completed, so the
            // caller receives RESULT_OK after all writes are done.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
