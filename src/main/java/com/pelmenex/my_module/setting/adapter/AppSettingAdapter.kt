/*
 * Binds each AppSettingItem into a SelectinfoView row: the name becomes the label, a null message
 * shows as empty text, and a non-empty tip is set as a second title. The row at the last adapter
 * position has its divider hidden.
 */
package com.pelmenex.my_module.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.my_module.R
import com.pelmenex.my_module.widget.SelectinfoView

class AppSettingAdapter : BaseQuickAdapter<AppSettingItem, BaseViewHolder>(R.layout.my_module_adapter_app_setting) {

    override fun convert(helper: BaseViewHolder, item: AppSettingItem) {

        helper.getView<SelectinfoView>(R.id.info_view).apply {
            setLaberText(item.name)
            setMessageText(item.message?: "")
            if (!item.tip.isNullOrEmpty()){
                setSecondTitle(item.tip)
            }
        }

        // The last item has no divider line
        if(helper.layoutPosition == itemCount -1){
            helper.setVisible(R.id.v_line, false)
        }
    }

}
