package net.brirerel.models.db;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * A stretch of RR intervals recorded by the watch: its record date ("yyyy-MM-dd HH:mm:ss"), its
 * time (ms) and the intervals (ms), comma separated.
 */
public class RRiSequence extends DataSupport {
    public long uid;
    public String record_date;
    public long time_stamp;
    public String data;

    /** The intervals of this stretch; anything that is not a number is skipped. */
    public List<Integer> getIntervals() {
        List<Integer> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        for (String part : data.replace("[", "").replace("]", "").split("[,;\\s]+")) {
            try {
                list.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // not an interval
            }
        }
        return list;
    }

    public static void delete(String uid, long start, long end) {
        DataSupport.deleteAll(RRiSequence.class, "uid=? and time_stamp>=? and time_stamp<=?", uid,
                String.valueOf(start), String.valueOf(end));
    }

    public static boolean hasDataFor(long uid, long start, long end) {
        return !find(uid, start, end).isEmpty();
    }

    /** The user's stretches between start and end (ms), oldest first. */
    public static List<RRiSequence> find(long uid, long start, long end) {
        return DataSupport.where("uid=? and time_stamp>=? and time_stamp<=?", String.valueOf(uid),
                String.valueOf(start), String.valueOf(end)).order("time_stamp asc").find(RRiSequence.class);
    }
}
