/*
 * Runs a daily check on a java.util.Timer. start() registers DailyResetTask to fire first at
 * DateUtil.tomorrowMidnight() and then every 86400000 ms (24 hours). stop() cancels the Timer, and
 * a cancelled Timer refuses new tasks, so start() after stop() throws IllegalStateException.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.util.DateUtil;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 每日0点执行
 *
 */
public final class DailyResetScheduler {
	
	private Timer timer = new Timer();
	
	/**
	 * Threshold in seconds: the client's experience value plus 86400 (one day). It is taken once
	 * when the scheduler is built, and DailyResetTask compares server time against it.
	 */
	int resetTime = GameState.client.getExperience() + 86400;
	
	private TimerTask resetTask = new DailyResetTask(this);

	/**
	 *  定时器开始
	 */
	public final void start() {
		if (this.timer != null) {
			new Date();
			this.timer.scheduleAtFixedRate(this.resetTask, DateUtil
					.tomorrowMidnight(), 86400000L);
		}
	}
	
	/**
	 *  定时器停止
	 */
	public final void stop() {
		if (this.timer != null) {
			this.timer.cancel();
		}
	}

}
