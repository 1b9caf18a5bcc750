package com.pelmenex.device_module.device_message_push

import com.blankj.utilcode.util.Utils
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl
import com.pelmenex.ble_module.proto.task.BackgroundThreadManager
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation

/**
 * 消息推送: puts a phone event (incoming call, call ended, SMS) on the watch's screen. One frame
 * with code MESSAGE_PUSH; its payload is the kind, then the UTF-8 title and text separated by a
 * zero byte. Nothing is sent while no watch is connected.
 */
internal object WatchMessagePush {

    private const val MESSAGE_PUSH = 0x08

    const val KIND_CALL = 1
    const val KIND_CALL_END = 2
    const val KIND_SMS = 3

    fun push(kind: Int, title: String, text: String) {
        if (!BluetoothOperation.isConnected()) {
            return
        }
        val payload = byteArrayOf(kind.toByte()) + title.toByteArray(Charsets.UTF_8) + byteArrayOf(0) +
                text.toByteArray(Charsets.UTF_8)
        if (BluetoothOperation.isMtk()) {
            MtkCmdAssembler.getInstance().send(MESSAGE_PUSH, payload)
        } else if (BluetoothOperation.isProtoBuf()) {
            val frame = ProtoBufSendBluetoothCmdImpl.getInstance().command(MESSAGE_PUSH, payload)
            BackgroundThreadManager.getInstance().addWriteData(Utils.getApp(), frame)
        }
    }
}
