/*
 * Sends the drink request with no payload. On success it disables the button, sets the inventory
 * count to its maximum, stores the current server time in seconds as trialMax so that
 * ClockRunnable treats this slot as used, and notifies the panel's callback.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * 喝饮料
 */
final class DrinkTask extends RequestTask {
	final FreePhysicalPanel panel;

	DrinkTask(FreePhysicalPanel freePhysicalPanel) {
		super();
		panel = freePhysicalPanel;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendEmpty1433(this);

	}

	@Override
	protected final void onFinish() {
		panel.drinkButton.setEnabled(false);
		panel.helper.showText("体力值已满！");
		GameState.client.getInventory().setCount(GameState.client.getInventory().getMaxCount());
		// Stored in seconds, matching the multiplication by 1000 in ClockRunnable.
		GameState.client.setTrialMax((int) (GameConfig.getServerTime() / 1000));
		// 通知父界面刷新
		if (panel.callback != null) {
			panel.callback.onCallback();
		}
	}

	@Override
	protected final String getTitle() {
		return "加载数据失败";
	}

	@Override
	protected final String getLoadingText() {
		return "拼命加载中";
	}
}
