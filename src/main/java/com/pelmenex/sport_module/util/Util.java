package com.pelmenex.sport_module.util;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Phone settings the Sport page reminds of.
 */
public class Util {

    /** True when GPS or network location is on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return false;
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** True when this app may read the phone's notifications (to pass them to the watch). */
    public static boolean isMsgNotificationEnabled(Context context) {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(listeners)) return false;
        for (String name : listeners.split(":")) {
            if (name.startsWith(context.getPackageName() + "/")) return true;
        }
        return false;
    }
}
