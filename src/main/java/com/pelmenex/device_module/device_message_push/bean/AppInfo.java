package com.pelmenex.device_module.device_message_push.bean;

import android.graphics.drawable.Drawable;

/**
 * A launcher app in the list of apps whose notifications can go to the watch. The list toggles
 * the public check field and saving reads it through isCheck(); both are the same flag.
 */
public class AppInfo {

    private String appName;
    private String packageName;
    private Drawable appIcon;
    /** Whether the app's notifications go to the watch. */
    public boolean check;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
