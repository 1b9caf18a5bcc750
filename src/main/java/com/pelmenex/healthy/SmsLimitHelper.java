package com.pelmenex.healthy;

import com.pelmenex.data_link.TB_sms_limit;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.service.IntentSendUtils;

import com.blankj.utilcode.util.Utils;

import org.litepal.crud.DataSupport;

/**
 * Daily SOS SMS quota per user: at most MAX_COUNT messages a day. The count of the day is kept in
 * TB_sms_limit (one row per uid and day) and uploaded by the sync service.
 */
public class SmsLimitHelper {

    private static final int MAX_COUNT = 6;

    private static SmsLimitHelper instance;

    private SmsLimitHelper() {
    }

    public static synchronized SmsLimitHelper getInstance() {
        if (instance == null) {
            instance = new SmsLimitHelper();
        }
        return instance;
    }

    private TB_sms_limit today() {
        String uid = "" + UserConfig.getInstance().getNewUID();
        return DataSupport.where("uid=? and ymd=?", uid, new DateUtil().getSyyyyMMddDate())
                .findFirst(TB_sms_limit.class);
    }

    /**
     * Whether the server may still send an SMS today.
     */
    public boolean isSendSms() {
        TB_sms_limit tbSmsLimit = today();
        int count = tbSmsLimit == null ? 0 : tbSmsLimit.getCount();
        return count < MAX_COUNT;
    }

    /**
     * Counts one sent SMS for today, marks the row for upload and asks the sync service to send
     * it.
     */
    public void disposeSmsLimit() {
        TB_sms_limit old = today();
        int count = old == null ? 0 : old.getCount();
        String uid = "" + UserConfig.getInstance().getNewUID();
        String ymd = new DateUtil().getSyyyyMMddDate();
        TB_sms_limit tbSmsLimit = new TB_sms_limit();
        tbSmsLimit.setCount(count + 1);
        tbSmsLimit.setToDefault("isUpload");
        tbSmsLimit.setYmd(ymd);
        tbSmsLimit.setUid(uid);
        tbSmsLimit.saveOrUpdate("uid=? and ymd=?", uid, ymd);
        IntentSendUtils.sendGetSmsLimit(Utils.getApp());
    }
}
