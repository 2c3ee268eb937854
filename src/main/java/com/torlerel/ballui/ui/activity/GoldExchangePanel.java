/*
 * Builds the exchange list for one exchange type and shows a countdown to that type's end time,
 * updated once per second. The constructor takes the remaining seconds from the shop index entry
 * at the type's position and from server time. refreshList loads the matching table into the
 * adapter and starts a Timer. On each tick, GoldExchangeRefreshTask posts a
 * GoldExchangeTickRunnable through handler, and that runnable calls updateCountdown.
 * GoldExchangeRequestTask reads exchangeType, adapter, host and callback from this panel.
 */
package com.torlerel.ballui.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.ui.adapter.GoldExchangeAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class GoldExchangePanel implements View.OnClickListener {
	Callback callback;
	/**
	 * Type 1 selects the gold exchange title, table and reward map. Any other value selects the
	 * senior table and item map.
	 */
	int exchangeType;
	GameHost host;
	Handler handler;
	GoldExchangeAdapter adapter;

	private int remainSeconds;
	private long endTime;
	private View rootView;
	private ListView listView;
	private View.OnClickListener clickListener;
	private TextView remainTimeView;
	private Timer refreshTimer;
	private TimerTask refreshTask;
	private List items;

	public GoldExchangePanel(int type, Callback callback) {
		this.callback = callback;
		this.exchangeType = type;
		this.host = GameConfig.getGameHost();
		this.clickListener = new GoldExchangeClickListener(this);
		this.adapter = new GoldExchangeAdapter(this.clickListener);
		this.rootView = this.host
				.inflate(R.layout.layout_everyday_gold_exchange);
		this.listView = (ListView) this.rootView
				.findViewById(R.id.gold_exchange_list);
		this.remainTimeView = (TextView) this.rootView
				.findViewById(R.id.remainTime);
		if (type == 1) {
			((ImageView) this.rootView.findViewById(R.id.title))
					.setImageDrawable(this.host
							.getDrawable(R.drawable.text_title_good_exchange));
		} else {
			((ImageView) this.rootView.findViewById(R.id.title))
					.setImageDrawable(this.host
							.getDrawable(R.drawable.text_title_player_exchange));
		}
		// Created on the constructing thread, so countdown ticks posted to it run on that thread's
		// looper.
		this.handler = new Handler();
		this.endTime = ((Rect2)GameState.shopData.getIndex().getEntries().get(type))
				.getMaxX();
		// The end time is in seconds, so server milliseconds are divided by 1000 before
		// subtracting. For example, endTime 5000 and server time 4880000 ms give 120 seconds.
		this.remainSeconds = (int) (this.endTime - GameConfig.getServerTime()
				/ 1000L);
		updateCountdown();
	}

	/**
	 * Shows the current value first and then counts down by one, so the first tick shows the full
	 * time. At 1 it shows 1 and drops to 0; the next tick shows the ended text and stops
	 * decrementing.
	 */
	final void updateCountdown() {
		if (this.remainSeconds <= 0) {
			this.remainTimeView.setText(("(活动已经结束)"));
		} else {
			this.remainTimeView.setText(("(" +StringUtils.getStringRes(R.string.activity_countdown_alert)
					+( DateUtil.formatDuration(this.remainSeconds)+ ")")));
			this.remainSeconds--;
		}
	}

	@Override
	public final void onClick(View v) {

	}

	public final View getRootView() {
		return this.rootView;
	}

	public final void refreshList() {
		if (this.exchangeType == 1) {
			this.items = ConfigRegistry.goldExchangeTable.getSortedList();
		} else {
			this.items = ConfigRegistry.seniorExchangeTable.getSortedList();
		}
		this.adapter.setMode(this.exchangeType);
		this.adapter.setItems(items);
		this.adapter.sortItems();
		this.listView.setAdapter(this.adapter);
		this.adapter.notifyDataSetChanged();
		// The timer is restarted only while time remains. The old timer is cancelled first, so
		// repeated calls do not leave two timers decrementing the same counter.
		if (this.remainSeconds > 0) {
			stopRefreshTimer();
			this.refreshTimer = new Timer();
			this.refreshTask = new GoldExchangeRefreshTask(this);
			this.refreshTimer.scheduleAtFixedRate(this.refreshTask, 0L, 1000L);
		}
	}

	/**
	 * Timer.cancel also drops the scheduled refresh task. Calling this again when no timer exists
	 * does nothing.
	 */
	public final void stopRefreshTimer() {
		if (this.refreshTimer != null) {
			this.refreshTimer.cancel();
			this.refreshTimer = null;
		}
	}
}
