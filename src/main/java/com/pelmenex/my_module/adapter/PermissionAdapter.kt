/*
 * Binds a list of PermissionBean items into rows with a title, a detail text and a setting button,
 * and forwards button taps to one OnSettingClick listener by row position. setOnSettingClick has
 * to be called before any button is tapped, because the lateinit listener is read inside the click
 * handler.
 */
package com.pelmenex.my_module.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.my_module.R
import com.pelmenex.my_module.mvp.model.PermissionBean

class PermissionAdapter : BaseQuickAdapter<PermissionBean, BaseViewHolder> {

    private lateinit var onclick: OnSettingClick

    fun setOnSettingClick(onclick: OnSettingClick) {
        this.onclick = onclick
    }

    constructor(layoutResId: Int, list: MutableList<PermissionBean>) : super(layoutResId, list)
    constructor(list: MutableList<PermissionBean>) : this(R.layout.my_module_adapter_permission_setting, list)


    override fun convert(helper: BaseViewHolder?, item: PermissionBean?) {
        helper?.setText(R.id.tv_title, item?.title)
        helper?.setText(R.id.tv_content, item?.detail)
        val btn = helper?.getView<TextView>(R.id.tv_setting)
        // Type 0 rows get the setting label and drawable background; every other type, and a null
        // item, gets the opening label on a transparent background.
        if (item != null && item.type == 0) {
            btn?.setText(R.string.my_module_app_background_setting)
            btn?.setBackgroundResource(R.drawable.my_module_app_background_setting)
            btn?.isClickable = false
        } else {
            btn?.setText(R.string.my_module_app_background_opening)
            btn?.setBackgroundResource(R.color.transparent)
        }
        btn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read when the button is tapped, not captured at bind time, so it
                // stays correct after rows shift.
                val position = helper!!.adapterPosition
                onclick.onButtonClick(position)
            }
        })
    }

    interface OnSettingClick {
        fun onButtonClick(position: Int)
    }
}
