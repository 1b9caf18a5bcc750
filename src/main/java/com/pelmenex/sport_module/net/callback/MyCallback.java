package com.pelmenex.sport_module.net.callback;

/**
 * Result of one REST call made through {@link com.pelmenex.sport_module.net.NetFactory}.
 * A call made on the main thread answers on the main thread; a call made on a background
 * thread answers on a background thread.
 */
public interface MyCallback<T> {

    void onSuccess(T t);

    void onFail(Throwable e);
}
