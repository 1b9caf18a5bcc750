package com.pelmenex.device_module.fcm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmenex.data_link.setting.FcmSendMsgInfo;
import com.pelmenex.device_module.common.utils.JsonUtils;

import standin.push.PushGateway;

/**
 * Sends an alert as a push message to other users of the app (the contacts in the message's
 * "to" list, by e-mail). The receiving app hands the message to FcmReceiveHandler, which reads it
 * back as an FcmSendMsgInfo.
 */
public class FcmHandler {

    private static final FcmHandler INSTANCE = new FcmHandler();

    public static FcmHandler getInstance() {
        return INSTANCE;
    }

    private FcmHandler() {
    }

    /**
     * One push per recipient. The recipients are taken out of the message; the rest of it is the
     * data the recipient receives.
     */
    public void sendFcm(FcmSendMsgInfo info) {
        JsonObject message = JsonParser.parseString(JsonUtils.toJson(info)).getAsJsonObject();
        JsonElement to = message.remove("to");
        if (to == null || !to.isJsonArray()) {
            return;
        }
        String data = message.toString();
        for (JsonElement recipient : to.getAsJsonArray()) {
            if (!recipient.isJsonNull()) {
                PushGateway.send(recipient.getAsString(), data);
            }
        }
    }
}
