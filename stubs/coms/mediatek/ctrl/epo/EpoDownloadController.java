/*
 * Stand-in for MediaTek's EPO transfer controller in the watch's Bluetooth SDK (no registry
 * serves it). It carries files (EPO offline/online data, QR-code images) to the stand-in watch
 * (standin.watch.WatchDevice) and hands the watch's answers to every registered listener.
 */
package coms.mediatek.ctrl.epo;

import standin.watch.WatchDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EpoDownloadController {

    private static final EpoDownloadController INSTANCE = new EpoDownloadController();

    private static final List<EpoDownloadChangeListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static EpoDownloadController getInstance() {
        return INSTANCE;
    }

    public static void addListener(EpoDownloadChangeListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(EpoDownloadChangeListener listener) {
        LISTENERS.remove(listener);
    }

    private EpoDownloadController() {
        WatchDevice watch = WatchDevice.getInstance();
        watch.setFileListener(new WatchDevice.FileListener() {
            @Override
            public void onFileResult(int result) {
                for (EpoDownloadChangeListener l : LISTENERS) l.notifyDownloadResult(result);
            }

            @Override
            public void onFileProgress(float percent) {
                for (EpoDownloadChangeListener l : LISTENERS) l.notifyProgressChanged(percent);
            }
        });
        watch.addListener(new WatchDevice.Listener() {
            @Override
            public void onConnectionChanged(boolean connected) {
                for (EpoDownloadChangeListener l : LISTENERS) l.notifyConnectionChanged(connected ? 2 : 0);
            }

            @Override
            public void onPacket(byte[] packet) {
            }
        });
    }

    public void writeEpoOfflineBytes(byte[] bytes) {
        WatchDevice.getInstance().receiveFile(bytes);
    }

    public void writeEpoOnlineBytes(byte[] bytes) {
        WatchDevice.getInstance().receiveFile(bytes);
    }

    public void writeQRCodeBytes(byte[] bytes) {
        WatchDevice.getInstance().receiveFile(bytes);
    }
}
