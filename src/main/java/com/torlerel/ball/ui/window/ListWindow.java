/*
 * Paged list window. init wires up the list, adapter and loading view. Scrolling to the end starts
 * a ListLoader, whose loadData fills pageData and whose success appends that data to the adapter.
 * pageData holds the paging position between loads and is null after destory, which stops further
 * loading.
 */
package com.torlerel.ball.ui.window;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torlerel.ball.ViewIds;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.ListUtil;

import java.util.List;

/**
 * 分页 Window
 */
public abstract class ListWindow extends BarHidingWindow implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	protected LoadingView loadingView;
	public ListView listView;
	protected ListAdapter adapter;
	protected PageState pageData;

	private LayoutAnimationController layoutAnimation;

	protected abstract int getListId();

	protected abstract void loadData(PageState data) throws ServiceException;

	protected abstract ListAdapter createAdapter();

	@Override
	public void onItemClick(AdapterView<?> list, View view, int pos, long id) {
		adapter.getItem(pos);
	}

	/**
	 * Starts over from the first page, with a fresh PageState and an empty adapter before loading.
	 */
	public final void reload() {
		pageData = new PageState();
		adapter.clear();
		adapter.notifyDataSetChanged();
		loadMore();
	}

	@Override
	public void showUI() {
		if (adapter != null)
			adapter.notifyDataSetChanged();
		super.showUI();
	}

	protected void appendData() {
		List newData = pageData.getPages();
		if (newData != null && newData.size() != 0) {
			// The new page goes through ListUtil.removeAllFrom against the adapter's items, then
			// is added.
			ListUtil.removeAllFrom(newData, adapter.getItems());
			adapter.addAll(newData);
		}
		// Advances by at least the page size, even for a short or empty page: 5 rows with page
		// size 20 move by 20, and 25 rows move by 25.
		pageData.advance(Math.max(newData == null ? 0 : newData.size(), pageData.getPageSize()));
		// Cleared so the next load starts from an empty page list.
		pageData.clearPages();
		adapter.notifyDataSetChanged();
	}

	private void loadMore() {
		new ListLoader(this).start();
	}

	@Override
	protected void destory() {
		pageData = null;
		adapter.clear();
		adapter.notifyDataSetChanged();
		listView.setAdapter(null);
	}

	/**
	 * Uses the animation built in init, which slides each row in from one row width to the right
	 * over 250ms.
	 */
	public final void applyLayoutAnimation() {
		listView.setLayoutAnimation(layoutAnimation);
	}

	@Override
	protected void init() {
		listView = (ListView) (getPopupView().findViewById(getListId()));
		loadingView = new LoadingView(getPopupView().findViewById(ViewIds.loadingLayout));
		loadingView.hide();
		adapter = createAdapter();
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
		AnimationSet set = new AnimationSet(false);
		Animation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
				0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
				0);
		animation.setDuration(250);
		set.addAnimation(animation);
		layoutAnimation = new LayoutAnimationController(set);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 自动加载分页中的页面
		if (pageData == null)
			return;
		// Loads when the last visible row reaches the end, no load is running and the pages are
		// not finished; for example, rows 10 to 19 of 20 visible give 10 + 10 >= 20.
		if (totalItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount
				&& !loadingView.isLoading() && !pageData.isFinished())
			loadMore();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

}
