/*
 * Row click handler for the league list: it reads the row's Long tag as an id, starts a
 * LoadByIdTask with it, and reports success through SendSuccessCallback.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;

import com.torlerel.ballui.task.LoadByIdTask;

final class LeagueItemClickListener implements View.OnClickListener {

	final LeagueListWindow owner;

	LeagueItemClickListener(LeagueListWindow window) {
		owner = window;
	}

	@Override
	public final void onClick(View view) {
		new LoadByIdTask(((Long) view.getTag()).longValue(), new SendSuccessCallback(this)).start2();
	}
}
