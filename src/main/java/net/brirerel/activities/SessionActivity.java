package net.brirerel.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import net.brirerel.fragments.SessionFragment;
import net.brirerel.models.db.Session;

/**
 * Hosts a SessionFragment for one day of a user (or one RR source file) and returns when the
 * session is saved: RESULT_OK with the session's time_created in EXTRA_SESSION_TIME, or
 * RESULT_CANCELED when it failed.
 */
public class SessionActivity extends AppCompatActivity implements SessionFragment.SessionListener {

    public static final String EXTRA_SESSION_TIME = "extra_session_time";

    /** Opens a session of the day (date "yyyy-MM-dd", timestamp ms) for the user. */
    public static Intent newIntent(Context context, String date, long timestamp, long uid, String sourceFile) {
        Intent intent = new Intent(context, SessionActivity.class);
        intent.putExtra(SessionFragment.KEY_EXTRA_DATE, date);
        intent.putExtra(SessionFragment.KEY_EXTRA_DATE_TIMESTAMP, timestamp);
        intent.putExtra(SessionFragment.KEY_EXTRA_UID, uid);
        intent.putExtra(SessionFragment.KEY_EXTRA_SOURCE_FILE, sourceFile);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            SessionFragment fragment = new SessionFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    @Override
    public void onSessionComplete(final Session session) {
        // Called from the session's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                data.putExtra(EXTRA_SESSION_TIME, session.time_created);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void onSessionError() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
