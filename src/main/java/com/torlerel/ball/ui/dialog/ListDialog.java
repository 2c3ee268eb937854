/*
 * Paged list dialog. open() resets the page state and the adapter, starts a load and shows the
 * root view. Each ListLoadTask run passes the shared PageState to the subclass loadData;
 * appendResults then moves the fetched page into the adapter and advances the state. Scrolling to
 * the end starts the next load unless the footer shows one in progress or the state reports
 * finished.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torlerel.ball.DialogViewIds;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.window.LoadingView;
import com.torlerel.ball.util.ListUtil;

import java.util.List;

public abstract class ListDialog extends BaseDialog implements  AbsListView.OnScrollListener,AdapterView.OnItemClickListener {
	protected ListAdapter adapter;
	protected LoadingView footer;
	protected ListView listView;
	protected PageState loader;
	protected ListLoadTask loadTask;
	/**
	 * Set through markFinished(); ListLoadTask shows load errors only once it is true.
	 */
	boolean finished = false;

	/**
	 * init() runs before subclass field initializers, so it must prepare whatever getRootView()
	 * returns.
	 */
	public ListDialog() {
		init();
		listView = (ListView) getRootView().findViewById(getListViewId());
		footer = new LoadingView(getRootView().findViewById(DialogViewIds.containerId));
		footer.hide();
		adapter = createAdapter();
		listView.setAdapter(adapter);;
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
	}

	protected abstract ListAdapter createAdapter();

	protected abstract View getRootView();

	protected abstract void init();

	/**
	 * One task object is reused, and start2 runs it again for each page.
	 */
	private void loadMore() {
		if (loadTask == null) {
			loadTask = new ListLoadTask(this, (byte) 0);
		}
		loadTask.start2();
	}

	protected abstract void loadData(PageState loader) throws ServiceException;

	protected final void markFinished() {
		finished = true;
	}

	public final void open() {
		loader = new PageState();
		adapter.clear();
		adapter.notifyDataSetChanged();
		loadMore();
		super.show(getRootView());
	}

	public abstract void onItemSelected(Object itemObject);
	
	protected void appendResults() {
		List list = loader.getPages();
		if (list != null && list.size() != 0) {
			ListUtil.removeAllFrom(list, adapter.getItems());
			adapter.addAll(list);
		}
		// Advances by at least a full page even when the fetch was short or empty; page size 20
		// with 7 results advances by 20.
		loader.advance(Math.max(list == null ? 0 : list.size(), loader.getPageSize()));
		loader.clearPages();
		adapter.notifyDataSetChanged();
	}
	protected abstract int getListViewId();

	@Override
	public void onItemClick(AdapterView adapterView, View item, int pos, long id) {
		// getItem clamps an out-of-range position to the nearest item and returns null only for an
		// empty list.
		Object itemObj = adapter.getItem(pos);
		if (itemObj != null) {
			this.onItemSelected(itemObj);
		}
	}

	@Override
	public void onScroll(AbsListView listView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Triggers when the last row is visible. The footer's loading state blocks a second load
		// while one runs, and an empty list never triggers here because open() starts the first
		// load itself.
		if (loader != null && totalItemCount > 0 && firstVisibleItem + 
				visibleItemCount >= totalItemCount && !footer.isLoading()
					    && !loader.isFinished()) {
			loadMore();
			return;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
