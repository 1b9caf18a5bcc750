package com.pelmenex.lib_common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its callback weakly, so a posted message does not keep the
 * activity that owns the callback alive. This object keeps the callback for its owner, so the
 * callback lives as long as the WeakHandler field of the owner.
 */
public class WeakHandler {

    private final Handler.Callback callback;
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        handler = new Handler(Looper.getMainLooper(), new WeakCallback(callback));
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    private static class WeakCallback implements Handler.Callback {
        private final WeakReference<Handler.Callback> ref;

        WeakCallback(Handler.Callback callback) {
            ref = new WeakReference<>(callback);
        }

        @Override
        public boolean handleMessage(Message msg) {
            Handler.Callback callback = ref.get();
            return callback != null && callback.handleMessage(msg);
        }
    }
}
