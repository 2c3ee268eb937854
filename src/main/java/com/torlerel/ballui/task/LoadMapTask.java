/*
 * One task for several map types: the type is the request's single short argument and, on success,
 * picks which shop-data setter receives the reply's map; the callback runs at the end whatever the
 * type.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.HashMap;

/**
 * Requests the range map of one type (command 978), stores it in shop data, then notifies the
 * callback. Type 1 is the reward map and type 4 the item map, as in MainSceneStep.
 */
public final class LoadMapTask extends RequestTask {
	private int type;
	private Callback callback;

	public LoadMapTask(int type, Callback callback) {
		this.type = type;
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// The int is narrowed to a short, so values beyond 16 bits wrap: a type of 65537 goes out
		// as 1.
		MessageSender.getInstance().sendShort((short) this.type, this);
	}

	@Override
	protected final void onSuccess(Object... result) {
		// result[0] must be a HashMap. Any other type drops the result.
		if (this.type == 1) {
			// Replaces the whole reward map with the reply's; nothing is merged with the previous
			// one.
			GameState.shopData.setRewardMap((HashMap) result[0]);
		} else if (this.type == 4) {
			GameState.shopData.setItemMap((HashMap) result[0]);
		}
	}

	@Override
	protected final void onFinish() {
		// The callback is optional and is skipped when null.
		if (this.callback != null) {
			this.callback.onCallback();
		}

	}

	@Override
	protected final String getTitle() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
	}
}
