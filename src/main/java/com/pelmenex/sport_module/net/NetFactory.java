/*
 * Builds one shared Retrofit service for the health-data endpoints and wraps it in small Client
 * objects, each carrying one callback. getInstance creates the OkHttp client and the Retrofit
 * service once. getClient pairs that service with a MyCallback, and each Client method turns its
 * arguments into a SportApiService call and hands the resulting Observable to send. send runs the
 * request on an RxJava IO thread and delivers the result or the error on the scheduler the Client
 * chose when it was built. Every request passes through an interceptor that sets the current
 * user's uid header.
 */
package com.pelmenex.sport_module.net;

import com.pelmenex.data_link.utils.AppConfigUtil;
import android.os.Looper;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.pelmenex.data_link.VYVOBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.net.callback.MyCallback;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST client of the health data. Every call is made on an IO thread; its result
 * goes to the MyCallback given to {@link #getClient(MyCallback)}.
 */
public class NetFactory {

    /** The server the app talks to; the setting "healthy.api.base" points it elsewhere. */
    public static final String BASE_URL = AppConfigUtil.getRestBaseUrl("https://api.wearable.example/");

    /**
     * Declared volatile so that a thread seeing a non-null instance in the unlocked check also
     * sees a fully built NetFactory with its service set.
     */
    private static volatile NetFactory instance;

    /**
     * Built once in the constructor and shared by every Client, so all calls share the same OkHttp
     * connection pool, timeouts and interceptor.
     */
    private final SportApiService service;

    private NetFactory() {
        // Each OkHttp timeout limits a single wait, not the whole call, so a long upload or
        // streamed download keeps going as long as bytes keep moving.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                // Every request names the signed-in user, so calls without a uid argument
                // (SMS limit, blocks) still reach that user's data.
                .addInterceptor(chain -> {
                    // The uid is read from UserConfig each time a request runs, not when the
                    // client is built, so after another user signs in the following requests carry
                    // the new id. header() replaces any uid header the request already had.
                    Request request = chain.request().newBuilder()
                            .header("uid", String.valueOf(UserConfig.getInstance().getNewUID()))
                            .build();
                    return chain.proceed(request);
                })
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash, so one is added when it
        // is missing: a base ending in /api becomes /api/, and relative paths such as ecg/upload
        // then resolve beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL.endsWith("/") ? BASE_URL : BASE_URL + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The proxy is created once. Each interface call returns a cold Observable that sends
        // nothing until send subscribes to it.
        service = retrofit.create(SportApiService.class);
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists. The
     * inner check, made under the lock, stops two threads that both saw null from building two
     * factories.
     */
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

    /**
     * The returned client sends one request per method call and hands the answer to callback.
     */
    public <T> Client getClient(MyCallback<T> callback) {
        // A new Client is made on every call and captures the calling thread's kind, so the thread
        // that calls getClient, not the one that later calls a Client method, decides where
        // answers arrive.
        return new Client(service, callback);
    }

    /**
     * Each method is one REST call. A call made on the main thread answers on the main thread;
     * one made elsewhere answers on an IO thread.
     */
    public static class Client {

        /**
         * TEXT types the plain parts built by text(). FILE types every uploaded file, whatever its
         * real format.
         */
        private static final MediaType TEXT = MediaType.parse("text/plain");
        private static final MediaType FILE = MediaType.parse("application/octet-stream");

        private final SportApiService service;
        /**
         * Kept raw so that send can pass any result to onSuccess. A callback typed for a different
         * class than its endpoint returns gets a ClassCastException when onSuccess runs, and
         * RxJava then passes that exception to onFail.
         */
        @SuppressWarnings("rawtypes")
        private final MyCallback callback;
        private final Scheduler answerOn;

        Client(SportApiService service, MyCallback<?> callback) {
            this.service = service;
            this.callback = callback;
            // Looper.myLooper() is null on a thread without a looper, so such threads, and looper
            // threads other than the main one, get Schedulers.io(). Only a Client built on the
            // main thread answers on the main thread.
            this.answerOn = Looper.myLooper() == Looper.getMainLooper()
                    ? AndroidSchedulers.mainThread() : Schedulers.io();
        }

        @SuppressWarnings("unchecked")
        private void send(Observable<?> call) {
            // The RxJava2 adapter runs the HTTP call on whichever thread subscribes, so
            // subscribeOn moves the blocking request to the IO pool, and observeOn switches to
            // answerOn before either handler runs. The call emits once: the parsed body on
            // success, or an error (an HttpException for a non-2xx status). The Disposable is not
            // kept, so the call runs to the end.
            call.subscribeOn(Schedulers.io())
                    .observeOn(answerOn)
                    .subscribe(result -> {
                        // With a null callback the result is dropped.
                        if (callback != null) callback.onSuccess(result);
                    }, error -> {
                        // Because this error handler is supplied, RxJava does not treat the
                        // failure as unhandled, even when callback is null.
                        if (callback != null) callback.onFail(error);
                    });
        }

        /**
         * String.valueOf turns a null value into the text null, so a null uid is sent as that word
         * rather than left out.
         */
        private static RequestBody text(Object value) {
            return RequestBody.create(String.valueOf(value), TEXT);
        }

        private static MultipartBody.Part filePart(File file) {
            // The part is always named file and keeps the file's own name. OkHttp reads the file
            // only when it writes the request on the IO thread, so the file must still exist at
            // that point.
            return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, FILE));
        }

        /**
         * Each method here forwards its arguments unchanged to the SportApiService method of the
         * same name and hands the Observable to send. Methods that reshape their input are noted.
         */
        public void uploadVYVOALL(String uid, String clientVersion, String devMac, String json) {
            send(service.uploadVYVOALL(uid, clientVersion, devMac, json));
        }

        public void uploadVYVOHeart(String uid, String clientVersion, String devMac, String json) {
            send(service.uploadVYVOHeart(uid, clientVersion, devMac, json));
        }

        /**
         * A new Gson turns the bean into JSON, which is sent as an application/json part named
         * data beside the file part.
         */
        public void uploadEcgToVyvo(VYVOBean bean, File file) {
            // The bean is turned into text now, before the caller reuses its data list.
            send(service.uploadEcgToVyvo(RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json")),
                    filePart(file)));
        }

        public void uploadEcgSportData(Object list) {
            send(service.uploadEcgSportData(list));
        }

        public void downLoadEcgData(long uid, String year, String month, String day) {
            send(service.downLoadEcgData(uid, year, month, day));
        }

        public void uploadBlooddata(Object bloodDataUpload) {
            send(service.uploadBlooddata(bloodDataUpload));
        }

        public void downloadAllBlood(long uid, String start, String end) {
            send(service.downloadAllBlood(uid, start, end));
        }

        public void UpHeartHoursData(long uid, Object list) {
            send(service.UpHeartHoursData(uid, list));
        }

        /**
         * end is turned into text through its getSyyyyMMddDate before the call, while start is
         * sent as given.
         */
        public void downHeartHoursData(long uid, int days, String start, DateUtil end) {
            send(service.downHeartHoursData(uid, days, start, end.getSyyyyMMddDate()));
        }

        public void uploadHeartSportData(Object heartUpSend) {
            send(service.uploadHeartSportData(heartUpSend));
        }

        public void uploadRriRawData(Object bean) {
            send(service.uploadRriRawData(bean));
        }

        public void uploadSpo2RawData(Object bean) {
            send(service.uploadSpo2RawData(bean));
        }

        public void uploadRriFileForApnea(File file) {
            send(service.uploadRriFileForApnea(filePart(file)));
        }

        public void getApneaByFilename(String fileName) {
            send(service.getApneaByFilename(fileName));
        }

        public void uploadLifeStyle(Object list) {
            send(service.uploadLifeStyle(list));
        }

        public void getLifeStyle(String uid) {
            send(service.getLifeStyle(uid));
        }

        public void getWeather(String uid, double lat, double lon) {
            send(service.getWeather(uid, lat, lon));
        }

        public void uploadTemperData(Object bean) {
            send(service.uploadTemperData(bean));
        }

        public void uploadStressData(Object list) {
            send(service.uploadStressData(list));
        }

        public void downloadStressData(String uid, String start, String end) {
            send(service.downloadStressData(uid, start, end));
        }

        public void uploadSleepData(Object sleepData) {
            send(service.uploadSleepData(sleepData));
        }

        public void downloadSleepByDate(long uid, int type, String date) {
            send(service.downloadSleepByDate(uid, type, date));
        }

        public void uploadFatigueData(Object list) {
            send(service.uploadFatigueData(list));
        }

        public void uploadMoodData(Object list) {
            send(service.uploadMoodData(list));
        }

        public void downloadMoodData(long uid, String start, String end) {
            send(service.downloadMoodData(uid, start, end));
        }

        public void downloadTemperData(long uid, String start, String end) {
            send(service.downloadTemperData(uid, start, end));
        }

        public void downloadAfData(long uid, String start, String end) {
            send(service.downloadAfData(uid, start, end));
        }

        public void getFatigueData(long uid, int days, String date) {
            send(service.getFatigueData(uid, days, date));
        }

        public void getWifiScaleData(long uid, int days, String start) {
            send(service.getWifiScaleData(uid, days, start));
        }

        /**
         * uid, dataFrom and recordDate become plain-text parts through text(); for example, the
         * long uid 42 becomes a part whose body is 42.
         */
        public void uploadAfRriData(long uid, String dataFrom, String recordDate, File file) {
            send(service.uploadAfRriData(text(uid), text(dataFrom), text(recordDate), filePart(file)));
        }

        public void downloadAfRriFile(long uid, String dataFrom, String recordDate) {
            send(service.downloadAfRriFile(uid, dataFrom, recordDate));
        }

        public void getRefBia(String uid, String sex, String language) {
            send(service.getRefBia(uid, sex, language));
        }

        /**
         * The Object arguments are passed through untouched; the service writes each one as a form
         * field from its text form.
         */
        public void createBIAData(String uid, Boolean male, Object age, Object height, Object weight,
                                  String deviceName, Object resistance, Object reactance, Object date) {
            send(service.createBIAData(uid, male, age, height, weight, deviceName, resistance, reactance, date));
        }

        public void downloadBIAData(String uid, String start, String end) {
            send(service.downloadBIAData(uid, start, end));
        }

        public void getIdealBia(String uid) {
            send(service.getIdealBia(uid));
        }

        public void getBIAHelp(String language) {
            send(service.getBIAHelp(language));
        }

        public void getAnthropometrics(String uid) {
            send(service.getAnthropometrics(uid));
        }

        public void putAnthropometrics(String uid, String waist, String hips, String chest, String neck,
                                       String armR, String armL, String wristR, String wristL,
                                       String thighR, String thighL, String calfR, String calfL) {
            send(service.putAnthropometrics(uid, waist, hips, chest, neck, armR, armL, wristR, wristL,
                    thighR, thighL, calfR, calfL));
        }

        public void getBIAUserAnswers(String uid) {
            send(service.getBIAUserAnswers(uid));
        }

        public void getBIASubscriptionV2(String email) {
            send(service.getBIASubscriptionV2(email));
        }

        public void getBIAReportVersion() {
            send(service.getBIAReportVersion());
        }

        /**
         * This has the same shape as uploadAfRriData: text parts first, then the file part. A null
         * uid goes out as the text null.
         */
        public void uploadBIAReport(Long uid, String date, File file) {
            send(service.uploadBIAReport(text(uid), text(date), filePart(file)));
        }

        public void uploadProtobufEncryption(Object requestList) {
            send(service.uploadProtobufEncryption(requestList));
        }

        public void uploadAPGData(Long uid, String measureDate, File file) {
            send(service.uploadAPGData(text(uid), text(measureDate), filePart(file)));
        }

        public void computeApg(String uid, String queryDate, String measureDate) {
            send(service.computeApg(uid, queryDate, measureDate));
        }

        public void downloadAPGDataByDate(String uid, String date) {
            send(service.downloadAPGDataByDate(uid, date));
        }

        public void uploadPulseWave(Object sessionData) {
            send(service.uploadPulseWave(sessionData));
        }

        public void getPulseWaveList(String uid, long newestTime) {
            send(service.getPulseWaveList(uid, newestTime));
        }

        public void getPulseWaveInfo(String sessionId) {
            send(service.getPulseWaveInfo(sessionId));
        }

        public void getRRIDataForPulseWave(String uid, String begin, String end) {
            send(service.getRRIDataForPulseWave(uid, begin, end));
        }

        public void updateSmsLimitInfo(int count) {
            send(service.updateSmsLimitInfo(count));
        }

        public void getSmsLimitInfo() {
            send(service.getSmsLimitInfo());
        }

        /**
         * Each of the four EPO downloads takes no arguments and returns a streamed ResponseBody.
         * send neither reads nor closes that body, so the callback must read it and close it.
         */
        public void downloadEpoOffline7020File() {
            send(service.downloadEpoOffline7020File());
        }

        public void downloadEpoOffline8030File() {
            send(service.downloadEpoOffline8030File());
        }

        public void downloadEpoOnline7020File() {
            send(service.downloadEpoOnline7020File());
        }

        public void downloadEpoOnline8030File() {
            send(service.downloadEpoOnline8030File());
        }

        public void getHealthVisible(String uid) {
            send(service.getHealthVisible(uid));
        }

        public void getBlocksAndReword() {
            send(service.getBlocksAndReword());
        }
    }
}
