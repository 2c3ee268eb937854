/*
 * Receives one loaded page list from LoadListTask, stores its size and entries in the window's
 * PageState, then lets onPageLoaded merge them into the adapter.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;

import java.util.List;

final class LeagueListLoadCallback implements ResultCallback {

	final LeagueListWindow owner;

	LeagueListLoadCallback(LeagueListWindow window) {
		owner = window;
	}

	@Override
	public final void onResult(Object... list) {
		List cardList = (List) list[0];
		owner.pager.setCount(cardList.size());
		owner.pager.setPages(cardList);
		owner.onPageLoaded();
	}
	
}
