package com.pelmenex.device_module.common.Bluetooth.receiver

import android.content.Context
import com.pelmenex.data_link.guardian.GuardianSosAlarmInfo

/**
 * A sink for what the watch link reports. Subclasses override what they need and are registered
 * with BluetoothOperation.addCallbackReceiver; every callback comes on the main thread.
 */
open class BluetoothCallbackReceiver {

    /** The link is up and the watch has told who it is. Runs again after every reconnection. */
    open fun onBluetoothInit() {
    }

    /** The link came up (true) or went down (false). */
    open fun connectStatue(isConnect: Boolean) {
    }

    /** The watch raised an SOS, a fall or a guardian alarm. */
    open fun onGuardianAlarm(context: Context, info: GuardianSosAlarmInfo) {
    }

    /**
     * A packet of a ZG or Zeroner watch, as its parser gave it: the packet type and the parsed
     * content (JSON).
     */
    open fun onParsedData(dataType: Int, content: String) {
    }

    /** The watch reported a low battery. */
    open fun onLowBattery(battery: Int) {
    }
}
