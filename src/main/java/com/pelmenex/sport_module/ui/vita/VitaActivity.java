/*
 * Lists the current day's sessions for the user, or starts SessionActivity to make one. onCreate
 * asks ModuleRouterRRIService for the day's data source, hands it with the uid to VitaPresenter
 * and calls openSessionHistory. The presenter answers through the VitaView callbacks, each of
 * which moves its work to the UI thread. GENERATED lists the sessions, NEEDTOGENERATE and
 * GENRATEFILE start SessionActivity, and every other state shows the empty view. The single
 * DateUtil made in onCreate fixes the day for all of these steps.
 */
package com.pelmenex.sport_module.ui.vita;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.af.ModuleRouterRRIService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.databinding.VitaActivityMainBinding;
import com.pelmenex.sport_module.presenter.VitaPresenter;

import java.util.ArrayList;
import java.util.List;

import net.brirerel.activities.SessionActivity;
import net.brirerel.adapters.HistoryListAdapter;
import net.brirerel.models.db.Session;

/**
 * The pulse-wave ("Vita") screen of today: lists the day's sessions, or makes one with
 * SessionActivity from the day's RR intervals (or from the RR file the presenter downloaded).
 */
public class VitaActivity extends AppCompatActivity implements VitaPresenter.VitaView {

	/**
	 * onActivityResult uses this code to pick out SessionActivity's result.
	 */
	private static final int REQUEST_SESSION = 1;

	private VitaActivityMainBinding binding;
	private VitaPresenter presenter;
	private DateUtil dateUtil;
	private long uid;
	private HistoryListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = VitaActivityMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// The uid is read once and reused for the data query, the presenter, session filtering and
		// new sessions.
		uid = UserConfig.getInstance().getNewUID();
		dateUtil = new DateUtil();
		binding.tvCalendarShow.setText(dateUtil.getY_M_D());
		// This is the source string for today and the current device, handed unchanged to the
		// presenter.
		String dataFrom = ModuleRouterRRIService.getInstance().getRRIHasDataFrom(uid, dateUtil.getSyyyyMMddDate(),
				UserConfig.getInstance().getDevice());
		presenter = new VitaPresenter(this, uid, dataFrom);
		presenter.openSessionHistory(dateUtil, uid);
	}

	@Override
	protected void onDestroy() {
		presenter.destroy();
		super.onDestroy();
	}

	// The presenter calls these off the main thread.
	@Override
	public void onShowView(final VitaPresenter.SessionState state, Session session, final String str) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only GENRATEFILE uses str, as the file SessionActivity reads, and the session
				// argument is ignored. Other states go through the one-argument overload, which
				// posts to the UI thread again.
				if (state == VitaPresenter.SessionState.GENRATEFILE) startSession(str);
				else onShowView(state);
			}
		});
	}

	@Override
	public void onShowView(final VitaPresenter.SessionState state) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// NEEDTOGENERATE starts SessionActivity with no source file.
				if (state == VitaPresenter.SessionState.GENERATED) showSessions();
				else if (state == VitaPresenter.SessionState.NEEDTOGENERATE) startSession(null);
				else showEmpty();
			}
		});
	}

	@Override
	public void onDownloadError() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showEmpty();
			}
		});
	}

	/** Makes the day's session from the stored intervals, or from sourceFile when it is given. */
	private void startSession(String sourceFile) {
		// The result comes back through onActivityResult under REQUEST_SESSION.
		startActivityForResult(SessionActivity.newIntent(this, dateUtil.getY_M_D(), dateUtil.getTimestamp(), uid, sourceFile),
				REQUEST_SESSION);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_SESSION) return;
		// On success the presenter is asked again, so its next callback redraws the screen. A
		// cancel shows the empty view.
		if (resultCode == RESULT_OK) presenter.openSessionHistory(dateUtil, uid);
		else showEmpty();
	}

	private void showSessions() {
		List<Session> sessions = new ArrayList<>();
		// Sessions of every day for this uid are loaded. Only those whose time_created falls
		// between the day's start and end, both inclusive, are kept.
		for (Session session : Session.getSessions(String.valueOf(uid))) {
			if (session.time_created >= dateUtil.getDayStart() && session.time_created <= dateUtil.getDayEnd())
				sessions.add(session);
		}
		// A fresh list replaces whatever content held, so repeated calls do not stack lists.
		RecyclerView list = new RecyclerView(this);
		list.setLayoutManager(new LinearLayoutManager(this));
		adapter = new HistoryListAdapter(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each row's tag is read as its position in the adapter's data set.
				openSession(adapter.getItem((Integer) v.getTag()));
			}
		});
		adapter.setDataset(sessions);
		list.setAdapter(adapter);
		binding.content.removeAllViews();
		binding.content.addView(list);
		binding.content.setVisibility(View.VISIBLE);
		binding.emptyView.setVisibility(View.GONE);
	}

	/** Opens a listed session (its "Open report") in the session screen. */
	private void openSession(Session session) {
		// The session's own time, uid and source are used, not this screen's day. The uid is
		// stored as a String, hence the parseLong.
		startActivity(SessionActivity.newIntent(this, new DateUtil(session.time_created, false).getY_M_D(),
				session.time_created, Long.parseLong(session.uid), session.source));
	}

	private void showEmpty() {
		// The list stays inside content and is only hidden.
		binding.content.setVisibility(View.GONE);
		binding.emptyView.setVisibility(View.VISIBLE);
	}
}
