package com.pelmenex.sport_module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.pelmenex.data_link.TB_sms_limit;
import com.pelmenex.data_link.bia.TB_bia_data;
import com.pelmenex.data_link.bia.TB_bia_history;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.PreferenceUtility;
import com.pelmenex.device_module.common.Bluetooth.CommandOperation;
import com.pelmenex.device_module.common.route.EcgRouteProvider;
import com.pelmenex.device_module.common.sql.TB_BP_data;
import com.pelmenex.device_module.common.sql.TB_ecg_data;
import com.pelmenex.device_module.common.sql.TB_heart_hours;
import com.pelmenex.device_module.common.sql.TB_sos_person_info;
import com.pelmenex.device_module.guardian.mvp.model.GuardianUploadBean;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.pojo.data.TodayEcgItem;
import com.pelmenex.sport_module.ui.Watch;

import net.brirerel.models.db.Session;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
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

import standin.backend.BackendStandIn;
import standin.watch.WatchDevice;

/**
 * J44: the sync service, started as the app starts it, runs the jobs of the local broadcasts
 * IntentSendUtils sends against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DataNetServiceTest {

    private static final long UID = 7441;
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
        new PreferenceUtility(app).updateLongValueWithKey("uid", UID);
        service = Robolectric.buildService(DataNetService.class).create().startCommand(0, 1);
    }

    /** Stops the service and lets its last answers land before the next test's app starts. */
    @After
    public void stopService() throws InterruptedException {
        service.destroy();
        int[] turns = {0};
        await(() -> ++turns[0] > 10);
    }

    /** Runs the main looper and lets the IO threads work until done holds (at most 20 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(String action) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(action));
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
        record.setDevice_name("VYVO Band-7C21");
        record.setResistance(520);
        record.setReactance(62);
        record.setDate(new DateUtil(now, false).getY_M_D_H_M_S());
        record.setGender("M");
        record.save();

        IntentSendUtils.sendUploadBia(app);
        await(() -> DataSupport.where("uid=? and upload=1", "" + UID).find(TB_bia_data.class).size() == 1);
        assertEquals(1, BackendStandIn.uploads(UID, "bia").size());
        assertEquals(1, DataSupport.where("uid=? and upload=1", "" + UID).find(TB_bia_data.class).size());

        IntentSendUtils.sendDownloadBIA(app);
        await(() -> DataSupport.where("uid=?", "" + UID).find(TB_bia_history.class).size() > 0);
        List<TB_bia_history> history = DataSupport.where("uid=?", "" + UID).find(TB_bia_history.class);
        assertEquals(1, history.size());
        assertEquals(record.getDate(), history.get(0).getReg_date());
    }

    @Test
    public void failedBloodUploadKeepsRowsForTheNextTryAndDownloadRestoresThem() throws InterruptedException {
        long bpTime = System.currentTimeMillis() / 1000 - 3600;
        TB_BP_data row = new TB_BP_data();
        row.setUid(UID);
        row.setDataFrom("VYVO Band-7C21");
        row.setSbp(128);
        row.setDbp(83);
        row.setBpTime(bpTime);
        row.save();

        // the server fails on the request (its kept rows are unreadable): the row stays unsent
        BackendStandIn.store().add(UID, "blood", new JsonPrimitive("unreadable"));
        int served = BackendStandIn.requestCount();
        send(DataNetService.UPLOAD_BP_ACTION);
        await(() -> BackendStandIn.requestCount() > served);
        Thread.sleep(300);
        assertEquals(0, DataSupport.where("uid=? and isupload=1", "" + UID).find(TB_BP_data.class).size());

        BackendStandIn.store().setRows(UID, "blood", new ArrayList<>());
        send(DataNetService.UPLOAD_BP_ACTION);
        await(() -> DataSupport.where("uid=? and isupload=1", "" + UID).find(TB_BP_data.class).size() == 1);
        assertEquals(1, DataSupport.where("uid=? and isupload=1", "" + UID).find(TB_BP_data.class).size());
        assertEquals(128, BackendStandIn.uploads(UID, "blood").get(0).getAsJsonObject().get("sbp").getAsInt());

        // a new phone: the download stores the reading again, once
        DataSupport.deleteAll(TB_BP_data.class);
        send(DataNetService.DOWN_BLOOD_ACTION);
        await(() -> DataSupport.where("uid=?", "" + UID).find(TB_BP_data.class).size() > 0);
        List<TB_BP_data> back = DataSupport.where("uid=?", "" + UID).find(TB_BP_data.class);
        assertEquals(1, back.size());
        assertEquals(bpTime, back.get(0).getBpTime());
        assertEquals(83, back.get(0).getDbp());
        assertEquals(1, back.get(0).getIsupload());
    }

    @Test
    public void unsentHeartRateDaysGoUpAndADownloadStoresThemAgain() throws InterruptedException {
        UserConfig.getInstance().setDevice("Lite SE-3B10");
        DateUtil yesterday = new DateUtil();
        yesterday.addDay(-1);
        TB_heart_hours day = new TB_heart_hours();
        day.setUid(UID);
        day.setData_from("Lite SE-3B10");
        day.setDate(yesterday.getSyyyyMMddDate());
        day.setRecord_date(yesterday.getZeroTime());
        day.setDetail("[12,70,502,72]"); // from 12:00: 70 three minutes, then 72
        day.save();

        send(DataNetService.UPLOAD_HOURS_HEART_RATE_ACTION);
        await(() -> DataSupport.where("uid=? and upload=1", "" + UID).find(TB_heart_hours.class).size() == 1);
        assertEquals(1, DataSupport.where("uid=? and upload=1", "" + UID).find(TB_heart_hours.class).size());
        List<JsonElement> sent = BackendStandIn.uploads(UID, "heart/hours");
        assertEquals(1, sent.size());
        assertEquals("[12,70,502,72]", sent.get(0).getAsJsonObject().get("detail").toString());

        // a new phone: the download stores the day again, as sent
        DataSupport.deleteAll(TB_heart_hours.class);
        send(DataNetService.DOWNLOAD_HOURS_HEART_RATE_ACTION);
        await(() -> DataSupport.where("uid=?", "" + UID).find(TB_heart_hours.class).size() > 0);
        List<TB_heart_hours> back = DataSupport.where("uid=?", "" + UID).find(TB_heart_hours.class);
        assertEquals(1, back.size());
        assertEquals("[12,70,502,72]", back.get(0).getDetail());
        assertEquals(yesterday.getSyyyyMMddDate(), back.get(0).getDate());
        assertEquals(1, back.get(0).getUpload());
    }

    @Test
    public void smsCountIsUploadedThenTheServerCountIsTaken() throws InterruptedException {
        String ymd = new DateUtil().getSyyyyMMddDate();
        TB_sms_limit today = new TB_sms_limit();
        today.setUid("" + UID);
        today.setYmd(ymd);
        today.setCount(3);
        today.save();

        IntentSendUtils.sendGetSmsLimit(app);
        await(() -> DataSupport.where("uid=? and ymd=? and isUpload=1", "" + UID, ymd).find(TB_sms_limit.class).size() == 1);
        assertEquals(1, DataSupport.where("uid=? and ymd=? and isUpload=1", "" + UID, ymd).find(TB_sms_limit.class).size());

        // once uploaded, the next broadcast takes the server's count and clears the flag
        TB_sms_limit local = DataSupport.where("uid=? and ymd=?", "" + UID, ymd).findFirst(TB_sms_limit.class);
        local.setCount(9);
        local.update(local.getBaseObjId());
        IntentSendUtils.sendGetSmsLimit(app);
        await(() -> DataSupport.where("uid=? and ymd=? and isUpload=1", "" + UID, ymd).find(TB_sms_limit.class).size() == 0);
        TB_sms_limit after = DataSupport.where("uid=? and ymd=?", "" + UID, ymd).findFirst(TB_sms_limit.class);
        assertEquals(3, after.getCount());
        assertEquals(0, after.getIsUpload());
        assertEquals(1, DataSupport.where("uid=? and ymd=?", "" + UID, ymd).find(TB_sms_limit.class).size());
    }

    @Test
    public void sosContactsWeCarePeopleAndGuardianSettingsAreKeptForTheWatch() throws InterruptedException {
        long me = BackendStandIn.store().account("keeper.dns@example.org", true).uid;
        long friend = BackendStandIn.store().account("friend.dns@example.org", true).uid;
        new PreferenceUtility(app).updateLongValueWithKey("uid", me);
        JsonObject contact = new JsonObject();
        contact.addProperty("email", "help@example.org");
        contact.addProperty("prefix", "+44");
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

        send(DataNetService.GET_SOS_WECARE_ACTION);
        String uid = "" + me;
        await(() -> DataSupport.where("uid=? and type=1", uid).find(TB_sos_person_info.class).size() == 1
                && DataSupport.where("uid=?", uid).find(GuardianUploadBean.class).size() == 1
                && DataSupport.where("uid=? and type=0 and afNotify=1 and phone is not null", uid).find(TB_sos_person_info.class).size() == 1);
        List<TB_sos_person_info> sos = DataSupport.where("uid=? and type=0", uid).find(TB_sos_person_info.class);
        assertEquals(1, sos.size());
        assertTrue(sos.get(0).getPerson(), sos.get(0).getPerson().contains("\"help@example.org\""));
        assertTrue(sos.get(0).getPhone(), sos.get(0).getPhone().contains("\"+447700900123\""));
        assertEquals(1, sos.get(0).getAfNotify());
        assertEquals(1, sos.get(0).getNotifyMe());
        assertEquals(0, sos.get(0).getFallNotify());
        String care = DataSupport.where("uid=? and type=1", uid).findFirst(TB_sos_person_info.class).getPerson();
        assertTrue(care, care.contains("friend.dns@example.org") && care.contains("" + friend));
        assertEquals(150, DataSupport.where("uid=?", uid).findFirst(GuardianUploadBean.class).getHrHigh());
    }

    @Test
    public void pulseWaveSessionIsSentOnceAndMarkedUploaded() throws InterruptedException {
        Session session = new Session();
        session.uid = "" + UID;
        session.time_created = System.currentTimeMillis() - 3600_000L;
        session.pulse = 72;
        session.duration = 60;
        session.save();

        send(DataNetService.UPLOAD_PULSE_WAVE_DATA);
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
    }

    @Test
    public void ecgRecordedOnTheWatchIsCountedSentOnceAndComesBack() throws InterruptedException {
        WatchDevice watch = WatchDevice.getInstance();
        watch.clearHistory();
        int zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        long start = Math.max(System.currentTimeMillis() / 1000 - 600, new DateUtil().getZeroTime() + 1);
        watch.addHistory(0x0A, 0, 120, (int) start + zone);
        Watch.connect();
        // the first sync learns that the watch keeps ECG, the second fetches the recording
        for (int sync = 0; sync < 2; sync++) {
            CommandOperation.syncDeviceData();
            for (int i = 0; i < 40 && (i == 0 || CommandOperation.isSync()); i++) Watch.pump(1000);
        }
        File file = EcgRouteProvider.recordingFile(UID, watch.getName(), start);
        assertEquals(120, FileIOUtils.readFile2List(file).size());
        HealthVisibleBean.DataBean cards = new HealthVisibleBean.DataBean();
        cards.setEcg(1);
        TodayEcgItem card = new TodayEcgItem(cards);
        assertTrue(card.isNecessary());
        assertEquals(1, card.getEcgData().getCount());

        send(DataNetService.UPLOAD_VYVO_ECG_ACTION);
        await(() -> DataSupport.where("uid=? and isUpload=1", "" + UID).find(TB_ecg_data.class).size() == 1);
        assertEquals(1, DataSupport.where("uid=? and isUpload=1", "" + UID).find(TB_ecg_data.class).size());
        JsonObject sent = BackendStandIn.uploads(UID, "ecg").get(0).getAsJsonObject();
        assertEquals(FileIOUtils.readFile2String(file), sent.get("ecg_data").getAsString());
        assertEquals(FileIOUtils.readFile2String(file), BackendStandIn.uploads(UID, "vyvo/ECG").get(0).getAsJsonObject().get("file").getAsString());
        int served = BackendStandIn.requestCount();
        send(DataNetService.UPLOAD_VYVO_ECG_ACTION);
        int[] turns = {0};
        await(() -> ++turns[0] > 20);
        assertEquals(served, BackendStandIn.requestCount());

        // a new phone: the download keeps the recording again, as sent
        DataSupport.deleteAll(TB_ecg_data.class);
        file.delete();
        send(DataNetService.DOWNLOAD_ECG_ACTION);
        await(() -> DataSupport.where("uid=? and isUpload=1", "" + UID).find(TB_ecg_data.class).size() == 1);
        assertEquals(start, DataSupport.where("uid=?", "" + UID).findFirst(TB_ecg_data.class).getStartTime());
        assertEquals(sent.get("ecg_data").getAsString(), FileIOUtils.readFile2String(file));
    }
}
