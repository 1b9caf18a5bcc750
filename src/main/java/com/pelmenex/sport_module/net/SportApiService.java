/*
 * Declares the health-data endpoints as a Retrofit interface whose calls each return an RxJava
 * Observable, which NetFactory subscribes on an IO thread. Uploads send a Gson-serialized @Body,
 * url-encoded form fields, or multipart parts with one file. Downloads pass @Query parameters, and
 * the JSON answer is mapped onto the declared return type. An Object return type yields Gson's
 * generic maps, lists, numbers and strings, ResponseBody yields the raw bytes, and any other type
 * is filled by Gson from matching JSON names.
 */
package com.pelmenex.sport_module.net;

import com.pelmenex.data_link.BlocksBean;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.apg.ApgBean;
import com.pelmenex.data_link.apg.UploadPpgResponse;
import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.base.VyvoConnectorRetCode;
import com.pelmenex.data_link.bia.AnthropometricsResponse;
import com.pelmenex.data_link.bia.BiaHelpResponse;
import com.pelmenex.data_link.bia.BiaIdealResponse;
import com.pelmenex.data_link.bia.BiaRefResponse;
import com.pelmenex.data_link.bia.BiaReportVerResponse;
import com.pelmenex.data_link.bia.BiaResponse;
import com.pelmenex.data_link.bia.BiaSubResponseV2;
import com.pelmenex.data_link.bia.BiaUserAnswerResponse;
import com.pelmenex.data_link.encryption.EncryptionResponse;
import com.pelmenex.data_link.fcm.SmsLimitReceiveBean;
import com.pelmenex.data_link.pulsewave.GenericDataBean;
import com.pelmenex.data_link.pulsewave.PulseWaveSession;
import com.pelmenex.data_link.pulsewave.RRiDownloadBean;
import com.pelmenex.data_link.rri.RriApneaResponse;
import com.pelmenex.data_link.stress.StressBean;
import com.pelmenex.data_link.weight.ScaleBodyFat;
import com.pelmenex.data_link.TB_LifeStyle;
import com.pelmenex.data_link.Tb_weather;
import com.pelmenex.data_link.ecg.EcgUploadNet;
import com.pelmenex.data_link.heart.HeartHoursData;
import com.pelmenex.device_module.common.sql.TB_BP_data;
import com.pelmenex.device_module.common.sql.TB_fatigue_history;
import com.pelmenex.device_module.common.sql.TB_af_result;
import com.pelmenex.device_module.common.sql.Tb_mood;
import com.pelmenex.device_module.common.sql.sleep.TB_SLEEP_Final_DATA;
import com.pelmenex.data_link.temp.TB_temper;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * The health-data REST endpoints. Paths are relative to the base URL of {@link NetFactory}.
 */
public interface SportApiService {

    // ---- VYVO connector ----

    @FormUrlEncoded
    @POST("vyvo/data/all")
    Observable<RetCode> uploadVYVOALL(@Field("uid") String uid, @Field("clientVersion") String clientVersion,
                                      @Field("devMac") String devMac, @Field("data") String json);

    @FormUrlEncoded
    @POST("vyvo/data/heart")
    Observable<Object> uploadVYVOHeart(@Field("uid") String uid, @Field("clientVersion") String clientVersion,
                                       @Field("devMac") String devMac, @Field("data") String json);

    @Multipart
    @POST("vyvo/data/ecg")
    Observable<Object> uploadEcgToVyvo(@Part("data") RequestBody json, @Part MultipartBody.Part file);

    // ---- ECG ----

    @POST("ecg/upload")
    Observable<Integer> uploadEcgSportData(@Body Object list);

    /**
     * Queries are appended as ?uid=...&year=...; Retrofit leaves out a null String query, while
     * the primitive uid is always sent.
     */
    @GET("ecg/download")
    Observable<List<EcgUploadNet>> downLoadEcgData(@Query("uid") long uid, @Query("year") String year,
                                                @Query("month") String month, @Query("day") String day);

    // ---- blood pressure ----

    @POST("blood/upload")
    Observable<ResponseBody> uploadBlooddata(@Body Object bloodDataUpload);

    /**
     * The answer must be a JSON array; each element is mapped onto a TB_BP_data by field name.
     */
    @GET("blood/download")
    Observable<List<TB_BP_data>> downloadAllBlood(@Query("uid") long uid, @Query("start") String start,
                                                   @Query("end") String end);

    // ---- heart rate ----

    @POST("heart/hours/upload")
    Observable<Object> UpHeartHoursData(@Query("uid") long uid, @Body Object list);

    /**
     * days, start and end together choose the range. end arrives already formatted by the Client.
     */
    @GET("heart/hours/download")
    Observable<List<HeartHoursData>> downHeartHoursData(@Query("uid") long uid, @Query("days") int days,
                                                          @Query("start") String start, @Query("end") String end);

    @POST("heart/sport/upload")
    Observable<Object> uploadHeartSportData(@Body Object heartUpSend);

    // ---- RRI / SpO2 raw data ----

    @POST("rri/raw/upload")
    Observable<Object> uploadRriRawData(@Body Object bean);

    /**
     * Same body handling as uploadRriRawData, on the SpO2 path.
     */
    @POST("spo2/raw/upload")
    Observable<Object> uploadSpo2RawData(@Body Object bean);

    /**
     * The body is a single unnamed file part with no other fields.
     */
    @Multipart
    @POST("rri/file/upload")
    Observable<VyvoConnectorRetCode> uploadRriFileForApnea(@Part MultipartBody.Part file);

    /**
     * fileName goes in the query string, so Retrofit URL-encodes characters such as spaces.
     */
    @GET("rri/file/apnea")
    Observable<RriApneaResponse> getApneaByFilename(@Query("fileName") String fileName);

    // ---- lifestyle, weather ----

    @POST("lifestyle/upload")
    Observable<Object> uploadLifeStyle(@Body Object list);

    /**
     * Returns one TB_LifeStyle object, not a list.
     */
    @GET("lifestyle")
    Observable<TB_LifeStyle> getLifeStyle(@Query("uid") String uid);

    /**
     * lat and lon are primitives, so they are always sent, written as Java's default double text,
     * for example 51.5.
     */
    @GET("weather")
    Observable<Tb_weather> getWeather(@Query("uid") String uid, @Query("lat") double lat, @Query("lon") double lon);

    // ---- temperature, stress, sleep, fatigue, weight ----

    @POST("temperature/upload")
    Observable<RetCode> uploadTemperData(@Body Object bean);

    /**
     * A RetCode answer carries the server's own code in the body. A non-2xx status still fails the
     * call before any RetCode is read.
     */
    @POST("stress/upload")
    Observable<RetCode> uploadStressData(@Body Object list);

    /**
     * Unlike most date-range downloads, uid is a String here and the answer is one StressBean, not
     * a list.
     */
    @GET("stress/download")
    Observable<StressBean> downloadStressData(@Query("uid") String uid, @Query("start") String start,
                                              @Query("end") String end);

    @POST("sleep/upload")
    Observable<RetCode> uploadSleepData(@Body Object sleepData);

    /**
     * An empty JSON array gives an empty list, so the callback gets no rows rather than a failure.
     */
    @GET("sleep/download")
    Observable<List<TB_SLEEP_Final_DATA>> downloadSleepByDate(@Query("uid") long uid, @Query("type") int type,
                                                      @Query("date") String date);

    @POST("fatigue/upload")
    Observable<Object> uploadFatigueData(@Body Object list);

    @POST("mood/upload")
    Observable<Object> uploadMoodData(@Body Object list);

    /**
     * The mood, temperature and AF downloads share the same query shape: a long uid plus start and
     * end strings.
     */
    @GET("mood/download")
    Observable<List<Tb_mood>> downloadMoodData(@Query("uid") long uid, @Query("start") String start,
                                               @Query("end") String end);

    @GET("temperature/download")
    Observable<List<TB_temper>> downloadTemperData(@Query("uid") long uid, @Query("start") String start,
                                                   @Query("end") String end);

    @GET("af/download")
    Observable<List<TB_af_result>> downloadAfData(@Query("uid") long uid, @Query("start") String start,
                                                  @Query("end") String end);

    @GET("fatigue/download")
    Observable<List<TB_fatigue_history>> getFatigueData(@Query("uid") long uid, @Query("days") int days,
                                                   @Query("date") String date);

    @GET("weight/wifiscale")
    Observable<List<ScaleBodyFat>> getWifiScaleData(@Query("uid") long uid, @Query("days") int days,
                                                    @Query("start") String start);

    // ---- AF ----

    @Multipart
    @POST("af/rri/upload")
    Observable<Object> uploadAfRriData(@Part("uid") RequestBody uid, @Part("data_from") RequestBody dataFrom,
                                       @Part("record_date") RequestBody recordDate, @Part MultipartBody.Part file);

    @Streaming
    @GET("af/rri/file")
    Observable<ResponseBody> downloadAfRriFile(@Query("uid") long uid, @Query("data_from") String dataFrom,
                                               @Query("record_date") String recordDate);

    // ---- BIA ----

    @GET("bia/ref")
    Observable<BiaRefResponse> getRefBia(@Query("uid") String uid, @Query("sex") String sex,
                                         @Query("language") String language);

    /**
     * Object fields are written as text, so an Integer 170 goes as height=170 and a Double 70.5 as
     * weight=70.5. A null field is left out of the form.
     */
    @FormUrlEncoded
    @POST("bia/data")
    Observable<VyvoConnectorRetCode> createBIAData(@Field("uid") String uid, @Field("male") Boolean male,
                                                   @Field("age") Object age, @Field("height") Object height,
                                                   @Field("weight") Object weight, @Field("device_name") String deviceName,
                                                   @Field("resistance") Object resistance, @Field("reactance") Object reactance,
                                                   @Field("date") Object date);

    /**
     * Same path as createBIAData, but with GET, so the HTTP method decides whether the server
     * stores BIA data or returns it.
     */
    @GET("bia/data")
    Observable<BiaResponse> downloadBIAData(@Query("uid") String uid, @Query("start") String start,
                                            @Query("end") String end);

    @GET("bia/ideal")
    Observable<BiaIdealResponse> getIdealBia(@Query("uid") String uid);

    @GET("bia/help")
    Observable<BiaHelpResponse> getBIAHelp(@Query("language") String language);

    @GET("bia/anthropometrics")
    Observable<AnthropometricsResponse> getAnthropometrics(@Query("uid") String uid);

    /**
     * A PUT with a url-encoded form. Each measurement is sent as given, and any null one is left
     * out, so only the others are sent.
     */
    @FormUrlEncoded
    @PUT("bia/anthropometrics")
    Observable<Object> putAnthropometrics(@Field("uid") String uid, @Field("waist") String waist,
                                          @Field("hips") String hips, @Field("chest") String chest,
                                          @Field("neck") String neck, @Field("armR") String armR,
                                          @Field("armL") String armL, @Field("wristR") String wristR,
                                          @Field("wristL") String wristL, @Field("thighR") String thighR,
                                          @Field("thighL") String thighL, @Field("calfR") String calfR,
                                          @Field("calfL") String calfL);

    @GET("bia/answers")
    Observable<BiaUserAnswerResponse> getBIAUserAnswers(@Query("uid") String uid);

    /**
     * Looked up by email, not by uid.
     */
    @GET("bia/subscription")
    Observable<BiaSubResponseV2> getBIASubscriptionV2(@Query("email") String email);

    @GET("bia/report/version")
    Observable<BiaReportVerResponse> getBIAReportVersion();

    /**
     * uid and date are RequestBody parts so that they can travel beside the file in one multipart
     * request; the Client builds them as plain text.
     */
    @Multipart
    @POST("bia/pdf")
    Observable<VyvoConnectorRetCode> uploadBIAReport(@Part("uid") RequestBody uid, @Part("date") RequestBody date,
                                                     @Part MultipartBody.Part file);

    // ---- encryption, APG ----

    @POST("encryption/upload")
    Observable<List<EncryptionResponse>> uploadProtobufEncryption(@Body Object requestList);

    /**
     * Same multipart shape as uploadBIAReport, with measureDate as the second text part.
     */
    @Multipart
    @POST("apg/upload")
    Observable<UploadPpgResponse> uploadAPGData(@Part("uid") RequestBody uid, @Part("measureDate") RequestBody measureDate,
                                                @Part MultipartBody.Part file);

    @GET("apg/compute")
    Observable<ApgBean> computeApg(@Query("uid") String uid, @Query("queryDate") String queryDate,
                                   @Query("measureDate") String measureDate);

    @GET("apg/download")
    Observable<ApgBean> downloadAPGDataByDate(@Query("uid") String uid, @Query("date") String date);

    // ---- pulse wave ----

    @POST("pulsewave/upload")
    Observable<Object> uploadPulseWave(@Body Object sessionData);

    /**
     * Retrofit passes the full generic return type to Gson, so the payload inside GenericDataBean
     * is read as String here and as PulseWaveSession in getPulseWaveInfo.
     */
    @GET("pulsewave/list")
    Observable<GenericDataBean<String>> getPulseWaveList(@Query("uid") String uid, @Query("newestTime") long newestTime);

    /**
     * The session id is sent under the query name id.
     */
    @GET("pulsewave/info")
    Observable<GenericDataBean<PulseWaveSession>> getPulseWaveInfo(@Query("id") String sessionId);

    /**
     * The query names here are begin and end, not start and end.
     */
    @GET("pulsewave/rri")
    Observable<RRiDownloadBean> getRRIDataForPulseWave(@Query("uid") String uid, @Query("begin") String begin,
                                                       @Query("end") String end);

    // ---- SMS limit ----

    @FormUrlEncoded
    @POST("sms/limit")
    Observable<RetCode> updateSmsLimitInfo(@Field("count") int count);

    @GET("sms/limit")
    Observable<SmsLimitReceiveBean> getSmsLimitInfo();

    // ---- EPO (GNSS assistance files) ----

    @Streaming
    @GET("epo/offline/7020")
    Observable<ResponseBody> downloadEpoOffline7020File();

    /**
     * Same streamed download as the offline 7020 file; only the path differs, as for both online
     * files below.
     */
    @Streaming
    @GET("epo/offline/8030")
    Observable<ResponseBody> downloadEpoOffline8030File();

    @Streaming
    @GET("epo/online/7020")
    Observable<ResponseBody> downloadEpoOnline7020File();

    @Streaming
    @GET("epo/online/8030")
    Observable<ResponseBody> downloadEpoOnline8030File();

    // ---- Sport page ----

    /** Which cards of the Sport page the user's plan shows (1 = shown). */
    @GET("health/visible")
    Observable<HealthVisibleBean.DataBean> getHealthVisible(@Query("uid") String uid);

    // ---- wallet blocks ----

    @GET("blocks")
    Observable<BlocksBean> getBlocksAndReword();
}
