/*
 * Posts an ECG recording as JSON to the analysis server. When the answer to the latest request
 * comes back successfully, it is parsed into an EKGAnalysisResult and stored in EcgDataHolder.
 * Requests run asynchronously on one shared OkHttp client. Only the most recent call's answer is
 * kept, so a slower answer for an earlier recording cannot replace a newer one.
 */
package com.pelmenex.sport_module.ui.ecg.ai;

import com.pelmenex.data_link.utils.AppConfigUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelmenex.data_link.ecg.arrhytmia.EKGAnalysisResult;
import com.pelmenex.sport_module.ui.ecg.EcgDataHolder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The ECG analysis service: a recording is posted, the analysis answered is kept in
 * {@link EcgDataHolder} for {@link EcgAiAnalysisResultActivity}.
 */
public class AiAPI {

    /** The analysis server; the setting "healthy.api.base" points it elsewhere. */
    public static final String HOST = AppConfigUtil.getRestBaseUrl("https://ecgreports.example:8080");

    private static final OkHttpClient client = new OkHttpClient();

    /** The most recent analysis request; answers of earlier requests are not kept. */
    private static volatile Call latestCall;

    public static void ekgEcgPost(String userId, String recorderName, String recorderVersion, String data) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        body.addProperty("recorderName", recorderName);
        body.addProperty("recorderVersion", recorderVersion);
        body.addProperty("data", data);
        // A trailing slash on the host is dropped so the path joins with exactly one slash.
        String base = HOST.endsWith("/") ? HOST.substring(0, HOST.length() - 1) : HOST;
        Request request = new Request.Builder()
                .url(base + "/ekg/analysis")
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json")))
                .build();
        Call newCall = client.newCall(request);
        // latestCall is set before enqueue so the callback's comparison already sees this call; a
        // later post replaces it.
        latestCall = newCall;
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Try-with-resources closes the body on every return path, including the early
                // ones.
                try (ResponseBody responseBody = response.body()) {
                    if (call != latestCall || !response.isSuccessful() || responseBody == null) return;
                    // fromJson gives null for an empty body, which leaves the held result as it
                    // was.
                    EKGAnalysisResult result = new Gson().fromJson(responseBody.string(), EKGAnalysisResult.class);
                    if (result != null) EcgDataHolder.getInstance().setEkgAnalysisResult(result);
                }
            }
        });
    }
}
