/*
 * Binds each weight user to a row showing the name and, as avatar text, the name's first character
 * upper-cased. A null or empty name leaves both texts blank. Example: "x1" shows "X".
 */
package com.pelmenex.sport_module.ui.bia.m_adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser
import com.pelmenex.sport_module.R

/** The family members: name and its first letter as the avatar. */
class BiaFamilyAdapter : BaseQuickAdapter<TB_WeightUser, BaseViewHolder>(R.layout.sport_module_item_bia_family) {

    override fun convert(helper: BaseViewHolder, item: TB_WeightUser) {
        val name = item.name ?: ""
        helper.setText(R.id.tv_name, name)
        helper.setText(R.id.tv_contraction, if (name.isEmpty()) "" else name.substring(0, 1).uppercase())
    }
}
