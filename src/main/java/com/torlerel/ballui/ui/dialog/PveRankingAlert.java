/*
 * Paged ranking dialog for one ItemGroup. loadData requests a page by group id,
 * AthleticRankingItem draws the Product rows, and selecting a row opens that player's
 * FriendInfoDialog. appendResults also shows the client's 1-based position among the loaded items
 * and the group's cap.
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
import com.torlerel.ballui.data.ItemGroup;
import com.torlerel.ballui.data.Product;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.adapter.AthleticRankingItem;

import java.util.ArrayList;
import java.util.List;

public final class PveRankingAlert extends ListDialog {
	private static final int layoutId = R.layout.layout_pve_ranking;
	private View view;
	/**
	 * Scratch list used only inside appendResults, filled and emptied on each call.
	 */
	private List rankings;
	private ItemGroup rankData;

	public PveRankingAlert(com.torlerel.ballui.data.ItemGroup rankInfo) {
		rankings = new ArrayList();
		rankData = rankInfo;
	}

	@Override
	protected void init() {
		view = controller.inflate(layoutId);
		ViewUtils.setTextValue(view.findViewById(R.id.alert_title), controller
				.getResources().getString(R.string.pveranking));
	}

	@Override
	protected void loadData(PageState paging) throws ServiceException {
		MessageSender.getInstance().sendIntPageState(rankData.getGroupId(),
				paging, loadTask);
	}

	@Override
	public void onItemSelected(Object value) {
		// Rows must be Product, or the cast throws ClassCastException.
		Product activity = (Product) value;
		(new FriendInfoDialog()).loadUser(activity.getId(), 0);
	}

	public void loadMore() {
		open();
	}

	@Override
	protected ListAdapter createAdapter() {
		return new AthleticRankingItem();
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

	@Override
	protected final void appendResults() {
		// Copies the loader's pages before the inherited append runs.
		rankings.addAll(loader.getPages());
		super.appendResults();
		// Positions are 1-based: if the client's rank matches the id of the third item, countStor
		// shows 3. With no match, that text is left unchanged.
		for (int i = 1; i <= rankings.size(); i++) {
			if (((Product) rankings.get(i - 1)).getId() != GameState.client
					.getRank()) {
				continue;
			}
			ViewUtils.setTextById(view, R.id.countStor, Integer.valueOf(i));
			break;
		}

		ViewUtils.setTextById(view, R.id.countRank,
				Integer.valueOf(rankData.getCap()));
		// Emptied so the next call starts from an empty list.
		rankings.clear();
	}

}
