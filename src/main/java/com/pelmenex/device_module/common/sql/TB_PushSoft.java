/*
 * LitePal row naming one app, by package and display name, for a user; uid is a String here,
 * unlike the long uid of the other tables.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * An app whose notifications are forwarded to the watch.
 */
public class TB_PushSoft extends DataSupport {

    private String uid;
    private String packageName;
    private String appName;

    /**
     * Needed next to the three-argument constructor: once any constructor is declared Java adds no
     * default one, so without this new TB_PushSoft() would not compile.
     */
    public TB_PushSoft() {
    }

    public TB_PushSoft(String uid, String packageName, String appName) {
        this.uid = uid;
        this.packageName = packageName;
        this.appName = appName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

}
