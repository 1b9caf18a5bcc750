package com.pelmenex.sport_module.ui.af.presenter;

import android.content.ContentValues;

import com.pelmenex.device_module.common.sql.TB_af_result;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.ui.af.presenter.data.AfDataImpl;

import org.litepal.crud.DataSupport;

import java.io.File;

/**
 * AF data of one user and device.
 */
public class AfPresenter {

    private final long uid;
    private final String device;

    public AfPresenter(long uid, String device) {
        this.uid = uid;
        this.device = device;
    }

    /**
     * Uploads the RRI data of the day of an AF record; the record then keeps the uploaded file's
     * name as its upload url, so it is not sent again.
     */
    public void uploadRriData(String recordDate) {
        File file = AfDataImpl.createAfDataFile(uid, device, recordDate);
        if (file == null) return;
        NetFactory.getInstance().getClient(new MyCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                ContentValues values = new ContentValues();
                values.put("uploadUrl", file.getName());
                DataSupport.updateAll(TB_af_result.class, values, "uid=? and data_From=? and record_date=?",
                        String.valueOf(uid), device, recordDate);
            }

            @Override
            public void onFail(Throwable e) {
            }
        }).uploadAfRriData(uid, device, recordDate, file);
    }
}
