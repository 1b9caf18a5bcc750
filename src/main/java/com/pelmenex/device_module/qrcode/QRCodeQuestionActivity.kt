package com.pelmenex.device_module.qrcode

import android.os.Bundle

import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity

/**
 * Help page of the QR-code screen: how the cards are made and sent to the watch.
 */
class QRCodeQuestionActivity : DeviceModuleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_activity_qrcode_question)
        setLeftBackTo()
        setTitleText(R.string.device_qr_code_question_title)
    }
}
