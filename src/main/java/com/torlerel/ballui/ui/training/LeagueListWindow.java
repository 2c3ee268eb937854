/*
 * Paged league list. reload replaces the paging state, empties the adapter and requests the
 * current page through LoadListTask. LeagueListLoadCallback puts the result into pager, and
 * onPageLoaded appends the entries to the adapter. Scrolling to the bottom requests the next page
 * while no request is in flight.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.ListUtil;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.task.LoadListTask;
import com.torlerel.ballui.ui.activity.BasePage;
import com.torlerel.ballui.ui.adapter.LeagueListAdapter;

import java.util.List;

public final class LeagueListWindow extends BasePage implements View.OnClickListener, AbsListView.OnScrollListener {
	
	/**
	 * Page number, starting at 1; reload does not reset it.
	 */
	private int page = 1;
	/**
	 * True from requestPage until onPageLoaded, which blocks further requests triggered by
	 * scrolling.
	 */
	private boolean loading;
	private View.OnClickListener itemClickListener;
	private ListAdapter adapter;
	private ListView listView;
	PageState pager;
	
	public LeagueListWindow() {
		contentView = helper.inflate(R.layout.league_list_layout);
		listView = (ListView) contentView.findViewById(R.id.league_list);
		listView.setOnScrollListener(this);
		itemClickListener = new LeagueItemClickListener(this);
		adapter = new LeagueListAdapter(itemClickListener);
		listView.setAdapter(adapter);
	}
	
	private void requestPage() {
		loading = true;
		new LoadListTask(new LeagueListLoadCallback(this), page).start2();
	}

	public final void reload() {
		pager = new PageState();
		adapter.clear();
		adapter.notifyDataSetChanged();
		requestPage();
	}
	
	protected final void onPageLoaded() {
		loading = false;
		List list = pager.getPages();
		if (list != null && list.size() != 0) {
			ListUtil.removeAllFrom(list, adapter.getItems());
			adapter.addAll(list);
		}
		// Advances the paging state by at least a full page size, even when the page came back
		// shorter.
		pager.advance(Math.max(list.size(), pager.getPageSize()));
		pager.clearPages();
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onClick(View view) {

	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// pager is null until reload runs, so scrolling before then never requests anything.
		if (pager == null) {
			return;
		}
		// at the end of the list, request the next page of 50 entries
		if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
			// The page count comes from GameState.cacheManager.version: a value of 120 gives
			// ceil(2.4) = 3, so pages 2 and 3 can still be requested.
			int pageCount = (int) Math.ceil(GameState.cacheManager.version / 50.0);
			if (page < pageCount && !loading) {
				page++;
				requestPage();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}
