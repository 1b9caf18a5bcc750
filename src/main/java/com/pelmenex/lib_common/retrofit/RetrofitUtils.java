package com.pelmenex.lib_common.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.pelmenex.data_link.utils.AppConfigUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the REST services of the app's own server (Gson bodies, RxJava 2 calls).
 * <p>
 * The base URL is the one setting of the server's address (AppConfigUtil.getRestBaseUrl), else
 * DEFAULT_BASE_URL.
 */
public class RetrofitUtils {

    /** The app's API server. */
    public static final String DEFAULT_BASE_URL = "https://api.wearable.example/";

    private static Retrofit retrofit;
    private static String retrofitUrl;

    public static String getBaseUrl() {
        String url = AppConfigUtil.getRestBaseUrl(DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized <T> T createService(Class<T> service) {
        String url = getBaseUrl();
        if (retrofit == null || !url.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitUrl = url;
        }
        return retrofit.create(service);
    }
}
