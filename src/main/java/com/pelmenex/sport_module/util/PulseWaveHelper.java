package com.pelmenex.sport_module.util;

import android.content.Context;

import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.utils.PrefUtil;

import net.brirerel.models.db.RRiSequence;
import net.brirerel.models.db.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * The pulse-wave report of a day, made from the day's RR intervals.
 */
public class PulseWaveHelper {

    /** The day (ms of its start) with the newest RR data on the phone. */
    public static final String RECENT_TIME = "pulse_wave_recent_time";

    /** Only intervals of 300 to 1800 ms (200 to 33 beats a minute) count. */
    private static final int MIN_INTERVAL = 300;
    private static final int MAX_INTERVAL = 1800;

    public static void updateRecentTime(Context context, DateUtil day) {
        PrefUtil.save(context, RECENT_TIME, day.getDayStart());
    }

    /**
     * Makes the day's session (not yet uploaded) when the day has RR data and no session: its
     * pulse, length, duration, intervals and the stress index (Baevsky: AMo / (2 · Mo · MxDMn)).
     */
    public static void generateReport(Context context, long uid, DateUtil day) {
        long start = day.getDayStart();
        long end = day.getDayEnd();
        if (Session.hasDataFor(String.valueOf(uid), start, end)) return;
        List<RRiSequence> sequences = RRiSequence.find(uid, start, end);
        if (sequences.isEmpty()) return;
        List<Integer> intervals = new ArrayList<>();
        for (RRiSequence sequence : sequences) {
            for (Integer interval : sequence.getIntervals()) {
                if (interval != null && interval >= MIN_INTERVAL && interval <= MAX_INTERVAL) {
                    intervals.add(interval);
                }
            }
        }
        if (intervals.isEmpty()) return;

        long sum = 0;
        int min = Integer.MAX_VALUE;
        int max = 0;
        StringBuilder list = new StringBuilder();
        // Histogram in 50 ms bins for the mode (Mo) and its share (AMo).
        int[] bins = new int[MAX_INTERVAL / 50 + 1];
        for (int interval : intervals) {
            sum += interval;
            min = Math.min(min, interval);
            max = Math.max(max, interval);
            bins[interval / 50]++;
            if (list.length() > 0) list.append(',');
            list.append(interval);
        }
        int modeBin = 0;
        for (int i = 1; i < bins.length; i++) {
            if (bins[i] > bins[modeBin]) modeBin = i;
        }
        double mo = (modeBin * 50 + 25) / 1000.0;
        double amo = bins[modeBin] * 100.0 / intervals.size();
        double range = (max - min) / 1000.0;

        Session session = new Session();
        session.uid = String.valueOf(uid);
        session.time_created = sequences.get(0).time_stamp;
        session.pulse = Math.round(60000.0 * intervals.size() / sum);
        session.listIntervals = list.toString();
        session.duration = sum;
        session.length = intervals.size();
        session.source = "rri";
        session.stress_index = range > 0 ? amo / (2 * mo * range) : 0;
        session.isUploaded = 0L;
        session.save();
    }
}
