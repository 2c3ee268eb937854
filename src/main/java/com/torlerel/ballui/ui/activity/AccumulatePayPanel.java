/*
 * Shows the accumulated-recharge reward page: the configured reward tiers go to an adapter along
 * with the recharge amount and the claimed-reward bit mask, and two text lines show the total and
 * the time left. The remaining time is worked out once in the constructor from an end time in
 * seconds and the server clock. onShow then starts a Timer whose CountdownTask2 posts a
 * CountdownRefresher to this panel's Handler every second, so updateCountdown runs on the thread
 * that built the panel. stopCountdown cancels that timer. Claims go through RewardClickListener
 * and ClaimRewardTask, which write back into rewardFlags and the adapter.
 */
package com.torlerel.ballui.ui.activity;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Index;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.ui.adapter.AccumulatePayAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class AccumulatePayPanel extends BasePage {
	private Callback callback = null;
	/**
	 * Bit mask of claimed tiers; ClaimRewardTask sets bit index-1, so tier 1 is bit 0.
	 */
	int rewardFlags; // 领奖标记
	AccumulatePayAdapter adapter;
	private TextView totalPayView; // 充值总额
	private TextView remainTimeView; // 剩余时间
	private TimerTask countdownTask;
	private Timer countdownTimer;
	Handler handler;
	private ListView listView;
	private int amount;

	private long endTime;
	private int remainSeconds;
	private List rewards;

	public AccumulatePayPanel(int rewardFlags, int amount) {
		this.rewardFlags = rewardFlags;
		this.amount = amount;
		contentView = helper.inflate(R.layout.accumlate_pay_layout);
		totalPayView = (TextView) contentView.findViewById(R.id.tvPayTotal);
		RewardClickListener clickListener = new RewardClickListener(this);
		((ImageView) contentView.findViewById(R.id.ivTitle))
				.setBackgroundDrawable(helper
						.getDrawable(R.drawable.activity_pay_title));
		remainTimeView = (TextView) contentView.findViewById(R.id.remainTime);
		listView = (ListView) contentView.findViewById(R.id.apListView);
		rewards = ConfigRegistry.accumulativePayConfig.getSortedList();
		adapter = new AccumulatePayAdapter(clickListener, amount, rewardFlags);
		adapter.setItems(rewards);
		listView.setAdapter(adapter);

		ViewUtils.setTextValue(totalPayView, "您已累积充值XXX元"
				.replace("XXX", amount / 10 + ""));
		// The Handler is bound to the looper of the thread running this constructor, and timer
		// ticks are posted through it.
		handler = new Handler();
		Index shopData = GameState.shopData.getIndex();
		// Shop index entry 11 must be a Rect2; its maxX is taken as the end time in seconds,
		// because it is compared with server milliseconds divided by 1000.
		endTime = ((Rect2) shopData.getEntries().get(11)).getMaxX();
		// Example: endTime 1000 and a server time of 990500 ms gives 1000 - 990 = 10 seconds left.
		remainSeconds = (int) (endTime - GameConfig.getServerTime() / 1000);
		// Paints the first value before any timer runs.
		updateCountdown();
	}

	/**
	 * Shows the current remaining seconds and then decrements them, so each tick displays the
	 * value from before its own decrement; once the count reaches 0, every later tick rewrites the
	 * ended text.
	 */
	final void updateCountdown() {
		if (remainSeconds <= 0) {
			remainTimeView.setText("(活动已经结束)");
		} else {
			String text = DateUtil.formatDurationFixed(remainSeconds);
			remainTimeView.setText("("
					+ StringUtils.getStringRes(R.string.activity_countdown_alert)
					+ text + ")");
			remainSeconds--;
		}
	}

	@Override
	public final void onShow() {
		super.onShow();
		// The timer is started only while time remains, with its first run at delay 0 and then one
		// run every 1000 ms.
		if (remainSeconds > 0) {
			countdownTimer = new Timer();
			countdownTask = new CountdownTask2(this);
			countdownTimer.scheduleAtFixedRate(countdownTask, 0, 1000);
		}
	}

	/**
	 * Nulling the field makes a second call do nothing.
	 */
	public final void stopCountdown() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
	}
	
	
}
