/*
 * Date keys of the app server's stand-in (part of the backend stand-in, see BackendStandIn):
 * the app sends days and times in several forms ("2024-01-31", "20240131", "2024-1-31 8:5:9",
 * unix seconds or milliseconds); the stand-in compares them as "yyyyMMdd" and "yyyyMMddHHmmss"
 * keys in the machine's time zone, the one the app runs in.
 */
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class Dates {

    private Dates() {
    }

    /** "yyyyMMddHHmmss" of a formatted date or date-time, or of a unix time (s or ms); null if none. */
    static String timeKey(String s) {
        if (s == null) return null;
        s = s.trim();
        if (s.isEmpty()) return null;
        if (s.matches("\\d+")) {
            if (s.length() == 8) return s + "000000";
            if (s.length() == 14) return s;
            return format(millis(Long.parseLong(s)), "yyyyMMddHHmmss");
        }
        String[] parts = s.split("\\D+");
        int[] v = new int[6];
        int n = 0;
        for (String p : parts) {
            if (p.isEmpty() || n >= 6) continue;
            v[n++] = Integer.parseInt(p);
        }
        if (n < 3) return null;
        return String.format(Locale.US, "%04d%02d%02d%02d%02d%02d", v[0], v[1], v[2], v[3], v[4], v[5]);
    }

    /** "yyyyMMdd" of a date, date-time or unix time; null if none. */
    static String dayKey(String s) {
        String t = timeKey(s);
        return t == null ? null : t.substring(0, 8);
    }

    /** A unix time in seconds or milliseconds, as milliseconds. */
    static long millis(long t) {
        return t < 100_000_000_000L ? t * 1000 : t;
    }

    static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** Milliseconds of a "yyyyMMddHHmmss" key. */
    static long millisOfKey(String key) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(key.substring(0, 4)), Integer.parseInt(key.substring(4, 6)) - 1,
                Integer.parseInt(key.substring(6, 8)), Integer.parseInt(key.substring(8, 10)),
                Integer.parseInt(key.substring(10, 12)), Integer.parseInt(key.substring(12, 14)));
        return c.getTimeInMillis();
    }

    /** The "yyyyMMdd" key days after (or before) the given key. */
    static String addDays(String dayKey, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millisOfKey(dayKey + "000000"));
        c.add(Calendar.DATE, days);
        return format(c.getTimeInMillis(), "yyyyMMdd");
    }

    static String today() {
        return format(System.currentTimeMillis(), "yyyyMMdd");
    }

    /** True when key (any length prefix-compatible) lies within [from, to]; null bounds are open. */
    static boolean within(String key, String from, String to) {
        if (key == null) return false;
        if (from != null && key.compareTo(from) < 0) return false;
        return to == null || key.compareTo(to) <= 0;
    }
}
