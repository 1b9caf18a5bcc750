package net.brirerel.views;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.brirerel.R;
import net.brirerel.fragments.SessionFragment;

/**
 * The session screen: the number of accepted RR intervals and the last one with its pulse.
 * start() shows the start button; a tap on it begins the fragment's session.
 */
public class SessionView extends LinearLayout {

    private final SessionFragment fragment;
    private final TextView countView;
    private final TextView intervalView;
    private final TextView startView;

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
        startView = new TextView(getContext());
        startView.setText(R.string.session_start);
        startView.setTextSize(20);
        startView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        startView.setPadding(padding, padding, padding, padding);
        startView.setTextColor(Color.WHITE);
        startView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        startView.setVisibility(GONE);
        addView(countView);
        addView(intervalView);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        addView(startView, params);
    }

    public void start() {
        startView.setVisibility(VISIBLE);
        startView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startView.setVisibility(GONE);
                fragment.startSession();
            }
        });
    }

    /** The view a user taps to start the session. */
    public View getStartView() {
        return startView;
    }

    /** One more accepted interval (ms); count is how many there are now. */
    public void addInterval(int interval, int count) {
        countView.setText(String.valueOf(count));
        intervalView.setText(interval + " ms  ·  " + Math.round(60000.0 / interval) + " bpm");
    }
}
