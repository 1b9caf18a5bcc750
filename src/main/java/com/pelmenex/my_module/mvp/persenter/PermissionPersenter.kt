/*
 * Drives a permission settings list: getInitData loads permission groups and their row beans from
 * the model and hands the rows to the view, then onItemClick acts on the tapped row. Background
 * and battery-optimisation rows open system flows. Any other row is marked granted directly, or
 * through a runtime request whose result callback updates that same row. Both lists share indexes,
 * so one position addresses both.
 */
package com.pelmenex.my_module.mvp.persenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.pelmenex.lib_common.toast.ToastUtils
import com.pelmenex.lib_common.utils.AndroidVersionUtil
import com.pelmenex.my_module.R
import com.pelmenex.my_module.mvp.Constract
import com.pelmenex.my_module.mvp.PermissionList
import com.pelmenex.my_module.mvp.model.MyPermissionModel
import com.pelmenex.my_module.mvp.model.PermissionBean
import com.pelmenex.my_module.mvp.model.PermissionResourceInfo
import com.pelmenex.my_module.settingactivity.util.IntentWrapper

class PermissionPersenter(
    private var mView: Constract.PermissionView,
    private var mModel: MyPermissionModel
) {


    /**
     * Filled only by getInitData, which must run before onItemClick; both lists share indexes.
     */
    private lateinit var permissionBeanList:List<PermissionBean>
    private lateinit var permissions:List<PermissionResourceInfo>
    /**
     * Kept because the permission result callback gets only the permission map, not the row
     * position.
     */
    private var mClickPosition:Int=0


    /**
     * Registered while the presenter is constructed, so mView must be a ComponentActivity that has
     * not yet started.
     */
    private val mRequestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        (mView as ComponentActivity).registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // A cancelled request returns no result, which grants nothing.
            var granted=permissions.isNotEmpty()
            // granted ends true only if every entry is true: {CAMERA=true, RECORD_AUDIO=false}
            // leaves it false and the row unchanged.
            for (key in permissions.keys){
                if (permissions[key]==true){
                    LogUtils.v("权限" + key + "被授予")
                }else{
                    LogUtils.v("权限" + key + "被拒绝")
                    granted=false
                }
            }
            if (granted){
                permissionBeanList[mClickPosition].type=1
                mView.refreshData(permissionBeanList[mClickPosition],mClickPosition)
            }


        }



    fun ondestory() { }

    fun getInitData(){
        val defaultPermissionData = mModel.defaultPermissionData
        val defaultListData = mModel.getDefaultListData(defaultPermissionData)
        this.permissions=defaultPermissionData
        this.permissionBeanList=defaultListData
        mView.initListData(defaultListData)
    }

    fun onItemClick(pos:Int){
        mClickPosition=pos
        refreshData(pos)
    }

    private fun refreshData(position: Int){
        if(permissions[position].permissionGroup==PermissionList.BACKGROUND ){
            //后台运行权限
            if (IntentWrapper.whiteListMatters(mView.context as Activity).isNotEmpty()){
                // When whiteListMatters returns entries, nothing more happens here; the toast
                // shows only for an empty result.
                return
            }
            //无需设置白名单时提示
            ToastUtils.showLongToast(mView.context.getString(R.string.my_module_app_background_toast_info))
        }else if(permissions[position].permissionGroup==PermissionList.POWERS_SERVICE){
            //忽略电池优化
            if (AndroidVersionUtil.hasAndroid6()) {
                // Reached only on Android 6 and later; on older versions tapping this row does
                // nothing.
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:" + mView.context.packageName)
                ActivityCompat.startActivityForResult(mView.context as Activity,intent,888,null)
            }
        } else if (PermissionUtils.isGranted(*permissions[position].permissionGroup.toTypedArray())){
            // Every permission in the group is already granted, so the row is marked without a
            // prompt.
            permissionBeanList[position].type=1
            mView.refreshData(permissionBeanList[position],position)
        }else{
            // The result arrives in the launcher callback, which uses mClickPosition to find the
            // row.
            mRequestPermissionLauncher.launch(permissions[position].permissionGroup.toTypedArray())
        }
    }

}
