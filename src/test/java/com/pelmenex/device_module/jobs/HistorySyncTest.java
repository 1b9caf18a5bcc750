package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmenex.data_link.encryption.TB_encryption_index_table;
import com.pelmenex.data_link.sleep_data.ModuleRouteSleepService;
import com.pelmenex.data_link.sport_data.Bp_data_sport;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.CommandOperation;
import com.pelmenex.device_module.common.sql.ProtoBuf_index_80;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.model.ActiveTodayModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.watch.WatchDevice;

/**
 * J24: history sync from the watch: the MTK index tables, the ProtoBuf range rules, and the
 * history of ZG and Zeroner watches where its readers find it.
 */
@RunWith(RobolectricTestRunner.class)
public class HistorySyncTest {

    @Test
    public void mtkSyncRequestsEachIndexTableOnce() throws InterruptedException {
        Watch.connect("P1EM-0A11", "P1EM", WatchDevice.PROTOCOL_MTK);
        CommandOperation.syncDeviceData();
        CommandOperation.syncDeviceData(); // a second request while syncing adds nothing
        // A fixed 13000 pump rather than polling isSync, so the time also covers the work that
        // runs after the sync itself.
        Watch.pump(13000);
        assertFalse(CommandOperation.isSync()); // the EPO update that follows has ended too
        List<Integer> tables = new ArrayList<>();
        // Byte 1 of each written frame is compared with the index-table command, and byte 4 names
        // the table. Masking with 0xFF reads each byte as 0 to 255 so it compares with the int
        // constants.
        for (byte[] f : WatchDevice.getInstance().getWritten()) {
            if ((f[1] & 0xFF) == WatchDevice.MTK_INDEX_TABLE) tables.add(f[4] & 0xFF);
        }
        // Seven tables, each once and in this order, even though syncDeviceData was called twice.
        assertEquals(List.of(0x61, 0x62, 0x64, 0x6A, 0x6B, 0x6C, 0x6E), tables);
    }

    @Test
    public void mtkSyncKeepsTheRangesAndStoresTheirRecords() throws InterruptedException {
        WatchDevice watch = WatchDevice.getInstance();
        watch.clearHistory();
        watch.addHistory(0x06, 5, 7, (int) (System.currentTimeMillis() / 1000) - 3600); // two SpO2 records (table 62)
        Watch.connect("P9J1-5C02", "P9J1", WatchDevice.PROTOCOL_MTK);
        // the second sync finds the range fetched and asks for nothing
        for (int sync = 0; sync < 2; sync++) {
            CommandOperation.syncDeviceData();
            for (int i = 0; i < 20 && CommandOperation.isSync(); i++) Watch.pump(500);
        }
        assertFalse(CommandOperation.isSync());
        assertEquals(1, Collections.frequency(Watch.codesWritten(), 0x21)); // HIS_DATA
        ProtoBuf_index_80 range = DataSupport.findFirst(ProtoBuf_index_80.class);
        // The four fields are joined into one string. 98 is 0x62, the SpO2 table, with start 5,
        // end 7 and isFinish 1.
        assertEquals("98:5-7:1", range.getIndexType() + ":" + range.getStart_idx() + "-" + range.getEnd_idx() + ":" + range.getIsFinish());
        // Two rows for this device name, matching the two records in the range 5 to 7.
        assertEquals(2, DataSupport.where("data_from=?", "P9J1-5C02").find(TB_spo2_data.class).size());
        watch.clearHistory();
    }

    @Test
    public void emptyAndShortRangesStoreNoRows() throws InterruptedException {
        WatchDevice watch = WatchDevice.getInstance();
        watch.clearHistory();
        // Three days back, with each range 600 seconds after the one before, so every range lies
        // in the past.
        int day = (int) (System.currentTimeMillis() / 1000) - 3 * 86400;
        watch.addHistory(0x09, 10, 10, day);          // empty range
        watch.addHistory(0x09, 10, 20, day + 600);
        watch.addHistory(0x0A, 0, 105, day + 1200);   // ECG shorter than 106 records
        watch.addHistory(0x0A, 200, 306, day + 1800);
        watch.addHistory(0x0B, 0, 44, day + 2400);    // PPG shorter than 45 records
        Watch.connect("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        // The first sync learns which tables the watch keeps (ECG and PPG), the second fetches them.
        for (int sync = 0; sync < 2; sync++) {
            CommandOperation.syncDeviceData();
            Watch.pump(1000);
            // The first 1000 pump comes before the loop; without it the loop could end at once if
            // isSync has not yet turned true.
            for (int i = 0; i < 40 && CommandOperation.isSync(); i++) Watch.pump(1000);
        }
        assertFalse(CommandOperation.isSync());
        Watch.pump(1000);
        List<String> rows = new ArrayList<>();
        for (TB_encryption_index_table t : DataSupport.findAll(TB_encryption_index_table.class)) {
            rows.add(t.getType() + ":" + t.getStart_seq() + "-" + t.getEnd_seq());
        }
        // findAll's row order is not relied on. The strings sort as text, so "10:…" comes before
        // "9:…".
        java.util.Collections.sort(rows);
        // Only the non-empty type 9 range (10 to 20) and the ECG range of 106 records (200 to 306)
        // are stored. The empty range, the 105-record ECG range and the whole 44-record PPG range
        // leave no row.
        assertEquals(List.of("10:200-306", "9:10-20"), rows);
        rows.clear();
        for (ProtoBuf_index_80 t : DataSupport.findAll(ProtoBuf_index_80.class)) {
            rows.add(t.getIndexType() + ":" + t.getStart_idx() + "-" + t.getEnd_idx());
        }
        java.util.Collections.sort(rows);
        // The ProtoBuf range table holds exactly the same two ranges as the encryption index.
        assertEquals(List.of("10:200-306", "9:10-20"), rows);
        watch.clearHistory();
    }

    /** Today's steps as the step feedback screen gets them from the Sport tab's menu. */
    private static int watchStepsToday() {
        DateUtil today = new DateUtil();
        float sum = 0;
        for (float h : new ActiveTodayModelImpl().getAllData(UserConfig.getInstance().getNewUID(), today.getYear(),
                today.getMonth(), today.getDay(), UserConfig.getInstance().getDevice(), false).getStep_value_every_h()) {
            sum += h;
        }
        return (int) sum;
    }

    @Test
    public void protoBufHealthRecordsGiveTheirStepsOnce() throws InterruptedException {
        // The default zone's offset in milliseconds, divided down to seconds, is added to
        // getZeroTime() for the records' start time.
        int zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        WatchDevice watch = WatchDevice.getInstance();
        watch.clearHistory();
        watch.addHistory(0x00, 1, 4, (int) new DateUtil().getZeroTime() + zone); // 3, 6 and 9 steps
        Watch.connect("Lite SE-3B10", "LITESE", WatchDevice.PROTOCOL_PROTOBUF); // records unencrypted
        for (int sync = 0; sync < 2; sync++) {
            DataSupport.deleteAll(ProtoBuf_index_80.class); // the second sync fetches the same records again
            CommandOperation.syncDeviceData();
            Watch.pump(1000);
            for (int i = 0; i < 40 && CommandOperation.isSync(); i++) Watch.pump(1000);
        }
        watch.clearHistory();
        // 18 is 3 + 6 + 9. The records fetched a second time after the index rows were deleted are
        // not counted twice.
        assertEquals(18, watchStepsToday());
    }

    @Test
    public void zgSyncStoresBloodPressureStepsAndSleepForTheirReaders() throws InterruptedException {
        int midnight = (int) new DateUtil().getZeroTime();
        // Three hours before midnight, so the reading falls on the previous day.
        int reading = midnight - 3 * 3600;
        WatchDevice watch = WatchDevice.getInstance();
        watch.clearHistory();
        // Two step entries 900 seconds apart, 400 + 350 = 750 steps today.
        watch.addSteps(midnight, 400);
        watch.addSteps(midnight + 900, 350);
        watch.addBloodPressure(reading, 126, 82);
        watch.addSleep(midnight - 2 * 3600, 2, 1, 1, 3);
        Watch.connect("ZG-B20-4411", "B20", WatchDevice.PROTOCOL_ZG);
        CommandOperation.syncDeviceData();
        Watch.pump(1000);
        // History is cleared before the asserts, so the values checked come from what the sync
        // stored.
        watch.clearHistory();
        assertEquals(750, watchStepsToday());
        List<Bp_data_sport> bp = ModuleRouteSportService.getInstance().getDataBlood(UserConfig.getInstance().getNewUID());
        // One blood pressure reading, with its time and systolic and diastolic values kept as
        // sent.
        assertEquals(1, bp.size());
        assertEquals(reading, bp.get(0).getBpTime());
        assertEquals(126, bp.get(0).getSbp());
        assertEquals(82, bp.get(0).getDbp());
        List<ModuleRouteSleepService.Content> nights = ModuleRouteSleepService.getInstance()
                .getUnUploadSleepDatas(UserConfig.getInstance().getNewUID()).getContent();
        // One night, from two hours before midnight to 20 × 60 = 1200 seconds later.
        assertEquals(1, nights.size());
        assertEquals(midnight - 2 * 3600, nights.get(0).getStart_time());
        assertEquals(midnight - 2 * 3600 + 20 * 60, nights.get(0).getEnd_time());
    }

    @Test
    public void zeronerSyncStoresStepsAndOneNightPerSleep() throws InterruptedException {
        int midnight = (int) new DateUtil().getZeroTime();
        WatchDevice watch = WatchDevice.getInstance();
        watch.clearHistory();
        // 610 steps half an hour after midnight, the only step entry, so today's total is 610.
        watch.addSteps(midnight + 1800, 610);
        watch.addSleep(midnight - 600, 2, 2, 1, 3, 2); // 23:50 to 00:15
        Watch.connect("Zeroner-I7-51", "I7", WatchDevice.PROTOCOL_ZERONER);
        CommandOperation.syncDeviceData();
        CommandOperation.syncDeviceData(); // the same records again add nothing
        Watch.pump(1000);
        watch.clearHistory();
        assertEquals(610, watchStepsToday());
        List<ModuleRouteSleepService.Content> nights = ModuleRouteSleepService.getInstance()
                .getUnUploadSleepDatas(UserConfig.getInstance().getNewUID()).getContent();
        // One night even though the same sleep record was synced twice.
        assertEquals(1, nights.size());
        // Starts at midnight − 600 (23:50) and ends at midnight + 900 (00:15).
        assertEquals(midnight - 600, nights.get(0).getStart_time());
        assertEquals(midnight + 15 * 60, nights.get(0).getEnd_time());
        assertEquals(new DateUtil().getSyyyyMMddDate(), nights.get(0).getDate()); // the day it ends
    }
}
