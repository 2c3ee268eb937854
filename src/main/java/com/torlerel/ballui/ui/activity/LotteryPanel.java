/*
 * Drives the daily lottery page and its three draw buttons. Star 5 and star 4 draw at once through
 * DrawCardTask when their quota counter is zero; otherwise they open a RecruitAlert. Star 3 spends
 * trial contracts against a configured cost. loadData fetches the quota with LotteryDataTask,
 * whose onFinish calls onShow. onShow starts a one-second Timer: LotteryRefreshTask posts a
 * LotteryTickRunnable through handler, and that runnable calls refreshAllCounts. The timer ticks,
 * the click checks and LotteryRefreshCallback all share the shop quota in GameState.
 */
package com.torlerel.ballui.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.dialog.DrawCardTask;
import com.torlerel.ballui.ui.dialog.RecruitAlert;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Timer;
import java.util.TimerTask;

public final class LotteryPanel extends BasePage implements View.OnClickListener {
	Callback callback;
	/**
	 * Created in the constructor, so timer ticks run on the constructing thread's looper.
	 */
	Handler handler;
    /**
     * Holds the latest RecruitAlert opened by a click; it is null until a click creates one.
     */
    private RecruitAlert contentPanel = null;
	private Timer refreshTimer;
	private TimerTask refreshTask;
	private TextView star5TimerView;
	private TextView star4TimerView;
	private TextView star3TimerView;
	private ImageButton star5Button;
	private ImageButton star4Button;
	private ImageButton star3Button;

	public LotteryPanel(Callback callback) {
		this.callback = callback;
		this.handler = new Handler();
		this.contentView = this.helper
				.inflate(R.layout.layout_everyday_lottery);
		this.star5Button = (ImageButton) this.contentView
				.findViewById(R.id.btnStar5);
		this.star5Button.setOnClickListener(this);
		this.star4Button = (ImageButton) this.contentView
				.findViewById(R.id.btnStar4);
		this.star4Button.setOnClickListener(this);
		this.star3Button = (ImageButton) this.contentView
				.findViewById(R.id.btnStar3);
		this.star3Button.setOnClickListener(this);
		this.star5TimerView = (TextView) this.contentView
				.findViewById(R.id.star_5_timer_txt);
		this.star4TimerView = (TextView) this.contentView
				.findViewById(R.id.star_4_timer_txt);
		this.star3TimerView = (TextView) this.contentView
				.findViewById(R.id.star_3_timer_txt);
		// Cost labels come from freeGetPlayerTable ids 3, 2 and 1 for star 3, 4 and 5. Only the
		// star 3 label gets the x prefix.
		ViewUtils.setTextById(this.contentView, R.id.star3CostTv,
				("x" + ConfigRegistry.freeGetPlayerTable.getById(3).getPrimaryItem()
						.getCount()));
		ViewUtils.setTextById(this.contentView, R.id.star4CostTv,(
				(
						ConfigRegistry.freeGetPlayerTable.getById(2).getPrimaryItem()
								.getCount()+"")));
		ViewUtils.setTextById(this.contentView, R.id.star5CostTv,(
				(
						ConfigRegistry.freeGetPlayerTable.getById(1).getPrimaryItem()
								.getCount()+"")));
	}


	/**
	 * A positive count is shown as a clock inside the free_count_dowm text, with XXX replaced.
	 * Zero or less shows can_free_get in a different color.
	 */
	private void updateFreeCountText(int count, TextView timerView) {
		if (count > 0) {
			timerView.setTextColor(this.helper.getResources().getColor(R.drawable.lightpink));
			timerView.setText(StringUtils.getStringRes(
							R.string.free_count_dowm).replace("XXX",
					DateUtil.formatClock(count)));
			ViewUtils.show(null);

		} else {
			timerView.setTextColor(this.helper.getResources().getColor(R.drawable.blanchedalmond));
			timerView.setText((this.helper.getResources()
					.getString(R.string.can_free_get)));
			ViewUtils.hide(null);
		}
	}

	final void refreshStar3Count() {
		ViewUtils.setTextValue(this.star3TimerView,
				("x" + GameState.client.getTrialCount()));
	}

	/**
	 * Each call lowers all three quota counters once but redraws only two labels. Free times
	 * drives the star 5 label and cooldown drives the star 4 label. The method is synchronized on
	 * the panel.
	 */
	final synchronized void refreshAllCounts() {
		GameState.shopData.getQuota().decrementFreeTimes();
		GameState.shopData.getQuota().decrementCooldown();
		GameState.shopData.getQuota().decrementExtraTimes();
		updateFreeCountText(GameState.shopData.getQuota()
				.getFreeTimes(), this.star5TimerView);
		updateFreeCountText(GameState.shopData.getQuota()
				.getCooldown(), this.star4TimerView);

	}

	@Override
	public final void onShow() {
		refreshStar3Count();
		// Any earlier timer is cancelled first, so repeated onShow calls still tick once per
		// second.
		stopRefreshTimer();
		refreshTimer = new Timer();
		refreshTask = new LotteryRefreshTask(this);
		this.refreshTimer.scheduleAtFixedRate(this.refreshTask, 0L, 1000L);
	}

	public final void loadData() {
		new LotteryDataTask(this, (byte) 0).start2();
	}

	public final void stopRefreshTimer() {
		if (this.refreshTimer != null) {
			this.refreshTimer.cancel();
			this.refreshTimer = null;
		}
	}

	/**
	 * Valid only after a click has created contentPanel.
	 */
	public final View getContentView2() {
		return this.contentPanel.getStar5OneButton();
	}

	@Override
	public final void onClick(View v) {
		// A full backpack blocks every draw button.
		if (PlayerViewHelper.isBackpackFull())
			return;
		if (v == this.star5Button) {
			// Zero free times means a draw is available now. A nonzero count opens a type 1
			// RecruitAlert instead.
			if (GameState.shopData.getQuota().getFreeTimes() == 0) {
				new DrawCardTask(1, false, null).start2();
			} else {
                this.contentPanel = new RecruitAlert(null);
                this.contentPanel.setRecruitType(1);
			}
		} else if (v == this.star4Button) {
			// The same rule as star 5, using the cooldown counter and recruit type 2.
			if (GameState.shopData.getQuota().getCooldown() == 0) {
				new DrawCardTask(2, false, null).start2();
			} else {
                this.contentPanel = new RecruitAlert(null);
                this.contentPanel.setRecruitType(2);
			}
		} else if (v == this.star3Button) {
			int cost = ConfigRegistry.freeGetPlayerTable.getById(3).getPrimaryItem()
					.getCount();
			// Example with cost 1. With 4 contracts, the draw runs directly and
			// LotteryRefreshCallback then updates the counts. With 12 contracts, a type 3
			// RecruitAlert opens. With 0 contracts, the shortage alert appears, and its callback
			// opens the meet window.
			if (GameState.client.getTrialCount() >= cost) {
				if (GameState.client.getTrialCount() < 10) {
					new DrawCardTask(3, false,
							new LotteryRefreshCallback(this)).start2();
				}else{
                    this.contentPanel = new RecruitAlert(new LotteryFreeCallback(this));
                    this.contentPanel.setRecruitType(3);
				}
			} else {
				this.helper.alert("合同不足，去偶遇和职业生涯获取,去往偶遇", true,
						new LotteryMeetCallback(this));
			}
		}
	}
}
