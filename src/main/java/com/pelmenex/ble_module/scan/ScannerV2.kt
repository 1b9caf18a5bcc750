/*
 * Runs one shared Bluetooth device scan that stops itself after a timeout and republishes each
 * found device as a local broadcast. Every startScan overload ends in the four-argument version.
 * That version checks Bluetooth and permissions, stops any running scan, stores filters, mode and
 * duration, posts a timeout on the main-thread handler and calls scan. When hasAndroid5 holds it
 * uses BluetoothLeScanner with MyScanCallback, otherwise classic discovery with
 * MyScanBroadcastReceiver. Both send ON_SCAN_RESULT intents with the device and RSSI, and stopScan
 * clears the state shared between runs.
 */
package com.pelmenex.ble_module.scan

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.ble_module.utils.BluetoothUtils
import com.pelmenex.lib_common.utils.AndroidVersionUtil
import java.util.UUID
import kotlin.LazyThreadSafetyMode

/**
 * 扫描类，扫描所有的蓝牙设备，使用回调的形式。扫描结果以广播的形式发出
 * @property mBluetoothAdapter BluetoothAdapter?
 * @property mServiceUUID MutableList<UUID> 扫描过滤的服务UUID
 * @property mScanMode Int? 扫描模式
 * @property mScanningTime Long
 * @property isScanning Boolean
 */
class ScannerV2 private constructor() {

    /**
     * Bound to the main looper, so the timeout's stopScan runs on the main thread whichever thread
     * started the scan.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    var isScanning = false //是否正在扫描当中
        private set
    private var mScanMode: Int? = null //扫描模式
    private var mScanningTime: Long = DEFAULT_SCANNING_TIME //扫描时间，默认10s
    private var mServiceUUID = mutableListOf<UUID>() //需要扫描的服务UUID
    /**
     * Holds device names, not addresses, so two devices with the same name are reported once per
     * scan; only the LE callback uses it, and stopScan empties it.
     */
    private val mScanDeviceCache = mutableSetOf<String>() // 扫描到的设备

    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mBluetoothLeScanner: BluetoothLeScanner? = null
    private var mLeScanCallback: ScanCallback? = null
    private var mScanBroadcastReceiver: BroadcastReceiver? = null

    init {
        //初始化
        val manager = Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = manager.adapter
        // The scan path is chosen once here; scan and stopScan repeat the same version check, so
        // they use whichever of the callback or receiver was created.
        if (AndroidVersionUtil.hasAndroid5()) {
            //21以上用LE扫描
            mBluetoothLeScanner = mBluetoothAdapter?.bluetoothLeScanner
            mLeScanCallback = MyScanCallback()
        } else {
            //21以下用通用的扫描方式
            mScanBroadcastReceiver = MyScanBroadcastReceiver()
        }
    }

    //扫描超时
    private val mScanTimeoutRunnable = Runnable { stopScan() }

    //开始扫描
    fun startScan() {
        // An empty UUID list means scan builds no filters and every advertising device can be
        // reported.
        startScan(mutableListOf())
    }

    //根据UUID开始扫描
    fun startScan(uuids: List<UUID>) {
        // These shorter overloads drop the Boolean result, so a caller that needs to know whether
        // the scan started must use the four-argument version.
        startScan(uuids, null)
    }

    //根据UUID和扫描模式开始扫描
    fun startScan(uuids: List<UUID>, scanMode: Int?) {
        startScan(uuids, scanMode, DEFAULT_SCANNING_TIME)
    }

    //根据UUID、扫描模式、扫描时间开始扫描，时间超出会自动停止
    fun startScan(uuids: List<UUID>, scanMode: Int?, scanningTime: Long): Boolean {
        //检查蓝牙是否开启
        if (!BluetoothUtils.isEnabledBluetooth(Utils.getApp())) {
            LogUtils.i("开启扫描失败，未启动手机蓝牙")
            return false
        }

        //检查权限是否开启
        if (!isPermissionsGranted()) {
            return false
        }

        //当前是否在扫描状态，如果是先停悬扫描
        if (isScanning) {
            // Stopping first empties the name cache and, on the receiver path, unregisters the old
            // receiver before scan registers it again.
            stopScan()
        }

        //设置参数
        isScanning = true
        mServiceUUID = uuids.toMutableList()
        mScanMode = scanMode
        mScanningTime = scanningTime

        //启动一个定时检测扫描是否结束
        mHandler.removeCallbacks(mScanTimeoutRunnable)
        // The timeout is measured from now: with the default of 10000 ms, a scan begun at t=0 is
        // stopped at t=10000 unless stopScan is called earlier.
        mHandler.postDelayed(mScanTimeoutRunnable, mScanningTime)

        //开始扫描
        scan()

        return true
    }

    //停止扫描
    fun stopScan() {
        // With Bluetooth off the adapter calls are skipped, but isScanning, the name cache and the
        // pending timeout are still reset.
        val enabled = BluetoothUtils.isEnabledBluetooth(Utils.getApp())

        // On the receiver path the receiver is unregistered only while isScanning. This keeps a
        // repeated stopScan, such as the timeout firing after a manual stop, from unregistering a
        // receiver that is no longer registered, which throws IllegalArgumentException.
        if (AndroidVersionUtil.hasAndroid5()) {
            //5.0以上使用的LE扫描
            if (enabled) mBluetoothLeScanner?.stopScan(mLeScanCallback)

        } else {
            //5.0以下使用的广播接收者扫描
            if (isScanning) Utils.getApp().unregisterReceiver(mScanBroadcastReceiver)
            if (enabled) mBluetoothAdapter?.cancelDiscovery()
        }

        isScanning = false
        mScanDeviceCache.clear()
        mHandler.removeCallbacks(mScanTimeoutRunnable)
    }

    //检测扫描权限
    private fun isPermissionsGranted(): Boolean {
        // When hasAndroid12 is true only BLUETOOTH_SCAN is checked, otherwise both location
        // permissions are required; the first missing one is logged and ends the check with false.
        if (AndroidVersionUtil.hasAndroid12()) {
            //Android 12以上
            PERMISSIONS_31.forEach {
                if (!PermissionUtils.isGranted(it)) {
                    LogUtils.i("未获取权限$it")
                    return false
                }
            }
        } else {
            PERMISSIONS.forEach {
                if (!PermissionUtils.isGranted(it)) {
                    LogUtils.i("未获取权限$it")
                    return false
                }
            }
        }
        return true
    }

    private fun scan() {
        if (AndroidVersionUtil.hasAndroid5()) {
            //5.0以上，使用LE扫描
            val scanFilterList = mutableListOf<ScanFilter>()
            // Each UUID becomes its own ScanFilter; the LE scanner reports a device matching any
            // one filter, so two UUIDs widen the results rather than requiring both.
            mServiceUUID.forEach {
                val scanFilter = ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid(it)) //这里扫描过滤的是服务
                    .build()
                scanFilterList.add(scanFilter)
            }

            //设置扫描模式
            val scanMode = mScanMode ?: ScanSettings.SCAN_MODE_BALANCED
            val scanSettings = ScanSettings.Builder().setScanMode(scanMode).build()
            // The scanner is fetched again because the adapter returns null for it while Bluetooth
            // is off, which may have been the case when the singleton was created.
            mBluetoothLeScanner = mBluetoothAdapter?.bluetoothLeScanner
            mBluetoothLeScanner?.startScan(scanFilterList, scanSettings, mLeScanCallback)

        } else {
            //使用系统广播接收器来进行扫描
            val intentFilter = IntentFilter().apply {
                addAction(BluetoothDevice.ACTION_FOUND)
            }
            Utils.getApp().registerReceiver(mScanBroadcastReceiver, intentFilter)

            //开始扫描
            mBluetoothAdapter?.apply {
                if (isDiscovering) {
                    cancelDiscovery()
                }
                startDiscovery()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private inner class MyScanCallback : ScanCallback() {
        /**
         * Devices with no name, or a name already seen in this scan, are dropped. result is
         * non-null at the !! because the name was read from it.
         */
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            val device = result?.device
            val name = device?.name

            //发送扫描结果广播，同名设备只发送一次
            if (!name.isNullOrEmpty() && !mScanDeviceCache.contains(name)) {
                mScanDeviceCache.add(name)

                Bundle().apply {
                    putParcelable("com.pelmenex.app.BLE_SCAN_RESULT_DEVICE", device)
                    putInt("com.pelmenex.app.BLE_SCAN_RESULT_RSSI", result!!.rssi)
                }.also {
                    val localBroadcastManager =
                        LocalBroadcastManager.getInstance(Utils.getApp())
                    val intent = Intent("com.pelmenex.app.ON_SCAN_RESULT").apply {
                        putExtras(it)
                    }
                    localBroadcastManager.sendBroadcast(intent)
                }
            }
        }

        /**
         * A failure is only broadcast with its error code; isScanning stays true until the pending
         * timeout or a manual stopScan resets it.
         */
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            //发送扫描失败广播
            val localBroadcastManager = LocalBroadcastManager.getInstance(Utils.getApp())
            val intent = Intent("com.pelmenex.app.ON_SCAN_FAILED").apply {
                putExtra("com.pelmenex.app.BLE_SCAN_FAILED_CODE", errorCode)
            }
            localBroadcastManager.sendBroadcast(intent)
        }
    }

    @SuppressLint("MissingPermission")
    private inner class MyScanBroadcastReceiver : BroadcastReceiver() {
        /**
         * Unlike the LE callback, this path neither filters by name nor deduplicates, so one
         * device may be broadcast several times per discovery; a missing RSSI extra becomes 0.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                // Get the BluetoothDevice object from the Intent
                val device: BluetoothDevice? =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val rssi: Int = intent.getIntExtra(BluetoothDevice.EXTRA_RSSI, 0)

                device?.also {
                    Bundle().apply {
                        putParcelable("com.pelmenex.app.BLE_SCAN_RESULT_DEVICE", device)
                        putInt("com.pelmenex.app.BLE_SCAN_RESULT_RSSI", rssi)
                    }.also {
                        val localBroadcastManager =
                            LocalBroadcastManager.getInstance(Utils.getApp())
                        val intent = Intent("com.pelmenex.app.ON_SCAN_RESULT").apply {
                            putExtras(it)
                        }
                        localBroadcastManager.sendBroadcast(intent)
                    }
                }
            }
        }
    }

    companion object {
        //默认扫描时间，超时后自动停止
        const val DEFAULT_SCANNING_TIME = 10 * 1000L

        /**
         * Created on first access under a lock, and the private constructor makes this the only
         * instance, so all callers share one scan state.
         */
        val instance: ScannerV2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ScannerV2()
        }

        //使用的权限
        private val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        private val PERMISSIONS_31 = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN
        )
    }

}
