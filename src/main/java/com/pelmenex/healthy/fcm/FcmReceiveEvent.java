package com.pelmenex.healthy.fcm;

/**
 * Sticky EventBus event that carries a tapped push notification to the main screen. key names the
 * kind ("FCM_NOTIFY"), data holds the FcmSendMsgInfo JSON.
 */
public class FcmReceiveEvent {
    private String key;
    private String data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
