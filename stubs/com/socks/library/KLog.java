// Stand-in for the KLog library (com.socks.library.KLog): logs through android.util.Log with the
// calling class as tag and its file, line and method in front of the message.
package com.socks.library;

import android.util.Log;

public class KLog {

    public static void i(Object msg) {
        log(Log.INFO, msg);
    }

    public static void e(Object msg) {
        log(Log.ERROR, msg);
    }

    private static void log(int priority, Object msg) {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        String tag = className.substring(className.lastIndexOf('.') + 1);
        int inner = tag.indexOf('$');
        if (inner > 0) tag = tag.substring(0, inner);
        String where = "[ (" + caller.getFileName() + ":" + caller.getLineNumber() + ")#" + caller.getMethodName() + " ] ";
        Log.println(priority, tag, where + (msg == null ? "null" : msg.toString()));
    }
}
