/*
 * Shows the level rank reward table as a list. The constructor fills the adapter once from the
 * sorted table in ConfigRegistry, so later changes to that table do not reach an existing dialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.ListView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.ui.adapter.RankRewardsItem;

public final class RankRewardAlert extends BaseDialog {
	private View view;
	private ListView rankList;
	private RankRewardsItem rankAdapter;
	
	public RankRewardAlert(){
		view = controller.inflate(R.layout.rank_layout_rewards);
		ViewUtils.setBackgroundById(view, R.id.alert_title, R.drawable.title_level_rank);
		rankList = (ListView) view.findViewById(R.id.listView);
		rankAdapter = new RankRewardsItem();
		// The adapter gets the table's list as it stands at construction; showAlert only displays
		// the view.
		rankAdapter.setItems(ConfigRegistry.levelRankRewardTable.getSortedList());
		rankList.setAdapter(rankAdapter);
	}
	
	public void showAlert(){
		show(view);
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}
}
