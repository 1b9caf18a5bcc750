/*
 * Stores QR code records in a LitePal database for the current user. Each row is identified by the
 * user's newUID together with its sequence number.
 */
package com.pelmenex.device_module.qrcode.model

import com.pelmenex.data_link.qrcode.TB_QRCode
import com.pelmenex.data_link.user_pre.UserConfig

import org.litepal.crud.DataSupport

class QRCodeModel {

    /**
     * 查询并返回用户的二维码数据
     */
    fun checkoutQRCodes(): List<TB_QRCode> {
        // Rows come back in ascending sequence order, and only those of the current user are
        // included.
        return DataSupport.where("uid=?", UserConfig.getInstance().newUID.toString())
            .order("sequence").find(TB_QRCode::class.java)
    }

    /**
     * 根据 seq 保存到 db
     */
    fun saveToQRCodeDb(sequence: Int, name: String, filePath: String) {
        TB_QRCode().apply {
            uid = UserConfig.getInstance().newUID
            this.sequence = sequence
            this.name = name
            this.file_path = filePath
            // Updates the row that matches this uid and sequence if one exists, and otherwise
            // inserts a new row.
            saveOrUpdate("uid=? and sequence=?", UserConfig.getInstance().newUID.toString(), sequence.toString())
        }
    }

    fun deleteQRCode(sequence: Int) {
        // Removes every matching row; if no row matches, nothing changes.
        DataSupport.deleteAll(TB_QRCode::class.java, "uid=? and sequence=?", UserConfig.getInstance().newUID.toString(), sequence.toString())
    }
}
