/*
 * Builds the accumulated-pay page: it inflates the layout, fills the list with vipConfig's entries
 * through an adapter whose rows click into AccumulatePayClickListener, and shows the player's
 * total. The adapter and callback stay package-visible so PayRewardTask can refresh the list and
 * notify the caller after a claim.
 */
package com.torlerel.ballui.ui.activity;

import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.adapter.AccumulatePayItem;

import java.util.List;

/**
 * 累计充值页面
 */
public final class AccumulatePayPage extends BasePage {

	

	private ListView listView;
	 private List payItems;
	 private TextView totalText;
	AccumulatePayItem adapter;

	Callback callback;

	public AccumulatePayPage(Callback callback) {
		
		this.callback = callback;

		contentView = helper.inflate(R.layout.accumlate_pay_layout);
		totalText = (TextView) contentView.findViewById(R.id.tvPayTotal);
		AccumulatePayClickListener clickListener = new AccumulatePayClickListener(this);
		listView = (ListView) contentView.findViewById(R.id.apListView);
		payItems = ConfigRegistry.vipConfig.getSortedList();
		adapter = new AccumulatePayItem(clickListener);
		adapter.setItems(payItems);
		listView.setAdapter(adapter);

		// The total shown is getSweepCount() divided by 10 with integer division, so a count of
		// 255 displays as 25.
		ViewUtils.setTextValue(
				totalText,
				"您已累积充值XXX元".replace("XXX",
						(new StringBuilder(String.valueOf(GameState.client.getSweepCount() / 10))).toString()));
	}

	@Override
	public final void onShow() {
		super.onShow();
		
	}

}
