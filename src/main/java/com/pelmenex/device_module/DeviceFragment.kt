package com.pelmenex.device_module

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.device_message_push.activity.PackageAllPushActivityV2
import com.pelmenex.device_module.device_shutdown.ShutdownActivity
import com.pelmenex.device_module.guardian.GuardianActivity
import com.pelmenex.device_module.nickname.EditNicknameActivity
import com.pelmenex.device_module.qrcode.QRCodeActivity
import com.pelmenex.device_module.sos.ui.SosActivity

/**
 * The Device tab: the connected watch and a row for each watch setting screen.
 */
class DeviceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.device_fragment_device, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        open(view, R.id.tv_device_msg_push, PackageAllPushActivityV2::class.java)
        open(view, R.id.tv_device_guardian, GuardianActivity::class.java)
        open(view, R.id.tv_device_sos, SosActivity::class.java)
        open(view, R.id.tv_device_qrcode, QRCodeActivity::class.java)
        open(view, R.id.tv_device_alias, EditNicknameActivity::class.java)
        view.findViewById<View>(R.id.tv_device_turn_off).setOnClickListener {
            startActivity(ShutdownActivity.newIntent(requireContext(), ShutdownActivity.POWER_OFF))
        }
        view.findViewById<View>(R.id.tv_device_reset).setOnClickListener {
            startActivity(ShutdownActivity.newIntent(requireContext(), ShutdownActivity.RESET))
        }
    }

    override fun onResume() {
        super.onResume()
        showStatus()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showStatus()
    }

    private fun showStatus() {
        val status = view?.findViewById<TextView>(R.id.tv_device_status) ?: return
        status.text = if (BluetoothOperation.isConnected()) {
            getString(R.string.device_page_connected, ContextUtil.getDeviceNameNoClear(), BluetoothOperation.getBattery())
        } else {
            getString(R.string.device_page_disconnected)
        }
    }

    private fun open(view: View, id: Int, cls: Class<out Activity>) {
        view.findViewById<View>(id).setOnClickListener { startActivity(Intent(requireContext(), cls)) }
    }
}
