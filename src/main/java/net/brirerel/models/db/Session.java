package net.brirerel.models.db;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * One RR-interval (pulse wave) session of a user: when it was made, its intervals and what was
 * computed from them. isUploaded is 1 once the server has it.
 */
public class Session extends DataSupport {
    public String uid;
    /** ms */
    public long time_created;
    /** beats per minute */
    public long pulse;
    /** the accepted RR intervals (ms), comma separated */
    public String listIntervals;
    public String meridians;
    /** s */
    public long duration;
    public long type;
    public String source;
    /** number of intervals */
    public long length;
    public double merid_lung;
    public double merid_large_intensine;
    public double merid_stomach;
    public double merid_splean_pancreas;
    public double merid_heart;
    public double merid_small_intensine;
    public double merid_bladder;
    public double merid_kidneys;
    public double merid_pericardium;
    public double merid_three_heaters;
    public double merid_gallbladder;
    public double merid_liver;
    public double energy_bio;
    public double balance_of_anabolic_catabolic;
    public double stress_index;
    public long isUploaded;

    /** Whether this user already has a session made at this session's time. */
    public boolean exist(String uid) {
        return DataSupport.where("uid=? and time_created=?", uid, String.valueOf(time_created))
                .findFirst(Session.class) != null;
    }

    public static List<Session> getUnuploaded(String uid) {
        return DataSupport.where("uid=? and isUploaded=?", uid, "0").find(Session.class);
    }

    /** Whether the user has a session made between start and end (ms). */
    public static boolean hasDataFor(String uid, long start, long end) {
        return DataSupport.where("uid=? and time_created>=? and time_created<=?", uid,
                String.valueOf(start), String.valueOf(end)).findFirst(Session.class) != null;
    }

    public static List<Session> getSessions(String uid) {
        return DataSupport.where("uid=?", uid).order("time_created desc").find(Session.class);
    }
}
