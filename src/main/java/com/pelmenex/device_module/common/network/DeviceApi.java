/*
 * Declares the device module's REST endpoints as Retrofit methods, each path relative to the base
 * URL that NetFactory gives the client. Every method returns an RxJava Observable that sends
 * nothing until NetClient subscribes to it on an io thread, with the result delivered on the main
 * thread. Bodies marked @Body are written as JSON by NetFactory's Gson converter, which drops
 * DataSupport's own fields. Form calls send url-encoded fields, and most reads pass the user id as
 * a query parameter. The SOS contact path serves reads, adds, updates by id and deletes by id,
 * each through its own HTTP verb.
 */
package com.pelmenex.device_module.common.network;

import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.device.DeviceMeasurementFrequencyResponse;
import com.pelmenex.data_link.device.DeviceRegistrationRequest;
import com.pelmenex.data_link.device.DeviceRegistrationResponse;
import com.pelmenex.data_link.device.DeviceUnbindRequest;
import com.pelmenex.data_link.device.UserDevicesResponse;
import com.pelmenex.data_link.fcm.CountryPrefixInfo;
import com.pelmenex.data_link.setting.AddResponseBean;
import com.pelmenex.data_link.setting.ContactBean;
import com.pelmenex.data_link.setting.FcmSendMsgInfo;
import com.pelmenex.data_link.setting.WecareBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianDownLoadBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianUploadBean;
import com.pelmenex.device_module.sos.mvp.model.ContactListBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * REST calls of the device module: guardian settings, SOS and we-care contacts, alert e-mails,
 * country prefixes and the user's devices.
 */
public interface DeviceApi {

    /**
     * The whole GuardianUploadBean goes as the JSON request body; the user id travels only inside
     * the bean.
     */
    @POST("guardian/v2")
    Observable<AddResponseBean> uploadGuardian2(@Body GuardianUploadBean bean);

    /**
     * Reads back what uploadGuardian2 stores for that user id; the answer is parsed as
     * GuardianDownLoadBean.
     */
    @GET("guardian/v2")
    Observable<GuardianDownLoadBean> getGuardian2(@Query("uid") long uid);

    @GET("country/prefix")
    Observable<CountryPrefixInfo> getCountryPrefixInfo();

    /**
     * Same request as getSosContactList; only the type Gson parses the answer into differs.
     */
    @GET("sos/contact")
    Observable<ContactBean> getSosContactVyvo(@Query("uid") String uid);

    /** The same list as getSosContactVyvo, read with the contacts' IDs. */
    @GET("sos/contact")
    Observable<ContactListBean> getSosContactList(@Query("uid") String uid);

    @FormUrlEncoded
    @POST("sos/contact")
    Observable<AddResponseBean> addSosContactVyvo(@Field("uid") long uid, @Field("locale") String locale,
                                                  @Field("email") String email, @Field("name") String name,
                                                  @Field("phone") String phone, @Field("areaCode") String areaCode);

    /**
     * The id is put into the path and Retrofit URL-encodes it; the remaining values travel as form
     * fields.
     */
    @FormUrlEncoded
    @PUT("sos/contact/{id}")
    Observable<AddResponseBean> updateSosContactVyvo(@Path("id") String id, @Field("uid") long uid,
                                                     @Field("name") String name, @Field("phone") String phone,
                                                     @Field("email") String email, @Field("locale") String locale,
                                                     @Field("areaCode") String areaCode);

    /**
     * A DELETE carries no body here, so uid goes as a query parameter next to the id in the path.
     */
    @DELETE("sos/contact/{id}")
    Observable<AddResponseBean> deleteSosContactVyvo(@Path("id") String id, @Query("uid") long uid);

    @GET("wecare")
    Observable<WecareBean> getVyvoWeCare(@Query("uid") long uid);

    /**
     * lat and lon are sent as the decimal text of the doubles, ret and type as integers.
     */
    @FormUrlEncoded
    @POST("sos/email")
    Observable<RetCode> sendVyvoEmail(@Field("uid") long uid, @Field("fro") String fro, @Field("lat") double lat,
                                      @Field("lon") double lon, @Field("ret") int ret, @Field("type") int type);

    /**
     * Mixes query parameters with a JSON body: the three flags and uid go in the URL, and
     * FcmSendMsgInfo is the body.
     */
    @POST("guardian/email")
    Observable<RetCode> sendEmailGuardianVyvo(@Query("uid") long uid, @Query("notifySos") int notifySos,
                                              @Query("notifyCare") int notifyCare, @Query("ret") int ret,
                                              @Body FcmSendMsgInfo info);

    @POST("device/register")
    Observable<DeviceRegistrationResponse> registerDevice(@Body DeviceRegistrationRequest request);

    @POST("device/unbind")
    Observable<RetCode> unbindDevice(@Body DeviceUnbindRequest request);

    @GET("device/list")
    Observable<UserDevicesResponse> getUserDevices(@Query("uid") long uid);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null device sends only uid.
     */
    @GET("device/measurement_frequency")
    Observable<DeviceMeasurementFrequencyResponse> getDeviceMeasurementFrequency(@Query("uid") long uid,
                                                                                @Query("device") String device);
}
