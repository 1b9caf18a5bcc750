package com.pelmenex.ble_module.mtk_ble.cmd

import com.pelmenex.ble_module.mtk_ble.MTKBle
import com.pelmenex.ble_module.utils.ByteUtil

/**
 * Builds the command frames of MTK watches and sends them through [MTKBle]. A frame is
 * [0xB0, code, length (2 bytes), payload]; the watch answers with head 0xB1 and the same codes
 * as ProtoBuf watches.
 */
class MtkCmdAssembler private constructor() {

    companion object {
        const val HEAD_CMD = 0xB0
        const val HEAD_REPLY = 0xB1

        const val HIS_DATA = 0x21
        const val ALARM_ACK = 0x42
        const val INDEX_TABLE = 0x50
        const val EPO_START = 0x51
        const val EPO_MGA = 0x52

        private const val ACK_SOS = 1
        private const val ACK_FALL = 2
        private const val ACK_AF = 3

        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MtkCmdAssembler() }

        @JvmStatic
        fun getInstance(): MtkCmdAssembler = sInstance
    }

    /** Asks for the index table with the given code (0x61, 0x62, 0x64, 0x6A, 0x6B, 0x6C, 0x6E). */
    fun getIndexTableAccordingType(code: Int) {
        send(INDEX_TABLE, byteArrayOf(code.toByte()))
    }

    /**
     * Asks for the records [start, end) of the index table with the given code; they come back as
     * history records, then the end of the range.
     */
    fun getHistoryData(code: Int, start: Int, end: Int) {
        send(HIS_DATA, byteArrayOf(code.toByte()) + ByteUtil.intToByte(start, 4) + ByteUtil.intToByte(end, 4))
    }

    /** Starts an EPO update; the watch answers through the EPO controller with the file it wants. */
    fun writeEpo() {
        send(EPO_START)
    }

    /** Follows the offline EPO file with the MGA step; the watch then asks for the online file. */
    fun writeEpoMga() {
        send(EPO_MGA)
    }

    fun setFallConf(confirm: Boolean) {
        send(ALARM_ACK, byteArrayOf(ACK_FALL.toByte(), if (confirm) 1 else 0))
    }

    fun setSosRet(received: Boolean) {
        send(ALARM_ACK, byteArrayOf(ACK_SOS.toByte(), if (received) 1 else 0))
    }

    fun setAfAlarmConf(hasAf: Int) {
        send(ALARM_ACK, byteArrayOf(ACK_AF.toByte(), hasAf.toByte()))
    }

    /** Sends a frame with the given code and payload. */
    fun send(code: Int, payload: ByteArray = ByteArray(0)) {
        val frame = byteArrayOf(HEAD_CMD.toByte(), code.toByte()) + ByteUtil.intToByte(payload.size, 2) + payload
        MTKBle.getInstance().write(frame)
    }
}
