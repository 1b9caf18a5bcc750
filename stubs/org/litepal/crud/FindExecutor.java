// Stand-in for LitePal's async FindExecutor (LitePal ORM library, 1.x API):
// runs an async findFirst on a worker thread and hands the row to the callback on the main thread.
package org.litepal.crud;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindCallback;

import java.util.concurrent.Callable;

public class FindExecutor {

    private final Callable<Object> task;

    FindExecutor(Callable<Object> task) {
        this.task = task;
    }

    public void listen(final FindCallback callback) {
        new Thread(() -> {
            final Object result;
            try {
                result = task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(result));
        }, "litepal-find").start();
    }
}
