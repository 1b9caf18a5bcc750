/*
 * Holds one ECG record in the form ModuleRouterEcgService.getUnUploadedData returns and
 * updateDataAlreadyUploaded takes back. All fields are plain values moved by getters and setters;
 * nothing is parsed, so start_time and ecg_data stay strings until a caller converts them.
 */
package com.pelmenex.data_link.ecg;

/**
 * An ECG record as the server keeps it; start_time is "yyyy-MM-dd HH:mm:ss"
 * (DateUtil.DateFormater.yyyyMMdd_HHmmss), ecg_data the samples of its recording file.
 */
public class EcgUploadNet {
    private long uid;
    private String start_time;
    private String data_from;
    private String ai_result;
    private String ecg_data;
    /**
     * A primitive int, so a record without a heart rate reads as 0.
     */
    private int heartrate;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public String getAi_result() {
        return ai_result;
    }

    public void setAi_result(String ai_result) {
        this.ai_result = ai_result;
    }

    public String getEcg_data() {
        return ecg_data;
    }

    public void setEcg_data(String ecg_data) {
        this.ecg_data = ecg_data;
    }

    public int getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }
}
