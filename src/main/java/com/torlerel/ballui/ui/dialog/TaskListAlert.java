/*
 * Mission list window. loadData copies the missions from GameState.itemBag, sorts them with
 * TaskItemComparator and stores them in the page state. appendData then moves that page into the
 * adapter, advances paging and toggles the empty-list view. The adapter holds a
 * TaskListRefreshCallback so it can trigger a reload and an empty-state update. showUI clears the
 * bottom bar's task blink, shows the player's gold and reloads before calling the base showUI.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.window.ListWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.adapter.TaskListAdapter;
import com.torlerel.ballui.ui.training.MainSceneWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskListAlert extends ListWindow implements View.OnClickListener {
	private static final int layoutId = R.layout.task_list_alert;
	private View rootView;
	private TaskListAdapter taskAdapter;
	private List taskList;

	public TaskListAlert() {
		rootView = controller.inflate(layoutId);
		controller.addContent(rootView);
		// The field is still null when the constructor runs, so this always creates the adapter.
		if (taskAdapter == null) {
			taskAdapter = new TaskListAdapter(new TaskListRefreshCallback(this));
		}
		ViewUtils.setTextValue(rootView.findViewById(R.id.alert_title), controller.getResources().getString(R.string.taskTitle));
		rootView.findViewById(R.id.btnBack).setOnClickListener(this);
	}

	final void updateEmptyState() {
		if (taskAdapter.isEmpty()) {
			ViewUtils.show(rootView.findViewById(R.id.isEmpty));
		} else {
			ViewUtils.hide(rootView.findViewById(R.id.isEmpty));
		}
	}

	@Override
	protected final int getListId() {
		return R.id.listView;
	}

	@Override
	protected final void loadData(PageState pageData) {
		if (taskList == null) {
			taskList = new ArrayList();
		}
		// taskList is kept between loads, and is refilled with the current items before sorting.
		taskList.clear();
		taskList.addAll(GameState.itemBag.getMissions());
		Collections.sort(taskList, new TaskItemComparator(this));
		pageData.setTotal(taskList.size());
		pageData.setPages(taskList);
	}

	@Override
	protected final ListAdapter createAdapter() {
		return taskAdapter;
	}

	@Override
	protected final void appendData() {
		List taskList = pageData.getPages();
		if (taskList != null && taskList.size() != 0) {
			taskAdapter.setItems(taskList);
		}
		// Paging advances by at least one page: 3 missions with a page size of 10 advance it by
		// 10, and 25 missions advance it by 25.
		pageData.advance(Math.max(taskList.size(), pageData.getPageSize()));
		pageData.clearPages();
		taskAdapter.notifyDataSetChanged();
		updateEmptyState();
	}

	@Override
	protected final void destory() {
		super.destory();
		controller.removeContent(rootView);
	}

	public final View loadMore() {
		// With no row built yet there is no receive view to return, so the list view itself is
		// returned.
		if (listView.getChildAt(0) == null) {
			return listView;
		}
		return listView.getChildAt(0).findViewById(R.id.receive);
	}

	@Override
	protected final View getPopupView() {
		return rootView;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.btnBack) {
			controller.goBack();
		}
	}

	/**
	 * The cast requires the controller's main window to be a MainSceneWindow.
	 */
	@Override
	public final void showUI() {
		((MainSceneWindow) controller.getMainWindow()).getBottomBar().clearTaskBlink();
		((TextView) rootView.findViewById(R.id.treasure_count)).setText("" + GameState.client.getGold());
		reload();
		super.showUI();
	}
}
