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
import java.util.HashMap;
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
    private final Gson gson = new Gson();

    public BackendDispatcher(BackendStore store) {
        this.store = store;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Req r = new Req(request);
        try {
            MockResponse answer = route(r);
            return answer != null ? answer
                    : new MockResponse().setResponseCode(404).setBody("{\"retCode\":404,\"message\":\"no route " + r.method + " /" + r.path + "\"}");
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400)
                    .setBody("{\"retCode\":400,\"message\":" + new JsonPrimitive(String.valueOf(e)) + "}");
        }
    }

    private MockResponse route(Req r) {
        MockResponse a = userRoutes(r);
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
                String code = store.mailCode(email, purpose);
                out.addProperty("result", true);
                out.addProperty("resultMsg", "code sent to " + email);
                // the service answers the code it mailed; the login screen compares against it
                JsonObject data = new JsonObject();
                data.addProperty("otp", Integer.parseInt(code));
                out.add("data", data);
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
                out.add("couponCode", JsonNull.INSTANCE);
                out.add("expirationDate", JsonNull.INSTANCE);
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
    // helpers
    // =============================================================================================

    private MockResponse json(JsonElement body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private MockResponse retCode(int code) {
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
