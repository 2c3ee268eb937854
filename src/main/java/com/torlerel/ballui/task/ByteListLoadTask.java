/*
 * Sends a single type byte through MessageSender and hands the reply to a ResultCallback.
 * onSuccess stores the reply's byte and list in fields, and onFinish passes them, together with
 * the original type, to the callback. reportError instead reports with both bytes set to 0.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.List;

public final class ByteListLoadTask extends RequestTask {
	private ResultCallback callback;
	private byte type;
	private byte resultType;
	private List results;

	public ByteListLoadTask(ResultCallback callback, byte type) {
		this.callback = callback;
		this.type = type;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendByte(this.type, this);
	}

	@Override
	protected final void onSuccess(Object... result) {
		// result[0] must be a Byte and result[1] a List, otherwise these casts throw
		// ClassCastException.
		this.resultType = ((Byte) result[0]).byteValue();
		this.results = (List) result[1];
	}

	@Override
	protected final void onFinish() {
		// If onSuccess has not run, the callback gets a resultType of 0 and a null list.
		if (this.callback != null) {
			this.callback.onResult(this.resultType, this.type, this.results);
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

	@Override
	protected final void reportError(ServiceException error) {
		super.reportError(error);
		// This path calls the callback without a null check, so it needs a non-null callback;
		// results holds whatever onSuccess stored, possibly null.
		this.callback.onResult((byte) 0, (byte) 0, this.results);
	}
}
