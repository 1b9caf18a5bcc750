/*
 * Stand-in for the app server's storage (part of the backend stand-in, see BackendStandIn):
 * accounts by e-mail, the one-time codes it "mailed", the rows uploaded per user and kind, the
 * settings kept per user and key, and the support tickets. All in memory, for one run.
 */
package standin.backend;

import com.google.gson.JsonElement;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class BackendStore {

    /** One account: made by the first verified login code of an e-mail. */
    public static final class Account {
        public final long uid;
        public final String email;
        /** When the account was made (ms). */
        public final long registered;
        public boolean paid;
        /** The welcome coupon the account got when it was made: its code and last day ("yyyy-MM-dd"). */
        public String couponCode, couponExpiry;

        Account(long uid, String email, long registered) {
            this.uid = uid;
            this.email = email;
            this.registered = registered;
        }
    }

    public static final String PURPOSE_LOGIN = "login";
    public static final String PURPOSE_DELETE = "account_dismiss";

    private final Random random = new SecureRandom();
    private long nextUid = 100001;
    private long nextId = 1;

    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<Long, Account> byUid = new HashMap<>();
    /** e-mail -> purpose -> code */
    private final Map<String, Map<String, String>> codes = new HashMap<>();
    private final Map<String, String> lastCode = new HashMap<>();
    /** uid -> kind -> rows, in the order they came */
    private final Map<Long, Map<String, List<JsonElement>>> rows = new HashMap<>();
    /** uid -> key -> value */
    private final Map<Long, Map<String, JsonElement>> values = new HashMap<>();
    private final List<JsonElement> tickets = new ArrayList<>();
    private final List<JsonElement> mails = new ArrayList<>();

    // ---- accounts and codes ----

    /** Makes and records a new 6-digit code for email and purpose, as if mailed. */
    public synchronized String mailCode(String email, String purpose) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.computeIfAbsent(key(email), k -> new HashMap<>()).put(purpose, code);
        lastCode.put(key(email), code);
        return code;
    }

    /** True when code is the one mailed to email for purpose; a matching code is used up. */
    public synchronized boolean useCode(String email, String purpose, String code) {
        Map<String, String> mine = codes.get(key(email));
        if (mine == null || code == null || !code.trim().equals(mine.get(purpose))) return false;
        mine.remove(purpose);
        return true;
    }

    public synchronized String lastCodeFor(String email) {
        return email == null ? null : lastCode.get(key(email));
    }

    /** The account of email; made when create is true and there is none. */
    public synchronized Account account(String email, boolean create) {
        Account a = byEmail.get(key(email));
        if (a == null && create) {
            a = new Account(nextUid++, email.trim(), System.currentTimeMillis());
            a.couponCode = "WELCOME-" + (100000 + random.nextInt(900000));
            a.couponExpiry = Dates.format(a.registered + 30L * 86_400_000L, "yyyy-MM-dd");
            byEmail.put(key(email), a);
            byUid.put(a.uid, a);
        }
        return a;
    }

    public synchronized Account account(long uid) {
        return byUid.get(uid);
    }

    public synchronized Long uidOf(String email) {
        Account a = email == null ? null : byEmail.get(key(email));
        return a == null ? null : a.uid;
    }

    /** Removes the account of email with everything kept for it. */
    public synchronized boolean deleteAccount(String email) {
        Account a = byEmail.remove(key(email));
        if (a == null) return false;
        byUid.remove(a.uid);
        rows.remove(a.uid);
        values.remove(a.uid);
        return true;
    }

    /** Sets the paid state of uid; an active one runs 30 days from now (expiry in unix seconds). */
    public synchronized void setSubscriptionActive(long uid, boolean active) {
        Account a = byUid.get(uid);
        if (a != null) a.paid = active;
        else put(uid, "subscription.paid", new com.google.gson.JsonPrimitive(active));
        if (active) setSubscriptionExpiry(uid, System.currentTimeMillis() / 1000 + 30L * 86_400L);
        else remove(uid, "subscription.expiry");
    }

    /** The end of uid's paid time, in unix seconds. */
    public synchronized void setSubscriptionExpiry(long uid, long expiry) {
        put(uid, "subscription.expiry", new com.google.gson.JsonPrimitive(expiry));
    }

    /** Paid only when a test set it; unpaid otherwise. */
    public synchronized boolean isSubscriptionActive(long uid) {
        Account a = byUid.get(uid);
        if (a != null) return a.paid;
        JsonElement v = get(uid, "subscription.paid");
        return v != null && v.getAsBoolean();
    }

    // ---- uploaded rows ----

    public synchronized void add(long uid, String kind, JsonElement row) {
        rows.computeIfAbsent(uid, k -> new LinkedHashMap<>())
                .computeIfAbsent(kind, k -> new ArrayList<>()).add(row);
    }

    /** A copy of the rows of uid and kind, oldest first. */
    public synchronized List<JsonElement> rows(long uid, String kind) {
        Map<String, List<JsonElement>> mine = rows.get(uid);
        List<JsonElement> list = mine == null ? null : mine.get(kind);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Replaces the rows of uid and kind. */
    public synchronized void setRows(long uid, String kind, List<JsonElement> list) {
        rows.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(kind, new ArrayList<>(list));
    }

    /** uid -> rows of kind, for the kinds whose rows are looked up by something else than the user. */
    public synchronized Map<Long, List<JsonElement>> rowsOfAll(String kind) {
        Map<Long, List<JsonElement>> all = new LinkedHashMap<>();
        for (Map.Entry<Long, Map<String, List<JsonElement>>> e : rows.entrySet()) {
            List<JsonElement> list = e.getValue().get(kind);
            if (list != null) all.put(e.getKey(), new ArrayList<>(list));
        }
        return all;
    }

    // ---- kept values ----

    public synchronized void put(long uid, String key, JsonElement value) {
        values.computeIfAbsent(uid, k -> new HashMap<>()).put(key, value);
    }

    public synchronized JsonElement get(long uid, String key) {
        Map<String, JsonElement> mine = values.get(uid);
        return mine == null ? null : mine.get(key);
    }

    public synchronized void remove(long uid, String key) {
        Map<String, JsonElement> mine = values.get(uid);
        if (mine != null) mine.remove(key);
    }

    /** A new id, unique in this run. */
    public synchronized long nextId() {
        return nextId++;
    }

    // ---- tickets ----

    public synchronized void addTicket(JsonElement ticket) {
        tickets.add(ticket);
    }

    public synchronized List<JsonElement> tickets() {
        return new ArrayList<>(tickets);
    }

    // ---- alert mails sent to contacts ----

    public synchronized void addMail(JsonElement mail) {
        mails.add(mail);
    }

    public synchronized List<JsonElement> mails() {
        return new ArrayList<>(mails);
    }

    /** {accounts, accounts with a bound wallet} */
    public synchronized int[] walletCounts() {
        int bound = 0;
        for (Account a : byUid.values()) {
            if (get(a.uid, "wallet.bindCode") != null) bound++;
        }
        return new int[]{byUid.size(), bound};
    }

    private static String key(String email) {
        return email.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
