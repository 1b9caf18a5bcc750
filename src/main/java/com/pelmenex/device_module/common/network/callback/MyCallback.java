package com.pelmenex.device_module.common.network.callback;

/**
 * Result of one request made through the NetFactory client. Both methods are called on the main
 * thread.
 */
public interface MyCallback<T> {

    void onSuccess(T t);

    void onFail(Throwable e);
}
