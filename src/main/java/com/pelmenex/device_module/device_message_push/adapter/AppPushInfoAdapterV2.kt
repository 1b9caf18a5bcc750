package com.pelmenex.device_module.device_message_push.adapter

import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.R
import com.pelmenex.device_module.device_message_push.bean.AppInfo

/**
 * Rows of the notification-push list: icon, app name and whether it goes to the watch. The
 * check box only shows the flag; tapping the row toggles it.
 */
class AppPushInfoAdapterV2 : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.device_item_app_push) {

    override fun convert(helper: BaseViewHolder, item: AppInfo) {
        helper.getView<ImageView>(R.id.iv_app_push_icon).setImageDrawable(item.appIcon)
        helper.setText(R.id.tv_app_push_name, item.appName)
        helper.getView<CheckBox>(R.id.cb_app_push_check).isChecked = item.isCheck
    }
}
