/*
 * Stand-in for the listener interface of MediaTek's EPO (GPS assistance) transfer controller in
 * the watch's Bluetooth SDK, which no registry serves. Only the members the app calls.
 */
package coms.mediatek.ctrl.epo;

public interface EpoDownloadChangeListener {

    /** Transfer progress, 0..1. */
    void notifyProgressChanged(float percent);

    /** What the watch asks for: 0 failed, 1 auto file, 2 offline file, 3 online file. */
    void notifyDownloadResult(int result);

    void notifyConnectionChanged(int state);
}
