// Stand-in for LitePal's org.litepal.crud.callback.FindCallback: receives the row of an async
// findFirst, on the main thread.
package org.litepal.crud.callback;

public interface FindCallback {
    <T> void onFinish(T t);
}
