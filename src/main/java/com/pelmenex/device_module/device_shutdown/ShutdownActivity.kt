/*
 * Shows a confirmation screen that either powers off or resets the connected device, depending on
 * an int extra that is read the first time it is needed. newIntent stores the type under the same
 * key that mType reads. initView picks the title, text and image from that type. The OK button
 * sets the Bluetooth reconnect flag, sends the matching command and closes, while Cancel only
 * closes.
 */
package com.pelmenex.device_module.device_shutdown

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity

class ShutdownActivity : DeviceModuleBaseActivity() {

    /**
     * Missing extra means power off; any value other than POWER_OFF, including an unknown one,
     * takes the reset branch in both initView and the OK handler.
     */
    private val mType by lazy { intent.getIntExtra("DEFAULT_A", POWER_OFF) } // 0:关机 1:复位

    companion object {
        const val POWER_OFF = 0
        const val RESET = 1

        /**
         * Starting the screen through this keeps the extra key identical to the one mType reads.
         */
        fun newIntent(packageContext: Context, type: Int): Intent {
            val intent = Intent(packageContext, ShutdownActivity::class.java)
            intent.putExtra("DEFAULT_A", type)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_module_activity_shutdown)

        initView()
        initListener()
    }

    private fun initView() {

        val tvShutdownText = findViewById<TextView>(R.id.text)
        val ivImage = findViewById<ImageView>(R.id.image)

        if (mType == POWER_OFF) {
            setTitleText(R.string.device_module_setting_turn_off)
            tvShutdownText.setText(R.string.shutdown_text_1)
            ivImage.setImageResource(R.mipmap.ic_power_off)

        } else {
            setTitleText(R.string.device_module_setting_reset)
            tvShutdownText.setText(R.string.shutdown_text_2)
            ivImage.setImageResource(R.mipmap.ic_reset)
        }

    }

    private fun initListener() {

        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btn_ok).setOnClickListener {
            if (mType == POWER_OFF) {

                // The reconnect flag is set before the command goes out: false before power off,
                // true before reset.
                BluetoothOperation.setNeedReconnect(false)
                CommandOperation.powerOff() // 发送关机指令

            } else {

                BluetoothOperation.setNeedReconnect(true)
                CommandOperation.reset()  // 发送复位指令

            }
            // The screen closes right after the command is sent, without waiting for any reply
            // from the device.
            finish()
        }

    }


}
