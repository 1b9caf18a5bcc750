/*
 * Stand-in for the analyses the app's server runs on what it is sent (part of the backend
 * stand-in, see BackendStandIn): ECG beats and rhythm events, the accelerated plethysmogram
 * (APG) of a PPG recording, apnea-like minutes of an RRI night, AF from RR irregularity, and the
 * body composition of a BIA measurement. Plain textbook arithmetic, computed from the data only.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Analysis {

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    private Analysis() {
    }

    /** Every number in text, in order. */
    static List<Double> numbers(String text) {
        List<Double> out = new ArrayList<>();
        if (text == null) return out;
        Matcher m = NUMBER.matcher(text);
        while (m.find()) out.add(Double.parseDouble(m.group()));
        return out;
    }

    /** The first number of each line of text (one sample per line, "value,0,0,i" and the like). */
    static List<Double> firstOfLines(String text) {
        List<Double> out = new ArrayList<>();
        if (text == null) return out;
        for (String line : text.split("\\r?\\n")) {
            Matcher m = NUMBER.matcher(line);
            if (m.find()) out.add(Double.parseDouble(m.group()));
        }
        return out;
    }

    /** RR intervals (ms) among the numbers of text: values of a plausible heartbeat length. */
    static List<Double> rrIntervals(String text) {
        List<Double> rr = new ArrayList<>();
        for (double v : numbers(text)) if (v >= 250 && v <= 2500) rr.add(v);
        return rr;
    }

    // ---- ECG ----

    /**
     * Beats of an ECG recording (samples at sampleRate Hz): R peaks are the local maxima above
     * mean + 0.6 * (max - mean), at least 250 ms apart. Answers the EKGAnalysisResult shape.
     */
    static JsonObject ecg(String userId, String data, double sampleRate) {
        List<Double> s = numbers(data);
        List<Integer> peaks = new ArrayList<>();
        if (s.size() > 2) {
            double mean = 0, max = -Double.MAX_VALUE;
            for (double v : s) {
                mean += v;
                max = Math.max(max, v);
            }
            mean /= s.size();
            double threshold = mean + 0.6 * (max - mean);
            int refractory = (int) Math.round(0.25 * sampleRate);
            for (int i = 1; i < s.size() - 1; i++) {
                double v = s.get(i);
                if (v >= threshold && v >= s.get(i - 1) && v > s.get(i + 1)) {
                    if (peaks.isEmpty() || i - peaks.get(peaks.size() - 1) >= refractory) peaks.add(i);
                }
            }
        }
        int count = 0, tachy = 0, brady = 0, pauses = 0, ectopics = 0;
        double sum = 0, min = 0, max = 0;
        double runningRr = 0;
        for (int i = 1; i < peaks.size(); i++) {
            double rr = (peaks.get(i) - peaks.get(i - 1)) / sampleRate;
            double hr = 60.0 / rr;
            count++;
            sum += hr;
            min = count == 1 ? hr : Math.min(min, hr);
            max = count == 1 ? hr : Math.max(max, hr);
            if (hr > 100) tachy++;
            if (hr < 60) brady++;
            if (rr > 2.0) pauses++;
            if (runningRr > 0 && Math.abs(rr - runningRr) > 0.2 * runningRr) ectopics++;
            runningRr = runningRr == 0 ? rr : runningRr * 0.8 + rr * 0.2;
        }
        JsonObject hrEval = new JsonObject();
        hrEval.addProperty("average", count == 0 ? 0 : (int) Math.round(sum / count));
        hrEval.addProperty("min", (int) Math.round(min));
        hrEval.addProperty("max", (int) Math.round(max));
        JsonObject events = new JsonObject();
        events.addProperty("count", tachy + brady + pauses + ectopics);
        events.addProperty("tachycardies", tachy);
        events.addProperty("bradycardies", brady);
        events.addProperty("pauses", pauses);
        events.addProperty("ectopics", ectopics);
        JsonObject qrs = new JsonObject();
        qrs.addProperty("count", peaks.size());
        qrs.addProperty("atypical", ectopics);
        JsonObject holter = new JsonObject();
        holter.add("hrEvaluation", hrEval);
        holter.add("relevantEvents", events);
        holter.add("qrsEvaluation", qrs);
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        JsonObject out = new JsonObject();
        out.add("holterResults", holter);
        out.add("user", user);
        return out;
    }

    // ---- APG ----

    /**
     * Scores of the accelerated plethysmogram (second derivative of a PPG recording): a is the
     * mean of its beat maxima, b of its beat minima. ec (elasticity), ae (ageing effect) and rbv
     * (remaining blood volume) are 0..100 from b/a; blood is their mean. Null without a signal.
     */
    static JsonObject apg(List<Double> ppg) {
        if (ppg.size() < 10) return null;
        double[] d2 = new double[ppg.size() - 2];
        for (int i = 1; i < ppg.size() - 1; i++) d2[i - 1] = ppg.get(i + 1) - 2 * ppg.get(i) + ppg.get(i - 1);
        double top = 0, bottom = 0, peak = -Double.MAX_VALUE, trough = Double.MAX_VALUE;
        for (double v : d2) {
            peak = Math.max(peak, v);
            trough = Math.min(trough, v);
        }
        int nTop = 0, nBottom = 0;
        for (int i = 1; i < d2.length - 1; i++) {
            if (d2[i] >= d2[i - 1] && d2[i] > d2[i + 1] && d2[i] > 0.5 * peak) {
                top += d2[i];
                nTop++;
            }
            if (d2[i] <= d2[i - 1] && d2[i] < d2[i + 1] && d2[i] < 0.5 * trough) {
                bottom += d2[i];
                nBottom++;
            }
        }
        if (nTop == 0 || nBottom == 0 || top == 0) return null;
        double a = top / nTop, b = bottom / nBottom;
        double ratio = Math.min(1.0, Math.abs(b / a));   // -b/a grows with elastic vessels
        int ec = (int) Math.round(100 * ratio);
        int ae = (int) Math.round(100 * (1 - ratio));
        int rbv = (int) Math.round(100 * Math.min(1.0, (nTop + 0.0) / Math.max(1, nBottom)));
        JsonObject out = new JsonObject();
        out.addProperty("ec", String.valueOf(ec));
        out.addProperty("ae", String.valueOf(ae));
        out.addProperty("rbv", String.valueOf(rbv));
        out.addProperty("blood", String.format(Locale.US, "%.1f", (ec + (100 - ae) + rbv) / 3.0));
        return out;
    }

    // ---- RRI: apnea, AF ----

    /**
     * Apnea-like minutes of an RRI night: the intervals are laid end to end from start
     * (minute of day); a minute whose RR range exceeds 30 % of its mean (the swing of heart rate
     * around a breathing pause) counts. Output: one group per hour, as RriApneaResponse.data.
     */
    static JsonObject apnea(List<Double> rr, int startMinuteOfDay) {
        JsonArray hours = new JsonArray();
        JsonArray hourDetails = null;
        int hourCount = 0, hourStart = -1;
        double elapsedMs = 0;
        int minute = -1;
        double mMin = 0, mMax = 0, mSum = 0;
        int mN = 0;
        for (int i = 0; i <= rr.size(); i++) {
            int m = i < rr.size() ? startMinuteOfDay + (int) (elapsedMs / 60000) : -2;
            if (m != minute && mN > 0) {
                double mean = mSum / mN;
                int event = mN >= 3 && (mMax - mMin) > 0.3 * mean ? 1 : 0;
                int hour = (minute / 60) % 24;
                if (hourStart != hour) {
                    if (hourDetails != null) hours.add(hourGroup(hourDetails, hourStart, hourCount));
                    hourDetails = new JsonArray();
                    hourStart = hour;
                    hourCount = 0;
                }
                JsonObject d = new JsonObject();
                d.addProperty("time", String.format(Locale.US, "%02d:%02d", hour, minute % 60));
                d.addProperty("value", (int) Math.round(60000 / mean));
                d.addProperty("count", event);
                d.addProperty("comment", event == 1 ? "heart rate swing" : "regular");
                hourDetails.add(d);
                hourCount += event;
                mN = 0;
                mSum = 0;
            }
            if (i == rr.size()) break;
            double v = rr.get(i);
            if (mN == 0) {
                mMin = v;
                mMax = v;
            }
            minute = m;
            mMin = Math.min(mMin, v);
            mMax = Math.max(mMax, v);
            mSum += v;
            mN++;
            elapsedMs += v;
        }
        if (hourDetails != null) hours.add(hourGroup(hourDetails, hourStart, hourCount));
        JsonObject data = new JsonObject();
        data.addProperty("errCode", rr.isEmpty() ? 1 : 0);
        data.addProperty("errStr", rr.isEmpty() ? "no RR intervals in the file" : "");
        JsonArray output = new JsonArray();
        output.add(hours);
        data.add("output", output);
        return data;
    }

    private static JsonObject hourGroup(JsonArray details, int hour, int count) {
        JsonObject g = new JsonObject();
        g.add("details", details);
        g.addProperty("st_time", hour * 60);
        g.addProperty("t_count", count);
        return g;
    }

    /** 1 when the RR intervals are irregular enough for AF (mean successive difference > 12 % of mean RR). */
    static int af(List<Double> rr) {
        if (rr.size() < 10) return 0;
        double mean = 0, diff = 0;
        for (double v : rr) mean += v;
        mean /= rr.size();
        for (int i = 1; i < rr.size(); i++) diff += Math.abs(rr.get(i) - rr.get(i - 1));
        diff /= rr.size() - 1;
        return diff > 0.12 * mean ? 1 : 0;
    }

    // ---- BIA ----

    /** Name and version of the BIA equations below, as the report prints them. */
    static final String BIA_SOFTWARE = "BIA body composition";
    static final String BIA_VERSION = "1.0";

    /**
     * Body composition from one BIA measurement (series resistance r and reactance xc in ohm at
     * 50 kHz, height cm, weight kg, age, sex), with the usual population equations. The field
     * names are those of BiaResponse.Data.
     */
    static JsonObject bia(boolean male, int age, double heightCm, double weightKg, double r, double xc) {
        double h2r = heightCm * heightCm / r;
        double ffm = -4.104 + 0.518 * h2r + 0.231 * weightKg + 0.130 * xc + 4.229 * (male ? 1 : 0);
        ffm = Math.max(0, Math.min(weightKg, ffm));
        double tbw = 0.73 * ffm;
        double phase = Math.toDegrees(Math.atan2(xc, r));
        double icwShare = Math.max(0.45, Math.min(0.7, 0.45 + phase * 0.025));
        double icw = tbw * icwShare;
        double ecw = tbw - icw;
        double fm = weightKg - ffm;
        double bcm = Math.min(ffm, icw / 0.7);
        double hm = heightCm / 100;
        JsonObject o = new JsonObject();
        o.addProperty("sex", male ? "M" : "F");
        o.addProperty("age", age);
        o.addProperty("h", (int) Math.round(heightCm));
        o.addProperty("w", f(weightKg));
        o.addProperty("rs", f(r));
        o.addProperty("xs", f(xc));
        o.addProperty("rp", f(r + xc * xc / r));
        o.addProperty("xp", f(xc + r * r / xc));
        o.addProperty("tbw", f(tbw));
        o.addProperty("icw", f(icw));
        o.addProperty("ecw", f(ecw));
        o.addProperty("fm", f(fm));
        o.addProperty("ffm", f(ffm));
        o.addProperty("bcm", f(bcm));
        o.addProperty("icm", f(bcm));
        o.addProperty("ecm", f(ffm - bcm));
        o.addProperty("bcmi", f(bcm / (hm * hm)));
        o.addProperty("bmi", f(weightKg / (hm * hm)));
        o.addProperty("bmr", f(10 * weightKg + 6.25 * heightCm - 5 * age + (male ? 5 : -161)));
        o.addProperty("fp", f(weightKg == 0 ? 0 : 100 * fm / weightKg));
        o.addProperty("nak", f(icw == 0 ? 0 : ecw / icw));
        o.addProperty("iw", f(22 * hm * hm));
        o.addProperty("vscr", f(Math.max(1, Math.round((weightKg == 0 ? 0 : 100 * fm / weightKg) / 3.0))));
        o.addProperty("ffms", f(0.566 * ffm));
        o.addProperty("sklt", f(0.15 * ffm));
        return o;
    }

    static String f(double v) {
        return String.format(Locale.US, "%.1f", v);
    }
}
