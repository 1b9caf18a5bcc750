/*
 * Drives the Device tab from BluetoothOperation's state. showStatus switches between the bind
 * panel and the settings panel by whether an address is bound, and shows the connection, watch
 * name and battery. The scan button starts a ScannerV2 scan. ScannerV2's local broadcasts reach
 * mScanReceiver, which adds a tappable row per result; a tap stops the scan, binds that address
 * and opens the bind-done page. The receiver lives from onViewCreated to onDestroyView. Unbinding
 * sends a signed request to the server, then clears the bond locally.
 */
package com.pelmenex.device_module

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelmenex.ble_module.scan.ScannerV2
import com.pelmenex.ble_module.utils.BluetoothUtils
import com.pelmenex.data_link.base.RetCode
import com.pelmenex.data_link.device.DeviceUnbindRequest
import com.pelmenex.data_link.user_pre.TB_user_binding_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.network.NetFactory
import com.pelmenex.device_module.common.network.callback.MyCallback
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.device_message_push.activity.PackageAllPushActivityV2
import com.pelmenex.device_module.device_shutdown.ShutdownActivity
import com.pelmenex.device_module.guardian.GuardianActivity
import com.pelmenex.device_module.nickname.EditNicknameActivity
import com.pelmenex.device_module.qrcode.QRCodeActivity
import com.pelmenex.device_module.sos.ui.SosActivity
import com.pelmenex.lib_common.utils.AndroidVersionUtil
import org.litepal.crud.DataSupport

/**
 * The Device tab: the connected watch and a row for each watch setting screen, and the unbind
 * row. With no watch bound it offers the scan (ScannerV2), lists the watches found and binds the
 * tapped one, or opens the page to bind a watch by its address.
 */
class DeviceFragment : Fragment() {

    /**
     * Handles both actions registered in onViewCreated. A failure shows the error code, 0 when
     * that extra is missing. A result without a device is dropped, and any other result becomes a
     * row with its RSSI, 0 when missing.
     */
    private val mScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ACTION_SCAN_FAILED) {
                view?.findViewById<TextView>(R.id.tv_device_scan_state)?.text =
                        getString(R.string.device_page_scan_failed, intent.getIntExtra(EXTRA_FAILED_CODE, 0))
                return
            }
            val device = intent.getParcelableExtra<BluetoothDevice>(EXTRA_DEVICE) ?: return
            addFound(device, intent.getIntExtra(EXTRA_RSSI, 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.device_fragment_device, container, false)

    /**
     * Each settings row opens its own screen. Power-off and reset both open ShutdownActivity,
     * passing the mode to carry out.
     */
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
        view.findViewById<View>(R.id.tv_device_unbind).setOnClickListener { unbind() }
        view.findViewById<View>(R.id.bt_device_scan).setOnClickListener { scan() }
        view.findViewById<View>(R.id.tv_device_bind_mac).setOnClickListener {
            startActivity(Intent().setClassName(requireContext(), MANUAL_BIND_SCREEN))
        }
        // Registered against the view's lifetime: from here until onDestroyView, scan results and
        // failures reach mScanReceiver.
        val filter = IntentFilter(ACTION_SCAN_RESULT)
        filter.addAction(ACTION_SCAN_FAILED)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mScanReceiver, filter)
    }

    /**
     * Pairs with the registration in onViewCreated, so results stop arriving once the view is
     * gone.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mScanReceiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        showStatus()
    }

    /**
     * Hiding and showing the tab through fragment transactions does not call onResume, so the
     * status is refreshed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showStatus()
    }

    /**
     * Reads everything from BluetoothOperation at call time and keeps no state of its own, so it
     * can run whenever the bond or the link may have changed. Bound means a non-empty stored
     * address, which differs from connected: bound but disconnected shows the settings panel with
     * the disconnected text.
     */
    private fun showStatus() {
        val view = view ?: return
        val bound = BluetoothOperation.isBind()
        view.findViewById<View>(R.id.ll_device_bind).visibility = if (bound) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.ll_device_settings).visibility = if (bound) View.VISIBLE else View.GONE
        // The connected text takes the stored watch name and the last battery report, e.g. 80 if
        // the watch last said 80; it shows 0 before any report.
        view.findViewById<TextView>(R.id.tv_device_status).text = if (BluetoothOperation.isConnected()) {
            getString(R.string.device_page_connected, ContextUtil.getDeviceNameNoClear(), BluetoothOperation.getBattery())
        } else {
            getString(if (bound) R.string.device_page_disconnected else R.string.device_page_no_watch)
        }
        // the scan hint goes once no scan runs (a bind stops it, and so does its timeout)
        val scanState = view.findViewById<TextView>(R.id.tv_device_scan_state)
        // Only the scanning hint is cleared. A failure or Bluetooth-off text stays until the next
        // scan.
        if (scanState.text.toString() == getString(R.string.device_page_scanning) && !ScannerV2.instance.isScanning) scanState.text = ""
    }

    /** Starts a scan; without Bluetooth or the scan permission it asks the user for them. */
    private fun scan() {
        // Rows of the earlier scan are removed before new results arrive.
        val view = view ?: return
        view.findViewById<LinearLayout>(R.id.ll_device_found).removeAllViews()
        val state = view.findViewById<TextView>(R.id.tv_device_scan_state)
        // Thanks to the &&, startScan runs only when Bluetooth is on. Its false answer takes the
        // else branch, as Bluetooth being off does. An empty filter list and null are passed, with
        // the default scan time.
        if (BluetoothUtils.isEnabledBluetooth(requireContext())
                && ScannerV2.instance.startScan(mutableListOf(), null, ScannerV2.DEFAULT_SCANNING_TIME)) {
            state.setText(R.string.device_page_scanning)
            // the hint goes when the scan's time is up
            state.postDelayed({ showStatus() }, ScannerV2.DEFAULT_SCANNING_TIME + 100)
        } else {
            state.setText(R.string.device_page_scan_off)
            // Android 12 and above ask for BLUETOOTH_SCAN and BLUETOOTH_CONNECT; earlier versions
            // ask for the location permissions. The request code is 1.
            requestPermissions(if (AndroidVersionUtil.hasAndroid12())
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
        }
    }

    /** A watch the scan found: a row that binds it when tapped. */
    @SuppressLint("MissingPermission")
    private fun addFound(device: BluetoothDevice, rssi: Int) {
        // Rows are added in the order broadcasts arrive, one row per broadcast.
        val list = view?.findViewById<LinearLayout>(R.id.ll_device_found) ?: return
        val row = TextView(requireContext(), null, 0, R.style.device_page_row)
        // A watch without an advertised name shows its address in the name's place, so the address
        // appears twice.
        row.text = getString(R.string.device_page_found, device.name ?: device.address, device.address, rssi)
        // The scan is stopped first, so the scanning hint is cleared when the tab shows again.
        // bind stores the address upper-cased and connects it at once.
        row.setOnClickListener {
            ScannerV2.instance.stopScan()
            BluetoothOperation.bind(device.address)
            list.removeAllViews()
            startActivity(Intent().setClassName(requireContext(), BIND_OK_SCREEN))
        }
        list.addView(row)
    }

    /** Tells the server the watch is unbound and forgets it. */
    private fun unbind() {
        // The device id comes from this user's binding history row for the watch name stored at
        // connect time. With no row it is sent as 0, and a missing serial number as an empty
        // string.
        val uid = UserConfig.getInstance().newUID
        val history = DataSupport.where("uid=? and device_name=?", uid.toString(),
                BluetoothDeviceInfoProvider.getCurrentDeviceName()).findFirst(TB_user_binding_history::class.java)
        val request = DeviceUnbindRequest(uid, history?.device_id ?: 0, BluetoothOperation.getDeviceInfo().sn ?: "")
        // The server's answer is ignored: both callbacks are empty, and the local unbind below
        // runs without waiting for it.
        NetFactory.getInstance().getClient(object : MyCallback<RetCode> {
            override fun onSuccess(t: RetCode?) {}

            override fun onFail(e: Throwable?) {}
        }).unbindDevice(request.createSignature())
        // This must come after the request is built. unbind resets the device info and clears the
        // stored watch name, so a request built afterwards would carry an empty serial number and
        // find no history row.
        BluetoothOperation.unbind()
        // The bond is gone, so the bind panel comes back.
        showStatus()
    }

    /**
     * Wires a row to an explicit intent for an activity of this app.
     */
    private fun open(view: View, id: Int, cls: Class<out Activity>) {
        view.findViewById<View>(id).setOnClickListener { startActivity(Intent(requireContext(), cls)) }
    }

    companion object {
        // what ScannerV2 broadcasts
        private const val ACTION_SCAN_RESULT = "com.pelmenex.app.ON_SCAN_RESULT"
        /**
         * These strings must match what ScannerV2 sends exactly. A mismatch only leaves the
         * receiver silent, with no error.
         */
        private const val ACTION_SCAN_FAILED = "com.pelmenex.app.ON_SCAN_FAILED"
        private const val EXTRA_DEVICE = "com.pelmenex.app.BLE_SCAN_RESULT_DEVICE"
        private const val EXTRA_RSSI = "com.pelmenex.app.BLE_SCAN_RESULT_RSSI"
        private const val EXTRA_FAILED_CODE = "com.pelmenex.app.BLE_SCAN_FAILED_CODE"

        // the binding pages of the sport module
        private const val MANUAL_BIND_SCREEN = "com.pelmenex.sport_module.ui.bind.MunalBindMacActivity"
        /**
         * Both pages are started by class name through setClassName, so nothing links them at
         * compile time. A rename or removal there shows up only at tap time, as
         * ActivityNotFoundException.
         */
        private const val BIND_OK_SCREEN = "com.pelmenex.sport_module.ui.bind.BindMacOkActivity"
    }
}
