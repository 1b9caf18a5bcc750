package com.pelmenex.ble_module.zg_ble.data.model.impl

import com.pelmenex.ble_module.utils.JsonTool
import com.pelmenex.ble_module.zg_ble.data.model.Result

/**
 * 0x8D blood pressure of the watch face. The welcome packet (index 1) holds the user's reference
 * pressure [sbp, dbp]; the next holds a measurement [sbp, dbp, heart rate], which is returned
 * with the reference.
 */
class WelcomeBloodParse private constructor() {

    class Blood(val sbp: Int, val dbp: Int, val heartRate: Int, val referenceSbp: Int, val referenceDbp: Int)

    private var mReferenceSbp = 0
    private var mReferenceDbp = 0

    private fun u8(data: ByteArray, at: Int) = if (at < data.size) data[at].toInt() and 0xFF else 0

    fun parseWelcome(data: ByteArray) {
        mReferenceSbp = u8(data, Result.PAYLOAD)
        mReferenceDbp = u8(data, Result.PAYLOAD + 1)
    }

    fun parseBlood(data: ByteArray): String {
        return JsonTool.toJson(Blood(u8(data, Result.PAYLOAD), u8(data, Result.PAYLOAD + 1),
                u8(data, Result.PAYLOAD + 2), mReferenceSbp, mReferenceDbp))
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WelcomeBloodParse() }

        @JvmStatic
        fun getInstance(): WelcomeBloodParse = sInstance
    }
}
