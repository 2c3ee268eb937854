/*
 * Closes the shared MessageSender's channel inside the task's request step instead of sending a
 * command, then hands control back once that step is over; both texts are looked up through
 * GameConfig's host.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * Closes the connection to the game server, then runs the callback.
 */
public final class LogoutTask extends SimpleRequestTask {
	private Callback callback;

	public LogoutTask(Callback callback) {
		this.callback = callback;
	}

	@Override
	protected final void doRequest() {
		MessageSender.getInstance().clearChannel();
	}

	@Override
	protected final void onFinish() {
		// Called without a null check, so the constructor needs a real callback.
		this.callback.onCallback();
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
