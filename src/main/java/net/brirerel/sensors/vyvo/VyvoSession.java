/*
 * Runs one RR-interval session on its own worker thread. startSession launches the worker, which
 * reads intervals from a file or from the user's stored stretches of one day and feeds each one to
 * FilterIntervals with the range set in Consts. The filter's callbacks grow and shrink a list of
 * accepted intervals, and each addition is posted to the view through the handler. When the input
 * is used up, the session needs at least Consts.MIN_INTERVALS accepted intervals; it then derives
 * pulse, duration and stress index and saves a Session, unless one already exists for the same
 * user and time. stopIfRunning ends the loop early without any callback.
 */
package net.brirerel.sensors.vyvo;

import android.app.Activity;
import android.os.Handler;

import net.brirerel.Consts;
import net.brirerel.FilterIntervals;
import net.brirerel.models.db.RRiSequence;
import net.brirerel.models.db.Session;
import net.brirerel.views.SessionView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An RR-interval session: reads the RR intervals the watch recorded on the chosen day (or those of
 * a source file), passes them through FilterIntervals, shows them on the SessionView and saves the
 * result as a Session. Runs on its own thread; the view is updated through the handler.
 */
public class VyvoSession {

    private final Handler handler;
    private final long uid;
    private final SessionView view;
    private final SessionError error;
    /**
     * Gates both a second start and the loop; volatile, so a stop made on another thread is seen
     * by the worker between intervals.
     */
    private volatile boolean running;
    private volatile Thread worker;

    public VyvoSession(Handler handler, long uid, SessionView view, SessionError error) {
        this.handler = handler;
        this.uid = uid;
        this.view = view;
        this.error = error;
    }

    public void startSession(final Activity activity, final String date, final long timestamp, final String sourceFile) {
        if (running) {
            return;
        }
        running = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runSession(timestamp, sourceFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    error.onErrorStart();
                } finally {
                    // Only the thread still recorded as worker clears the flag, so after a stop
                    // and a new start, an older thread finishing late leaves the newer session's
                    // flag set.
                    if (Thread.currentThread() == worker) {
                        running = false;
                    }
                }
            }
        });
        worker = thread;
        thread.start();
    }

    public void stopIfRunning() {
        running = false;
    }

    private void runSession(long timestamp, String sourceFile) throws Exception {
        // A source file takes precedence over the day; its read errors propagate to run() and end
        // in onErrorStart.
        List<Integer> intervals = sourceFile != null ? readFile(sourceFile) : readDay(timestamp);
        final List<Integer> accepted = new ArrayList<>();
        // The filter can withdraw an already accepted interval by its index in the accepted list;
        // indices outside the list are ignored.
        FilterIntervals filter = new FilterIntervals(new FilterIntervals.Callback() {
            @Override
            public void onRemoved(int index) {
                if (index >= 0 && index < accepted.size()) {
                    accepted.remove(index);
                }
            }

            @Override
            public void onAdded(final int interval) {
                // Fires whenever the list is empty before this addition: on the first accepted
                // interval, and again if removals had emptied it.
                if (accepted.isEmpty()) {
                    error.onAdded();
                }
                accepted.add(interval);
                // The count is captured now, because the list may change again before the posted
                // runnable runs on the main thread.
                final int count = accepted.size();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.addInterval(interval, count);
                    }
                });
            }
        });
        // i is the position in the raw input, not in the accepted list.
        for (int i = 0; i < intervals.size() && running; i++) {
            filter.processInterval(intervals.get(i), i, Consts.MIN_RR, Consts.MAX_RR);
        }
        // A stopped session ends here, with nothing saved and no callback.
        if (!running) {
            return;
        }
        if (accepted.size() < Consts.MIN_INTERVALS) {
            error.onSensorHideMessage();
            error.onSessionError();
            return;
        }
        // A timestamp of 0 or less means no day was chosen, so the session is dated now.
        Session session = makeSession(accepted, timestamp > 0 ? timestamp : System.currentTimeMillis());
        session.source = sourceFile;
        // a session opened again from its report stays on the screen with its values, not saved a second time
        if (session.exist(session.uid)) return;
        // Only the finish dialog goes through the handler; save and onSessionComplete run on this
        // worker thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                error.showFinishDialog();
            }
        });
        session.save();
        error.onSessionComplete(session);
    }

    /** The intervals the watch recorded on the day of the timestamp (ms), in order. */
    private List<Integer> readDay(long timestamp) {
        // The day runs from local midnight to 23:59:59.999 in the default time zone; a timestamp
        // at 15:20 covers that whole day. Stretches come oldest first and are concatenated.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp > 0 ? timestamp : System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        long end = start + 24L * 60 * 60 * 1000 - 1;
        List<Integer> list = new ArrayList<>();
        for (RRiSequence sequence : RRiSequence.find(uid, start, end)) {
            list.addAll(sequence.getIntervals());
        }
        return list;
    }

    private List<Integer> readFile(String path) throws Exception {
        RRiSequence sequence = new RRiSequence();
        StringBuilder text = new StringBuilder();
        // A comma after each line keeps numbers on adjacent lines apart; getIntervals splits on
        // commas, semicolons and whitespace and skips the empty trailing part.
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append(',');
            }
        }
        sequence.data = text.toString();
        return sequence.getIntervals();
    }

    /**
     * Pulse from the mean interval, and the stress index (Baevsky): AMo / (2 * Mo * MxDMn), with
     * the intervals in 50 ms classes, Mo the most frequent class (s), AMo its share (%) and MxDMn
     * the range (s).
     */
    private Session makeSession(List<Integer> intervals, long time) {
        // Expects a non-empty list, since it divides by its size and sum. Example with 800, 820,
        // 790, 850: sum 3260, pulse round(240000/3260) = 74, duration 3 s. Classes 16, 16, 15, 17
        // give Mo 0.825 s, AMo 50, range 0.06 s and stress index 50/(2·0.825·0.06) ≈ 505.
        long sum = 0;
        int min = Integer.MAX_VALUE;
        int max = 0;
        Map<Integer, Integer> classes = new HashMap<>();
        StringBuilder list = new StringBuilder();
        for (int rr : intervals) {
            sum += rr;
            min = Math.min(min, rr);
            max = Math.max(max, rr);
            int cls = rr / 50;
            Integer n = classes.get(cls);
            classes.put(cls, n == null ? 1 : n + 1);
            if (list.length() > 0) {
                list.append(',');
            }
            list.append(rr);
        }
        int modeClass = 0;
        int modeCount = 0;
        // Only a strictly larger count replaces the mode, so ties go to whichever class the
        // HashMap yields first.
        for (Map.Entry<Integer, Integer> entry : classes.entrySet()) {
            if (entry.getValue() > modeCount) {
                modeCount = entry.getValue();
                modeClass = entry.getKey();
            }
        }
        // Mo is the midpoint of the modal 50 ms class, in seconds: class 16 gives 0.825.
        double mo = (modeClass * 50 + 25) / 1000.0;
        double amo = modeCount * 100.0 / intervals.size();
        double range = (max - min) / 1000.0;

        Session session = new Session();
        session.uid = String.valueOf(uid);
        session.time_created = time;
        session.length = intervals.size();
        session.duration = sum / 1000;
        session.pulse = Math.round(60000.0 * intervals.size() / sum);
        session.listIntervals = list.toString();
        // Equal intervals give a zero range; the index is then 0 instead of a division by zero.
        session.stress_index = range > 0 ? amo / (2 * mo * range) : 0;
        // 0 puts the session among Session.getUnuploaded.
        session.isUploaded = 0;
        return session;
    }

    /**
     * Callbacks of the session, made on the worker thread, except showFinishDialog, which is
     * posted to the handler.
     */
    public interface SessionError {
        void onSensorError(String message);

        void onSensorHideMessage();

        void onSensorMessage(int messageId);

        void onSessionComplete(Session session);

        void onSessionError();

        void onAdded();

        void onErrorStart();

        void showFinishDialog();
    }
}
