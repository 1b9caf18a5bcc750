/*
 * Keeps three QR code slots, fills them from the model's stored records, saves or deletes a slot,
 * and sends bitmaps to a device proxy while reporting write progress. Background work runs on the
 * IO dispatcher, and results reach observers through postValue. composeQRCode draws a caption
 * above a QR image on a 320 by 360 canvas, then saves the result to a temporary PNG and reads it
 * back. deleteQRCode reloads the list after a removal so observers see the new slots.
 */
package com.pelmenex.device_module.qrcode.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.pelmenex.device_module.qrcode.adapter.QRCodeItem
import com.pelmenex.device_module.qrcode.model.QRCodeModel
import com.pelmenex.device_module.qrcode.proxy.MtkQRCodeProxy
import com.nicdahlquist.pngquant.LibPngQuant
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QRCodeViewModel : ViewModel() {

    /**
     * After getQRCodes this holds three items; a slot with no stored record stays a freshly
     * created item.
     */
    var qrCodeItemLiveData = MutableLiveData<List<QRCodeItem>>()
    var progressLiveData = MutableLiveData<Int>()
    private val mModel: QRCodeModel = QRCodeModel()

    fun getQRCodes() {
        viewModelScope.launch(Dispatchers.IO) {
            val qrCodeCount = 3
            val resultList = arrayListOf<QRCodeItem>()
            for (i in 0 until qrCodeCount) {
                resultList.add(QRCodeItem())
            }
            val databaseQRCodes = mModel.checkoutQRCodes()
            for (qrCodeBean in databaseQRCodes) {
                // The stored sequence is the slot index, so a null sequence or a value outside 0
                // to 2 throws.
                val sequence = qrCodeBean.sequence!!
                resultList[sequence].also {
                    it.name = qrCodeBean.name
                    it.qrCodePath = qrCodeBean.file_path
                }
            }
            qrCodeItemLiveData.postValue(resultList)
        }
    }

    fun saveQRCode(qrCodePos: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the list posted by getQRCodes; if none has arrived yet, nothing is saved, and
            // a missing name or path is stored as an empty string.
            qrCodeItemLiveData.value?.run {
                if (qrCodePos >= 0 && qrCodePos < this.size) {//保存二维码
                    val qrCodeItem = this[qrCodePos]
                    mModel.saveToQRCodeDb(qrCodePos, qrCodeItem.name ?: "", qrCodeItem.qrCodePath ?: "")
                }
            }
        }
    }

    fun sendQRCode(qrCodes: List<Bitmap>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The listener is set before the write so progress from this write reaches
            // progressLiveData.
            MtkQRCodeProxy.instance.setProgressListener { progress ->
                progressLiveData.postValue(progress)
            }
            MtkQRCodeProxy.instance.writeQRCode(qrCodes)
        }
    }

    fun deleteQRCode(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            mModel.deleteQRCode(position)
            // getQRCodes starts its own coroutine, so the reload is not awaited here.
            getQRCodes()
        }
    }

    fun getLanguageType(): Int {
        val locale = Locale.getDefault()
        // Locale equality needs both language and country to match, so zh_CN gives 0, while plain
        // Japanese with no country falls through to 2.
        return when (locale) {
            Locale.SIMPLIFIED_CHINESE -> {
                0
            }
            Locale.TRADITIONAL_CHINESE -> {
                1
            }
            Locale.ENGLISH -> {
                2
            }
            Locale.JAPAN -> {
                6
            }
            else -> 2
        }
    }

    fun composeQRCode(content: String?, qrCodeBitmap: Bitmap?): Bitmap? {
        var result: Bitmap? = null
        qrCodeBitmap?.let {
            val width = 320
            val height = 360
            val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // The QR image starts 40 pixels down, leaving a top band for the caption, whose
            // baseline is at 35.
            canvas.drawBitmap(it, 0f, 40f, paint)
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.CENTER
            var textSize = 35f
            paint.textSize = textSize
            // shrink the text until it fits the image width
            while (paint.measureText(content ?: "") > width) {
                // Each pass lowers the size by 2 (35, 33, 31 and so on) until the text is at most
                // 320 pixels wide.
                textSize -= 2
                paint.textSize = textSize
            }
            canvas.drawText(content ?: "", (width / 2).toFloat(), 35f, paint)
            val pngName = "${System.currentTimeMillis()}.png"
            val sourceFile = File(PathUtils.getExternalAppPicturesPath(), pngName)
            ImageUtils.save(resultBitmap, sourceFile, Bitmap.CompressFormat.PNG)
            result = ImageUtils.getBitmap(sourceFile)
            FileUtils.delete(sourceFile)
        }
        return result
    }

    private fun compressPng(srcFile: File, dstFile: File): Bitmap? {
        val success = LibPngQuant().pngQuantFile(srcFile, dstFile)
        return if (success) {
            LogUtils.iTag("QRCodeTag", "压缩后png大小：${dstFile.length()}")
            ImageUtils.getBitmap(dstFile)
        } else
            null
    }
}
