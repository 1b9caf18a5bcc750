/*
 * Binds bia history records to rows that show each record's reg_date and a checkbox, with at most
 * one row checked: the row whose layout position equals selectedPosition.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter

import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.sport_module.R

class BiaCombineAdapter :BaseQuickAdapter<TB_bia_history, BaseViewHolder>(R.layout.sport_module_adapter_bia_combine){

    // 标识当前选中位置
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder?, item: TB_bia_history?) {
        holder?.getView<TextView>(R.id.tv_date)?.text = item?.reg_date?:""
        holder?.getView<CheckBox>(R.id.cb_date)?.isChecked = selectedPosition == holder.layoutPosition
    }
}
