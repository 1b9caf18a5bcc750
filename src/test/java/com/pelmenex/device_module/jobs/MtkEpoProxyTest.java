package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmenex.device_module.common.Bluetooth.CommandOperation;
import com.pelmenex.device_module.device_gps.mtk.MtkEpoProxy;
import com.pelmenex.lib_common.utils.PrefUtil;
import com.pelmenex.sport_module.service.DataNetService;
import com.pelmenex.sport_module.service.IntentSendUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/**
 * J23: the P9J1 reports its GPS chip on connecting; the EPO files the sync service's download pass
 * fetches for it from the server go to the watch after its history sync: offline, MGA, online.
 */
@RunWith(RobolectricTestRunner.class)
public class MtkEpoProxyTest {

    @Test
    public void downloadedFilesAreWrittenToTheWatch() throws InterruptedException {
        BackendStandIn.start();
        Watch.connect("P9J1-5C02", "P9J1", WatchDevice.PROTOCOL_MTK);
        // The service is created before the download intent is sent and destroyed at the end of
        // the test.
        ServiceController<DataNetService> service = Robolectric.buildService(DataNetService.class).create();
        IntentSendUtils.sendDownloadAll(RuntimeEnvironment.getApplication());
        java.io.File online = new java.io.File(com.pelmenex.data_link.Constants.FilePath.ROOT, "Demo Fitness/epo/P9J1online.ubx");
        // The online file appearing is the sign the download pass got that far; it is polled up to
        // 100 times at 100 each.
        for (int i = 0; i < 100 && !online.exists(); i++) Watch.pump(100);
        Watch.pump(500);

        CommandOperation.syncDeviceData();
        // Waits up to 40 pumps of 1000 for the history sync and the EPO transfer after it.
        for (int i = 0; i < 40 && CommandOperation.isSync(); i++) Watch.pump(1000);
        assertFalse(CommandOperation.isSync());
        assertTrue(Watch.codesWritten().contains(WatchDevice.EPO_START));
        assertTrue(Watch.codesWritten().contains(WatchDevice.EPO_MGA));
        // A positive timestamp shows the transfer was recorded as done.
        assertTrue(PrefUtil.getLong(RuntimeEnvironment.getApplication(), "com.pelmenex.firmware_LAST_AGPS_TIMESTAMP") > 0);
        service.destroy();
    }

    @Test
    public void failedTransferIsNotKeptAsDone() throws InterruptedException {
        BackendStandIn.start();
        Watch.connect("P1EM-0A11", "P1EM", WatchDevice.PROTOCOL_MTK);
        CommandOperation.syncDeviceData();
        // Pumps until the EPO start frame has been written, for at most 40000.
        Watch.pumpUntil(() -> Watch.codesWritten().contains(WatchDevice.EPO_START), 40000);
        assertTrue(Watch.codesWritten().contains(WatchDevice.EPO_START));
        MtkEpoProxy.Companion.getInstance().notifyDownloadResult(0); // the SDK reports the transfer failed
        Watch.pump(500);
        assertFalse(CommandOperation.isSync());
        // The timestamp stays 0, so the failed transfer is not recorded as done.
        assertEquals(0, PrefUtil.getLong(RuntimeEnvironment.getApplication(), "com.pelmenex.firmware_LAST_AGPS_TIMESTAMP"));
    }
}
