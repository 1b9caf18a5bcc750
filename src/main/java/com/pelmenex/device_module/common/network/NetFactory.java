package com.pelmenex.device_module.common.network;

import com.pelmenex.data_link.utils.AppConfigUtil;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelmenex.device_module.common.network.callback.MyCallback;

import org.litepal.crud.DataSupport;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the device module's REST client once. Each getClient call wraps it with the callback
 * that receives the result of the one request made next.
 */
public class NetFactory {

    /** REST host of the app; the "healthy.api.base" system property points it elsewhere. */
    private static final String BASE_URL = AppConfigUtil.getRestBaseUrl("https://api.wearable.example/");

    private static volatile NetFactory instance;

    private final DeviceApi api;

    private NetFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Beans that are also LitePal tables are sent as bodies; the table bookkeeping of
        // DataSupport is left out of the JSON.
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getDeclaringClass() == DataSupport.class;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(DeviceApi.class);
    }

    public static NetFactory getInstance() {
        if (instance == null) {
            synchronized (NetFactory.class) {
                if (instance == null) {
                    instance = new NetFactory();
                }
            }
        }
        return instance;
    }

    public <T> NetClient getClient(MyCallback<T> callback) {
        return new NetClient(api, callback);
    }
}
