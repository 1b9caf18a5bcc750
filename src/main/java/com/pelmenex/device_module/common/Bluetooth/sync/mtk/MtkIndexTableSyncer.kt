/*
 * Records which MTK index tables have already been requested in the current round, with one bit
 * per table in a single shared bitmask. indexTableDispatch sets a table's bit on its first request
 * and asks MtkCmdAssembler for it by command code; repeat requests are only logged. reset clears
 * the mask so every table can be sent again.
 */
package com.pelmenex.device_module.common.Bluetooth.sync.mtk

import com.blankj.utilcode.util.LogUtils
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler

class MtkIndexTableSyncer private constructor() {
    /**
     * Bitmask of INDEX_TABLE_* flags already sent; after sending 61 and 64 it holds 1 or 4 = 5.
     */
    private var mSendRecord = 0

    /**
     * Tables 61, 62 and 64 are always required, and 6A, 6B, 6C and 6E count only when isSupport6B
     * is true.
     */
    fun isFinishAllSync(isSupport6B: Boolean): Boolean {
        return if (isSupport6B) {
            (mSendRecord and INDEX_TABLE_61) != 0
                    && (mSendRecord and INDEX_TABLE_62) != 0
                    && (mSendRecord and INDEX_TABLE_64) != 0
                    && (mSendRecord and INDEX_TABLE_6A) != 0
                    && (mSendRecord and INDEX_TABLE_6B) != 0
                    && (mSendRecord and INDEX_TABLE_6C) != 0
                    && (mSendRecord and INDEX_TABLE_6E) != 0
        } else {
            (mSendRecord and INDEX_TABLE_61) != 0
                    && (mSendRecord and INDEX_TABLE_62) != 0
                    && (mSendRecord and INDEX_TABLE_64) != 0

        }
    }

    fun reset() {
        mSendRecord = 0
    }

    fun indexTableDispatch(indexTableType: Int) {
        if (!indexTableIntercept(indexTableType)) {
            indexTableSend(indexTableType)
        } else {
            LogUtils.i("发送过的index table指令 : $indexTableType")
        }
    }

    /**
     * Tests and sets the bit under the lock, so two threads dispatching the same table cannot both
     * see it clear and both send it.
     */
    @Synchronized
    private fun indexTableIntercept(type: Int): Boolean {
        var result = false
        if (mSendRecord and type == 0) {
            mSendRecord = mSendRecord or type
        } else {
            result = true
        }
        return result
    }

    private fun indexTableSend(indexTableType: Int) {
        MtkCmdAssembler.getInstance().getIndexTableAccordingType(getCode(indexTableType))
    }

    /**
     * A value that is not one known single flag, such as a combined mask, falls back to 0x64.
     */
    private fun getCode(type: Int): Int {
        return when (type) {
            INDEX_TABLE_61 -> 0x61
            INDEX_TABLE_62 -> 0x62
            INDEX_TABLE_64 -> 0x64
            INDEX_TABLE_6A -> 0x6A
            INDEX_TABLE_6B -> 0x6B
            INDEX_TABLE_6C -> 0x6C
            INDEX_TABLE_6E -> 0x6E
            else -> 0x64
        }
    }

    companion object {
        const val INDEX_TABLE_61 = 1
        const val INDEX_TABLE_62 = 2
        const val INDEX_TABLE_64 = 4
        const val INDEX_TABLE_6A = 8
        const val INDEX_TABLE_6B = 16
        const val INDEX_TABLE_6C = 32
        const val INDEX_TABLE_6E = 64

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MtkIndexTableSyncer()
        }
    }
}
