package com.pelmenex.lib_common.views.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the chart labels.
 */
public class DataTimeUtils {

    /** The hour and minute of a time in milliseconds, e.g. 08:05. */
    public static String getHM(long timeMillis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(timeMillis));
    }
}
