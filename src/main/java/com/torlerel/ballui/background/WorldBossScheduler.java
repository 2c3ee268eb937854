/*
 * Announces a world boss in game mail ahead of the start of the current time window. The
 * constructor fixes three notice times from that start. scheduleNotices arms a new Timer for the
 * first one still ahead of server time. When it fires, announceBoss adds the mail, posts a UI
 * refresh and calls scheduleNotices again. The times never change, so once the third has passed a
 * call arms nothing.
 */
package com.torlerel.ballui.background;

import android.os.Handler;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ResultRecord;
import com.torlerel.ballui.data.ScheduleEntry;
import com.torlerel.ballui.data.ScreenSlots;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

public final class WorldBossScheduler
{
	private Timer scheduler;
	private Date firstNotice;
	private Date secondNotice;
	private Date thirdNotice;
	ScreenSlots bossData;
	private Handler mainHandler;

	public WorldBossScheduler() {
		Date startTime = PlayerViewHelper.getCurrentTimeWindow()[0];
		// 1800000, 1200000 and 600000 ms are 30, 20 and 10 minutes; with start at 20:00 the
		// notices fall at 19:30, 19:40 and 19:50.
		this.firstNotice = new Date(startTime.getTime() - 1800000L);
		this.secondNotice = new Date(startTime.getTime() - 1200000L);
		this.thirdNotice = new Date(startTime.getTime() - 600000L);
		this.bossData = new ScreenSlots();
		// The Handler is bound to the constructing thread's looper; announceBoss runs on the Timer
		// thread, so UI work is posted through this handler.
		this.mainHandler = new Handler();
	}

	// Schedules the next pending notice (30, 20 or 10 minutes before start), repeating daily.
	public final void scheduleNotices()
	{
		// Server time, not the device clock, picks the next notice: at 19:35 with the times above
		// only the 19:40 task is armed, delayed 300000 ms.
		Date currentTime = new Date(GameConfig.getServerTime());
		this.scheduler = new Timer();
		if (currentTime.before(this.firstNotice))
			scheduler.schedule(new FirstBossTask(this), firstNotice.getTime() - currentTime.getTime(), 86400000L);
		else if (currentTime.before(this.secondNotice))
			scheduler.schedule(new SecondBossTask(this), secondNotice.getTime() - currentTime.getTime(), 86400000L);
		else if (currentTime.before(this.thirdNotice))
			scheduler.schedule(new ThirdBossTask(this), thirdNotice.getTime() - currentTime.getTime(), 86400000L);
	}

	public final void announceBoss() {
		ScheduleEntry bossMail = new ScheduleEntry();
		// Takes the shared message sequence number and advances it for the next message.
		bossMail.setRound(GameState.messageSeq++);
		bossMail.setScore(2);
		bossMail.setLabel(StringUtils.getStringRes(R.string.worldboss_begin_notice));
		bossMail.setStatus(0);
		GameState.mailQueue.addMessage(bossMail);
		GameState.hasNewMail = true;
		// A second record with the same title and code 4 goes into mailHistory alongside the
		// queued mail.
		ResultRecord bossFinish = new ResultRecord();
		bossFinish.setTitle(bossMail.getLabel());
		bossFinish.setMessage("");
		bossFinish.setCode((short)4);
		GameState.mailHistory.add(bossFinish);
		// flagList is replaced by a new empty list before the refresh posted next reads bossData.
		this.bossData.flagList = new ArrayList();
		this.mainHandler.post(new UiRefresher(this));
		scheduleNotices();
	}
}
