/*
 * Hosts one sensor recording session. It reads the date, timestamp, uid and source file from its
 * arguments, then builds a SessionView and a VyvoSession that reports back to this fragment. Those
 * reports become dialogs, toasts and calls on the host's SessionListener. startSession shows a
 * connection dialog and starts the VyvoSession, and later sensor reports dismiss that dialog or
 * show errors. Pausing or destroying the view stops a running session and closes both dialogs.
 */
package net.brirerel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import es.dmoral.toasty.Toasty;

import net.brirerel.R;
import net.brirerel.dialogs.StartSessionDialog;
import net.brirerel.models.db.Session;
import net.brirerel.sensors.vyvo.VyvoSession;
import net.brirerel.views.SessionView;

public class SessionFragment extends Fragment implements VyvoSession.SessionError {

    public static final String KEY_EXTRA_DATE = "key_extra_date";
    public static final String KEY_EXTRA_DATE_TIMESTAMP = "key_extra_selected_timestamp";
    public static final String KEY_EXTRA_UID = "key_extra_uid";
    public static final String KEY_EXTRA_SOURCE_FILE = "key_extra_source_file";

    private SessionView view;
    private StartSessionDialog startSessionDialog;
    private StartSessionDialog finishSessionDialog;
    private VyvoSession vyvoSession;
    private String date;
    private long timestamp;
    private long uid;
    private SessionListener sessionListener;
    private String sourceFile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement SessionListener. Any other context makes this cast
        // throw ClassCastException.
        sessionListener = (SessionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created while onCreateView runs on the main thread, so the handler is bound to the main
        // looper.
        Handler handler = new Handler();
        // Without arguments the fields keep their defaults, such as uid 0 and a null date, and the
        // view is not started.
        boolean needStart = false;

        if(getArguments() != null) {
            date = getArguments().getString(KEY_EXTRA_DATE);
            timestamp = getArguments().getLong(KEY_EXTRA_DATE_TIMESTAMP);
            uid = getArguments().getLong(KEY_EXTRA_UID);
            sourceFile = getArguments().getString(KEY_EXTRA_SOURCE_FILE);

            needStart = true;
        }


        view = new SessionView(this);
        vyvoSession = new VyvoSession(handler, uid, view, this);
        finishSessionDialog = new StartSessionDialog(getActivity(), R.string.saving);


        if(needStart) view.start();
        return view;
    }

    public void startSession() {
        // A new dialog is made on each call. The sensor callbacks below dismiss
        // startSessionDialog, so they rely on startSession having run first.
        startSessionDialog = new StartSessionDialog(getActivity(), R.string.connection_to_sensor);
        startSessionDialog.show();
        vyvoSession.startSession(getActivity(), date, timestamp, sourceFile);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        // Stopping here as well as in onDestroyView ends the session whenever the fragment leaves
        // the foreground.
        vyvoSession.stopIfRunning();

        if(startSessionDialog != null) startSessionDialog.dismiss();
        if(finishSessionDialog != null) finishSessionDialog.dismiss();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        vyvoSession.stopIfRunning();

        if(startSessionDialog != null) startSessionDialog.dismiss();
        if(finishSessionDialog != null) finishSessionDialog.dismiss();
        super.onDestroyView();
    }

    public boolean hasRRData() {
        // True when the date argument is non-empty.
        return !date.isEmpty();
    }

    @Override
    public void onSensorError(String message) {
        // Sensor reports may arrive off the main thread, so every UI change is posted with
        // runOnUiThread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startSessionDialog.dismiss();
                Toasty.error(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onSensorHideMessage() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startSessionDialog.dismiss();
            }
        });
    }

    @Override
    public void onSensorMessage(final int messageId) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.warning(getActivity(), getString(messageId), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSessionComplete(Session session) {
        if(sessionListener != null) sessionListener.onSessionComplete(session);
    }

    @Override
    public void onSessionError() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the low-RR error and then tells the host that the session failed.
                Toasty.error(getActivity(), getString(R.string.error_low_rr)).show();
                if(sessionListener != null)
                    sessionListener.onSessionError();
            }
        });
    }

    @Override
    public void onAdded() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startSessionDialog.dismiss();
            }
        });
    }

    @Override
    public void onErrorStart() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed start also ends in the host's onSessionError, after a generic error
                // toast.
                Toasty.error(getActivity(), "Unexpected error..").show();

                if(sessionListener != null)
                    sessionListener.onSessionError();
            }
        });
    }

    @Override
    public void showFinishDialog() {
        finishSessionDialog.show();
    }


    public interface SessionListener {
        void onSessionComplete(Session session);

        void onSessionError();
    }
}
