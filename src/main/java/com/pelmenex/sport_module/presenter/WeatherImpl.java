/*
 * Gets the phone's location, asks for the weather there for the current user, saves the reply
 * locally and passes it to the listener. Each failure point calls showErrorInfo instead: no
 * location, a null reply or a failed request. ondestory clears the listener, after which late
 * replies are still saved but not shown.
 */
package com.pelmenex.sport_module.presenter;

import android.content.Context;
import android.location.Location;

import com.pelmenex.data_link.Tb_weather;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.LocationUtils;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;

/**
 * Fetches the weather at the phone's location, stores it as the user's weather row and hands it
 * to the listener; on failure the listener falls back to the stored row.
 */
public class WeatherImpl {

    public interface WeatherListener {
        void showWeatherInfo(Tb_weather weather);

        void showErrorInfo();
    }

    private WeatherListener listener;
    private final Context context;

    public WeatherImpl(WeatherListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void getWeather() {
        // Without a location no request is made, and the error path runs at once on the calling
        // thread.
        Location location = LocationUtils.getLocation(context);
        if (location == null) {
            if (listener != null) listener.showErrorInfo();
            return;
        }
        // The uid is read once here, so the reply is saved for the user who was current when the
        // request started.
        String uid = String.valueOf(UserConfig.getInstance().getNewUID());
        NetFactory.getInstance().getClient(new MyCallback<Tb_weather>() {
            @Override
            public void onSuccess(Tb_weather weather) {
                if (weather == null) {
                    if (listener != null) listener.showErrorInfo();
                    return;
                }
                // Rows that match the uid are updated, or a row is inserted when none match. This
                // happens before the listener is called, so the stored row is already current when
                // it is shown.
                weather.saveOrUpdate("uid=?", uid);
                if (listener != null) listener.showWeatherInfo(weather);
            }

            @Override
            public void onFail(Throwable e) {
                if (listener != null) listener.showErrorInfo();
            }
        }).getWeather(uid, location.getLatitude(), location.getLongitude());
    }

    public void ondestory() {
        listener = null;
    }
}
