/*
 * Runs on FreePhysicalPanel's handler once per tick. It shows the server clock and enables the
 * drink button only when the current hour falls inside a configured slot that has not already been
 * used today. The last drink time is the client's trialMax in seconds, which DrinkTask writes.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.data.DrinkSlot;
import com.torlerel.ballui.data.GameState;

import java.util.Date;
import java.util.Iterator;

final class ClockRunnable implements Runnable {
	final FreePhysicalPanel panel;

	ClockRunnable(FreePhysicalPanel freePhysicalPanel) {
		panel = freePhysicalPanel;
	}

	@Override
	public final void run() {
		Date date = new Date(GameConfig.getServerTime());
		String _time = "当前时间："
				+ DateUtil.timeOfDayFormat.format(date);
		ViewUtils.setTextValue(panel.clockView, _time);
		int nowHour = DateUtil.getHourOfDay(GameConfig.getServerTime()); // 当前时间小时
		// trialMax is stored in seconds; multiplying by 1000 gives milliseconds for the date
		// helpers.
		long lastTime = GameState.client.getTrialMax() * 1000l; // 上次喝饮料时间
		int lastHour = DateUtil.getHourOfDay(lastTime); // 上次喝饮料时间

		Iterator iterator = panel.drinkItems.iterator();
		while (iterator.hasNext()) {
			DrinkSlot drinkSlot = (DrinkSlot) iterator.next();
			// The start hour is included and the end hour excluded: a 12 to 14 slot covers 12:00
			// through 13:59.
			if (nowHour >= drinkSlot.getStartTime() && nowHour < drinkSlot.getEndTime()) {
				// The slot counts as used only if the last drink was on the same day and in the
				// same slot. Example: a drink at 12:30 with the time now 13:10 disables the
				// button; a drink at 12:30 the day before enables it.
				if (DateUtil.isSameDay(new Date(GameConfig.getServerTime()),
						new Date(lastTime))
						&& lastHour >= drinkSlot.getStartTime()
						&& lastHour < drinkSlot.getEndTime()) {
					panel.drinkButton.setText("已经饮用");
					panel.drinkButton.setEnabled(false);
				} else {
					panel.drinkButton.setEnabled(true);
					panel.drinkButton.setText("喝饮料");
				}
				// The first matching slot decides the state.
				return;
			}
		}
		// Outside every slot the button is disabled.
		panel.drinkButton.setEnabled(false);
		panel.drinkButton.setText("喝饮料");
	}

}
