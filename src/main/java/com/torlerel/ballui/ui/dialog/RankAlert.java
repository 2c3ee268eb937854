/*
 * Full-screen ranking list whose pages are requested through MessageSender, with loadTask as the
 * reply handler. appendResults lets the base class fill the list, then finds the client's own
 * entry among the loaded rows and shows its position. Tapping a row opens FriendInfoDialog for
 * that entry's id. The reward button opens a single RankRewardAlert kept in rewardDialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.dialog.ListDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Trophy2;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.adapter.AthleticRankingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行弹框
 * 
 */
public final class RankAlert extends ListDialog {
	private final static int rankLayoutId = R.layout.rank_layout;
	private View rootView;

	private TextView countText;

	private Button rewardButton;
	RankRewardAlert rewardDialog;

	@Override
	protected void init() {
		rootView = controller.inflate(rankLayoutId );
		ViewUtils.setBackgroundById(rootView, R.id.alert_title,
				R.drawable.title_rank);
		countText = (TextView) rootView.findViewById(R.id.countStor);
		rewardButton = (Button) rootView.findViewById(R.id.rankRewBtn);
		rewardButton.setOnClickListener(new RankRewardClickListener(this));
	}

	@Override
	protected void loadData(final PageState pager) throws ServiceException {
		MessageSender.getInstance().sendPageState(pager, loadTask);// 获取排行榜
	}

	@Override
	public void onItemSelected(Object content) {
		Trophy2 rankInfo = (Trophy2) content;
		FriendInfoDialog dialog = new FriendInfoDialog();
		dialog.loadUser(rankInfo.getId(), 0);
	}

	@Override
	protected final ListAdapter createAdapter() {
		return new AthleticRankingAdapter();
	}

	@Override
	protected int getListViewId() {
		return R.id.listView;
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	protected View getRootView() {
		return rootView;
	}

	@Override
	protected boolean fullScreen() {
		return true;
	}

	@Override
	protected void appendResults() {
		// The rows are copied before super.appendResults(), so the scan below uses them no matter
		// what that call does to loader's pages.
		List<Trophy2> rankList = new ArrayList(loader.getPages());

		super.appendResults();
		// 加入自己
		countText.setText("");
		for (int i = 0; i < rankList.size(); i++) {
			if (rankList.get(i).getId() == GameState.client.getRank()) {
				ViewUtils.setTextValue(countText, i + 1);
				break;
			}
		}
		if (TextUtils.isEmpty(countText.getText())) {
			ViewUtils.setTextValue(countText, "榜上无名");
		}
		rankList.clear();
	}

	public final void loadMore() {
		open();
	}

}
