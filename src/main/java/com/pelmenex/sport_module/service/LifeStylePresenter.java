package com.pelmenex.sport_module.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelmenex.data_link.LifeStyleUploadBean;
import com.pelmenex.data_link.TB_LifteStyle_base;
import com.pelmenex.data_link.user_pre.UserConfig;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the daily lifestyle rows not yet uploaded. The rows handed out by
 * {@link #getAllLifeStyle(Context)} are kept until {@link #clearData()}, so that after a successful
 * upload {@link #getLifeStyleIsUpload()} gives them back marked as uploaded.
 */
public class LifeStylePresenter {

    private static final LifeStylePresenter instance = new LifeStylePresenter();

    private final Gson gson = new Gson();
    private final List<TB_LifteStyle_base> pending = new ArrayList<>();

    private LifeStylePresenter() {
    }

    public static LifeStylePresenter getInstance() {
        return instance;
    }

    /** The user's lifestyle rows whose "isUpload" is not 1, as upload beans. */
    public synchronized List<LifeStyleUploadBean> getAllLifeStyle(Context context) {
        pending.clear();
        List<LifeStyleUploadBean> beans = new ArrayList<>();
        List<TB_LifteStyle_base> rows = DataSupport.where("uid=?", String.valueOf(UserConfig.getInstance().getNewUID()))
                .find(TB_LifteStyle_base.class);
        for (TB_LifteStyle_base row : rows) {
            JsonObject json = gson.toJsonTree(row).getAsJsonObject();
            JsonElement upload = json.get("isUpload");
            if (upload != null && upload.getAsInt() == 1) continue;
            pending.add(row);
            // the table names the watch dataFrom, the upload bean data_from
            json.add("data_from", json.get("dataFrom"));
            beans.add(gson.fromJson(json, LifeStyleUploadBean.class));
        }
        return beans;
    }

    /** The rows of the last {@link #getAllLifeStyle(Context)} with "isUpload" set to 1, to be saved. */
    public synchronized List<TB_LifteStyle_base> getLifeStyleIsUpload() {
        List<TB_LifteStyle_base> uploaded = new ArrayList<>();
        for (TB_LifteStyle_base row : pending) {
            JsonObject json = gson.toJsonTree(row).getAsJsonObject();
            json.addProperty("isUpload", 1);
            uploaded.add(gson.fromJson(json, TB_LifteStyle_base.class));
        }
        return uploaded;
    }

    public synchronized void clearData() {
        pending.clear();
    }
}
