/*
 * Binds QRCodeItem rows to a list, where each item fills its own views through showItemData. The
 * add, edit and delete icons on each row report the row position to optional callbacks, which the
 * setter methods or the public properties install.
 */
package com.pelmenex.device_module.qrcode.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.R

class QRCodeAdapter : BaseQuickAdapter<QRCodeItem, BaseViewHolder>(R.layout.device_module_adapter_qrcode) {
    var onAddClickListener:((position: Int) -> Unit)? = null
    var onEditNameListener:((position: Int) -> Unit)? = null
    var onDeleteListener:((position: Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder?, item: QRCodeItem?) {
        // With no holder there are no views to bind, so binding is skipped.
        helper ?: return
        item?.showItemData(helper)
        helper.getView<ImageView>(R.id.iv_add).setOnClickListener {
            // The position is read when the icon is clicked, not when the row is bound, so it
            // stays correct after rows move. A null callback makes the click do nothing.
            onAddClickListener?.invoke(helper.layoutPosition)
        }
        helper.getView<ImageView>(R.id.iv_edit).setOnClickListener {
            onEditNameListener?.invoke(helper.layoutPosition)
        }
        helper.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            onDeleteListener?.invoke(helper.layoutPosition)
        }
    }

    /**
     * Same as assigning onAddClickListener directly.
     */
    fun setAddClickListener(block: (position: Int) -> Unit) {
        onAddClickListener = block
    }

    fun setEditNameListener(block: (position: Int) -> Unit) {
        onEditNameListener = block
    }

    fun setDeleteListener(block: (position: Int) -> Unit) {
        onDeleteListener = block
    }
}
