package net.brirerel.views;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.brirerel.fragments.SessionFragment;

/**
 * The session screen: the number of accepted RR intervals and the last one with its pulse.
 * start() begins the fragment's session.
 */
public class SessionView extends LinearLayout {

    private final SessionFragment fragment;
    private final TextView countView;
    private final TextView intervalView;

    public SessionView(SessionFragment fragment) {
        super(fragment.requireContext());
        this.fragment = fragment;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        countView = new TextView(getContext());
        countView.setTextSize(32);
        countView.setGravity(Gravity.CENTER);
        countView.setText("0");
        intervalView = new TextView(getContext());
        intervalView.setGravity(Gravity.CENTER);
        addView(countView);
        addView(intervalView);
    }

    public void start() {
        // The fragment's dialogs need the view attached, so the session starts once it is.
        post(new Runnable() {
            @Override
            public void run() {
                fragment.startSession();
            }
        });
    }

    /** One more accepted interval (ms); count is how many there are now. */
    public void addInterval(int interval, int count) {
        countView.setText(String.valueOf(count));
        intervalView.setText(interval + " ms  ·  " + Math.round(60000.0 / interval) + " bpm");
    }
}
