// Stand-in for LitePal's async FindMultiExecutor (LitePal ORM library, 1.x API):
// runs an async find on a worker thread and hands the rows to the callback on the main thread.
package org.litepal.crud;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;

public class FindMultiExecutor {

    private final Callable<List<?>> task;

    FindMultiExecutor(Callable<List<?>> task) {
        this.task = task;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void listen(final FindMultiCallback callback) {
        new Thread(() -> {
            final List result;
            try {
                result = task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(result));
        }, "litepal-find").start();
    }
}
