package com.pelmenex.lib_common.commonapi;

import com.pelmenex.data_link.cease.CeaseHistoryDayBean;
import com.pelmenex.data_link.cease.CeaseUserRequest;
import com.pelmenex.data_link.sport_data.ReturnCode;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The questionnaire calls of the app's server (made by RetrofitUtils).
 */
public interface CommonApi {

    /** The answers of the user for one day (date as the questionnaire keys it). */
    @GET("cease/user_answer")
    Observable<CeaseUserRequest> getUserAnswerConvid(@Query("uid") String uid, @Query("date") String date);

    /** Stores the answers of a day: a JSON CeaseUserResponse. Return code 0 is success. */
    @PUT("cease/user_answer")
    Observable<ReturnCode> putUserAnswerConvid(@Body RequestBody body);

    /** The days of the month (from 1) that have answers. */
    @GET("cease/history_days")
    Observable<CeaseHistoryDayBean> getHistoryDays(@Query("uid") String uid, @Query("year") int year, @Query("month") int month);
}
