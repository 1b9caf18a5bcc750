/*
 * Connects the WatchDevice through Watch.connect with the protobuf protocol and opens
 * ShutdownActivity in RESET mode. After OK is tapped, it checks that the screen finishes and that
 * the first frame code written to the watch is RESET. It also checks that the watch drops the link
 * and that BluetoothOperation reports a connection again after more looper time.
 */
package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.device_shutdown.ShutdownActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.watch.WatchDevice;

/** J17: the reset screen sends the reset command; the watch restarts and the link comes back. */
@RunWith(RobolectricTestRunner.class)
public class ShutdownActivityTest {

    @Test
    public void resetGoesToTheWatchAndTheLinkComesBack() throws InterruptedException {
        WatchDevice watch = Watch.connect("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        ShutdownActivity activity = Robolectric.buildActivity(ShutdownActivity.class,
                ShutdownActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), ShutdownActivity.RESET))
                .setup().get();
        // In RESET mode the screen's text view shows the shutdown_text_2 string.
        assertEquals(activity.getString(R.string.shutdown_text_2),
                ((TextView) activity.findViewById(R.id.text)).getText().toString());
        activity.findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());
        Watch.pump(300);
        // Watch.connect cleared the written frames after binding, so index 0 is the first frame
        // sent after the tap.
        assertEquals(Integer.valueOf(WatchDevice.RESET), Watch.codesWritten().get(0));
        assertFalse(watch.isConnected());
        // The reconnect is given 6 000 ms of looper time after the watch restarts.
        Watch.pump(6000);
        assertTrue(BluetoothOperation.isConnected());
    }
}
