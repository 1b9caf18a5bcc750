package com.pelmenex.ble_module.proto.cmd

import com.pelmenex.ble_module.utils.ByteUtil

/**
 * Builds the command frames for ProtoBuf watches. A frame is
 * [0xC0, code, length (2 bytes), payload]; numbers are little-endian. The frames are queued with
 * BackgroundThreadManager.addWriteData.
 */
class ProtoBufSendBluetoothCmdImpl private constructor() {

    companion object {
        const val HEAD_CMD = 0xC0
        const val HEAD_REPLY = 0xC1

        const val DEVICE_INFO = 0x01
        const val DATA_INFO = 0x02
        const val BATTERY = 0x03
        const val POWER_OFF = 0x04
        const val RESET = 0x05
        const val SET_SETTING = 0x06
        const val GET_SETTING = 0x07
        const val MEASURE_START = 0x10
        const val MEASURE_LIVE = 0x11
        const val MEASURE_STOP = 0x12
        const val MEASURE_STATE = 0x13
        const val HIS_INDEX = 0x20
        const val HIS_DATA = 0x21
        const val HIS_DATA_END = 0x22
        const val GUARDIAN_HISTORY = 0x30
        const val ALARM = 0x40
        const val LOW_BATTERY = 0x41
        const val ALARM_ACK = 0x42
        const val MESSAGE = 0x43

        /** ALARM_ACK subjects */
        const val ACK_SOS = 1
        const val ACK_FALL = 2
        const val ACK_AF = 3

        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProtoBufSendBluetoothCmdImpl() }

        @JvmStatic
        fun getInstance(): ProtoBufSendBluetoothCmdImpl = sInstance
    }

    /** Asks for the index table of one history type (hisDataType). */
    fun itHisData(hisDataType: Int): ByteArray {
        return command(HIS_INDEX, byteArrayOf(hisDataType.toByte()))
    }

    /** Asks for the history records [startSeq, endSeq) of one type. */
    fun hisData(hisDataType: Int, startSeq: Int, endSeq: Int): ByteArray {
        return command(HIS_DATA, byteArrayOf(hisDataType.toByte())
                + ByteUtil.intToByte(startSeq, 4) + ByteUtil.intToByte(endSeq, 4))
    }

    /** Confirms (or refuses) a fall the watch reported. */
    fun setFallConf(confirm: Boolean): ByteArray {
        return command(ALARM_ACK, byteArrayOf(ACK_FALL.toByte(), if (confirm) 1 else 0))
    }

    /** Answers an SOS the watch raised. */
    fun setSosRet(received: Boolean): ByteArray {
        return command(ALARM_ACK, byteArrayOf(ACK_SOS.toByte(), if (received) 1 else 0))
    }

    /** Tells the watch whether atrial fibrillation was found (1) or not (0). */
    fun setAfAlarmConf(hasAf: Int): ByteArray {
        return command(ALARM_ACK, byteArrayOf(ACK_AF.toByte(), hasAf.toByte()))
    }

    /** A frame with the given code and payload. */
    fun command(code: Int, payload: ByteArray = ByteArray(0)): ByteArray {
        return byteArrayOf(HEAD_CMD.toByte(), code.toByte()) + ByteUtil.intToByte(payload.size, 2) + payload
    }
}
