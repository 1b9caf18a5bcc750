/*
 * Sends a list of bitmaps to the connected watch as QR code images through EpoDownloadController,
 * and reports progress and errors to a single listener. writeQRCode checks the preconditions,
 * starts a one-second watchdog, registers this object as the controller's listener, then packs
 * every bitmap into an 8-bit grayscale BMP followed by a CRC16. These images sit behind a 512-byte
 * header of cumulative end offsets. Each progress callback resets the watchdog counter and
 * forwards a 0–100 value. Completion, or 30 seconds without a callback, calls finish, which stops
 * the watchdog, drops the listener and unregisters from the controller.
 */
package com.pelmenex.device_module.qrcode.proxy

import android.annotation.SuppressLint
import android.graphics.Bitmap
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.pelmenex.ble_module.mtk_ble.MTKBle
import com.pelmenex.ble_module.utils.ByteUtil
import com.pelmenex.ble_module.utils.Util
import com.pelmenex.data_link.Constants
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.device_module.common.Bluetooth.sync.mtk.MtkSync
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import coms.mediatek.ctrl.epo.EpoDownloadChangeListener
import coms.mediatek.ctrl.epo.EpoDownloadController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * 联发科二维码代理类
 */
@SuppressLint("CheckResult")
class MtkQRCodeProxy private constructor() : EpoDownloadChangeListener {

    companion object {
        val instance: MtkQRCodeProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MtkQRCodeProxy() }

        /**
         * The error codes are negative so the listener can tell them apart from the 0–100 progress
         * values that arrive through the same callback.
         */
        const val ERROR_BLE_DISCONNECTED = -1

        const val ERROR_NO_RESPONSE = -2

        const val ERROR_IS_SYNCING = -3

        const val ERROR_LOW_POWER = -4

        /**
         * FINISHED has the same value as a full percentage, so on completion the listener receives
         * 100 twice.
         */
        const val FINISHED = 100
    }

    /**
     * mBlockTime counts watchdog ticks, in seconds, since the last progress callback or the last
     * stopWatchdog.
     */
    private var mWatchdog: Disposable? = null

    private var mBlockTime: Int = 0

    private var mProgressListener: ((Int) -> Unit)? = null

    /**
     * If the checks fail, the listener has already received the error and nothing is sent. The
     * listener is registered before the write so that no early progress callback is missed.
     */
    fun writeQRCode(qrCodes: List<Bitmap>) {
        val writable = checkQRCodeWritable()
        LogUtils.iTag("WangLei", "是否可以进行二维码写入: $writable")
        if (writable) {
            startWatchdog()
            EpoDownloadController.addListener(this)
            val packBitmapList = packBitmapList(qrCodes)
            LogUtils.iTag("WangLei", "给图片字节流进行head描述拼接后字节数: ${packBitmapList.size}")
            EpoDownloadController.getInstance().writeQRCodeBytes(packBitmapList)
        }
    }

    /**
     * 检测是否可以写入二维码确认, 检测ble是否连接, 同步数据, 电池电量
     */
    private fun checkQRCodeWritable(): Boolean {
        // The checks run in a fixed order and stop at the first failure, so only one error code is
        // reported.
        val connected = MTKBle.getInstance().isConnected
        if (!connected) {
            updateProgress(ERROR_BLE_DISCONNECTED)
            return false
        }

        val isSyncData = MtkSync.getInstance().isSyncDataInfo
        if (isSyncData) {
            updateProgress(ERROR_IS_SYNCING)
            return false
        }

        if (DeviceUtils.getBattery() < 20) {
            ModuleRouteDeviceInfoService.getInstance().power
            updateProgress(ERROR_LOW_POWER)
            return false
        }

        return true
    }

    /**
     * Layout: 512 header bytes, then the images back to back. Bytes 0–3 stay zero. From offset 4,
     * each image adds 4 bytes holding the cumulative end of the images so far. For images of 2000
     * and 3000 bytes, CRC included, bytes 4–7 encode 2000 and bytes 8–11 encode 5000. The header
     * holds (512-4)/4 = 127 entries, and a 128th image indexes past the array. An empty list
     * returns 512 zero bytes.
     */
    private fun packBitmapList(qrCodes: List<Bitmap>): ByteArray {
        var headerPayload = ByteArray(512)
        var bmpList = ArrayList<Byte>()
        var picIndex = 0
        var position = 4
        qrCodes.forEach {
            val qrCodeBytes = bitmap2Bmp(it)
            LogUtils.iTag("WangLei", "qrCodeBytes.size=${qrCodeBytes.size}")
            val shortCrc = Util.crc16Modem(qrCodeBytes)
            // The CRC16 is appended low byte first, then high byte.
            val bmpBytes = Util.concat(qrCodeBytes, byteArrayOf((shortCrc and 0xFF).toByte(), ((shortCrc and 0xFF00) shr 8).toByte()))
            bmpBytes.forEach {
                bmpList.add(it)
            }
            picIndex += bmpBytes.size
            val intToByte = ByteUtil.intToByte(picIndex, 4)
            intToByte.forEachIndexed { index, byte ->
                headerPayload[position++] = byte
            }
        }
        var bmpPayload = ByteArray(bmpList.size)
        bmpList.forEachIndexed { index, byte ->
            bmpPayload[index] = bmpList[index]
        }
        // The array is grown past 512 and the image bytes are copied in starting at offset 512,
        // just after the header.
        headerPayload = Arrays.copyOf(headerPayload, headerPayload.size + bmpPayload.size)
        System.arraycopy(bmpPayload, 0, headerPayload, 512, bmpPayload.size)
        return headerPayload
    }

    override fun notifyConnectionChanged(state: Int) {
    }

    fun setProgressListener(block: (Int) -> Unit) {
        mProgressListener = block
    }

    fun removeProgressListener() {
        if (mProgressListener != null) {
            mProgressListener = null
        }
    }

    /**
     * percent is a fraction, so 0.456 becomes 45. Resetting mBlockTime here is what keeps the
     * watchdog from firing while data is flowing.
     */
    override fun notifyProgressChanged(percent: Float) {
        mBlockTime = 0
        val progress = (percent * 100).toInt()
        LogUtils.iTag("WangLei", "progress: $progress")
        updateProgress(progress)
        if (percent >= 1) {
            updateProgress(FINISHED)
            finish()
        }
    }

    override fun notifyDownloadResult(result: Int) {
    }

    private fun startWatchdog() {
        stopWatchdog()
        // Every second, on the main thread, the counter is incremented. If 30 ticks pass without a
        // progress callback resetting it, an error is reported and everything is torn down.
        mWatchdog = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { mBlockTime++ }
                .subscribe {
                    if (mBlockTime >= 30) {
                        LogUtils.iTag("WangLei", "发送异常")
                        // The connection state decides between reporting a dropped link and a
                        // silent device.
                        if (!MTKBle.getInstance().isConnected) {
                            updateProgress(ERROR_BLE_DISCONNECTED)
                        } else {
                            updateProgress(ERROR_NO_RESPONSE)
                        }
                        finish()
                    }
                }
    }

    /**
     * The counter is reset only when a watchdog existed. startWatchdog therefore begins each run
     * from zero after a previous run.
     */
    private fun stopWatchdog() {
        if (mWatchdog != null) {
            if (!mWatchdog!!.isDisposed) {
                mWatchdog?.dispose()
            }
            mWatchdog = null
            mBlockTime = 0
        }
    }

    /**
     * finish clears the progress listener, so a caller must call setProgressListener again before
     * the next writeQRCode to receive its updates.
     */
    private fun finish() {
        stopWatchdog()
        removeProgressListener()
        EpoDownloadController.removeListener(this)
    }

    /**
     * 将bitmap转换为rgb565格式的字节数组
     */
    private fun bitmap2ByteArray(bitmap: Bitmap): ByteArray {
        // Packs each ARGB pixel into RGB565 as two bytes. For example, 0xFFFF8040 gives
        // r=31<<11=0xF800, g=32<<5=0x400 and b=8, so the value is 0xFC08.
        val w = bitmap.width
        val h = bitmap.height
        val picSize = w * h
        val pix = IntArray(picSize)
        bitmap.getPixels(pix, 0, w, 0, 0, w, h)
        var pos = 0
        val result = ByteArray(picSize * 2)
        for (i in pix.indices) {
            val c = pix.get(i)
            var r = c and 0xff0000
            r = r shr 16
            r = r shr 3
            r = r shl 11
            var g = c and 0x00ff00
            g = g shr 8
            g = g shr 2
            g = g shl 5
            var b = c and 0x0000ff
            b = b shr 3

            val src = r.toLong() + g + b
            val bys = ByteUtil.intToByte(src.toInt(), 2)
            result[pos] = bys[0]
            result[pos + 1] = bys[1]
            pos += 2
        }
        return result
    }

    /**
     * Builds an 8-bit palettized BMP from four parts: a 14-byte file header, a 40-byte info
     * header, a 1024-byte palette, and one byte per pixel.
     */
    private fun bitmap2Bmp(bitmap: Bitmap): ByteArray{
        val bfType = 0x4d42 //文件类型
        val bfOffBits = 0x436 // 数据区偏移: 文件头 + 数据头 + 调色板长度
        val biSize = 0x28 // 这块对应的是位图数据头的长度

        val width = bitmap.getWidth()
        val height = bitmap.getHeight()

        val size = width * height
        val pixels = IntArray(size)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // Entry i of the palette is (i, i, i), so each pixel byte is displayed as gray level i.
        val colorPanel = ByteArray(256 * 4) //阈值也就是256种颜色的RGB表
        for (i in 0..255) {
            colorPanel[i * 4 + 0] = i.toByte()  //blue
            colorPanel[i * 4 + 1] = i.toByte()  //green
            colorPanel[i * 4 + 2] = i.toByte()  //red
            colorPanel[i * 4 + 3] = 0
        }

        var image_data = ByteArray(size)
        for (i in 0 until size) {
            // toByte keeps only the lowest 8 bits of the ARGB int, which is the blue channel. A
            // black pixel 0xFF000000 becomes 0, and a white pixel 0xFFFFFFFF becomes 0xFF.
            image_data[i] = pixels[i].toByte()
        }

        // 行倒序排列 (bmp像素数据自下而上存储)
        val transImageData = ByteArray(size)
        var transIndex = 0
        val sourceWidth = width
        // Each step copies one source row left to right, beginning with the last row. With width 3
        // and height 2 (size 6), start=5 copies indices 3..5 first, then start=2 copies 0..2.
        for(start in size - 1 downTo sourceWidth - 1 step sourceWidth){
            var end = start - sourceWidth + 1
            for (index in end..start){
                transImageData[transIndex++] = image_data[index]
            }
        }

        // Info header, little-endian: header size 40, width, height, 1 plane, 8 bits per pixel, no
        // compression, and an image size of one byte per pixel. Two resolution fields and zeroed
        // color counts follow.
        val bmpfileHeader = byteArrayOf(
            (0x28 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (width shr 0x00).toByte(),
            (width shr 0x08).toByte(),
            (width shr 0x10).toByte(),
            (width shr 0x18).toByte(),
            (height shr 0x00).toByte(),
            (height shr 0x08).toByte(),
            (height shr 0x10).toByte(),
            (height shr 0x18).toByte(),
            (0x01 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x08 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (size shr 0x00).toByte(),
            (size shr 0x08).toByte(),
            (size shr 0x10).toByte(),
            (size shr 0x18).toByte(),
            (0x12 shr 0x00).toByte(),
            (0x0B shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x12 shr 0x00).toByte(),
            (0x0B shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte(),
            (0x00 shr 0x00).toByte()
        )

        val fileHeader = ByteArray(14)
        fileHeader[0x00] = (bfType shr 0x00).toByte()
        fileHeader[0x01] = (bfType shr 0x08).toByte()

        // For a 100x100 bitmap, the total is 10000 + 40 + 14 + 1024 = 11078. The data offset 0x436
        // (1078) equals 14 + 40 + 1024, so the pixels start right after the palette.
        val final_size = size + biSize + fileHeader.size + colorPanel.size
        LogUtils.iTag("WangLei", "整改bmp文件大小:${final_size}")
        fileHeader[0x02] = (final_size shr 0x00).toByte()
        fileHeader[0x03] = (final_size shr 0x08).toByte()
        fileHeader[0x04] = (final_size shr 0x10).toByte()
        fileHeader[0x05] = (final_size shr 0x18).toByte()
        fileHeader[0x06] = (0x0 shr 0x00).toByte()  //保留，默认为0x0
        fileHeader[0x07] = (0x0 shr 0x00).toByte()
        fileHeader[0x08] = (0x0 shr 0x00).toByte()
        fileHeader[0x09] = (0x0 shr 0x00).toByte()
        fileHeader[0x0A] = (bfOffBits shr 0x00).toByte()
        fileHeader[0x0B] = (bfOffBits shr 0x08).toByte()
        fileHeader[0x0C] = (bfOffBits shr 0x10).toByte()  //通常为0x00
        fileHeader[0x0D] = (bfOffBits shr 0x18).toByte()
        LogUtils.iTag("WangLei", "数据区的偏移字节数:${bfOffBits}")
        val allSize = ByteArray(final_size)
        System.arraycopy(fileHeader, 0, allSize, 0x00, fileHeader.size) //file header
        System.arraycopy(bmpfileHeader, 0, allSize, fileHeader.size, bmpfileHeader.size) //data header
        System.arraycopy(colorPanel, 0, allSize, fileHeader.size + bmpfileHeader.size, colorPanel.size) //color panel
        System.arraycopy(transImageData, 0, allSize, fileHeader.size + bmpfileHeader.size + colorPanel.size, transImageData.size ) //image data
        // A copy of every generated BMP is also written to pic.bmp under Constants.FilePath.ROOT.
        FileIOUtils.writeFileFromBytesByChannel(File(Constants.FilePath.ROOT, "/pic.bmp"), allSize, true)
        return allSize
    }

    /**
     * When no listener is set, progress and errors are silently dropped.
     */
    private fun updateProgress(progress: Int) {
        mProgressListener?.invoke(progress)
    }

}
