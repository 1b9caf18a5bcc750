/*
 * Stand-in for the app's server (every REST host the app's Retrofit and OkHttp clients name: the
 * user service, health data, device, wallet and blocks, questionnaire, support ticket and ECG
 * analysis services). No registry serves that server, so this is a small working replacement on
 * this machine: an okhttp3 MockWebServer on 127.0.0.1 whose BackendDispatcher keeps accounts and
 * the data sent to it (BackendStore), and answers every call from what was sent before.
 *
 * Use: BackendStandIn.start() before any of the app's REST clients is first used (they read the
 * system property "healthy.api.base" once, when their class is set up); shutdown() at the end.
 * A test reads what the server "mailed" or stored through the accessors below.
 */
package standin.backend;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

public final class BackendStandIn {

    /** The one setting the app's REST clients read their base URL from. */
    public static final String BASE_PROPERTY = "healthy.api.base";

    private static MockWebServer server;
    private static BackendStore store;

    private BackendStandIn() {
    }

    /**
     * Starts the server on the loopback address (once; later calls return the running one) and
     * points "healthy.api.base" at it. Returns the base URL, ending with "/".
     */
    public static synchronized String start() {
        if (server == null) {
            store = new BackendStore();
            MockWebServer s = new MockWebServer();
            s.setDispatcher(new BackendDispatcher(store));
            try {
                s.start(InetAddress.getLoopbackAddress(), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen on loopback", e);
            }
            server = s;
        }
        String url = url();
        System.setProperty(BASE_PROPERTY, url);
        return url;
    }

    /** Stops the server; the data it kept is dropped. */
    public static synchronized void shutdown() {
        if (server != null) {
            try {
                server.shutdown();
            } catch (IOException ignored) {
            }
            server = null;
            store = null;
        }
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    /** The base URL ("http://127.0.0.1:port/"), or null when not running. */
    public static synchronized String url() {
        return server == null ? null : "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Number of requests served so far. */
    public static synchronized int requestCount() {
        return server == null ? 0 : server.getRequestCount();
    }

    public static BackendStore store() {
        BackendStore s = store;
        if (s == null) throw new IllegalStateException("backend stand-in not started");
        return s;
    }

    // ---- what a run or test reads ----

    /** The last login or delete-account code "mailed" to email, or null. */
    public static String lastCodeFor(String email) {
        return store().lastCodeFor(email);
    }

    /** The uid of the account of email, or null when there is none. */
    public static Long uidOf(String email) {
        return store().uidOf(email);
    }

    /** Every support ticket received (each one the form fields and headers it was sent with). */
    public static List<JsonElement> tickets() {
        return store().tickets();
    }

    /** What was uploaded for uid under kind (e.g. "stress", "blood", "vyvo/Steps"), oldest first. */
    public static List<JsonElement> uploads(long uid, String kind) {
        return store().rows(uid, kind);
    }

    /** Alert mails the server sent to SOS and we-care contacts (each with "to", "kind", "fromUid"). */
    public static List<JsonElement> mails() {
        return store().mails();
    }

    /** Sets the measurement frequency the server answers for the user's device (none until set). */
    public static void setMeasurementFrequency(long uid, String device, int frequency) {
        store().put(uid, "frequency." + device, new com.google.gson.JsonPrimitive(frequency));
    }

    /** Hides (false) or shows a card of the Sport page for the user ("ecg", "bp", "bia", ...). */
    public static void setCardVisible(long uid, String card, boolean visible) {
        store().put(uid, "visible." + card, new com.google.gson.JsonPrimitive(visible ? 1 : 0));
    }

    /** A reading of a Wi-Fi scale, which reaches the server without the app (weight in kg). */
    public static void addScaleWeight(long uid, long timeMillis, double kg) {
        com.google.gson.JsonObject row = new com.google.gson.JsonObject();
        row.addProperty("time", timeMillis);
        row.addProperty("weight", kg);
        store().add(uid, "weight", row);
    }

    /** Sets the paid state the server answers for the account of uid (unpaid until set). */
    public static void setSubscriptionActive(long uid, boolean active) {
        store().setSubscriptionActive(uid, active);
    }

    /** Makes the account of email paid until expiry (unix seconds). */
    public static void setSubscriptionExpiry(String email, long expiry) {
        setSubscriptionActive(email, true);
        store().setSubscriptionExpiry(store().account(email, true).uid, expiry);
    }

    /** Sets the paid state for the account of email (the account is made if it is new). */
    public static void setSubscriptionActive(String email, boolean active) {
        store().setSubscriptionActive(store().account(email, true).uid, active);
    }
}
