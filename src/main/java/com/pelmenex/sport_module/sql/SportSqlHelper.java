package com.pelmenex.sport_module.sql;

import android.content.ContentValues;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_v3_sport_data;

import org.litepal.crud.DataSupport;

/**
 * Writes of the sport tables.
 */
public class SportSqlHelper {

    private static final SportSqlHelper instance = new SportSqlHelper();

    private SportSqlHelper() {
    }

    public static SportSqlHelper getInstance() {
        return instance;
    }

    /** Marks the user's activity records as uploaded, once the steps were sent. */
    public void upLoadSportData() {
        ContentValues values = new ContentValues();
        values.put("_uploaded", 1);
        DataSupport.updateAll(TB_v3_sport_data.class, values, "uid=? and _uploaded=0",
                String.valueOf(UserConfig.getInstance().getNewUID()));
    }
}
