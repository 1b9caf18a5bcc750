/*
 * Stand-in for Firebase Cloud Messaging's send side (the push service that delivers a data
 * message to the phones of the recipients). Firebase cannot run here, so nothing leaves the
 * phone: each push the app sends is recorded, in order, with its recipient and its data, and a
 * run or a test reads them back with sent(). A message for this phone is handed over with
 * receive(), the way the messaging service hands it to the app's receiver.
 */
package standin.push;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushGateway {

    /** One push: the recipient (the contact's e-mail) and the data message. */
    public static final class Push {
        public final String to;
        public final String data;

        Push(String to, String data) {
            this.to = to;
            this.data = data;
        }

        @Override
        public String toString() {
            return "Push{to=" + to + ", data=" + data + "}";
        }
    }

    private static final List<Push> SENT = Collections.synchronizedList(new ArrayList<>());

    private PushGateway() {
    }

    /** Sends the data message to one recipient; here it is only recorded. */
    public static void send(String to, String data) {
        SENT.add(new Push(to, data));
    }

    /** Every push sent since the start (or the last clear), oldest first. */
    public static List<Push> sent() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    /** Delivers a data message (the sender's FcmSendMsgInfo JSON) to the app on this phone. */
    public static void receive(Context context, String data) {
        context.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(context.getPackageName())
                .putExtra("message", data));
    }

    public static void clear() {
        SENT.clear();
    }
}
