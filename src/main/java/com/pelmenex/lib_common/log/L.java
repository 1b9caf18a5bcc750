package com.pelmenex.lib_common.log;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A log that also keeps its lines in a file per day (files/log/yyyyMMdd.log of the app), so a
 * problem in the background sync can be read later.
 */
public class L {

    private static final String TAG = "healthy";

    /**
     * @param msg   the line
     * @param level an android.util.Log priority: 2 verbose, 3 debug, 4 info, 5 warn, 6 error
     */
    public static synchronized void file(String msg, int level) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), TAG, String.valueOf(msg));
        Context context = Utils.getApp();
        if (context == null) {
            return;
        }
        Date now = new Date();
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + " " + msg + "\n");
        } catch (IOException e) {
            Log.w(TAG, "log file not written", e);
        }
    }
}
