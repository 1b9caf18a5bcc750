package com.pelmenex.device_module.common.route;

import com.pelmenex.data_link.heart.HeartHoursData;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.HeartUploadBean;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.heart.heart_sport.HeartUpSend;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_heart_hours;
import com.pelmenex.device_module.common.sql.TB_heart_sport;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.lib_common.date.DateUtil;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device module's heart rates, given to the other modules through ModuleRouteHeartService:
 * one TB_heart_hours row per user, device and day, filled from the watch's history and from the
 * server's copy. register() is called once at the start of the app.
 */
public class HeartRouteProvider implements ModuleRouteHeartService.Provider {

    private static final int DAY_MINUTES = 24 * 60;

    private static final String DAY = "uid=? and data_from=? and date=?";

    public static void register() {
        ModuleRouteHeartService.getInstance().setProvider(new HeartRouteProvider());
    }

    /**
     * Puts rates measured from time (Unix seconds) on into that day, each rate standing for
     * minutes minutes (0 = no measurement). The day is to be uploaded again.
     */
    public static void saveRates(long uid, String dataFrom, long time, List<Integer> rates, int minutes, boolean from53) {
        DateUtil day = new DateUtil(time, true);
        String date = day.getSyyyyMMddDate();
        TB_heart_hours old = DataSupport.where(DAY, String.valueOf(uid), dataFrom, date).findFirst(TB_heart_hours.class);
        int[] values = toMinutes(old == null ? null : old.getDetail());
        int at = day.getHour() * 60 + day.getMinute();
        for (int rate : rates) {
            for (int i = 0; i < minutes && at < DAY_MINUTES; i++) values[at++] = rate;
        }
        TB_heart_hours row = new TB_heart_hours();
        row.setUid(uid);
        row.setData_from(dataFrom);
        row.setDate(date);
        row.setRecord_date(day.getZeroTime());
        row.setDetail(JsonUtils.toJson(toDetail(values)));
        row.setToDefault("upload");
        if (from53) row.setFrom53(1);
        row.saveOrUpdate(DAY, String.valueOf(uid), dataFrom, date);
    }

    /** Keeps the server's days, uploaded; a day with rates not yet sent stays as it is. */
    @Override
    public void saveHeartDatas(List<? extends HeartHoursData> datas) {
        for (HeartHoursData data : datas) {
            if (data.getDetail() == null) continue;
            String date = new DateUtil(data.getRecord_date(), true).getSyyyyMMddDate();
            String uid = String.valueOf(data.getUid());
            if (DataSupport.isExist(TB_heart_hours.class, DAY + " and upload=0", uid, data.getData_from(), date)) {
                continue;
            }
            TB_heart_hours row = new TB_heart_hours();
            row.setUid(data.getUid());
            row.setData_from(data.getData_from());
            row.setDate(date);
            row.setRecord_date(new DateUtil(data.getRecord_date(), true).getZeroTime());
            row.setDetail(JsonUtils.toJson(data.getDetail()));
            row.setUpload(1);
            row.saveOrUpdate(DAY, uid, data.getData_from(), date);
        }
    }

    @Override
    public List<HeartHoursData> getUnUploadHeartDatas(long uid, String device) {
        List<TB_heart_hours> rows = device == null
                ? DataSupport.where("uid=? and upload=0", String.valueOf(uid)).find(TB_heart_hours.class)
                : DataSupport.where("uid=? and data_from=? and upload=0", String.valueOf(uid), device).find(TB_heart_hours.class);
        List<HeartHoursData> list = new ArrayList<>();
        for (TB_heart_hours row : rows) {
            HeartHoursData data = new HeartHoursData();
            data.setUid(row.getUid());
            data.setData_from(row.getData_from());
            data.setRecord_date(row.getRecord_date());
            data.setDetail(JsonUtils.getListJson(row.getDetail(), Integer.class));
            list.add(data);
        }
        return list;
    }

    @Override
    public void updateDataUploads(Map<String, ? extends HeartUploadBean> uploads) {
        for (HeartUploadBean bean : uploads.values()) {
            TB_heart_hours sent = new TB_heart_hours();
            sent.setUpload(1);
            sent.updateAll(DAY, String.valueOf(bean.uid), bean.data_from,
                    new DateUtil(bean.year, bean.month, bean.day).getSyyyyMMddDate());
        }
    }

    /**
     * The workouts' heart rates the watch's sync kept and not yet handed out, or null when there
     * are none. They are marked sent here: the upload's answer marks nothing.
     */
    @Override
    public HeartUpSend getUnUploadHeartSportsDatas(long uid) {
        List<TB_heart_sport> rows = DataSupport.where("uid=? and upload=0", String.valueOf(uid)).find(TB_heart_sport.class);
        if (rows.isEmpty()) return null;
        List<HeartUpSend.Item> data = new ArrayList<>();
        for (TB_heart_sport row : rows) {
            row.setUpload(1);
            row.update(row.getBaseObjId());
            HeartUpSend.Item item = new HeartUpSend.Item();
            item.setData_from(row.getData_from());
            item.setStart_time(row.getStart_time());
            item.setEnd_time(row.getEnd_time());
            item.setDetail(row.getDetail());
            data.add(item);
        }
        HeartUpSend send = new HeartUpSend();
        send.setUid(uid);
        send.setData(data);
        return send;
    }

    /** One value per 10 minutes from midnight: the average of the minutes with a rate (else 0). */
    @Override
    public void getHeartByTimeV2(HeartShowData query) {
        query.y_titles = new ArrayList<>(Arrays.asList(40, 120, 200));
        query.sportHeartMap = zones(new int[0]);
        if (query.data_from == null) return;
        TB_heart_hours row = DataSupport.where(DAY, String.valueOf(query.uid), query.data_from,
                query.getDateUtil().getSyyyyMMddDate()).findFirst(TB_heart_hours.class);
        if (row == null) return;
        int[] values = toMinutes(row.getDetail());
        int end = DAY_MINUTES;
        while (end > 0 && values[end - 1] == 0) end--;
        List<Integer> samples = new ArrayList<>();
        for (int from = 0; from < end; from += 10) {
            int sum = 0, count = 0;
            for (int i = from; i < from + 10; i++) {
                if (values[i] != 0) {
                    sum += values[i];
                    count++;
                }
            }
            samples.add(count == 0 ? 0 : sum / count);
        }
        query.detail_data = samples;
        query.sportHeartMap = zones(values);
    }

    /**
     * The heart-rate zones 1 to 6: from 40% of the maximum rate (220 - age) up in steps of 10%,
     * each with the minutes of the day spent in it.
     */
    private static Map<Integer, HeartShowData.SportHeart> zones(int[] values) {
        int max = 220 - UserConfig.getInstance().getAge();
        Map<Integer, HeartShowData.SportHeart> zones = new HashMap<>();
        for (int zone = 1; zone <= 6; zone++) {
            HeartShowData.SportHeart range = new HeartShowData.SportHeart();
            range.range_start = max * (30 + 10 * zone) / 100;
            range.range_end = max * (40 + 10 * zone) / 100;
            for (int value : values) {
                if (value >= range.range_start && value < range.range_end) range.activity++;
            }
            zones.put(zone, range);
        }
        return zones;
    }

    @Override
    public boolean isExist53DataByUid(long uid) {
        return DataSupport.isExist(TB_heart_hours.class, "uid=? and from53=1", String.valueOf(uid));
    }

    /** The rate of each minute of the day of a detail (JSON). */
    private static int[] toMinutes(String detailJson) {
        int[] values = new int[DAY_MINUTES];
        List<Integer> detail = JsonUtils.getListJson(detailJson, Integer.class);
        if (detail.isEmpty()) return values;
        int at = detail.get(0) * 60;
        for (int i = 1; i < detail.size() && at < DAY_MINUTES; i++) {
            int value = detail.get(i);
            if (value >= 500) {
                for (int j = 0; j < value - 500 && at < DAY_MINUTES; j++) values[at++] = detail.get(i - 1);
            } else {
                values[at++] = value;
            }
        }
        return values;
    }

    /** The detail of the minutes: the hour of the first rate, then the rates up to the last one. */
    private static List<Integer> toDetail(int[] values) {
        List<Integer> detail = new ArrayList<>();
        int first = 0;
        while (first < DAY_MINUTES && values[first] == 0) first++;
        int last = DAY_MINUTES - 1;
        while (last > first && values[last] == 0) last--;
        if (first == DAY_MINUTES) return detail;
        detail.add(first / 60);
        for (int i = first / 60 * 60; i <= last; ) {
            int run = 1;
            while (i + run <= last && values[i + run] == values[i]) run++;
            detail.add(values[i]);
            if (run > 1) detail.add(500 + run - 1);
            i += run;
        }
        return detail;
    }
}
