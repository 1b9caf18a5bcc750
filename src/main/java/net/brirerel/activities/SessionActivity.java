package net.brirerel.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import es.dmoral.toasty.Toasty;

import net.brirerel.Consts;
import net.brirerel.R;
import net.brirerel.fragments.SessionFragment;
import net.brirerel.helpers.PermissionHelper;
import net.brirerel.helpers.TapHintHelper;
import net.brirerel.models.db.Session;
import net.brirerel.views.SessionView;

/**
 * Hosts a SessionFragment for one day of a user (or one RR source file) and returns when the
 * session is saved: RESULT_OK with the session's time_created in EXTRA_SESSION_TIME, or
 * RESULT_CANCELED when it failed or a permission it needs was refused. A session opened again from
 * its report is not saved again: the screen stays with its values until the user leaves. The
 * session starts once the permissions of Consts.needPermissions are granted; the first time, a
 * hint points at the view that starts it.
 */
public class SessionActivity extends AppCompatActivity implements SessionFragment.SessionListener {

    public static final String EXTRA_SESSION_TIME = "extra_session_time";
    private static final String PREFERENCES = "session";
    private static final String KEY_HINT_SHOWN = "tap_hint_shown";

    private PermissionHelper permissionHelper;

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
        // a fixed id, so that the screen recreated after a grant finds its fragment's place
        container.setId(R.id.main);
        setContentView(container);
        permissionHelper = new PermissionHelper(this);
        if (!hasPermissions()) {
            permissionHelper.requestAll();
        } else if (getSupportFragmentManager().findFragmentById(container.getId()) == null) {
            SessionFragment fragment = new SessionFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    private boolean hasPermissions() {
        for (String permission : Consts.needPermissions) {
            if (!permissionHelper.check(permission)) return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (hasPermissions()) {
            recreate();
        } else {
            Toasty.error(this, getString(R.string.need_permission)).show();
            onSessionError();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        final SharedPreferences preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main);
        View view = fragment == null ? null : fragment.getView();
        if (!(view instanceof SessionView) || preferences.getBoolean(KEY_HINT_SHOWN, false)) return;
        final View start = ((SessionView) view).getStartView();
        // the prompt rings the view where it is drawn, so it waits for the layout
        start.post(new Runnable() {
            @Override
            public void run() {
                if (start.getVisibility() != View.VISIBLE) return;
                new TapHintHelper(SessionActivity.this, start, getString(R.string.session_hint_title),
                        getString(R.string.session_hint_text)).show();
                preferences.edit().putBoolean(KEY_HINT_SHOWN, true).apply();
            }
        });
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
