/*
 * Asks the server for the current user's lifestyle advice through NetFactory's client and passes a
 * non-null reply to the listener. A failed request produces no callback at all. onDestroy clears
 * the listener so that a reply arriving later is ignored.
 */
package com.pelmenex.sport_module.presenter;

import android.content.Context;

import com.pelmenex.data_link.TB_LifeStyle;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;

/**
 * Fetches the user's lifestyle advice from the server and hands it to the listener.
 */
public class LifeStyleImpl {

    public interface LifeStyleListener {
        void getLifeStyle(TB_LifeStyle lifeStyle);
    }

    private final Context context;
    private LifeStyleListener listener;

    public LifeStyleImpl(Context context, LifeStyleListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void getLifeStyle() {
        NetFactory.getInstance().getClient(new MyCallback<TB_LifeStyle>() {
            @Override
            public void onSuccess(TB_LifeStyle lifeStyle) {
                // The listener is read when the reply arrives, not when the request starts, so
                // clearing it in onDestroy also covers requests already in flight.
                if (lifeStyle != null && listener != null) listener.getLifeStyle(lifeStyle);
            }

            // Failures are dropped, so the listener sees neither data nor an error.
            @Override
            public void onFail(Throwable e) {
            }
        }).getLifeStyle(String.valueOf(UserConfig.getInstance().getNewUID()));
    }

    public void onDestroy() {
        listener = null;
    }
}
