/*
 * Paged ranking dialog built on ListDialog. init inflates and titles the layout, loadData requests
 * one page for the client's rank and hands the result to the inherited loadTask, and
 * AthleticRankingAdapter2 draws the rows. Selecting a row opens a FriendInfoDialog for that row's
 * id.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.dialog.ListDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Trophy2;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.adapter.AthleticRankingAdapter2;

public final class AthleticRankingAlert extends ListDialog {
	private static final int layoutId = R.layout.layout_athletic_ranking;
	private View view;

	@Override
	protected void init() {
		view = controller.inflate(layoutId);
		ViewUtils.setTextValue(view.findViewById(R.id.alert_title), controller
				.getResources().getString(R.string.ranking));
	}

	@Override
	protected void loadData(PageState paging) throws ServiceException {
		MessageSender.getInstance().sendListPage(GameState.client.getRank(),
				paging, loadTask);
	}

	@Override
	public void onItemSelected(Object value) {
		// Rows from this adapter must be Trophy2, or the cast throws ClassCastException.
		Trophy2 info = (Trophy2) value;
		(new FriendInfoDialog()).loadUser(info.getId(), 0);
	}

	/**
	 * Delegates to the inherited open(); no paging state is changed here.
	 */
	public void loadMore() {
		open();
	}

	@Override
	protected ListAdapter createAdapter() {
		return new AthleticRankingAdapter2();
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	protected final int getListViewId() {
		return R.id.listView;
	}

	@Override
	protected final View getRootView() {
		return view;
	}

}
