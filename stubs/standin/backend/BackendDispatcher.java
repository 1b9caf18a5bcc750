/*
 * Stand-in for the request handling of the app's server (part of the backend stand-in, see
 * BackendStandIn). Each route does the server's work from what it is sent: it stores what is
 * uploaded (BackendStore) and answers each download with what was stored for the asked user and
 * dates, in the JSON shape of the response class the app's client reads. Routes are grouped by
 * the client that calls them.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

public final class BackendDispatcher extends Dispatcher {

    private final BackendStore store;
    private final SportRoutes sport;
    private final Gson gson = new Gson();

    public BackendDispatcher(BackendStore store) {
        this.store = store;
        this.sport = new SportRoutes(store, this);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Req r = new Req(request);
        try {
            MockResponse answer;
            // one request at a time: routes read, change and write back the rows they keep
            synchronized (store) {
                answer = route(r);
            }
            return answer != null ? answer
                    : new MockResponse().setResponseCode(404).setBody("{\"retCode\":404,\"message\":\"no route " + r.method + " /" + r.path + "\"}");
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400)
                    .setBody("{\"retCode\":400,\"message\":" + new JsonPrimitive(String.valueOf(e)) + "}");
        }
    }

    private MockResponse route(Req r) {
        MockResponse a = userRoutes(r);
        if (a == null) a = sport.route(r);
        if (a == null) a = deviceRoutes(r);
        if (a == null) a = walletRoutes(r);
        if (a == null) a = otherRoutes(r);
        return a;
    }

    // =============================================================================================
    // my_module UserService (current service at "", older one at "v1/")
    // =============================================================================================

    private MockResponse userRoutes(Req r) {
        String p = r.path.startsWith("v1/") ? r.path.substring(3) : r.path;
        switch (r.method + " " + p) {
            case "POST user/otp/send": {
                JsonObject in = r.json().getAsJsonObject();
                String email = str(in, "email");
                String purpose = in.has("purpose") ? str(in, "purpose") : BackendStore.PURPOSE_LOGIN;
                JsonObject out = new JsonObject();
                if (email == null || !email.contains("@")) {
                    out.addProperty("result", false);
                    out.addProperty("resultMsg", "invalid email");
                    return json(out);
                }
                if (BackendStore.PURPOSE_DELETE.equals(purpose) && store.uidOf(email) == null) {
                    out.addProperty("result", false);
                    out.addProperty("resultMsg", "email not registered");
                    return json(out);
                }
                // the code goes to the mailbox only; verify and logoff check it
                store.mailCode(email, purpose);
                out.addProperty("result", true);
                out.addProperty("resultMsg", "code sent to " + email);
                return json(out);
            }
            case "POST user/otp/verify": {
                JsonObject in = r.json().getAsJsonObject();
                String email = str(in, "email");
                JsonObject out = new JsonObject();
                if (email == null || !store.useCode(email, BackendStore.PURPOSE_LOGIN, str(in, "otp"))) {
                    out.addProperty("result", false);
                    out.addProperty("resultMsg", "invalid code");
                    return json(out);
                }
                BackendStore.Account account = store.account(email, true);
                out.addProperty("result", true);
                out.addProperty("resultMsg", "signed in");
                JsonObject info = new JsonObject();
                info.addProperty("uid", account.uid);
                info.addProperty("lastUpdate", String.valueOf(account.registered));
                out.add("user_info", info);
                out.addProperty("couponCode", account.couponCode);
                out.addProperty("expirationDate", account.couponExpiry);
                return json(out);
            }
            case "POST user/logoff": {
                JsonObject in = r.json().getAsJsonObject();
                String email = str(in, "email");
                JsonObject out = new JsonObject();
                boolean ok = email != null && store.useCode(email, BackendStore.PURPOSE_DELETE, str(in, "otp"));
                Long uid = ok ? store.uidOf(email) : null;
                ok = ok && store.deleteAccount(email);
                out.addProperty("result", ok);
                out.addProperty("resultMsg", ok ? "account deleted" : "invalid code");
                if (ok) {
                    JsonObject info = new JsonObject();
                    info.addProperty("uid", uid);
                    out.add("user_info", info);
                }
                return json(out);
            }
            case "GET user/info": {
                long uid = r.qLong("uid");
                JsonElement kept = store.get(uid, "user.info");
                JsonObject out = kept != null ? kept.deepCopy().getAsJsonObject() : new JsonObject();
                out.addProperty("retCode", kept != null ? 0 : 1);
                out.addProperty("uid", uid);
                return json(out);
            }
            case "POST user/info":
                return keepForUser(r, "user.info");
            case "POST user/account":
                return keepForUser(r, "user.account");
            case "GET user/goal": {
                long uid = r.qLong("uid");
                JsonElement kept = store.get(uid, "user.goal");
                JsonObject out = kept != null ? kept.deepCopy().getAsJsonObject() : new JsonObject();
                out.addProperty("retCode", kept != null ? 0 : 1);
                out.addProperty("uid", uid);
                return json(out);
            }
            case "POST user/goal":
                return keepForUser(r, "user.goal");
            default:
                return null;
        }
    }

    /** Keeps the JSON body under key for the uid it names; answers ReturnCode. */
    private MockResponse keepForUser(Req r, String key) {
        JsonObject in = r.json().getAsJsonObject();
        long uid = in.get("uid").getAsLong();
        if (uid <= 0 || store.account(uid) == null) return retCode(1);
        JsonObject kept = in.deepCopy();
        kept.remove("retCode");
        store.put(uid, key, kept);
        return retCode(0);
    }

    // =============================================================================================
    // device_module DeviceApi: guardian settings, SOS and we-care contacts, alert mails, devices
    // =============================================================================================

    private MockResponse deviceRoutes(Req r) {
        if (r.path.startsWith("sos/contact/")) {
            String id = r.path.substring("sos/contact/".length());
            long uid = "DELETE".equals(r.method) ? r.qLong("uid") : Long.parseLong(r.field("uid").trim());
            List<JsonElement> contacts = store.rows(uid, "sos");
            for (int i = 0; i < contacts.size(); i++) {
                JsonObject c = contacts.get(i).getAsJsonObject();
                if (!id.equals(c.get("ID").getAsString())) continue;
                if ("DELETE".equals(r.method)) {
                    contacts.remove(i);
                } else if ("PUT".equals(r.method)) {
                    contacts.set(i, contact(c.get("ID").getAsInt(), r));
                } else {
                    return null;
                }
                store.setRows(uid, "sos", contacts);
                return added(200, "ok");
            }
            return added(404, "no contact " + id);
        }
        switch (r.method + " " + r.path) {
            case "POST guardian/v2": {
                JsonObject in = r.json().getAsJsonObject();
                long uid = Long.parseLong(str(in, "uid"));
                if (store.account(uid) == null) return added(404, "no such user");
                store.put(uid, "guardian", in);
                return added(200, "ok");
            }
            case "GET guardian/v2": {
                JsonElement kept = store.get(r.qLong("uid"), "guardian");
                JsonObject out = new JsonObject();
                out.addProperty("retCode", kept == null ? 1 : 0);
                if (kept != null) {
                    JsonObject g = kept.getAsJsonObject();
                    JsonObject d = new JsonObject();
                    for (String k : new String[]{"hrHigh", "hrLow", "brHigh", "brLow", "sbpHigh", "sbpLow", "dbpHigh",
                            "dbpLow", "spo2", "afNotify", "fallNotify", "apneaNotify", "alertWecare", "alertMe", "alertSos"}) {
                        d.addProperty(k, g.has(k) ? g.get(k).getAsInt() : 0);
                    }
                    d.addProperty("temperatureHigher", g.has("temper") ? g.get("temper").getAsFloat() : 0f);
                    out.add("data", d);
                }
                return json(out);
            }
            case "GET country/prefix": {
                JsonArray data = new JsonArray();
                for (String[] c : CALLING_CODES) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", new Locale("", c[0]).getDisplayCountry(Locale.ENGLISH));
                    o.addProperty("code", c[1]);
                    data.add(o);
                }
                JsonObject out = new JsonObject();
                out.add("data", data);
                return json(out);
            }
            case "GET sos/contact": {
                JsonArray data = new JsonArray();
                for (JsonElement e : store.rows(Long.parseLong(r.q("uid")), "sos")) data.add(e);
                JsonObject out = new JsonObject();
                out.addProperty("retCode", 0);
                out.add("data", data);
                return json(out);
            }
            case "POST sos/contact": {
                long uid = Long.parseLong(r.field("uid").trim());
                if (store.account(uid) == null) return added(404, "no such user");
                store.add(uid, "sos", contact((int) store.nextId(), r));
                return added(200, "ok");
            }
            case "GET wecare": {
                // the people who named this user's e-mail among their SOS contacts
                long uid = r.qLong("uid");
                BackendStore.Account me = store.account(uid);
                JsonArray data = new JsonArray();
                if (me != null) {
                    for (Map.Entry<Long, List<JsonElement>> e : store.rowsOfAll("sos").entrySet()) {
                        if (e.getKey() == uid) continue;
                        for (JsonElement c : e.getValue()) {
                            if (!me.email.equalsIgnoreCase(String.valueOf(str(c.getAsJsonObject(), "email")))) continue;
                            BackendStore.Account friend = store.account(e.getKey());
                            if (friend == null) continue;
                            JsonObject o = new JsonObject();
                            o.addProperty("email", friend.email);
                            o.addProperty("friendUID", String.valueOf(friend.uid));
                            data.add(o);
                            break;
                        }
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("retCode", 0);
                out.add("data", data);
                return json(out);
            }
            case "POST sos/email": {
                long uid = Long.parseLong(r.field("uid").trim());
                int type = Integer.parseInt(r.field("type").trim());
                JsonObject mail = new JsonObject();
                mail.addProperty("kind", type == 3 ? "fall" : "sos");
                mail.addProperty("fromUid", uid);
                mail.addProperty("from", r.field("fro"));
                mail.addProperty("lat", Double.parseDouble(r.field("lat")));
                mail.addProperty("lon", Double.parseDouble(r.field("lon")));
                mail.addProperty("sms", "1".equals(r.field("ret").trim()));
                return mailTo(uid, mail, true, false);
            }
            case "POST guardian/email": {
                long uid = r.qLong("uid");
                JsonObject mail = new JsonObject();
                mail.addProperty("kind", "guardian");
                mail.addProperty("fromUid", uid);
                mail.add("info", r.json());
                mail.addProperty("sms", "1".equals(r.q("ret")));
                return mailTo(uid, mail, "1".equals(r.q("notifySos")), "1".equals(r.q("notifyCare")));
            }
            case "POST device/register": {
                JsonObject in = r.json().getAsJsonObject();
                long uid = in.get("uid").getAsLong();
                String sn = String.valueOf(str(in, "sn"));
                if (!signed(str(in, "signature"), "YOUR_SIGNATURE_KEY:" + uid + ":" + sn)) return retCode(2);
                if (store.account(uid) == null) return retCode(1);
                long deviceId = 0;
                for (List<JsonElement> rows : store.rowsOfAll("devices").values()) {
                    for (JsonElement e : rows) {
                        JsonObject d = e.getAsJsonObject();
                        if (sn.equals(str(d, "sn")) && String.valueOf(str(in, "mac")).equals(str(d, "mac"))) {
                            deviceId = d.get("device_id").getAsLong();
                        }
                    }
                }
                if (deviceId == 0) deviceId = 5000 + store.nextId();
                JsonObject d = in.deepCopy();
                d.remove("signature");
                d.addProperty("device_id", deviceId);
                List<JsonElement> mine = store.rows(uid, "devices");
                mine.removeIf(e -> sn.equals(str(e.getAsJsonObject(), "sn")));
                mine.add(d);
                store.setRows(uid, "devices", mine);
                JsonObject data = new JsonObject();
                data.addProperty("device_id", deviceId);
                JsonObject out = new JsonObject();
                out.addProperty("retCode", 0);
                out.add("data", data);
                return json(out);
            }
            case "POST device/unbind": {
                // the request is recorded ("unbinds"), and the device leaves the user's list
                JsonObject in = r.json().getAsJsonObject();
                long uid = in.get("uid").getAsLong();
                String sn = String.valueOf(str(in, "sn"));
                if (!signed(str(in, "signature"), "YOUR_SIGNATURE_KEY:" + uid + ":" + sn)) return retCode(2);
                store.add(uid, "unbinds", in);
                List<JsonElement> mine = store.rows(uid, "devices");
                long deviceId = in.get("device_id").getAsLong();
                mine.removeIf(e -> sn.equals(str(e.getAsJsonObject(), "sn")) || deviceId == e.getAsJsonObject().get("device_id").getAsLong());
                store.setRows(uid, "devices", mine);
                return retCode(0);
            }
            case "GET device/list": {
                long uid = r.qLong("uid");
                JsonArray devices = new JsonArray();
                for (JsonElement e : store.rows(uid, "devices")) {
                    JsonObject d = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("name", str(d, "name"));
                    o.addProperty("friendly_name", str(d, "friendly_name"));
                    o.addProperty("device_id", d.get("device_id").getAsLong());
                    devices.add(o);
                }
                JsonObject data = new JsonObject();
                data.addProperty("uid", uid);
                data.add("devices", devices);
                JsonObject out = new JsonObject();
                out.add("data", data);
                return json(out);
            }
            case "GET device/measurement_frequency": {
                // a frequency set for the user's device (by a test, standing in for the support
                // staff's console); none set: retCode 1 and the app keeps its default
                JsonElement f = store.get(r.qLong("uid"), "frequency." + r.q("device"));
                JsonObject out = new JsonObject();
                out.addProperty("retCode", f == null ? 1 : 0);
                if (f != null) {
                    JsonObject data = new JsonObject();
                    data.addProperty("frequency", f.getAsInt());
                    out.add("data", data);
                }
                return json(out);
            }
            default:
                return null;
        }
    }

    private static JsonObject contact(int id, Req r) {
        JsonObject c = new JsonObject();
        c.addProperty("ID", id);
        c.addProperty("sosUserName", r.field("name"));
        c.addProperty("email", r.field("email"));
        c.addProperty("prefix", r.field("areaCode"));
        c.addProperty("sosPhoneNumber", r.field("phone"));
        c.addProperty("locale", r.field("locale"));
        return c;
    }

    /** Records one alert mail to each SOS contact (sos) and each we-care person (care) of uid. */
    private MockResponse mailTo(long uid, JsonObject mail, boolean sos, boolean care) {
        BackendStore.Account me = store.account(uid);
        if (me == null) return retCode(1);
        JsonArray to = new JsonArray();
        if (sos) {
            for (JsonElement c : store.rows(uid, "sos")) {
                String email = str(c.getAsJsonObject(), "email");
                if (email != null && !email.isEmpty()) to.add(email);
            }
        }
        if (care) {
            // the users this user cares for: those who named this user as an SOS contact
            for (Map.Entry<Long, List<JsonElement>> e : store.rowsOfAll("sos").entrySet()) {
                for (JsonElement c : e.getValue()) {
                    BackendStore.Account other = store.account(e.getKey());
                    if (other != null && me.email.equalsIgnoreCase(String.valueOf(str(c.getAsJsonObject(), "email")))) {
                        to.add(other.email);
                        break;
                    }
                }
            }
        }
        if (to.size() == 0) return retCode(1);
        mail.add("to", to);
        mail.addProperty("time", System.currentTimeMillis());
        store.addMail(mail);
        return retCode(0);
    }

    private MockResponse added(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.addProperty("message", message);
        return json(o);
    }

    /** Country calling codes (ISO country, code) for the SOS phone prefix list. */
    private static final String[][] CALLING_CODES = {
            {"AR", "54"}, {"AT", "43"}, {"AU", "61"}, {"BE", "32"}, {"BR", "55"}, {"CA", "1"}, {"CH", "41"},
            {"CL", "56"}, {"CN", "86"}, {"CO", "57"}, {"CZ", "420"}, {"DE", "49"}, {"DK", "45"}, {"EG", "20"},
            {"ES", "34"}, {"FI", "358"}, {"FR", "33"}, {"GB", "44"}, {"GR", "30"}, {"HK", "852"}, {"HU", "36"},
            {"ID", "62"}, {"IE", "353"}, {"IL", "972"}, {"IN", "91"}, {"IT", "39"}, {"JP", "81"}, {"KR", "82"},
            {"MX", "52"}, {"MY", "60"}, {"NL", "31"}, {"NO", "47"}, {"NZ", "64"}, {"PE", "51"}, {"PH", "63"},
            {"PL", "48"}, {"PT", "351"}, {"RO", "40"}, {"RU", "7"}, {"SA", "966"}, {"SE", "46"}, {"SG", "65"},
            {"TH", "66"}, {"TR", "90"}, {"TW", "886"}, {"UA", "380"}, {"US", "1"}, {"VN", "84"}, {"ZA", "27"}};

    // =============================================================================================
    // my_module EvoService: wallet API at "wallet/", blocks API at "blocks/"
    // =============================================================================================

    private MockResponse walletRoutes(Req r) {
        switch (r.method + " " + r.path) {
            case "POST blocks/rewards": {
                JsonObject in = r.json().getAsJsonObject();
                Long uid = store.uidOf(str(in, "email"));
                String text = "YOUR_SIGNATURE_KEY:" + str(in, "email") + ":" + str(in, "mac") + ":" + str(in, "from") + ":" + str(in, "to");
                if (!signed(str(in, "signature"), text)) return new MockResponse().setResponseCode(403).setBody("{\"message\":\"bad signature\"}");
                if (uid == null) return new MockResponse().setResponseCode(404).setBody("{\"message\":\"no such user\"}");
                return json(sport.blocks(uid, in.get("from").getAsLong(), in.get("to").getAsLong()));
            }
            case "GET wallet/percentage":
            case "GET blocks/percentage": {
                // the share of accounts that have a bound wallet
                int[] counts = store.walletCounts();
                int accounts = counts[0], bound = counts[1];
                JsonObject data = new JsonObject();
                data.addProperty("percent", accounts == 0 ? 0 : Math.round(100f * bound / accounts));
                JsonObject out = new JsonObject();
                out.addProperty("success", 1);
                out.add("data", data);
                return json(out);
            }
            default:
                break;
        }
        if (!r.path.startsWith("wallet/") || !"POST".equals(r.method)) return null;
        String action = r.path.substring("wallet/".length());
        JsonObject in = r.json().getAsJsonObject();
        long uid = in.get("uid").getAsLong();
        String address = str(in, "wallet_address");
        String bindCode = str(in, "bind_code");
        JsonElement keptAddress = store.get(uid, "wallet.address");
        JsonElement keptCode = store.get(uid, "wallet.bindCode");
        String mine = keptAddress == null ? null : keptAddress.getAsString();
        if (action.equals("address/verify")) {
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            out.addProperty("valid", address != null && address.matches("0x[0-9a-fA-F]{40}|[1-9A-HJ-NP-Za-km-z]{26,64}"));
            return json(out);
        }
        String signAction = action.startsWith("address/") ? action.substring("address/".length()) : action;
        String expected = "YOUR_SIGNATURE_KEY:" + signAction + ":" + uid + ":" + str(in, "req_time") + ":"
                + (address == null ? "" : address) + ":" + (bindCode == null ? "" : bindCode);
        if (!signed(str(in, "signature"), expected)) return walletAnswer(false, "bad signature", null, null);
        if (store.account(uid) == null) return walletAnswer(false, "no such user", null, null);
        switch (action) {
            case "address/add":
                if (mine != null) return walletAnswer(false, "an address is already stored", mine, code(keptCode));
                store.put(uid, "wallet.address", new JsonPrimitive(address));
                return walletAnswer(true, "added", address, null);
            case "address/update":
                if (keptCode != null) return walletAnswer(false, "unbind the wallet first", mine, code(keptCode));
                store.put(uid, "wallet.address", new JsonPrimitive(address));
                return walletAnswer(true, "updated", address, null);
            case "address/remove":
                if (mine == null || !mine.equals(address)) return walletAnswer(false, "no such address", mine, code(keptCode));
                store.remove(uid, "wallet.address");
                store.remove(uid, "wallet.bindCode");
                return walletAnswer(true, "removed", null, null);
            case "address/fetch":
                return walletAnswer(true, "ok", mine, code(keptCode));
            case "bind":
                if (mine == null || !mine.equals(address)) return bindAnswer(false, "add the address first");
                if (bindCode == null || bindCode.trim().isEmpty()) return bindAnswer(false, "no bind code");
                store.put(uid, "wallet.bindCode", new JsonPrimitive(bindCode.trim()));
                return bindAnswer(true, "bound");
            case "unbind":
                if (keptCode == null || !keptCode.getAsString().equals(bindCode)) return bindAnswer(false, "wrong bind code");
                store.remove(uid, "wallet.bindCode");
                return bindAnswer(true, "unbound");
            default:
                return null;
        }
    }

    private static String code(JsonElement e) {
        return e == null ? null : e.getAsString();
    }

    private MockResponse walletAnswer(boolean ok, String message, String address, String bindCode) {
        JsonObject out = new JsonObject();
        out.addProperty("result", ok);
        out.addProperty("resultMsg", message);
        JsonObject data = new JsonObject();
        data.addProperty("address", address);
        data.addProperty("bindCode", bindCode);
        out.add("data", data);
        return json(out);
    }

    private MockResponse bindAnswer(boolean ok, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("result", ok);
        out.addProperty("resultMsg", message);
        return json(out);
    }

    /** True when signature is the MD5 (hex, either case) of text, as the app signs its requests. */
    static boolean signed(String signature, String text) {
        if (signature == null) return false;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : md5) hex.append(String.format("%02x", b & 0xff));
            return hex.toString().equalsIgnoreCase(signature);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // =============================================================================================
    // lib_common CommonApi (questionnaire), info_module NutralifeService (ticket), AiAPI (ECG)
    // =============================================================================================

    private MockResponse otherRoutes(Req r) {
        if ("GET".equals(r.method) && r.path.startsWith("ekg/report/")) {
            // the report of an analysis, as a one-page PDF
            String url = "/" + r.path;
            for (List<JsonElement> rows : store.rowsOfAll("ekg").values()) {
                for (JsonElement e : rows) {
                    JsonObject a = e.getAsJsonObject();
                    if (!url.equals(str(a, "reportUrl"))) continue;
                    JsonObject h = a.getAsJsonObject("holterResults");
                    JsonObject hr = h.getAsJsonObject("hrEvaluation"), ev = h.getAsJsonObject("relevantEvents");
                    String[] lines = {
                            "ECG analysis " + str(a, "analysisDateValue"),
                            "User " + str(a.getAsJsonObject("user"), "userId"),
                            "Heart rate: average " + hr.get("average") + ", min " + hr.get("min") + ", max " + hr.get("max"),
                            "Beats " + h.getAsJsonObject("qrsEvaluation").get("count") + ", atypical " + h.getAsJsonObject("qrsEvaluation").get("atypical"),
                            "Events " + ev.get("count") + ": tachycardia " + ev.get("tachycardies") + ", bradycardia " + ev.get("bradycardies")
                                    + ", pauses " + ev.get("pauses") + ", ectopics " + ev.get("ectopics")};
                    return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new Buffer().write(pdf(lines)));
                }
            }
            return new MockResponse().setResponseCode(404).setBody("no such report");
        }
        switch (r.method + " " + r.path) {
            case "GET cease/user_answer": {
                long uid = Long.parseLong(r.q("uid"));
                String day = Dates.dayKey(r.q("date"));
                JsonObject out = new JsonObject();
                for (JsonElement e : store.rows(uid, "cease")) {
                    if (day != null && day.equals(Dates.dayKey(str(e.getAsJsonObject(), "date")))) {
                        JsonObject data = new JsonObject();
                        data.add("answer", e);
                        out.addProperty("returnCode", 0);
                        out.add("data", data);
                        return json(out);
                    }
                }
                out.addProperty("returnCode", 1);
                return json(out);
            }
            case "PUT cease/user_answer": {
                JsonObject in = r.json().getAsJsonObject();
                long uid = in.get("uid").getAsLong();
                String day = Dates.dayKey(str(in, "date"));
                JsonObject out = new JsonObject();
                if (store.account(uid) == null || day == null) {
                    out.addProperty("returnCode", 1);
                    return json(out);
                }
                // the answers of a day: each questionnaire sends its own questions, the others stay
                List<JsonElement> rows = store.rows(uid, "cease");
                JsonObject merged = null;
                for (JsonElement e : rows) {
                    if (day.equals(Dates.dayKey(str(e.getAsJsonObject(), "date")))) merged = e.getAsJsonObject();
                }
                if (merged == null) {
                    merged = new JsonObject();
                    rows.add(merged);
                }
                for (Map.Entry<String, JsonElement> f : in.entrySet()) {
                    boolean question = f.getKey().matches("q\\d+");
                    if (!question || f.getValue().getAsInt() != 0 || !merged.has(f.getKey())) merged.add(f.getKey(), f.getValue());
                }
                store.setRows(uid, "cease", rows);
                out.addProperty("returnCode", 0);
                return json(out);
            }
            case "GET cease/history_days": {
                long uid = Long.parseLong(r.q("uid"));
                String month = String.format(Locale.US, "%04d%02d", Integer.parseInt(r.q("year")), Integer.parseInt(r.q("month")));
                JsonArray days = new JsonArray();
                for (JsonElement e : store.rows(uid, "cease")) {
                    String date = str(e.getAsJsonObject(), "date");
                    String day = Dates.dayKey(date);
                    if (day != null && day.startsWith(month)) days.add(date);
                }
                JsonObject out = new JsonObject();
                out.add("data", days);
                return json(out);
            }
            case "POST ticket/send": {
                JsonObject ticket = new JsonObject();
                for (String h : new String[]{"APIKEY", "OSTYPE", "OSVERSION", "APPVERSION", "APPNAME"}) {
                    ticket.addProperty(h, r.headers.get(h));
                }
                for (Map.Entry<String, ByteString> p : r.parts().entrySet()) ticket.addProperty(p.getKey(), p.getValue().utf8());
                JsonObject out = new JsonObject();
                String content = str(ticket, "mailContent");
                if (content == null || content.trim().isEmpty()) {
                    out.addProperty("status", 1);
                    out.addProperty("message", "empty ticket");
                    return json(out);
                }
                ticket.addProperty("time", System.currentTimeMillis());
                store.addTicket(ticket);
                out.addProperty("status", 0);
                out.addProperty("message", "ticket " + store.tickets().size() + " received");
                return json(out);
            }
            case "POST ekg/analysis": {
                JsonObject in = r.json().getAsJsonObject();
                JsonObject result = Analysis.ecg(str(in, "userId"), str(in, "data"), ECG_SAMPLE_RATE);
                long id = store.nextId();
                // a path: the result screen puts its analysis host in front of it
                result.addProperty("reportUrl", "/ekg/report/" + id);
                result.addProperty("analysisDateValue", Dates.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                try {
                    store.add(Long.parseLong(str(in, "userId")), "ekg", result);
                } catch (RuntimeException ignored) {
                    // a user id that is not a number keeps no history
                }
                return json(result);
            }
            default:
                return null;
        }
    }

    /** A one-page PDF (A4, Helvetica 12) with the given lines of text. */
    static byte[] pdf(String[] lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 56 780 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String stream = text.toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + stream + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Samples per second of the watch's ECG recordings. */
    static final double ECG_SAMPLE_RATE = 250;

    // =============================================================================================
    // helpers
    // =============================================================================================

    MockResponse json(JsonElement body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    MockResponse connector(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return json(o);
    }

    MockResponse retCode(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        return json(o);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** One request, read once: method, path (without the leading "/"), query, body, form, parts. */
    static final class Req {
        final String method;
        final String path;
        final HttpUrl url;
        final Headers headers;
        final ByteString body;
        private Map<String, String> form;
        private Map<String, ByteString> parts;
        private Map<String, String> partNames;

        Req(RecordedRequest request) {
            method = request.getMethod();
            url = request.getRequestUrl();
            String p = url != null ? url.encodedPath() : request.getPath();
            int q = p.indexOf('?');
            if (q >= 0) p = p.substring(0, q);
            while (p.startsWith("/")) p = p.substring(1);
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            path = p;
            headers = request.getHeaders();
            body = request.getBody().readByteString();
        }

        String q(String name) {
            return url == null ? null : url.queryParameter(name);
        }

        long qLong(String name) {
            String v = q(name);
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim());
        }

        String text() {
            return body.utf8();
        }

        JsonElement json() {
            String t = text();
            return t.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(t);
        }

        /** A field of a form-encoded body, or a text part of a multipart body. */
        String field(String name) {
            String type = headers.get("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                ByteString part = parts().get(name);
                return part == null ? null : part.utf8();
            }
            if (form == null) {
                form = new HashMap<>();
                for (String pair : text().split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
            return form.get(name);
        }

        /** The parts of a multipart body by form name. */
        Map<String, ByteString> parts() {
            if (parts == null) {
                parts = new HashMap<>();
                partNames = new HashMap<>();
                String type = headers.get("Content-Type");
                int b = type == null ? -1 : type.indexOf("boundary=");
                if (b < 0) return parts;
                String boundary = type.substring(b + 9).replace("\"", "");
                int semi = boundary.indexOf(';');
                if (semi >= 0) boundary = boundary.substring(0, semi);
                try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
                    MultipartReader.Part part;
                    while ((part = reader.nextPart()) != null) {
                        String disposition = part.headers().get("Content-Disposition");
                        String name = attr(disposition, "name");
                        ByteString bytes = part.body().readByteString();
                        if (name == null) name = "part" + parts.size();
                        parts.put(name, bytes);
                        String fileName = attr(disposition, "filename");
                        if (fileName != null) partNames.put(name, fileName);
                    }
                } catch (IOException e) {
                    throw new IllegalArgumentException("bad multipart body", e);
                }
            }
            return parts;
        }

        /** The file name a multipart part was sent with. */
        String fileName(String name) {
            parts();
            return partNames.get(name);
        }

        private static String attr(String disposition, String attr) {
            if (disposition == null) return null;
            for (String piece : disposition.split(";")) {
                String t = piece.trim();
                if (t.startsWith(attr + "=")) {
                    String v = t.substring(attr.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                    return v;
                }
            }
            return null;
        }
    }
}
