package com.pelmenex.lib_common.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast that replaces the one still showing, so quick repeats do not queue up.
 */
public class CustomToast {

    private static Toast toast;

    public static void makeText(Context context, String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
