package com.pelmenex.device_module.qrcode.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.R

import java.io.File

class QRCodeItem {
    var qrCodePath: String? = ""
    var name: String? = ""
    private var viewHolder: BaseViewHolder? = null

    fun showItemData(helper: BaseViewHolder) {
        viewHolder = helper
        val context = helper.itemView.context
        helper.setText(R.id.tv_name, name ?: "")
        // If the path is null, nothing is loaded and the view keeps whatever it showed before.
        qrCodePath?.let { path ->
            val imagePath = File(path)
            if (imagePath.exists()) {
                val apply = RequestOptions()
                    .centerCrop()
                    .transform(RoundedCorners(10))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                Glide.with(context).load(imagePath)
                    .apply(apply).into(helper.getView<ImageView>(R.id.iv_add))
                helper.setVisible(R.id.tv_add, false)
            } else {
                // When the file is missing, the add icon is shown in the same view.
                Glide.with(context).load(R.mipmap.ic_qr_code_add).into(helper.getView<ImageView>(R.id.iv_add))
            }
        }
    }
}
