/*
 * Robolectric tests of DataNetService. Before each test the service is created and started. Each
 * test then stores rows in the LitePal tables or on BackendStandIn, fires the service's local
 * broadcast actions, directly or through IntentSendUtils, and polls with await until rows carry
 * their upload flag or come back. Most tests run both ways: upload, check the server record
 * through BackendStandIn.uploads, delete the local rows as a new phone would lack them, download
 * and compare. Some first connect a simulated watch through Watch to produce the synced rows. The
 * backend is started once and stays up; the uid in preferences picks the user.
 */
package com.pelmenex.sport_module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.pelmenex.data_link.Constants;
import com.pelmenex.data_link.TB_LifteStyle_base;
import com.pelmenex.data_link.TB_sms_limit;
import com.pelmenex.data_link.TB_spo2_rawdata_status;
import com.pelmenex.data_link.apg.TB_apg_history;
import com.pelmenex.data_link.apg.TB_ppg_data;
import com.pelmenex.data_link.apg.TB_ppg_index_table;
import com.pelmenex.data_link.encryption.TB_encryption;
import com.pelmenex.data_link.encryption.TB_encryption_index_table;
import com.pelmenex.data_link.rri.TB_rri_file_apnea;
import com.pelmenex.data_link.stress.TB_stress_history;
import com.pelmenex.data_link.temp.TB_temper;
import com.pelmenex.data_link.user_pre.TB_user_binding_history;
import com.pelmenex.data_link.bia.TB_bia_data;
import com.pelmenex.data_link.bia.TB_bia_history;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.weight.ScaleBodyFat;
import com.pelmenex.device_module.common.Bluetooth.CommandOperation;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.common.route.EcgRouteProvider;
import com.pelmenex.device_module.common.sql.TB_BP_data;
import com.pelmenex.device_module.common.sql.TB_DeviceSettings;
import com.pelmenex.device_module.common.sql.TB_af_result;
import com.pelmenex.device_module.common.sql.TB_ecg_data;
import com.pelmenex.device_module.common.sql.TB_heart_hours;
import com.pelmenex.device_module.common.sql.TB_fatigue_history;
import com.pelmenex.device_module.common.sql.TB_rri_data;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.device_module.common.sql.Tb_mood;
import com.pelmenex.device_module.common.sql.sleep.TB_SLEEP_Final_DATA;
import com.pelmenex.device_module.common.sql.TB_sos_person_info;
import com.pelmenex.device_module.guardian.mvp.model.GuardianUploadBean;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.utils.PrefUtil;
import com.pelmenex.sport_module.pojo.data.TodayEcgItem;
import com.pelmenex.sport_module.pojo.data.TodayWeightItem;
import com.pelmenex.sport_module.ui.ecg.EcgDataHolder;
import com.pelmenex.sport_module.ui.Watch;

import net.brirerel.models.db.RRiSequence;
import net.brirerel.models.db.Session;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import io.reactivex.plugins.RxJavaPlugins;

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/**
 * J44: the sync service, started as the app starts it, runs the jobs of the local broadcasts
 * IntentSendUtils sends against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DataNetServiceTest {

    /**
     * User id written to preferences before the service starts; local queries and server lookups
     * filter on it unless a test switches to a new account.
     */
    private static final long UID = 7441;
    /**
     * Device name stored as data_from or device_name on rows, and set as the current watch in
     * several tests.
     */
    private static final String DEV = "Health Band-7C21";
    private Application app;
    private ServiceController<DataNetService> service;

    @BeforeClass
    public static void startBackend() {
        // before the REST client reads its base URL; left running for the other classes of the run
        BackendStandIn.start();
    }

    @Before
    public void startService() {
        app = RuntimeEnvironment.getApplication();
        // Written before the service is created, so its jobs run for this user.
        new PreferenceUtility(app).updateLongValueWithKey("uid", UID);
        // startCommand with flags 0 and start id 1 delivers a start as the app does; each test's
        // broadcasts then go to this running service.
        service = Robolectric.buildService(DataNetService.class).create().startCommand(0, 1);
    }

    /** Stops the service and lets its last answers land before the next test's app starts. */
    @After
    public void stopService() throws InterruptedException {
        // Destroying the service first, then ten looper turns below let answers already on their
        // way be handled before the next test's app starts.
        service.destroy();
        // The counter sits in an array because the lambda may only capture effectively final
        // locals; done turns true on its eleventh check, after ten turns of 50 ms, about 0.5 s.
        int[] turns = {0};
        await(() -> ++turns[0] > 10);
    }

    /** Runs the main looper and lets the IO threads work until done holds (at most 20 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 400 turns of 50 ms, about 20 s; it returns without failing on a timeout, so each
        // test follows it with its own assertion.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs the main-thread work posted by whatever made done true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(String action) {
        // A local broadcast reaches only receivers registered in this process, here the running
        // service.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(action));
    }

    /** Rows of table c of the user (and the further condition and its values). */
    private static int count(Class<?> c, String where, String... args) {
        // Builds LitePal's where array: index 0 always starts with uid=?, index 1 holds UID as a
        // string, and the caller's values follow. For example count(TB_apg_history.class,
        // "device_name=?", DEV) queries "uid=? and device_name=?" with UID and DEV; an empty where
        // leaves just "uid=?".
        String[] all = new String[args.length + 2];
        all[0] = "uid=?" + (where.isEmpty() ? "" : " and " + where);
        all[1] = "" + UID;
        System.arraycopy(args, 0, all, 2, args.length);
        return DataSupport.where(all).find(c).size();
    }

    @Test
    public void biaRecordGoesUpAndComesBackAsHistory() throws InterruptedException {
        long now = System.currentTimeMillis();
        TB_bia_data record = new TB_bia_data();
        record.setUid(UID);
        record.setTime_stamp(now);
        record.setAge(35);
        record.setHeight(172f);
        record.setWeight(70.5f);
        record.setDevice_name("Health Band-7C21");
        record.setResistance(520);
        record.setReactance(62);
        // This date text is what the downloaded history returns as reg_date, which the last
        // assertion compares.
        record.setDate(new DateUtil(now, false).getY_M_D_H_M_S());
        record.setGender("M");
        record.save();

        IntentSendUtils.sendUploadBia(app);
        // The row's upload flag turning 1 shows the service handled the answer; only then is the
        // server's single record checked.
        await(() -> DataSupport.where("uid=? and upload=1", "" + UID).find(TB_bia_data.class).size() == 1);
        assertEquals(1, BackendStandIn.uploads(UID, "bia").size());
        assertEquals(1, DataSupport.where("uid=? and upload=1", "" + UID).find(TB_bia_data.class).size());

        IntentSendUtils.sendDownloadBIA(app);
        // The download stores history rows, not TB_bia_data, so the wait is on TB_bia_history.
        await(() -> DataSupport.where("uid=?", "" + UID).find(TB_bia_history.class).size() > 0);
        List<TB_bia_history> history = DataSupport.where("uid=?", "" + UID).find(TB_bia_history.class);
        assertEquals(1, history.size());
        assertEquals(record.getDate(), history.get(0).getReg_date());
    }

    @Test
    public void failedBloodUploadKeepsRowsForTheNextTryAndDownloadRestoresThem() throws InterruptedException {
        // One hour ago, in seconds; the value is compared exactly after the round trip.
        long bpTime = System.currentTimeMillis() / 1000 - 3600;
        TB_BP_data row = new TB_BP_data();
        row.setUid(UID);
        row.setDataFrom("Health Band-7C21");
        row.setSbp(128);
        row.setDbp(83);
        row.setBpTime(bpTime);
        row.save();

        // the server fails on the request (its kept rows are unreadable): the row stays unsent
        BackendStandIn.store().add(UID, "blood", new JsonPrimitive("unreadable"));
        // Request count before the send, so the test can wait for the failing call itself, since
        // no row change follows it.
        int served = BackendStandIn.requestCount();
        send(DataNetService.UPLOAD_BP_ACTION);
        await(() -> BackendStandIn.requestCount() > served);
        // Extra time for the failed answer to be handled before checking that isupload is still 0
        // on every row.
        Thread.sleep(300);
        assertEquals(0, DataSupport.where("uid=? and isupload=1", "" + UID).find(TB_BP_data.class).size());

        // With the unreadable kept row gone, the next request succeeds.
        BackendStandIn.store().setRows(UID, "blood", new ArrayList<>());
        send(DataNetService.UPLOAD_BP_ACTION);
        await(() -> DataSupport.where("uid=? and isupload=1", "" + UID).find(TB_BP_data.class).size() == 1);
        assertEquals(1, DataSupport.where("uid=? and isupload=1", "" + UID).find(TB_BP_data.class).size());
        // The server record carries the row's values, here sbp 128.
        assertEquals(128, BackendStandIn.uploads(UID, "blood").get(0).getAsJsonObject().get("sbp").getAsInt());

        // a new phone: the download stores the reading again, once
        DataSupport.deleteAll(TB_BP_data.class);
        // The download is sent after deleting every local row, so whatever comes back is from the
        // server.
        send(DataNetService.DOWN_BLOOD_ACTION);
        await(() -> DataSupport.where("uid=?", "" + UID).find(TB_BP_data.class).size() > 0);
        List<TB_BP_data> back = DataSupport.where("uid=?", "" + UID).find(TB_BP_data.class);
        assertEquals(1, back.size());
        assertEquals(bpTime, back.get(0).getBpTime());
        assertEquals(83, back.get(0).getDbp());
        // The row that comes back is already marked uploaded, so it is not sent again.
        assertEquals(1, back.get(0).getIsupload());
    }

    @Test
    public void unsentHeartRateDaysGoUpAndADownloadStoresThemAgain() throws InterruptedException {
        // Current watch set to the device named in the day row's data_from.
        UserConfig.getInstance().setDevice("Lite SE-3B10");
        DateUtil yesterday = new DateUtil();
        yesterday.addDay(-1);
        TB_heart_hours day = new TB_heart_hours();
        day.setUid(UID);
        day.setData_from("Lite SE-3B10");
        day.setDate(yesterday.getSyyyyMMddDate());
        // Record date is yesterday's midnight, paired with yesterday's date text above.
        day.setRecord_date(yesterday.getZeroTime());
        day.setDetail("[12,70,502,72]"); // from 12:00: 70 three minutes, then 72
        day.save();

        send(DataNetService.UPLOAD_HOURS_HEART_RATE_ACTION);
        await(() -> DataSupport.where("uid=? and upload=1", "" + UID).find(TB_heart_hours.class).size() == 1);
        assertEquals(1, DataSupport.where("uid=? and upload=1", "" + UID).find(TB_heart_hours.class).size());
        List<JsonElement> sent = BackendStandIn.uploads(UID, "heart/hours");
        assertEquals(1, sent.size());
        // detail goes up as a JSON array, not a string: its toString gives the brackets and commas
        // of the stored text with no quotes.
        assertEquals("[12,70,502,72]", sent.get(0).getAsJsonObject().get("detail").toString());

        // a new phone: the download stores the day again, as sent
        DataSupport.deleteAll(TB_heart_hours.class);
        send(DataNetService.DOWNLOAD_HOURS_HEART_RATE_ACTION);
        await(() -> DataSupport.where("uid=?", "" + UID).find(TB_heart_hours.class).size() > 0);
        List<TB_heart_hours> back = DataSupport.where("uid=?", "" + UID).find(TB_heart_hours.class);
        assertEquals(1, back.size());
        assertEquals("[12,70,502,72]", back.get(0).getDetail());
        assertEquals(yesterday.getSyyyyMMddDate(), back.get(0).getDate());
        // The restored day comes back marked uploaded.
        assertEquals(1, back.get(0).getUpload());
    }

    @Test
    public void smsCountIsUploadedThenTheServerCountIsTaken() throws InterruptedException {
        String ymd = new DateUtil().getSyyyyMMddDate();
        TB_sms_limit today = new TB_sms_limit();
        today.setUid("" + UID);
        today.setYmd(ymd);
        // Today's local count, 3, before anything is sent.
        today.setCount(3);
        today.save();

        IntentSendUtils.sendGetSmsLimit(app);
        // The first broadcast sends the local count and marks the row isUpload=1.
        await(() -> DataSupport.where("uid=? and ymd=? and isUpload=1", "" + UID, ymd).find(TB_sms_limit.class).size() == 1);
        assertEquals(1, DataSupport.where("uid=? and ymd=? and isUpload=1", "" + UID, ymd).find(TB_sms_limit.class).size());

        // once uploaded, the next broadcast takes the server's count and clears the flag
        TB_sms_limit local = DataSupport.where("uid=? and ymd=?", "" + UID, ymd).findFirst(TB_sms_limit.class);
        // A changed local count of 9 is written back by base id; the next broadcast must replace
        // it with the server's 3.
        local.setCount(9);
        local.update(local.getBaseObjId());
        IntentSendUtils.sendGetSmsLimit(app);
        await(() -> DataSupport.where("uid=? and ymd=? and isUpload=1", "" + UID, ymd).find(TB_sms_limit.class).size() == 0);
        TB_sms_limit after = DataSupport.where("uid=? and ymd=?", "" + UID, ymd).findFirst(TB_sms_limit.class);
        // Once the row was uploaded, the server count wins and the flag goes back to 0.
        assertEquals(3, after.getCount());
        assertEquals(0, after.getIsUpload());
        // The server count updates the row in place; no second row for the day is added.
        assertEquals(1, DataSupport.where("uid=? and ymd=?", "" + UID, ymd).find(TB_sms_limit.class).size());
    }

    @Test
    public void theWatchsConnectionKeepsTheSosContactsWeCarePeopleAndGuardianSettings() throws InterruptedException {
        // Two new accounts: me owns an SOS contact and guardian settings, and friend names me's
        // email as its own SOS contact, which the test expects to see in me's care list.
        long me = BackendStandIn.store().account("keeper.dns@example.org", true).uid;
        long friend = BackendStandIn.store().account("friend.dns@example.org", true).uid;
        // The uid is switched after the service was started; the later jobs run for me.
        new PreferenceUtility(app).updateLongValueWithKey("uid", me);
        JsonObject contact = new JsonObject();
        contact.addProperty("email", "help@example.org");
        contact.addProperty("prefix", "+44");
        // Prefix and number are stored apart on the server; the phone row holds them joined, as
        // +447700900123.
        contact.addProperty("sosPhoneNumber", "7700900123");
        BackendStandIn.store().add(me, "sos", contact);
        JsonObject named = new JsonObject();
        named.addProperty("email", "keeper.dns@example.org");
        BackendStandIn.store().add(friend, "sos", named);
        JsonObject guardian = new JsonObject();
        guardian.addProperty("hrHigh", 150);
        guardian.addProperty("afNotify", 1);
        guardian.addProperty("alertMe", 1);
        BackendStandIn.store().put(me, "guardian", guardian);

        // No broadcast is sent: connecting the watch is what leads to these three downloads.
        Watch.connect();
        String uid = "" + me;
        // Waits for all three rows: care (type 1), guardian, and SOS (type 0) with afNotify set
        // and a phone.
        await(() -> DataSupport.where("uid=? and type=1", uid).find(TB_sos_person_info.class).size() == 1
                && DataSupport.where("uid=?", uid).find(GuardianUploadBean.class).size() == 1
                && DataSupport.where("uid=? and type=0 and afNotify=1 and phone is not null", uid).find(TB_sos_person_info.class).size() == 1);
        List<TB_sos_person_info> sos = DataSupport.where("uid=? and type=0", uid).find(TB_sos_person_info.class);
        assertEquals(1, sos.size());
        // Person and phone hold JSON text, so the quoted values are searched for.
        assertTrue(sos.get(0).getPerson(), sos.get(0).getPerson().contains("\"help@example.org\""));
        assertTrue(sos.get(0).getPhone(), sos.get(0).getPhone().contains("\"+447700900123\""));
        assertEquals(1, sos.get(0).getAfNotify());
        // alertMe 1 on the server shows up as notifyMe 1; fallNotify stays 0 because the guardian
        // settings give none.
        assertEquals(1, sos.get(0).getNotifyMe());
        assertEquals(0, sos.get(0).getFallNotify());
        String care = DataSupport.where("uid=? and type=1", uid).findFirst(TB_sos_person_info.class).getPerson();
        // The care entry names friend by both email and uid.
        assertTrue(care, care.contains("friend.dns@example.org") && care.contains("" + friend));
        assertEquals(150, DataSupport.where("uid=?", uid).findFirst(GuardianUploadBean.class).getHrHigh());
    }

    @Test
    public void pulseWaveSessionIsSentOnceAndMarkedUploaded() throws InterruptedException {
        Session session = new Session();
        session.uid = "" + UID;
        // Created an hour ago.
        session.time_created = System.currentTimeMillis() - 3600_000L;
        session.pulse = 72;
        session.duration = 60;
        session.save();

        send(DataNetService.UPLOAD_PULSE_WAVE_DATA);
        // isUploaded turning 1 on the session marks the send as done.
        await(() -> DataSupport.where("uid=? and isUploaded=1", "" + UID).find(Session.class).size() == 1);
        assertEquals(1, DataSupport.where("uid=? and isUploaded=1", "" + UID).find(Session.class).size());
        assertEquals(72, BackendStandIn.uploads(UID, "pulsewave").get(0).getAsJsonObject().get("pulse").getAsInt());

        // nothing left to send: a second broadcast sends nothing
        int served = BackendStandIn.requestCount();
        send(DataNetService.UPLOAD_PULSE_WAVE_DATA);
        int[] turns = {0};
        await(() -> ++turns[0] > 20);
        assertEquals(served, BackendStandIn.requestCount());
        assertEquals(1, BackendStandIn.uploads(UID, "pulsewave").size());

        // a new phone: the session comes back, marked uploaded
        DataSupport.deleteAll(Session.class);
        send(DataNetService.DOWNLOAD_PULSE_WAVE_DATA);
        // The download brings the session back already marked uploaded.
        await(() -> count(Session.class, "isUploaded=1") == 1);
        assertEquals(72, DataSupport.findFirst(Session.class).pulse);
    }

    @Test
    public void ecgRecordedOnTheWatchIsCountedSentOnceAndComesBack() throws InterruptedException {
        WatchDevice watch = WatchDevice.getInstance();
        watch.clearHistory();
        // Time zone offset in seconds: the watch is given local time, while start stays in UTC
        // seconds.
        int zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        // Ten minutes ago, but never before one second past today's midnight, so the recording
        // always falls in today.
        long start = Math.max(System.currentTimeMillis() / 1000 - 600, new DateUtil().getZeroTime() + 1);
        // Records 0 to 120 of type 0x0A at that local time; after the sync the recording file
        // holds 120 lines.
        watch.addHistory(0x0A, 0, 120, (int) start + zone);
        Watch.connect();
        // The history sync brings the records to the phone, which writes the file that
        // EcgRouteProvider.recordingFile names for this user, watch and start.
        Watch.syncHistory();
        File file = EcgRouteProvider.recordingFile(UID, watch.getName(), start);
        assertEquals(120, FileIOUtils.readFile2List(file).size());
        // A home card with ECG switched on counts this one recording and is needed.
        HealthVisibleBean.DataBean cards = new HealthVisibleBean.DataBean();
        cards.setEcg(1);
        TodayEcgItem card = new TodayEcgItem(cards);
        assertTrue(card.isNecessary());
        assertEquals(1, card.getEcgData().getCount());

        send(DataNetService.UPLOAD_VYVO_ECG_ACTION);
        await(() -> DataSupport.where("uid=? and isUpload=1", "" + UID).find(TB_ecg_data.class).size() == 1);
        assertEquals(1, DataSupport.where("uid=? and isUpload=1", "" + UID).find(TB_ecg_data.class).size());
        JsonObject sent = BackendStandIn.uploads(UID, "ecg").get(0).getAsJsonObject();
        // The recording goes up to two endpoints, each carrying the file's whole text.
        assertEquals(FileIOUtils.readFile2String(file), sent.get("ecg_data").getAsString());
        assertEquals(FileIOUtils.readFile2String(file), BackendStandIn.uploads(UID, "vyvo/ECG").get(0).getAsJsonObject().get("file").getAsString());
        // Request count before resending; unchanged after 20 turns shows the recording is sent
        // only once.
        int served = BackendStandIn.requestCount();
        send(DataNetService.UPLOAD_VYVO_ECG_ACTION);
        int[] turns = {0};
        await(() -> ++turns[0] > 20);
        assertEquals(served, BackendStandIn.requestCount());

        // a new phone: the download keeps the recording again, as sent
        DataSupport.deleteAll(TB_ecg_data.class);
        // The file is deleted too, so the download must write it again for the last assertion.
        file.delete();
        send(DataNetService.DOWNLOAD_ECG_ACTION);
        await(() -> DataSupport.where("uid=? and isUpload=1", "" + UID).find(TB_ecg_data.class).size() == 1);
        // The restored row keeps the same start time in seconds.
        assertEquals(start, DataSupport.where("uid=?", "" + UID).findFirst(TB_ecg_data.class).getStartTime());
        assertEquals(sent.get("ecg_data").getAsString(), FileIOUtils.readFile2String(file));
    }

    @Test
    public void lifestyleDayIsSentWithItsWatchAndMarkedSent() throws InterruptedException {
        TB_LifteStyle_base day = new TB_LifteStyle_base();
        day.setUid(UID);
        day.setDataFrom(DEV);
        day.setYmd(new DateUtil().getSyyyyMMddDate());
        // Content is kept as JSON text and sent with the row.
        day.setContent("{\"smoke\":2}");
        day.save();
        send(DataNetService.UPLOAD_LIFESTYLE_ACTION);
        await(() -> count(TB_LifteStyle_base.class, "isUpload=1") == 1);
        assertEquals(1, count(TB_LifteStyle_base.class, "isUpload=1"));
        // The server record carries the row's device as data_from.
        assertEquals(DEV, BackendStandIn.uploads(UID, "lifestyle").get(0).getAsJsonObject().get("data_from").getAsString());
    }

    @Test
    public void spo2DayIsSentFromItsFirstSample() throws InterruptedException {
        UserConfig.getInstance().setDevice(DEV);
        DateUtil today = new DateUtil();
        for (int seq = 1; seq <= 2; seq++) {
            TB_spo2_data row = new TB_spo2_data();
            row.setUid(UID);
            row.setData_from(DEV);
            row.setDate(today.getSyyyyMMddDate());
            row.setSeq(seq);
            // Each row holds a one-value array: 96 for seq 1 and 97 for seq 2.
            row.setRawData("[" + (95 + seq) + "]");
            // One and two minutes past midnight, so seq 1 is the day's first sample.
            row.setTimeStamp(today.getZeroTime() + 60 * seq);
            row.save();
        }
        send(DataNetService.UPLOAD_SPO2_ACTION);
        // One status row for the day marks the send as done; the two server records start with the
        // value of seq 1.
        await(() -> DataSupport.findAll(TB_spo2_rawdata_status.class).size() == 1);
        List<com.google.gson.JsonElement> sent = BackendStandIn.uploads(UID, "spo2/raw");
        assertEquals(2, sent.size());
        assertEquals(96, sent.get(0).getAsJsonObject().get("data").getAsInt());
    }

    @Test
    public void apgRecordingIsComputedForTheWatchAndComesBack() throws InterruptedException {
        UserConfig.getInstance().setDevice(DEV);
        JsonObject watch = new JsonObject();
        watch.addProperty("name", DEV);
        // The server lists the watch among the user's devices.
        BackendStandIn.store().add(UID, "devices", watch);
        // Index row for the recording, already marked synced.
        TB_ppg_index_table index = new TB_ppg_index_table();
        index.setUid(UID);
        index.setData_from(DEV);
        index.setStart_seq(1);
        index.setEnd_seq(3);
        index.setSync(1);
        index.save();
        long start = System.currentTimeMillis() / 1000 - 1800;
        for (int seq = 1; seq <= 3; seq++) {
            StringBuilder wave = new StringBuilder("[2000");
            // Each wave is 100 samples: 2000, then 2000 plus 500 times a sine with a period of 25
            // samples. For seq 1, k 1: sin(101π/12.5) = sin(0.08π) ≈ 0.249, giving 2124. seq*100
            // is four whole periods, so every record carries the same wave.
            for (int k = 1; k < 100; k++) wave.append(',').append((int) (2000 + 500 * Math.sin((seq * 100 + k) * Math.PI / 12.5)));
            TB_ppg_data row = new TB_ppg_data();
            row.setUid(UID);
            row.setData_from(DEV);
            row.setSeq(seq);
            // Records one second apart, starting about half an hour ago.
            row.setTime_stamp(start + seq);
            row.setRawData(wave.append(']').toString());
            row.save();
        }
        send(DataNetService.UPLOAD_APG_ACTION);
        // the home card reads the newest result of the current watch
        await(() -> count(TB_apg_history.class, "device_name=?", DEV) == 1);
        assertEquals(1, count(TB_apg_history.class, "device_name=?", DEV));
        // The index row ends with both upload and compute set.
        assertEquals(1, count(TB_ppg_index_table.class, "upload=1 and compute=1"));
        // The computed value is kept to compare with the one the download brings back.
        String value = DataSupport.findFirst(TB_apg_history.class).getValue();

        DataSupport.deleteAll(TB_apg_history.class);
        IntentSendUtils.sendDownloadTodayAPG(app);
        await(() -> count(TB_apg_history.class, "device_name=?", DEV) == 1);
        assertEquals(value, DataSupport.findFirst(TB_apg_history.class).getValue());
    }

    @Test
    public void aBlockTheSyncHasNotFinishedWaitsWhileTheWholeOneIsSent() throws InterruptedException {
        // The watch name in preferences matches the data_from of the blocks and records below.
        PrefUtil.save(app, "com.pelmenex.Bluetooth_Device_Name", DEV);
        for (int[] range : new int[][]{{10, 13}, {1, 3}}) { // records 10 to 12, of which only 10 has come; 1 and 2
            TB_encryption_index_table block = new TB_encryption_index_table();
            block.setData_from(DEV);
            // Every block and record is of type 9 on the same day.
            block.setType(9);
            block.setStart_seq(range[0]);
            block.setEnd_seq(range[1]);
            block.setYear(2026);
            block.setMonth(12);
            block.setDay(15);
            block.setUpload(0);
            block.save();
        }
        for (int seq : new int[]{1, 2, 10}) {
            TB_encryption record = new TB_encryption();
            record.setData_from(DEV);
            record.setType(9);
            record.setSeq(seq);
            record.setYear(2026);
            record.setMonth(12);
            record.setDay(15);
            record.setBle_mac("C0:11:22:33:7C:21");
            record.setRandom("5f3a");
            record.setEncrypt_data("e" + seq);
            record.setRaw_data("r" + seq);
            record.save();
        }
        // Only the complete block, records 1 and 2, is sent as one upload and marked; the block
        // from 10 keeps upload 0 while 11 and 12 are missing.
        send(DataNetService.UPLOAD_ENCRYPTION_ACTION);
        await(() -> DataSupport.where("start_seq=1 and upload=1").find(TB_encryption_index_table.class).size() == 1);
        assertEquals(1, BackendStandIn.uploads(UID, "encryption").size());
        assertEquals(0, (int) DataSupport.where("start_seq=10").findFirst(TB_encryption_index_table.class).getUpload());
    }

    @Test
    public void fullUploadPassSendsEveryKindAndTheDownloadsBringThemBack() throws InterruptedException {
        // Errors RxJava cannot hand to a subscriber go to this list instead of the default
        // handler, so the test can assert there were none; the finally block resets the default
        // for later tests.
        List<Throwable> lost = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(lost::add);
        UserConfig.getInstance().setDevice(DEV);
        PrefUtil.save(app, "com.pelmenex.Bluetooth_Device_Name", DEV);
        DateUtil today = new DateUtil();
        TB_SLEEP_Final_DATA night = new TB_SLEEP_Final_DATA();
        night.setUid(UID);
        night.setData_from(DEV);
        night.setDate(today.getSyyyyMMddDate());
        // The night runs from an hour before midnight to six hours after.
        night.setStart_time(today.getZeroTime() - 3600);
        night.setEnd_time(today.getZeroTime() + 6 * 3600);
        night.save();
        TB_stress_history stress = new TB_stress_history();
        stress.setUid(UID);
        stress.setTime(System.currentTimeMillis() - 1000);
        stress.setStress(44);
        stress.setDevice_name(DEV);
        stress.save();
        TB_temper temper = new TB_temper();
        temper.setUid(UID);
        temper.setData_from(DEV);
        temper.setDate(today.getSyyyyMMddDate());
        temper.setYear(today.getYear());
        temper.setMonth(today.getMonth());
        temper.setDay(today.getDay());
        temper.setMinute(10);
        // Ten minutes past midnight, matching minute 10 above.
        temper.setTimeStamp((int) today.getZeroTime() + 600);
        temper.setTemperBody(3650);
        temper.save();
        Session vita = new Session();
        vita.uid = "" + UID;
        vita.time_created = System.currentTimeMillis() - 7200_000L;
        vita.pulse = 64;
        vita.save();
        StringBuilder rr = new StringBuilder("23:30\n"); // the night's RR file: a swinging minute, then a regular one
        // 120 lines after the time: in the first 60, even lines are 800 and odd ones 1200; the
        // last 60 are all 1000. For example i 0 gives 800, i 1 gives 1200 and i 60 gives 1000.
        for (int i = 0; i < 120; i++) rr.append(i < 60 && i % 2 == 0 ? 800 : i < 60 ? 1200 : 1000).append('\n');
        // The file name joins the root folder, user id, today's date and device name.
        FileIOUtils.writeFileFromString(Constants.FilePath.ROOT + "/VYVO Smart/rri/rri_" + UID + "_" + today.getSyyyyMMddDate() + "_" + DEV + ".txt", rr.toString());
        try {
            IntentSendUtils.sendUploadAll(app);
            // the pass spaces its uploads a second apart, stress last
            for (int i = 0; i < 2; i++) await(() -> count(TB_stress_history.class, "upload=1") == 1);
            // By the time stress is marked, sleep, temperature and pulse wave are all on the
            // server.
            assertEquals(1, BackendStandIn.uploads(UID, "sleep").size());
            assertEquals(1, count(TB_stress_history.class, "upload=1"));
            assertEquals(1, BackendStandIn.uploads(UID, "temperature").size());
            assertEquals(64, BackendStandIn.uploads(UID, "pulsewave").get(0).getAsJsonObject().get("pulse").getAsInt());
            // no kind without data (sport heart rates here) breaks the pass
            assertTrue(lost.toString(), lost.isEmpty());
        } finally {
            // Restores RxJava's default error handler even when an assertion above fails.
            RxJavaPlugins.reset();
        }

        // a new phone: the Sport page's downloads store them again
        DataSupport.deleteAll(TB_SLEEP_Final_DATA.class);
        DataSupport.deleteAll(TB_stress_history.class);
        DataSupport.deleteAll(TB_temper.class);
        DataSupport.deleteAll(Session.class);
        IntentSendUtils.sendDownloadAll(app);
        await(() -> count(TB_SLEEP_Final_DATA.class, "") == 1 && count(TB_stress_history.class, "") == 1 && count(TB_temper.class, "") == 1
                && count(Session.class, "isUploaded=1") == 1);
        // The session returns with its original creation time.
        assertEquals(vita.time_created, DataSupport.findFirst(Session.class).time_created);
        // Emptying the pulse-wave rows keeps this test's session out of the other test's counts.
        BackendStandIn.store().setRows(UID, "pulsewave", new ArrayList<>()); // the pulse-wave test counts its own
        assertEquals(today.getZeroTime() + 6 * 3600, DataSupport.findFirst(TB_SLEEP_Final_DATA.class).getEnd_time());
        assertEquals(44, DataSupport.findFirst(TB_stress_history.class).getStress());
        assertEquals(3650, DataSupport.findFirst(TB_temper.class).getTemperBody());
        // The RR file's apnea result is awaited on its own after the other restored rows.
        await(() -> count(TB_rri_file_apnea.class, "isUpload=1") == 1);
        assertEquals(1, DataSupport.findFirst(TB_rri_file_apnea.class).getSleepingApneaCount()); // the pause at 23:30 is in the night
    }

    @Test
    public void fatigueAndMoodGoUpWithTheWatchDataAndComeBack() throws InterruptedException {
        long time = System.currentTimeMillis() - 3600_000L;
        TB_fatigue_history fatigue = new TB_fatigue_history();
        fatigue.setUid(UID);
        fatigue.setData_from(DEV);
        fatigue.setTime(time);
        // Detail is kept as JSON text and checked unchanged after the round trip.
        fatigue.setDetail("[{\"measuretime\":\"08:30\",\"value\":50}]");
        fatigue.save();
        Tb_mood mood = new Tb_mood();
        mood.setUid(UID);
        mood.setData_from(DEV);
        mood.setTimestamp(time / 1000);
        mood.setValue(3);
        mood.save();
        send(DataNetService.UPLOAD_VIVO_HEART_BP_FATIGUE_STEP_ACTION);
        await(() -> count(TB_fatigue_history.class, "upload=1") == 1 && count(Tb_mood.class, "upload=1") == 1);
        assertEquals(1, count(Tb_mood.class, "upload=1"));
        // Numbers go up as words: fatigue 50 is sent as Tired and mood 3 as Excitement.
        assertEquals("Tired", BackendStandIn.uploads(UID, "vyvo/Fatigue").get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("Excitement", BackendStandIn.uploads(UID, "vyvo/Mood").get(0).getAsJsonObject().get("value").getAsString());

        DataSupport.deleteAll(TB_fatigue_history.class);
        DataSupport.deleteAll(Tb_mood.class);
        // Both downloads run together; the wait ends only when both kinds are back and marked
        // uploaded.
        send(DataNetService.DOWNLOAD_TODAY_FATIGUE_ACTION);
        send(DataNetService.DOWNLOAD_MOOD_DATA);
        await(() -> count(TB_fatigue_history.class, "upload=1") == 1 && count(Tb_mood.class, "upload=1") == 1);
        assertEquals(fatigue.getDetail(), DataSupport.findFirst(TB_fatigue_history.class).getDetail());
        assertEquals(3, DataSupport.findFirst(Tb_mood.class).getValue());
    }

    /** RR intervals of the watch, as the history sync stores them. */
    private void storeRri(String day, long start) {
        // Two rows a minute apart, each holding six intervals that alternate 800 and 1200, then
        // two of 1000.
        for (int i = 0; i < 2; i++) {
            TB_rri_data row = new TB_rri_data();
            row.setUid(UID);
            row.setData_from(DEV);
            row.setDate(day);
            row.setTimeStamp(start + 60 * i);
            row.setRawData("[800,1200,800,1200,1000,1000]");
            row.save();
        }
    }

    @Test
    public void afRecordIsSentAsItsRriFileAndTheResultComesBack() throws InterruptedException {
        UserConfig.getInstance().setDevice(DEV);
        String day = new DateUtil().getSyyyyMMddDate();
        // RR rows an hour after today's midnight, on the same day as the AF record.
        storeRri(day, new DateUtil().getZeroTime() + 3600);
        TB_af_result record = new TB_af_result();
        record.setUid(UID);
        record.setData_From(DEV);
        record.setRecord_date(day);
        record.save();
        send(DataNetService.UPLOAD_AF_ACTION);
        // uploadUrl being set on the record marks the upload as done.
        await(() -> count(TB_af_result.class, "uploadUrl is not null") == 1);
        assertEquals(1, BackendStandIn.uploads(UID, "af").size());

        DataSupport.deleteAll(TB_af_result.class);
        send(DataNetService.DOWNLOAD_AF_ACTION);
        await(() -> count(TB_af_result.class, "record_date=?", day) == 1);
        // The restored result equals the one the server received.
        assertEquals(BackendStandIn.uploads(UID, "af").get(0).getAsJsonObject().get("af_ai_result").getAsInt(),
                DataSupport.findFirst(TB_af_result.class).getAf_ai_result());
    }

    @Test
    public void syncedRriIsSentByThePassOnceAndTheDayComesBackAsAPulseWaveSession() throws InterruptedException {
        WatchDevice watch = Watch.connect();
        watch.clearHistory();
        // Offset in seconds so the watch gets local time, one hour after today's midnight.
        int zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        watch.addHistory(0x0C, 1, 3, (int) new DateUtil().getZeroTime() + 3600 + zone); // two RRI records
        Watch.syncHistory();
        // The watch's history is cleared after the sync, so a later sync of this test brings
        // nothing more.
        watch.clearHistory();
        IntentSendUtils.sendUploadAll(app);
        await(() -> BackendStandIn.uploads(UID, "rri/raw").size() == 2);
        assertEquals(2, BackendStandIn.uploads(UID, "rri/raw").size());

        // the download pass brings the day back, and its report is made
        IntentSendUtils.sendDownloadAll(app);
        // The download brings the day back as one Session with its two RR sequences and a pulse
        // above 0.
        await(() -> count(Session.class, "") == 1);
        assertEquals(2, count(RRiSequence.class, ""));
        assertTrue(DataSupport.findFirst(Session.class).pulse > 0);

        // sent once: the next upload posts nothing
        BackendStandIn.store().setRows(UID, "rri/raw", new ArrayList<>());
        // With the server list emptied, an empty list after 20 turns shows the rows were marked
        // sent.
        send(DataNetService.UPLOAD_RAW_RRI_ACTION);
        int[] turns = {0};
        await(() -> ++turns[0] > 20);
        assertEquals(0, BackendStandIn.uploads(UID, "rri/raw").size());
    }

    @Test
    public void watchRegistrationIsKeptAndTheBindingsComeBack() throws InterruptedException {
        long me = BackendStandIn.store().account("bound.dns@example.org", true).uid;
        new PreferenceUtility(app).updateLongValueWithKey("uid", me);
        Watch.connect();
        // Settings row for the watch, frequency 30, kept with the registration.
        TB_DeviceSettings settings = new TB_DeviceSettings();
        settings.setData_from(DEV);
        settings.setFrequency(30);
        settings.save();
        send(DataNetService.UPLOAD_DEVICE_REGISTRATION);
        String uid = "" + me;
        await(() -> DataSupport.where("uid=?", uid).find(TB_user_binding_history.class).size() == 1);
        // device_id the server gave the registration; the local binding row must carry the same
        // id.
        long deviceId = BackendStandIn.uploads(me, "devices").get(0).getAsJsonObject().get("device_id").getAsLong();
        assertEquals(deviceId, (long) DataSupport.findFirst(TB_user_binding_history.class).getDevice_id());

        DataSupport.deleteAll(TB_user_binding_history.class);
        // The binding returns through the full download pass, not a separate action.
        IntentSendUtils.sendDownloadAll(app);
        await(() -> DataSupport.where("uid=? and device_name=?", uid, DEV).find(TB_user_binding_history.class).size() == 1);
        assertEquals(deviceId, (long) DataSupport.findFirst(TB_user_binding_history.class).getDevice_id());
    }

    @Test
    public void ecgSamplesAreAnalysedForTheResultScreen() throws InterruptedException {
        // Cleared first so the wait sees only this test's result.
        EcgDataHolder.getInstance().setEkgAnalysisResult(null);
        StringBuilder samples = new StringBuilder("1500");
        // 2500 samples: 1500 at every 200th and 100 otherwise, one peak each 200 samples; the
        // analysis gives an average of 75 for them.
        for (int k = 1; k < 2500; k++) samples.append(',').append(k % 200 == 0 ? 1500 : 100);
        Intent analyse = new Intent(DataNetService.Analyse_Ecg_Action);
        analyse.putExtra(DataNetService.Analyse_Ecg_Action_USERID, "" + UID);
        analyse.putExtra(DataNetService.Analyse_Ecg_Action_RECORDER_NAME, DEV);
        analyse.putExtra(DataNetService.Analyse_Ecg_Action_RECORDER_VERSION, "1.0.8");
        analyse.putExtra(DataNetService.Analyse_Ecg_Action_DATA, samples.toString());
        LocalBroadcastManager.getInstance(app).sendBroadcast(analyse);
        await(() -> EcgDataHolder.getInstance().getEkgAnalysisResult() != null);
        assertEquals(75, EcgDataHolder.getInstance().getEkgAnalysisResult().getHolterResults().getHrEvaluation().getAverage());
        // The analysis also sends one record to the server.
        assertEquals(1, BackendStandIn.uploads(UID, "ekg").size());
    }

    @Test
    public void workoutsOfTheWatchsSyncGoUpAsSportHeartRatesAndNoneSendsNothing() throws InterruptedException {
        long me = BackendStandIn.store().account("workout.dns@example.org", true).uid;
        new PreferenceUtility(app).updateLongValueWithKey("uid", me);
        // One counter shared by three waits: thresholds 20, 40 and 60 give about 20 turns each.
        int[] turns = {0};
        await(() -> ++turns[0] > 20);
        // With no watch data yet, the broadcast must make no request.
        int served = BackendStandIn.requestCount();
        send(DataNetService.UPLOAD_SPORT_HEART_RATE_ACTION);
        await(() -> ++turns[0] > 40);
        assertEquals(served, BackendStandIn.requestCount());

        WatchDevice watch = Watch.connect();
        watch.clearHistory();
        // Seven hours after today's midnight.
        int start = (int) new DateUtil().getZeroTime() + 7 * 3600;
        // Two workouts an hour apart, heart rate given last; the first lasts 30 minutes, so its
        // end_time is start plus 1800.
        watch.addWorkout(start, 1, 30, 3200, 118);
        watch.addWorkout(start + 3600, 2, 45, 0, 131);
        watch.disconnect();
        // The watch reconnects as another model with the other protocol before the sync.
        watch.setModel("Zeroner-I7-51", "I7", WatchDevice.PROTOCOL_ZERONER);
        watch.connect();
        Watch.pump(500);
        // pump runs the watch link around the sync so the workouts are stored before the upload
        // broadcast.
        CommandOperation.syncDeviceData();
        Watch.pump(1000);
        send(DataNetService.UPLOAD_SPORT_HEART_RATE_ACTION);
        await(() -> BackendStandIn.uploads(me, "heart/sport").size() == 2);
        JsonObject first = BackendStandIn.uploads(me, "heart/sport").get(0).getAsJsonObject();
        // Here detail is a string holding the array, so it is read with getAsString.
        assertEquals("[118]", first.get("detail").getAsString());
        assertEquals(start + 30 * 60, first.get("end_time").getAsLong());
        assertEquals("[131]", BackendStandIn.uploads(me, "heart/sport").get(1).getAsJsonObject().get("detail").getAsString());

        // sent once: the next upload posts nothing
        BackendStandIn.store().setRows(me, "heart/sport", new ArrayList<>());
        send(DataNetService.UPLOAD_SPORT_HEART_RATE_ACTION);
        await(() -> ++turns[0] > 60);
        assertEquals(0, BackendStandIn.uploads(me, "heart/sport").size());
    }

    @Test
    public void theServersScaleReadingsAreKeptOnceAndReachTheWeightCard() throws InterruptedException {
        long me = BackendStandIn.store().account("scale.dns@example.org", true).uid;
        new PreferenceUtility(app).updateLongValueWithKey("uid", me);
        long now = System.currentTimeMillis();
        // Readings a day and an hour old, 72.4 and 71.8.
        BackendStandIn.addScaleWeight(me, now - 86400_000L, 72.4);
        BackendStandIn.addScaleWeight(me, now - 3600_000L, 71.8);
        send(DataNetService.DOWNLOAD_WEIGHT_ACTION);
        send(DataNetService.DOWNLOAD_WEIGHT_ACTION); // the readings again add nothing
        String uid = "" + me;
        await(() -> DataSupport.where("uid=?", uid).find(ScaleBodyFat.class).size() == 2);
        // Twenty more turns let a late second download add a duplicate, which the next assertion
        // would catch.
        int[] turns = {0};
        await(() -> ++turns[0] > 20);
        assertEquals(2, DataSupport.where("uid=?", uid).find(ScaleBodyFat.class).size());
        // Newest by time is the hour-old reading, 71.8.
        assertEquals(71.8f, DataSupport.where("uid=?", uid).order("time desc").findFirst(ScaleBodyFat.class).getWeight(), 0.001f);
        // Once readings are kept, the weight card is needed.
        assertTrue(new TodayWeightItem().isNecessary());
    }

    @Test
    public void theSyncServiceIsADeclaredDataSyncForegroundService() throws Exception {
        PackageManager pm = app.getPackageManager();
        // The manifest declares the service with the data sync foreground type.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
                pm.getServiceInfo(new ComponentName(app, DataNetService.class), 0).getForegroundServiceType());
        // The app must ask for both the general foreground service permission and its data sync
        // form.
        List<String> asked = java.util.Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        assertTrue(asked.contains(Manifest.permission.FOREGROUND_SERVICE));
        assertTrue(asked.contains(Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC));
    }
}
