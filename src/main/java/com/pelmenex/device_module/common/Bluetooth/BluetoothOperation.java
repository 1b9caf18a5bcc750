package com.pelmenex.device_module.common.Bluetooth;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.pelmenex.ble_module.base.BaseDataReceiveHandler;
import com.pelmenex.ble_module.model.FMdeviceInfo;
import com.pelmenex.ble_module.mtk_ble.MTKDataReceiveHandler;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothDataReceiver;
import com.pelmenex.device_module.common.Bluetooth.receiver.ParsedHistoryReceiver;
import com.pelmenex.device_module.device_message_push.PhoneStateReceiver;
import com.pelmenex.lib_common.utils.PrefUtil;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.watch.WatchDevice;

/**
 * The link to the bound watch. bind() keeps the address of the watch the user picked (found by a
 * scan or typed in) and connects it; the first use of this class connects the watch bound before
 * (the watch stand-in takes the place of the Bluetooth stack), and the link keeps reconnecting
 * after a drop unless setNeedReconnect(false) was called. No other watch is connected. What the
 * link reports goes to the registered BluetoothCallbackReceivers and, as data, to
 * BluetoothDataReceiver; connection errors go to the receive handler of the watch's kind.
 */
public class BluetoothOperation {

    private static final long RECONNECT_DELAY = 10_000;

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final List<BluetoothCallbackReceiver> sReceivers = new CopyOnWriteArrayList<>();
    private static boolean sNeedReconnect = true;
    private static int sConnectionPriority;
    private static FMdeviceInfo sDeviceInfo = new FMdeviceInfo();
    private static int sBattery;

    static {
        sReceivers.add(PhoneStateReceiver.Companion.getInstance());
        sReceivers.add(new ParsedHistoryReceiver());
        WatchDevice watch = WatchDevice.getInstance();
        watch.addListener(new WatchDevice.Listener() {
            @Override
            public void onConnectionChanged(boolean connected) {
                sHandler.post(() -> handleConnectionChanged(connected));
            }

            @Override
            public void onPacket(byte[] packet) {
                BluetoothDataReceiver.INSTANCE.onReceive(packet);
            }

            @Override
            public void onConnectError(int status) {
                sHandler.post(() -> handleConnectError(status));
            }
        });
        connectBound();
    }

    /** Connects the bound watch, if there is one. */
    private static void connectBound() {
        String mac = getBoundAddress();
        if (!mac.isEmpty()) {
            WatchDevice.getInstance().connect(mac);
        }
    }

    /** The Bluetooth address of the bound watch, "" when none is bound. */
    private static String getBoundAddress() {
        String mac = UserConfig.getInstance().getDev_mac();
        return mac == null ? "" : mac;
    }

    /** Binds the watch with this Bluetooth address and connects it. */
    public static void bind(String mac) {
        UserConfig.getInstance().setDev_mac(mac.toUpperCase(Locale.ROOT));
        setNeedReconnect(true);
        connectBound();
    }

    /** Forgets the bound watch: the link goes down and stays down, and its name and address are cleared. */
    public static void unbind() {
        setNeedReconnect(false);
        sDeviceInfo = new FMdeviceInfo();
        UserConfig.getInstance().setDev_mac("");
        PrefUtil.save(Utils.getApp(), BluetoothDeviceInfoProvider.KEY_DEVICE_NAME, "");
        WatchDevice.getInstance().disconnect();
    }

    private static void handleConnectionChanged(boolean connected) {
        LogUtils.iTag("BLE", "connected: " + connected);
        if (connected) {
            sHandler.removeCallbacks(sReconnect);
            BluetoothDataReceiver.INSTANCE.onConnected();
        } else if (sNeedReconnect) {
            sHandler.postDelayed(sReconnect, RECONNECT_DELAY);
        }
        for (BluetoothCallbackReceiver receiver : sReceivers) {
            receiver.connectStatue(connected);
        }
    }

    /** A connection attempt failed: the error is reported, and the link tries again later. */
    private static void handleConnectError(int status) {
        BaseDataReceiveHandler handler = WatchDevice.getInstance().getProtocol() == WatchDevice.PROTOCOL_MTK
                ? new MTKDataReceiveHandler(Utils.getApp()) : new BaseDataReceiveHandler(Utils.getApp());
        handler.onBluetoothError(status);
        if (sNeedReconnect) {
            sHandler.removeCallbacks(sReconnect);
            sHandler.postDelayed(sReconnect, RECONNECT_DELAY);
        }
    }

    private static final Runnable sReconnect = () -> {
        if (sNeedReconnect && !isConnected()) {
            connectBound();
        }
    };

    /** Called once the watch has told who it is, after every connection. */
    public static void dispatchBluetoothInit() {
        for (BluetoothCallbackReceiver receiver : sReceivers) {
            receiver.onBluetoothInit();
        }
    }

    public static List<BluetoothCallbackReceiver> getCallbackReceivers() {
        return sReceivers;
    }

    public static void addCallbackReceiver(BluetoothCallbackReceiver receiver) {
        if (!sReceivers.contains(receiver)) {
            sReceivers.add(receiver);
        }
    }

    public static void removeCallbackReceiver(BluetoothCallbackReceiver receiver) {
        sReceivers.remove(receiver);
    }

    public static boolean isConnected() {
        return WatchDevice.getInstance().isConnected();
    }

    /** A watch has been bound to this phone. */
    public static boolean isBind() {
        return !getBoundAddress().isEmpty();
    }

    public static boolean isProtoBuf() {
        return isConnected() && WatchDevice.getInstance().getProtocol() == WatchDevice.PROTOCOL_PROTOBUF;
    }

    public static boolean isMtk() {
        return isConnected() && WatchDevice.getInstance().getProtocol() == WatchDevice.PROTOCOL_MTK;
    }

    /** Whether the link comes back by itself after a drop (off after a power-off). */
    public static void setNeedReconnect(boolean needReconnect) {
        sNeedReconnect = needReconnect;
        if (!needReconnect) {
            sHandler.removeCallbacks(sReconnect);
        }
    }

    /** One of BluetoothGatt.CONNECTION_PRIORITY_*; high while a measurement streams data. */
    public static void requestConnectionPriority(int priority) {
        sConnectionPriority = priority;
        LogUtils.iTag("BLE", "connection priority " + priority);
    }

    /** Address, serial number and firmware version the watch reported. */
    public static FMdeviceInfo getDeviceInfo() {
        return sDeviceInfo;
    }

    public static void setDeviceInfo(FMdeviceInfo info) {
        sDeviceInfo = info;
    }

    /** Battery level in percent, as the watch last reported it. */
    public static int getBattery() {
        return sBattery;
    }

    public static void setBattery(int battery) {
        sBattery = battery;
    }
}
