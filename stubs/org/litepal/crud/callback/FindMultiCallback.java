// Stand-in for LitePal's org.litepal.crud.callback.FindMultiCallback: receives the rows of an
// async find, on the main thread.
package org.litepal.crud.callback;

import java.util.List;

public interface FindMultiCallback {
    <T> void onFinish(List<T> t);
}
