/*
 * Stand-in for the health-data part of the app's server (the calls of the sport module's
 * SportApiService; part of the backend stand-in, see BackendStandIn). Uploads are stored per user
 * and kind in BackendStore; downloads answer the stored rows of the asked user and dates in the
 * JSON shape of the response class the client reads. The user of calls without a uid argument is
 * the "uid" header the sport client adds to every request.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import okio.ByteString;

import static standin.backend.BackendDispatcher.str;

final class SportRoutes {

    private final BackendStore store;
    private final BackendDispatcher out;

    SportRoutes(BackendStore store, BackendDispatcher out) {
        this.store = store;
        this.out = out;
    }

    MockResponse route(BackendDispatcher.Req r) {
        if ("GET".equals(r.method) && r.path.startsWith("bia/pdf/")) {
            // a BIA report uploaded before, by its file name
            String name = r.path.substring("bia/pdf/".length());
            for (List<JsonElement> rows : store.rowsOfAll("bia/pdf").values()) {
                for (JsonElement e : rows) {
                    if (name.equals(str(e.getAsJsonObject(), "fileName"))) {
                        return new MockResponse().setHeader("Content-Type", "application/pdf")
                                .setBody(new Buffer().write(ByteString.decodeBase64(str(e.getAsJsonObject(), "content"))));
                    }
                }
            }
            return new MockResponse().setResponseCode(404).setBody("no report " + name);
        }
        switch (r.method + " " + r.path) {
            // ---- VYVO connector: one JSON VYVOBean per request, rows stored per cmd ----
            case "POST vyvo/data/all":
            case "POST vyvo/data/heart": {
                long uid = Long.parseLong(r.field("uid").trim());
                int n = storeVyvo(uid, r.field("data"), r.field("devMac"), null);
                return n < 0 ? out.retCode(1) : out.retCode(0);
            }
            case "POST vyvo/data/ecg": {
                String json = r.field("data");
                JsonObject bean = JsonParser.parseString(json).getAsJsonObject();
                long uid = Long.parseLong(str(bean, "userId"));
                ByteString file = r.parts().get("file");
                int n = storeVyvo(uid, json, null, file == null ? null : file.utf8());
                return n < 0 ? out.retCode(1) : out.retCode(0);
            }

            // ---- ECG ----
            case "POST ecg/upload": {
                int n = 0;
                for (JsonElement e : r.json().getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    upsert(row.get("uid").getAsLong(), "ecg", row, "data_from", "start_time");
                    n++;
                }
                return out.json(new com.google.gson.JsonPrimitive(n > 0 ? 0 : 1));
            }
            case "GET ecg/download": {
                String day = String.format(Locale.US, "%04d%02d%02d", Integer.parseInt(r.q("year")),
                        Integer.parseInt(r.q("month")), Integer.parseInt(r.q("day")));
                JsonArray list = new JsonArray();
                for (JsonElement e : store.rows(r.qLong("uid"), "ecg")) {
                    if (day.equals(Dates.dayKey(str(e.getAsJsonObject(), "start_time")))) list.add(e);
                }
                return out.json(list);
            }

            // ---- blood pressure ----
            case "POST blood/upload": {
                JsonObject in = r.json().getAsJsonObject();
                long uid = in.get("uid").getAsLong();
                JsonArray data = in.has("Data") ? in.getAsJsonArray("Data") : in.getAsJsonArray("data");
                for (JsonElement e : data) {
                    JsonObject b = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("uid", uid);
                    row.addProperty("dataFrom", str(b, "data_from"));
                    row.addProperty("sbp", b.get("sbp").getAsInt());
                    row.addProperty("dbp", b.get("dbp").getAsInt());
                    row.addProperty("bpTime", Dates.millisOfKey(Dates.timeKey(str(b, "record_date"))) / 1000);
                    row.addProperty("isupload", 1);
                    upsert(uid, "blood", row, "dataFrom", "bpTime");
                }
                return out.retCode(0);
            }
            case "GET blood/download": {
                String from = Dates.timeKey(r.q("start")), to = Dates.timeKey(r.q("end"));
                JsonArray list = new JsonArray();
                for (JsonElement e : store.rows(r.qLong("uid"), "blood")) {
                    String key = Dates.timeKey(e.getAsJsonObject().get("bpTime").getAsString());
                    if (Dates.within(key, from, to)) list.add(e);
                }
                return out.json(list);
            }

            // ---- heart rate ----
            case "POST heart/hours/upload": {
                long uid = r.qLong("uid");
                for (JsonElement e : r.json().getAsJsonArray()) {
                    upsert(uid, "heart/hours", e.getAsJsonObject(), "data_from", "record_date");
                }
                return out.retCode(0);
            }
            case "GET heart/hours/download":
                return out.json(byDay(r.qLong("uid"), "heart/hours", "record_date",
                        Dates.dayKey(r.q("start")), Dates.dayKey(r.q("end"))));
            case "POST heart/sport/upload": {
                JsonObject in = r.json().getAsJsonObject();
                long uid = in.get("uid").getAsLong();
                for (JsonElement e : in.getAsJsonArray("data")) {
                    upsert(uid, "heart/sport", e.getAsJsonObject(), "data_from", "start_time");
                }
                return out.retCode(0);
            }

            // ---- RRI / SpO2 raw data ----
            case "POST rri/raw/upload":
            case "POST spo2/raw/upload": {
                String kind = r.path.startsWith("rri") ? "rri/raw" : "spo2/raw";
                JsonObject in = r.json().getAsJsonObject();
                long uid = in.get("uid").getAsLong();
                for (JsonElement e : in.getAsJsonArray("data")) {
                    upsert(uid, kind, e.getAsJsonObject(), "data_from", "record_date");
                }
                return out.retCode(0);
            }
            case "POST rri/file/upload": {
                ByteString file = r.parts().get("file");
                String name = r.fileName("file");
                if (file == null || name == null) return out.connector(1, "no file");
                JsonObject row = new JsonObject();
                row.addProperty("fileName", name);
                row.addProperty("content", file.utf8());
                upsert(headerUid(r), "rri/file", row, "fileName");
                return out.connector(0, "stored " + name);
            }
            case "GET rri/file/apnea": {
                String name = r.q("fileName");
                JsonObject file = null;
                for (List<JsonElement> rows : store.rowsOfAll("rri/file").values()) {
                    for (JsonElement e : rows) {
                        if (name != null && name.equals(str(e.getAsJsonObject(), "fileName"))) file = e.getAsJsonObject();
                    }
                }
                if (file == null) return out.connector(1, "no file " + name);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", 0);
                answer.addProperty("message", "ok");
                answer.add("data", Analysis.apnea(Analysis.rrIntervals(str(file, "content")), startMinute(str(file, "content"))));
                return out.json(answer);
            }

            // ---- lifestyle, weather ----
            case "POST lifestyle/upload": {
                for (JsonElement e : r.json().getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    upsert(row.get("uid").getAsLong(), "lifestyle", row, "data_from", "ymd");
                }
                return out.retCode(0);
            }
            case "GET lifestyle":
                return lifestyle(Long.parseLong(r.q("uid")));
            case "GET weather":
                return weather(r.q("uid"), Double.parseDouble(r.q("lat")), Double.parseDouble(r.q("lon")));

            // ---- temperature, stress, sleep, fatigue, mood, AF, weight ----
            case "POST temperature/upload": {
                JsonObject in = r.json().getAsJsonObject();
                long uid = in.get("uid").getAsLong();
                JsonObject row = in.deepCopy();
                row.addProperty("day", Dates.dayKey(str(in, "recordDate")));
                upsert(uid, "temperature", row, "dataFrom", "day");
                return out.retCode(0);
            }
            case "GET temperature/download":
                return out.json(temperRows(r.qLong("uid"), Dates.dayKey(r.q("start")), Dates.dayKey(r.q("end"))));
            case "POST stress/upload": {
                JsonElement body = r.json();
                JsonArray list = body.isJsonArray() ? body.getAsJsonArray() : body.getAsJsonObject().getAsJsonArray("data");
                for (JsonElement e : list) {
                    JsonObject d = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("recordTime", str(d, "date"));
                    row.addProperty("uid", d.get("uid").getAsLong());
                    row.addProperty("stress", d.get("stress").getAsInt());
                    row.addProperty("deviceName", str(d, "deviceName"));
                    upsert(d.get("uid").getAsLong(), "stress", row, "deviceName", "recordTime");
                }
                return out.retCode(0);
            }
            case "GET stress/download": {
                String from = Dates.timeKey(r.q("start")), to = Dates.timeKey(r.q("end"));
                JsonArray list = new JsonArray();
                for (JsonElement e : store.rows(Long.parseLong(r.q("uid")), "stress")) {
                    if (Dates.within(Dates.timeKey(str(e.getAsJsonObject(), "recordTime")), from, to)) list.add(e);
                }
                JsonObject answer = new JsonObject();
                answer.add("data", list);
                return out.json(answer);
            }
            case "POST sleep/upload": {
                JsonObject in = r.json().getAsJsonObject();
                JsonArray content = in.getAsJsonArray("content");
                long uid = in.has("uid") ? in.get("uid").getAsLong() : headerUid(r);
                for (JsonElement e : content) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.addProperty("uid", uid);
                    upsert(uid, "sleep", row, "data_from", "start_time");
                }
                return out.retCode(0);
            }
            case "GET sleep/download": {
                String day = Dates.dayKey(r.q("date"));
                JsonArray list = new JsonArray();
                for (JsonElement e : store.rows(r.qLong("uid"), "sleep")) {
                    JsonObject row = e.getAsJsonObject();
                    String night = row.has("date") ? Dates.dayKey(str(row, "date"))
                            : Dates.dayKey(row.get("end_time").getAsString());
                    if (day != null && day.equals(night)) list.add(row);
                }
                return out.json(list);
            }
            case "POST fatigue/upload":
                return storeList(r, "fatigue", "data_from", "time");
            case "GET fatigue/download": {
                String to = Dates.dayKey(r.q("date"));
                String from = Dates.addDays(to, 1 - Math.max(1, Integer.parseInt(r.q("days"))));
                return out.json(byDay(r.qLong("uid"), "fatigue", "time", from, to));
            }
            case "POST mood/upload":
                return storeList(r, "mood", "data_from", "timestamp");
            case "GET mood/download":
                return out.json(byDay(r.qLong("uid"), "mood", "timestamp", Dates.dayKey(r.q("start")), Dates.dayKey(r.q("end"))));
            case "POST af/rri/upload": {
                long uid = Long.parseLong(r.field("uid").trim());
                String dataFrom = r.field("data_from");
                String recordDate = r.field("record_date");
                ByteString file = r.parts().get("file");
                String content = file == null ? "" : file.utf8();
                List<Double> rr = Analysis.rrIntervals(content);
                JsonObject row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty("data_From", dataFrom);
                row.addProperty("record_date", recordDate);
                row.addProperty("af_ai_result", Analysis.af(rr));
                row.addProperty("time", Dates.millisOfKey(Dates.timeKey(recordDate)) / 1000);
                row.addProperty("uploadUrl", r.fileName("file"));
                row.addProperty("content", content);
                upsert(uid, "af", row, "data_From", "record_date");
                return out.retCode(0);
            }
            case "GET af/download": {
                JsonArray list = byDay(r.qLong("uid"), "af", "time", Dates.dayKey(r.q("start")), Dates.dayKey(r.q("end")));
                for (JsonElement e : list) e.getAsJsonObject().remove("content");
                return out.json(list);
            }
            case "GET af/rri/file": {
                for (JsonElement e : store.rows(r.qLong("uid"), "af")) {
                    JsonObject row = e.getAsJsonObject();
                    if (String.valueOf(r.q("data_from")).equals(str(row, "data_From"))
                            && String.valueOf(r.q("record_date")).equals(str(row, "record_date"))) {
                        return new MockResponse().setHeader("Content-Type", "text/plain").setBody(str(row, "content"));
                    }
                }
                return new MockResponse().setResponseCode(404).setBody("no such file");
            }
            case "GET weight/wifiscale": {
                String from = Dates.dayKey(r.q("start"));
                String to = Dates.addDays(from, Math.max(1, Integer.parseInt(r.q("days"))) - 1);
                return out.json(byDay(r.qLong("uid"), "weight", "time", from, to));
            }

            // ---- BIA ----
            case "GET bia/ref":
                return biaRef(r.q("sex"), r.qLong("uid"));
            case "POST bia/data": {
                long uid = Long.parseLong(r.field("uid").trim());
                boolean male = Boolean.parseBoolean(r.field("male"));
                double height = Double.parseDouble(r.field("height")), weight = Double.parseDouble(r.field("weight"));
                double res = Double.parseDouble(r.field("resistance")), reac = Double.parseDouble(r.field("reactance"));
                if (res <= 0 || reac <= 0 || height <= 0) return out.connector(1, "resistance, reactance and height must be positive");
                JsonObject row = Analysis.bia(male, (int) Double.parseDouble(r.field("age")), height, weight, res, reac);
                String date = r.field("date");
                String key = Dates.timeKey(date);
                row.addProperty("regDate", key == null ? date : Dates.format(Dates.millisOfKey(key), "yyyy-MM-dd HH:mm:ss"));
                row.addProperty("uid", uid);
                row.addProperty("devtype", r.field("device_name"));
                upsert(uid, "bia", row, "regDate");
                JsonObject w = new JsonObject();
                w.addProperty("time", Dates.millisOfKey(Dates.timeKey(str(row, "regDate"))));
                w.addProperty("weight", weight);
                upsert(uid, "weight", w, "time");
                return out.connector(0, "ok");
            }
            case "GET bia/data": {
                JsonArray list = byDay(Long.parseLong(r.q("uid")), "bia", "regDate", Dates.dayKey(r.q("start")), Dates.dayKey(r.q("end")));
                JsonObject answer = new JsonObject();
                answer.add("data", list);
                return out.json(answer);
            }
            case "GET bia/ideal":
                return biaIdeal(Long.parseLong(r.q("uid")));
            case "GET bia/help":
                return biaHelp();
            case "GET bia/anthropometrics": {
                JsonObject answer = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement e : store.rows(Long.parseLong(r.q("uid")), "bia/anthropometrics")) list.add(e);
                answer.add("data", list);
                return out.json(answer);
            }
            case "PUT bia/anthropometrics": {
                long uid = Long.parseLong(r.field("uid").trim());
                JsonObject row = new JsonObject();
                for (String k : new String[]{"waist", "hips", "chest", "neck", "armR", "armL", "wristR", "wristL",
                        "thighR", "thighL", "calfR", "calfL"}) {
                    row.addProperty(k, r.field(k));
                }
                // one set per user: the latest measurements replace the earlier ones
                List<JsonElement> one = new ArrayList<>();
                one.add(row);
                store.setRows(uid, "bia/anthropometrics", one);
                return out.retCode(0);
            }
            case "GET bia/answers": {
                JsonObject answer = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement e : store.rows(Long.parseLong(r.q("uid")), "bia/answers")) list.add(e);
                answer.add("data", list);
                return out.json(answer);
            }
            case "GET bia/subscription": {
                Long uid = store.uidOf(r.q("email"));
                boolean paid = uid != null && store.isSubscriptionActive(uid);
                JsonElement expiry = uid == null ? null : store.get(uid, "subscription.expiry");
                // paid time: active, expiring in its last week, expired once it has passed
                long left = paid && expiry != null ? expiry.getAsLong() - System.currentTimeMillis() / 1000 : 0;
                JsonObject sub = new JsonObject();
                sub.addProperty("active", !paid ? 0 : left <= 0 ? 3 : left <= 7L * 86_400L ? 2 : 1);
                JsonObject answer = new JsonObject();
                answer.add("subscription", sub);
                answer.addProperty("expiredTime", paid && expiry != null ? expiry.getAsLong() : 0L);
                return out.json(answer);
            }
            case "GET bia/report/version": {
                // the analysis software whose equations computed the results (Analysis.bia)
                JsonArray list = new JsonArray();
                JsonObject d = new JsonObject();
                d.addProperty("name", Analysis.BIA_SOFTWARE);
                d.addProperty("version", Analysis.BIA_VERSION);
                list.add(d);
                JsonObject answer = new JsonObject();
                answer.add("data", list);
                return out.json(answer);
            }
            case "POST bia/pdf": {
                long uid = Long.parseLong(r.field("uid").trim());
                ByteString file = r.parts().get("file");
                if (file == null) return out.connector(1, "no file");
                JsonObject row = new JsonObject();
                row.addProperty("date", r.field("date"));
                row.addProperty("fileName", r.fileName("file"));
                row.addProperty("size", file.size());
                row.addProperty("content", file.base64());
                upsert(uid, "bia/pdf", row, "date");
                return out.connector(0, "ok");
            }

            // ---- encryption, APG ----
            case "POST encryption/upload": {
                long uid = headerUid(r);
                JsonArray answers = new JsonArray();
                for (JsonElement e : r.json().getAsJsonArray()) {
                    JsonObject req = e.getAsJsonObject();
                    JsonArray blocks = req.has("protobuf") && req.get("protobuf").isJsonArray() ? req.getAsJsonArray("protobuf") : new JsonArray();
                    int length = req.has("seq_length") ? req.get("seq_length").getAsInt() : -1;
                    boolean ok = blocks.size() > 0 && (length < 0 || length == blocks.size());
                    JsonObject a = new JsonObject();
                    a.addProperty("status", ok);
                    a.addProperty("message", ok ? "stored " + blocks.size() + " blocks"
                            : "expected " + length + " blocks, got " + blocks.size());
                    if (ok) upsert(uid, "encryption", req, "block_id", "type", "seq_start");
                    answers.add(a);
                }
                return out.json(answers);
            }
            case "POST apg/upload": {
                long uid = Long.parseLong(r.field("uid").trim());
                ByteString file = r.parts().get("file");
                if (file == null) return retMessage(1, "no file");
                JsonObject row = new JsonObject();
                row.addProperty("measureDate", r.field("measureDate"));
                row.addProperty("key", Dates.timeKey(r.field("measureDate")));
                row.addProperty("fileName", r.fileName("file"));
                row.addProperty("content", file.utf8());
                upsert(uid, "apg/ppg", row, "key");
                return retMessage(0, "stored");
            }
            case "GET apg/compute": {
                long uid = Long.parseLong(r.q("uid"));
                String key = Dates.timeKey(r.q("measureDate"));
                for (JsonElement e : store.rows(uid, "apg/ppg")) {
                    JsonObject ppg = e.getAsJsonObject();
                    if (key != null && key.equals(str(ppg, "key"))) {
                        JsonObject item = Analysis.apg(Analysis.firstOfLines(str(ppg, "content")));
                        if (item != null) {
                            item.addProperty("uid", uid);
                            item.addProperty("regDate", Dates.format(Dates.millisOfKey(key), "yyyy-MM-dd HH:mm:ss"));
                            // the app keeps the result under the watch it shows the card of
                            item.addProperty("dataFrom", watchOf(uid, str(ppg, "fileName")));
                            upsert(uid, "apg", item, "regDate");
                        }
                    }
                }
                return apgOfDay(uid, Dates.dayKey(r.q("queryDate")));
            }
            case "GET apg/download":
                return apgOfDay(Long.parseLong(r.q("uid")), Dates.dayKey(r.q("date")));

            // ---- pulse wave ----
            case "POST pulsewave/upload": {
                JsonObject in = r.json().getAsJsonObject();
                long uid = in.has("uid") ? in.get("uid").getAsLong() : headerUid(r);
                int n = 0;
                for (Map.Entry<String, JsonElement> f : in.entrySet()) {
                    if (!f.getValue().isJsonArray()) continue;
                    for (JsonElement e : f.getValue().getAsJsonArray()) {
                        JsonObject s = e.getAsJsonObject().deepCopy();
                        if (!s.has("uid")) s.addProperty("uid", String.valueOf(uid));
                        // the app's Session sends time_created; the session it downloads reads timeCreated
                        if (s.has("time_created")) s.addProperty("timeCreated", s.get("time_created").getAsLong());
                        long created = s.has("timeCreated") ? s.get("timeCreated").getAsLong() : store.nextId();
                        s.addProperty("id", uid + "-" + created);
                        upsert(uid, "pulsewave", s, "id");
                        n++;
                    }
                }
                return out.retCode(n > 0 ? 0 : 1);
            }
            case "GET pulsewave/list": {
                long newest = r.qLong("newestTime");
                JsonArray ids = new JsonArray();
                for (JsonElement e : store.rows(Long.parseLong(r.q("uid")), "pulsewave")) {
                    JsonObject s = e.getAsJsonObject();
                    long created = s.has("timeCreated") ? s.get("timeCreated").getAsLong() : 0;
                    if (created > newest) ids.add(str(s, "id"));
                }
                return generic(ids);
            }
            case "GET pulsewave/info": {
                String id = r.q("id");
                JsonArray found = new JsonArray();
                for (List<JsonElement> rows : store.rowsOfAll("pulsewave").values()) {
                    for (JsonElement e : rows) if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) found.add(e);
                }
                return generic(found);
            }
            case "GET pulsewave/rri": {
                String from = Dates.timeKey(r.q("begin")), to = Dates.timeKey(r.q("end"));
                JsonArray list = new JsonArray();
                for (JsonElement e : store.rows(Long.parseLong(r.q("uid")), "rri/raw")) {
                    JsonObject row = e.getAsJsonObject();
                    if (Dates.within(Dates.timeKey(str(row, "record_date")), from, to)) {
                        JsonObject d = new JsonObject();
                        d.addProperty("record_date", str(row, "record_date"));
                        d.add("data", row.get("data"));
                        list.add(d);
                    }
                }
                JsonObject inner = new JsonObject();
                inner.add("data", list);
                JsonObject answer = new JsonObject();
                answer.addProperty("retCode", 0);
                answer.add("data", inner);
                return out.json(answer);
            }

            // ---- SMS limit (the user's SMS alerts sent today) ----
            case "POST sms/limit": {
                long uid = headerUid(r);
                store.put(uid, "sms.count." + Dates.today(), new com.google.gson.JsonPrimitive(Integer.parseInt(r.field("count").trim())));
                return out.retCode(0);
            }
            case "GET sms/limit": {
                JsonElement count = store.get(headerUid(r), "sms.count." + Dates.today());
                JsonObject data = new JsonObject();
                data.addProperty("count", count == null ? 0 : count.getAsInt());
                JsonObject answer = new JsonObject();
                answer.addProperty("retCode", 0);
                answer.add("data", data);
                return out.json(answer);
            }

            // ---- EPO (GNSS assistance) files ----
            case "GET epo/offline/7020":
            case "GET epo/offline/8030":
            case "GET epo/online/7020":
            case "GET epo/online/8030":
                return epo(r.path.contains("offline"), r.path.endsWith("8030") ? 8030 : 7020);

            // ---- Sport page, blocks ----
            case "GET health/visible":
                return healthVisible(Long.parseLong(r.q("uid")));
            case "GET blocks":
                return out.json(blocks(headerUid(r), System.currentTimeMillis() / 1000 - 7 * 86400L,
                        System.currentTimeMillis() / 1000 + 86400L));
            default:
                return null;
        }
    }

    // =============================================================================================

    /** The user the sport client names in its "uid" header. */
    private static long headerUid(BackendDispatcher.Req r) {
        String uid = r.headers.get("uid");
        return uid == null || uid.isEmpty() ? 0 : Long.parseLong(uid.trim());
    }

    /** Adds row to uid/kind, replacing a stored row with the same values of keys. */
    private void upsert(long uid, String kind, JsonObject row, String... keys) {
        List<JsonElement> rows = store.rows(uid, kind);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject old = rows.get(i).getAsJsonObject();
            boolean same = true;
            for (String k : keys) {
                JsonElement a = old.get(k), b = row.get(k);
                if (a == null ? b != null : !a.equals(b)) {
                    same = false;
                    break;
                }
            }
            if (same) {
                rows.set(i, row);
                store.setRows(uid, kind, rows);
                return;
            }
        }
        store.add(uid, kind, row);
    }

    /** The name of the watch uid registered last; otherwise. */
    private String watchOf(long uid, String otherwise) {
        List<JsonElement> devices = store.rows(uid, "devices");
        return devices.isEmpty() ? otherwise : str(devices.get(devices.size() - 1).getAsJsonObject(), "name");
    }

    /** Stores a JSON list of rows, each under the uid it carries. */
    private MockResponse storeList(BackendDispatcher.Req r, String kind, String... keys) {
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            upsert(row.get("uid").getAsLong(), kind, row, keys);
        }
        return out.retCode(0);
    }

    /** The rows of uid/kind whose field (a date or unix time) falls on a day in [from, to]. */
    private JsonArray byDay(long uid, String kind, String field, String from, String to) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.rows(uid, kind)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && Dates.within(Dates.dayKey(v.getAsString()), from, to)) list.add(e.deepCopy());
        }
        return list;
    }

    /** Stores the data rows of a VYVOBean under "vyvo/<cmd>"; -1 when it is not one. */
    private int storeVyvo(long uid, String json, String devMac, String file) {
        JsonObject bean;
        try {
            bean = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return -1;
        }
        JsonArray data = bean.getAsJsonArray("data");
        if (data == null) return -1;
        for (JsonElement e : data) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (devMac != null) row.addProperty("devMac", devMac);
            if (file != null) row.addProperty("file", file);
            upsert(uid, "vyvo/" + str(row, "cmd"), row, "mac", "time");
        }
        return data.size();
    }

    /** The minute of day an RRI file starts at: its first "HH:mm" if it has one, else midnight. */
    private static int startMinute(String content) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b(\\d{1,2}):(\\d{2})\\b").matcher(content == null ? "" : content);
        return m.find() ? Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2)) : 0;
    }

    /** TB_temper rows of the stored day uploads ("minuteOfDay,env,body,def,arm;..." in degrees C). */
    private JsonArray temperRows(long uid, String from, String to) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.rows(uid, "temperature")) {
            JsonObject day = e.getAsJsonObject();
            String key = str(day, "day");
            if (!Dates.within(key, from, to)) continue;
            long midnight = Dates.millisOfKey(key + "000000");
            int seq = 0;
            for (String item : String.valueOf(str(day, "data")).split(";")) {
                String[] v = item.split(",");
                if (v.length < 5) continue;
                int minute = (int) Double.parseDouble(v[0]);
                JsonObject t = new JsonObject();
                t.addProperty("uid", uid);
                t.addProperty("data_from", str(day, "dataFrom"));
                t.addProperty("date", key);
                t.addProperty("seq", seq++);
                t.addProperty("timeStamp", (int) ((midnight + minute * 60000L) / 1000));
                t.addProperty("year", Integer.parseInt(key.substring(0, 4)));
                t.addProperty("month", Integer.parseInt(key.substring(4, 6)));
                t.addProperty("day", Integer.parseInt(key.substring(6, 8)));
                t.addProperty("hour", minute / 60);
                t.addProperty("minute", minute % 60);
                t.addProperty("temperEnv", Math.round(Double.parseDouble(v[1]) * 100));
                t.addProperty("temperBody", Math.round(Double.parseDouble(v[2]) * 100));
                t.addProperty("temperDef", Math.round(Double.parseDouble(v[3]) * 100));
                t.addProperty("temperArm", Math.round(Double.parseDouble(v[4]) * 100));
                list.add(t);
            }
        }
        return list;
    }

    private MockResponse apgOfDay(long uid, String day) {
        JsonObject answer = new JsonObject();
        answer.add("data", byDay(uid, "apg", "regDate", day, day));
        return out.json(answer);
    }

    private MockResponse generic(JsonArray data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", 0);
        answer.add("data", data);
        return out.json(answer);
    }

    private MockResponse retMessage(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", code);
        answer.addProperty("message", message);
        return out.json(answer);
    }

    /**
     * Lifestyle scores (0..5) from what the user sent: sleep from the latest night's hours,
     * sport from the latest day's steps, smoke/drink/diet from the latest lifestyle upload that
     * names them (as JSON content).
     */
    private MockResponse lifestyle(long uid) {
        JsonObject out = new JsonObject();
        out.addProperty("uid", uid);
        int sleep = 0, sport = 0, smoke = 0, drink = 0, diet = 0;
        String dataFrom = null;
        List<JsonElement> nights = store.rows(uid, "sleep");
        if (!nights.isEmpty()) {
            JsonObject n = nights.get(nights.size() - 1).getAsJsonObject();
            long hours = (Dates.millis(n.get("end_time").getAsLong()) - Dates.millis(n.get("start_time").getAsLong())) / 3_600_000L;
            sleep = (int) Math.max(0, Math.min(5, hours - 3));
            dataFrom = str(n, "data_from");
        }
        Map<String, Double> stepsPerDay = new java.util.TreeMap<>();
        for (JsonElement e : store.rows(uid, "vyvo/Steps")) {
            JsonObject s = e.getAsJsonObject();
            String day = Dates.dayKey(str(s, "time"));
            try {
                stepsPerDay.merge(day, Double.parseDouble(str(s, "value")), Double::sum);
            } catch (RuntimeException ignored) {
            }
        }
        if (!stepsPerDay.isEmpty()) {
            double steps = ((java.util.TreeMap<String, Double>) stepsPerDay).lastEntry().getValue();
            sport = (int) Math.min(5, steps / 2000);
        }
        List<JsonElement> styles = store.rows(uid, "lifestyle");
        for (JsonElement e : styles) {
            JsonObject ls = e.getAsJsonObject();
            if (dataFrom == null) dataFrom = str(ls, "data_from");
            try {
                JsonObject c = JsonParser.parseString(str(ls, "content")).getAsJsonObject();
                if (c.has("smoke")) smoke = c.get("smoke").getAsInt();
                if (c.has("drink")) drink = c.get("drink").getAsInt();
                if (c.has("diet")) diet = c.get("diet").getAsInt();
            } catch (RuntimeException ignored) {
                // content that is not a JSON object names no scores
            }
        }
        if (nights.isEmpty() && stepsPerDay.isEmpty() && styles.isEmpty()) {
            return new MockResponse().setResponseCode(404).setBody("{\"retCode\":1,\"message\":\"no data for lifestyle\"}");
        }
        out.addProperty("data_from", dataFrom);
        out.addProperty("smoke", smoke);
        out.addProperty("drink", drink);
        out.addProperty("sleep", sleep);
        out.addProperty("sport", sport);
        out.addProperty("diet", diet);
        return this.out.json(out);
    }

    /**
     * A plain climate model of the place asked: the temperature falls with latitude and follows
     * the season of its hemisphere; weatherType 0. The city is the place's coordinates.
     */
    private MockResponse weather(String uid, double lat, double lon) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        int dayOfYear = c.get(java.util.Calendar.DAY_OF_YEAR);
        double season = Math.cos(2 * Math.PI * (dayOfYear - 196) / 365.0) * (lat >= 0 ? 1 : -1);
        double temp = 32 - 0.4 * Math.abs(lat) + season * Math.abs(lat) * 0.14;
        JsonObject w = new JsonObject();
        w.addProperty("uid", uid);
        w.addProperty("temp", (int) Math.round(temp));
        w.addProperty("weatherType", 0);
        w.addProperty("city", String.format(Locale.US, "%.2f,%.2f", lat, lon));
        w.addProperty("time", System.currentTimeMillis() / 1000);
        return out.json(w);
    }

    /**
     * Reference ranges and texts of the BIA values for the sex asked and the age of the user's
     * latest BIA measurement (40 without one), in the units the app compares them in: water and
     * masses in % of the body weight, IW in kg, BMR and PF per kg (the app multiplies them by the
     * record's weight), NAKE, BMI and BCMI as they are. The body-fat band of the sex and age
     * (Gallagher et al. 2000) gives the other ranges through the equations of Analysis.bia.
     * R and Xc: mean +- 2 SD of the BIA measurements stored for that sex when there are at least
     * 5, else the usual adult ranges at 50 kHz. Android, Gynoid and CVR carry their texts only.
     */
    private MockResponse biaRef(String sex, long uid) {
        String s = "F".equalsIgnoreCase(sex) ? "F" : "M";
        boolean male = "M".equals(s);
        List<Double> rs = new ArrayList<>(), xs = new ArrayList<>();
        for (List<JsonElement> rows : store.rowsOfAll("bia").values()) {
            for (JsonElement e : rows) {
                JsonObject b = e.getAsJsonObject();
                if (!s.equals(str(b, "sex"))) continue;
                rs.add(Double.parseDouble(str(b, "rs")));
                xs.add(Double.parseDouble(str(b, "xs")));
            }
        }
        double[] r = rs.size() >= 5 ? meanSd(rs) : null, x = xs.size() >= 5 ? meanSd(xs) : null;
        JsonArray data = new JsonArray();
        data.add(ref(s, "R", r == null ? ("M".equals(s) ? 350 : 420) : r[0] - 2 * r[1], r == null ? ("M".equals(s) ? 650 : 750) : r[0] + 2 * r[1]));
        data.add(ref(s, "Xc", x == null ? 35 : x[0] - 2 * x[1], x == null ? ("M".equals(s) ? 85 : 80) : x[0] + 2 * x[1]));

        // the user's latest measurement: age, height and weight (else a usual adult at BMI 22)
        JsonObject last = null;
        for (JsonElement e : store.rows(uid, "bia")) {
            JsonObject b = e.getAsJsonObject();
            if (last == null || String.valueOf(str(b, "regDate")).compareTo(String.valueOf(str(last, "regDate"))) > 0) last = b;
        }
        int age = last == null ? 40 : last.get("age").getAsInt();
        double h = last == null ? (male ? 175 : 162) : last.get("h").getAsDouble(), hm = h / 100;
        double w = last == null ? 22 * hm * hm : Double.parseDouble(str(last, "w"));
        double[] fat = male ? (age < 40 ? new double[]{8, 20} : age < 60 ? new double[]{11, 22} : new double[]{13, 25})
                : (age < 40 ? new double[]{21, 33} : age < 60 ? new double[]{23, 34} : new double[]{24, 36});
        double ffmLo = 100 - fat[1], ffmHi = 100 - fat[0];
        double tbwLo = 0.73 * ffmLo, tbwHi = 0.73 * ffmHi;
        // intracellular share of the water (phase angle 5 to 8 degrees); from 60 on, more is outside
        double inLo = age < 60 ? 0.57 : 0.53, inHi = age < 60 ? 0.65 : 0.62;
        double icwLo = tbwLo * inLo, icwHi = tbwHi * inHi, bcmLo = icwLo / 0.7, bcmHi = icwHi / 0.7;
        // Mifflin-St Jeor per kg at BMI 22 and a usual height, at this age, +- 10 %
        double hu = male ? 175 : 162, wu = 22 * hu * hu / 10000;
        double bmrKg = (10 * wu + 6.25 * hu - 5 * age + (male ? 5 : -161)) / wu;
        String pct = "% of your weight";
        data.add(bia(s, "Total body water", "total body water", tbwLo, tbwHi, tbwLo, tbwHi, pct,
                "Drink enough water through the day.", "Ask your doctor about water retention, such as swollen ankles."));
        data.add(bia(s, "Intracellular water", "intracellular water", icwLo, icwHi, icwLo, icwHi, pct,
                "Strength training and enough protein build the cells that hold this water.", "No action is needed."));
        data.add(bia(s, "Extracellular water", "extracellular water", tbwLo * (1 - inHi), tbwHi * (1 - inLo), tbwLo * (1 - inHi), tbwHi * (1 - inLo), pct,
                "Drink enough water through the day.", "Eat less salt, and ask your doctor about water retention."));
        data.add(bia(s, "Fat mass", "fat mass", fat[0], fat[1], fat[0], fat[1], pct,
                "Eat enough energy and protein to reach a healthy fat mass.", "Combine regular exercise with a balanced diet lower in calories."));
        // the visceral fat level of Analysis.bia is about a third of the body-fat percentage
        data.add(bia(s, "Visceral", "visceral fat level", 100 / w, 100 * fat[1] / 3 / w, 1, fat[1] / 3, "",
                "No action is needed.", "Eat less sugar, drink less alcohol and move more each day."));
        data.add(bia(s, "Fat-free mass", "fat-free mass", ffmLo, ffmHi, ffmLo, ffmHi, pct,
                "Strength training and enough protein build fat-free mass.", "No action is needed."));
        data.add(bia(s, "Muscle", "skeletal muscle mass", 0.566 * ffmLo, 0.566 * ffmHi, 0.566 * ffmLo, 0.566 * ffmHi, pct,
                "Strength training and enough protein build muscle.", "No action is needed."));
        data.add(bia(s, "Skelton", "skeleton mass", 0.15 * ffmLo, 0.15 * ffmHi, 0.15 * ffmLo, 0.15 * ffmHi, pct,
                "Get enough calcium and vitamin D, and exercise on your feet.", "No action is needed."));
        for (String name : new String[]{"Body cell mass", "Intracellular mass"}) {
            data.add(bia(s, name, name.toLowerCase(Locale.US), bcmLo, bcmHi, bcmLo, bcmHi, pct,
                    "Regular exercise and a diet rich in protein raise the mass of active cells.", "No action is needed."));
        }
        data.add(bia(s, "Extracellular mass", "extracellular mass", ffmLo - bcmHi, ffmHi - bcmLo, ffmLo - bcmHi, ffmHi - bcmLo, pct,
                "Eat a balanced diet with enough protein and minerals.", "Eat less salt, and ask your doctor about water retention."));
        data.add(bia(s, "NAKE", "sodium/potassium ratio", (1 - inHi) / inHi, (1 - inLo) / inLo, (1 - inHi) / inHi, (1 - inLo) / inLo, "",
                "No action is needed.", "Eat less salt and more fruit and vegetables, which are rich in potassium."));
        data.add(bia(s, "BMI", "BMI", 18.5, 25, 18.5, 25, "kg/m²",
                "Eat more, choosing nutritious food.", "Lose weight gradually with a balanced diet and exercise."));
        data.add(bia(s, "Body cell mass index", "body cell mass index", bcmLo * 0.22, bcmHi * 0.22, bcmLo * 0.22, bcmHi * 0.22, "kg/m²",
                "Regular exercise and a diet rich in protein raise the mass of active cells.", "No action is needed."));
        data.add(bia(s, "Basal metabolic rate", "basal metabolic rate", 0.9 * bmrKg, 1.1 * bmrKg, 0.9 * bmrKg, 1.1 * bmrKg, "kcal per kg of weight a day",
                "More muscle raises the energy you use at rest: add strength training.", "No action is needed."));
        // PF is the fp of Analysis.bia, the body-fat percentage; the app multiplies this range by the weight
        data.add(bia(s, "Phase angle", "value", fat[0] / w, fat[1] / w, fat[0], fat[1], "%",
                "Eat enough energy and protein to reach a healthy fat mass.", "Combine regular exercise with a balanced diet lower in calories."));
        data.add(bia(s, "Ideal weight", "weight", 18.5 * hm * hm, 25 * hm * hm, 18.5 * hm * hm, 25 * hm * hm, "kg for your height",
                "Eat more, choosing nutritious food.", "Lose weight gradually with a balanced diet and exercise."));
        data.add(text("Android", "Android (apple shape): body fat is kept mainly around the waist and belly. It is more usual in men, and it raises the risk of heart disease."));
        data.add(text("Gynoid", "Gynoid (pear shape): body fat is kept mainly around the hips and thighs. It is more usual in women."));
        JsonObject cvr = text("CVR", "The cardiovascular risk score counts 8 risk factors from your measurement and your answers: age 40 to 70, low reactance, "
                + "BMI over 25, a high waist-to-hip ratio, a large waist, little exercise, high blood pressure or diabetes, and thyroid disease. "
                + "0 to 2 is a low risk, 3 to 5 medium and 6 to 8 high.");
        cvr.addProperty("tipsLow", "Your risk is low. Keep up your healthy habits.");
        cvr.addProperty("tipsNormal", "Your risk is medium. Exercise regularly, eat a balanced diet and have your blood pressure checked.");
        cvr.addProperty("tipsHigh", "Your risk is high. Please talk to your doctor about it.");
        data.add(cvr);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return out.json(answer);
    }

    /**
     * One value's range (min, max in the units the app compares) with its texts; the info text
     * names the range as the user reads it (shownMin, shownMax in unit).
     */
    private static JsonObject bia(String sex, String param, String name, double min, double max,
                                  double shownMin, double shownMax, String unit, String adviceLow, String adviceHigh) {
        JsonObject o = ref(sex, param, min, max);
        // per-kg bounds need more decimals than the one of ref
        o.addProperty("vmin", String.format(Locale.US, "%.4f", min));
        o.addProperty("vmax", String.format(Locale.US, "%.4f", max));
        String digits = shownMax < 2 ? "%.2f" : shownMax < 30 ? "%.1f" : "%.0f";
        String range = String.format(Locale.US, digits + " to " + digits, shownMin, shownMax);
        o.addProperty("infoValue", "The normal " + name + " for your sex and age is " + range + (unit.isEmpty() ? "" : " " + unit) + ".");
        o.addProperty("tipsLow", "Your " + name + " is below the normal range.");
        o.addProperty("tipsNormal", "Your " + name + " is in the normal range.");
        o.addProperty("tipsHigh", "Your " + name + " is above the normal range.");
        o.addProperty("supplementsLow", adviceLow);
        o.addProperty("supplementsHigh", adviceHigh);
        return o;
    }

    /** A text of the app's BIA pages, for both sexes. */
    private static JsonObject text(String param, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("param", param);
        o.addProperty("infoValue", info);
        return o;
    }

    private static double[] meanSd(List<Double> v) {
        double m = 0, sd = 0;
        for (double d : v) m += d;
        m /= v.size();
        for (double d : v) sd += (d - m) * (d - m);
        return new double[]{m, Math.sqrt(sd / v.size())};
    }

    private static JsonObject ref(String sex, String param, double min, double max) {
        JsonObject o = new JsonObject();
        o.addProperty("sex", sex);
        o.addProperty("param", param);
        o.addProperty("vmin", Analysis.f(Math.max(0, min)));
        o.addProperty("vmax", Analysis.f(max));
        return o;
    }

    /**
     * The ideal composition of the user: the latest measurement recomputed at the weight of
     * BMI 22 (same height, age, sex and impedances).
     */
    private MockResponse biaIdeal(long uid) {
        List<JsonElement> rows = store.rows(uid, "bia");
        if (rows.isEmpty()) return new MockResponse().setResponseCode(404).setBody("{\"message\":\"no BIA measurement\"}");
        JsonObject last = rows.get(rows.size() - 1).getAsJsonObject();
        double h = last.get("h").getAsDouble();
        double ideal = 22 * (h / 100) * (h / 100);
        JsonObject d = Analysis.bia("M".equals(str(last, "sex")), last.get("age").getAsInt(), h, ideal,
                Double.parseDouble(str(last, "rs")), Double.parseDouble(str(last, "xs")));
        JsonObject data = new JsonObject();
        data.addProperty("uid", String.valueOf(uid));
        data.addProperty("devtype", str(last, "devtype"));
        data.addProperty("sex", str(d, "sex"));
        data.addProperty("age", d.get("age").getAsInt());
        data.addProperty("h", d.get("h").getAsInt());
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            if (e.getKey().equals("sex") || e.getKey().equals("age") || e.getKey().equals("h")) continue;
            data.addProperty(e.getKey(), Float.parseFloat(e.getValue().getAsString()));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return out.json(answer);
    }

    /** The column headings of the BIA result table (units of the values this server computes). */
    private MockResponse biaHelp() {
        JsonObject d = new JsonObject();
        d.addProperty("ideal", "Ideal");
        d.addProperty("percent", "%");
        d.addProperty("kg_l", "kg / L");
        d.addProperty("result", "Result");
        d.addProperty("combine", "Combined");
        JsonArray data = new JsonArray();
        data.add(d);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return out.json(answer);
    }

    /** Cards of the Sport page for the user: 1 unless a test hid one; country from the account info. */
    private MockResponse healthVisible(long uid) {
        JsonObject d = new JsonObject();
        JsonElement account = store.get(uid, "user.account");
        d.addProperty("country", account == null ? null : str(account.getAsJsonObject(), "country"));
        for (String card : new String[]{"energy", "ecg", "bp", "af", "spo2", "temperature", "mood", "br", "apg", "stress", "bia"}) {
            JsonElement v = store.get(uid, "visible." + card);
            d.addProperty(card, v == null ? 1 : v.getAsInt());
        }
        return out.json(d);
    }

    /**
     * Blocks and rewards of the user between from and to (unix s): one measure per row the user
     * uploaded that day (VYVO rows and per-kind uploads with a time), one block per 10 measures,
     * 0.1 reward (and token) per measure.
     */
    JsonObject blocks(long uid, long from, long to) {
        Map<String, Integer> perDay = new java.util.TreeMap<>();
        String fromDay = Dates.format(from * 1000, "yyyyMMdd"), toDay = Dates.format(to * 1000, "yyyyMMdd");
        String[][] kinds = {{"vyvo/Steps", "time"}, {"vyvo/Heart Rate", "time"}, {"vyvo/Breath Rate", "time"},
                {"vyvo/Blood Pressure", "time"}, {"vyvo/Fatigue", "time"}, {"vyvo/Mood", "time"}, {"vyvo/ECG", "time"},
                {"blood", "bpTime"}, {"stress", "recordTime"}, {"ecg", "start_time"}, {"bia", "regDate"},
                {"apg", "regDate"}, {"mood", "timestamp"}, {"fatigue", "time"}};
        for (String[] k : kinds) {
            for (JsonElement e : byDay(uid, k[0], k[1], fromDay, toDay)) {
                perDay.merge(Dates.dayKey(e.getAsJsonObject().get(k[1]).getAsString()), 1, Integer::sum);
            }
        }
        JsonArray daily = new JsonArray();
        float measures = 0;
        for (Map.Entry<String, Integer> e : perDay.entrySet()) {
            JsonObject d = new JsonObject();
            String k = e.getKey();
            d.addProperty("date", k.substring(0, 4) + "-" + k.substring(4, 6) + "-" + k.substring(6, 8));
            d.addProperty("measures", e.getValue());
            d.addProperty("blocks", e.getValue() / 10);
            d.addProperty("rewards", e.getValue() * 0.1f);
            d.addProperty("tokens", e.getValue() * 0.1f);
            daily.add(d);
            measures += e.getValue();
        }
        JsonObject info = new JsonObject();
        info.addProperty("total_blocks", Math.floor(measures / 10));
        info.addProperty("total_measures", measures);
        info.addProperty("total_rewards", measures * 0.1f);
        info.addProperty("total_tokens", measures * 0.1f);
        info.addProperty("vsc_balance", measures * 0.1f);
        info.add("daily_measures", daily);
        JsonObject answer = new JsonObject();
        answer.add("reward_info", info);
        return answer;
    }

    /**
     * A small generated GNSS assistance file: UBX frames (sync B5 62, class 0x13, id 0x20, length,
     * payload, Fletcher checksum), one per day it covers (7 days offline, 1 online), each payload
     * carrying the model, the day and a day counter.
     */
    private MockResponse epo(boolean offline, int model) {
        Buffer buffer = new Buffer();
        long now = System.currentTimeMillis();
        int days = offline ? 7 : 1;
        for (int i = 0; i < days; i++) {
            java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
            c.setTimeInMillis(now + i * 86_400_000L);
            byte[] payload = new byte[12];
            payload[0] = 0;                                   // type
            payload[1] = (byte) (offline ? 1 : 0);            // offline / online
            payload[2] = (byte) (model & 0xff);
            payload[3] = (byte) ((model >> 8) & 0xff);
            payload[4] = (byte) (c.get(java.util.Calendar.YEAR) - 2000);
            payload[5] = (byte) (c.get(java.util.Calendar.MONTH) + 1);
            payload[6] = (byte) c.get(java.util.Calendar.DAY_OF_MONTH);
            payload[7] = (byte) i;
            byte[] frame = new byte[6 + payload.length + 2];
            frame[0] = (byte) 0xB5;
            frame[1] = 0x62;
            frame[2] = 0x13;
            frame[3] = 0x20;
            frame[4] = (byte) payload.length;
            frame[5] = 0;
            System.arraycopy(payload, 0, frame, 6, payload.length);
            int ckA = 0, ckB = 0;
            for (int j = 2; j < 6 + payload.length; j++) {
                ckA = (ckA + (frame[j] & 0xff)) & 0xff;
                ckB = (ckB + ckA) & 0xff;
            }
            frame[frame.length - 2] = (byte) ckA;
            frame[frame.length - 1] = (byte) ckB;
            buffer.write(frame);
        }
        return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(buffer);
    }
}
