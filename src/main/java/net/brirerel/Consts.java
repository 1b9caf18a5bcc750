package net.brirerel;

import android.Manifest;
import android.os.Build;

/**
 * Constants of the RR-interval session component.
 */
public class Consts {

    /**
     * What the session needs to reach the watch; the Bluetooth permissions exist from Android 12 on.
     */
    public static final String[] needPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    /** Shortest and longest RR interval (ms) a session accepts. */
    public static final int MIN_RR = 300;
    public static final int MAX_RR = 1800;

    /** Fewer accepted intervals than this make no session. */
    public static final int MIN_INTERVALS = 30;
}
