package com.pelmenex.sport_module.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelmenex.device_module.common.sql.TB_v3_sport_data;
import com.pelmenex.sport_module.pojo.active.SportAllData;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * Reads one day's activity records of a user and device.
 */
public class ActiveTodayModelImpl {

    /**
     * The day's steps per hour. Each record counts in the hour its start minute falls in.
     *
     * @param onlyUploaded true to count only records already uploaded
     */
    public SportAllData getAllData(long uid, int year, int month, int day, String device, boolean onlyUploaded) {
        SportAllData data = new SportAllData();
        float[] steps = data.getStep_value_every_h();
        List<TB_v3_sport_data> records;
        if (onlyUploaded) {
            records = DataSupport.where("uid=? and year=? and month=? and day=? and data_from=? and _uploaded=1",
                    String.valueOf(uid), String.valueOf(year), String.valueOf(month), String.valueOf(day), device)
                    .find(TB_v3_sport_data.class);
        } else {
            records = DataSupport.where("uid=? and year=? and month=? and day=? and data_from=?",
                    String.valueOf(uid), String.valueOf(year), String.valueOf(month), String.valueOf(day), device)
                    .find(TB_v3_sport_data.class);
        }
        // A record's fields are read by name (start_time: minute of the day, step: its steps),
        // so records without them count nothing.
        Gson gson = new Gson();
        for (TB_v3_sport_data record : records) {
            JsonObject json = gson.toJsonTree(record).getAsJsonObject();
            JsonElement start = json.get("start_time");
            JsonElement step = json.get("step");
            if (start == null || step == null) continue;
            int hour = start.getAsInt() / 60;
            if (hour >= 0 && hour < 24) {
                steps[hour] += step.getAsFloat();
            }
        }
        return data;
    }
}
