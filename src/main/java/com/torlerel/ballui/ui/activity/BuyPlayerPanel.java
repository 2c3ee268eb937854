/*
 * Builds the player-purchase activity view. It loads the type 25001 charge items from config,
 * sorts them by ascending tier with PlayerOrderComparator, and gives them to a BuyPlayerAdapter
 * that uses this panel as its click listener. The activity date range comes from shop index entry
 * 9. A click reads the item type from the view tag, looks up its charge gear and starts a
 * BuyOrderTask with the gear's cost.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Gear;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Index;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.ui.adapter.BuyPlayerAdapter;
import com.torlerel.ballui.ui.training.BuyOrderTask;
import com.torlerel.ballui.ui.training.ChargeWindow;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 购买活动
 *
 */
public final class BuyPlayerPanel extends ChargeWindow implements OnClickListener {
	private View rootView; // 购买球员
	private ListView listView; // 球员列表
	private BuyPlayerAdapter adapter; // 购买球员适配器
	private List players; // 球员列表

	public BuyPlayerPanel() {
		rootView = GameConfig.getGameHost().inflate(R.layout.buy_player_layout);
		listView = (ListView) rootView.findViewById(R.id.mListView);
		adapter = new BuyPlayerAdapter(this);
		listView.setAdapter(adapter);
		players = ConfigRegistry.chargeConfig.getType25001Items();
		// Sorts the config list in place; Collections.sort is stable, so items with equal tiers
		// keep their config order.
		Collections.sort(players, new PlayerOrderComparator(this));
		adapter.setItems(players);
		TextView tvActTime = (TextView) rootView
				.findViewById(R.id.activity_time);
		Index shopData = GameState.shopData.getIndex();
		// When the index or its entries are null, the label keeps the text from the layout.
		if (shopData != null && shopData.getEntries() != null) {
			shopData.getEntries().get(2);
			Rect2 itemRect = (Rect2) shopData.getEntries().get(9);
			if (itemRect != null) {
				// minY is the start and maxX the end, both in seconds; the long literal makes each
				// product long, so large second counts cannot overflow int.
				long startMillis = itemRect.getMinY() * 1000l;
				long endMillis = itemRect.getMaxX() * 1000l;
				tvActTime.setText("活动时间：" + DateUtil.formatMonthDay(new Date(startMillis))
						+ "-" + DateUtil.formatMonthDay(new Date(endMillis)));
			}
		}
	}

	public final View getView() {
		return rootView;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view's tag must hold an Integer item type, or unboxing fails.
		int playerType = (Integer) v.getTag();
		Gear gear = ConfigRegistry.chargeConfig.getCharge(playerType);
		// If no gear is configured for that type, the click is ignored.
		if (gear != null) {
			BuyOrderTask buyOrderTask = new BuyOrderTask(this, playerType,
					gear.getCost(), 3);
			buyOrderTask.start2();
		}
	}
}
